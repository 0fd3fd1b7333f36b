package com.rd.util;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ImageLoaderUtils {

    public static DisplayImageOptions buildDisplayOptions() {
        // Caches decoded images in memory and on disk, and applies EXIF orientation.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true).build();
        return  options;
    }

    public static ImageLoader getImageLoader(Context appContext){

       ImageLoader imageLoader = ImageLoader.getInstance();

        // The singleton is configured once, with default settings and the first caller's context;
        // contexts passed on later calls are ignored.
        if(!imageLoader.isInited()){

            imageLoader.init(new ImageLoaderConfiguration.Builder(appContext).build());
        }

        return imageLoader;
    }
    public static void displayImage2(Context appContext, String url, ImageView imageView, int defId) {

        // drawable:// 开头的本地资源图片
        String drawableName = UriUtils.getDrawableName(url);

        if (StringUtils.isNotEmpty(drawableName)){

            int resId = ResourceUtils.getDrawableId(appContext, drawableName);

            // getIdentifier returns 0 for an unknown name; in that case the view keeps whatever it
            // already showed.
            if (resId > 0) {
                imageView.setImageResource(resId);
            }

        } else {
            // 其它地址交给ImageLoader加载，失败时显示默认图
           String path= UriUtils.normalizePath(url);

           if(StringUtils.isNotEmpty(path)) {

               // The literal text "null" gets the default image without a load attempt.
               if("null".equals(path)){
                   imageView.setImageResource(defId);
               }else {
                   getImageLoader(appContext).displayImage(path, imageView, buildDisplayOptions(), new FallbackImageListener(imageView, defId));
               }
            } else {
               imageView.setImageResource(defId);
           }

        }

    }
}
