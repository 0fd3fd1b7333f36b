/*
 * Sets a view's background to a blurred, downscaled copy of an image fetched by URL, and shows
 * square, round-cornered avatars. setImageBg checks the shared map first. On a miss, the loaded
 * bitmap is scaled, blurred (blur below API 17, blurBitmap otherwise) and passed through
 * fillLeftTop on a worker thread. Each result travels in a BitMapBean to mHandler, which alone
 * sets the background.
 */
package com.rd.widget.blurimg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.rd.customer.R;

public class ImageTools {
    
	

    /**
     * The no-argument Handler binds to the Looper of the thread that first initializes ImageTools,
     * so backgrounds are set on that thread, which should be the UI thread.
     */
    private static Handler mHandler  = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			BitMapBean  bmBean = (BitMapBean) msg.obj;
			bmBean.view.setBackground(BitmapUtil.getDrawable(bmBean.bm));
		}
    };
    
    /**
     * URL-keyed bitmap cache read by setImageBg; a hit skips loading and blurring.
     */
    public static  ArrayMap<String, Bitmap> map  = new ArrayMap<String, Bitmap>();
    private static final int MAX_SIZE = 1048576;// 1024*1024*1
    
    public static float size = 0;
    

    public static void setImageBg(final Context ctx,final View view, String url, final int width, final int heigh) {
    	
 	   Bitmap bitmap = map.get(url);
 	   

 	   if (bitmap!=null) {
 		   // BitMapBean is an inner class and needs an ImageTools instance.
 		   BitMapBean  bbean = new ImageTools().new BitMapBean();
 			bbean.bm = bitmap;
 			bbean.view = view;
 			Message msg  = new Message();
 			msg.obj = bbean;
 			
 			// Even on a cache hit the background is set later, when the handler handles the
 			// message.
 			mHandler.sendMessage(msg);
		}else {
			 ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {

		           @Override
		           public void onLoadingStarted(String arg0, View arg1) {

		           }

		           @Override
		           public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {

		           }

		           @Override
		           public void onLoadingComplete(String imageUri, View arg1,
		        		   final Bitmap loadedBitmap) {

		        	   if (loadedBitmap!=null) {
    					// Scaling and blurring run on a new thread per load.
    					new Thread(){
    						public void run() {
    							 super.run();
    							
    							 // A zero width would divide by zero below; in that case nothing
    							 // is posted.
    							 if (width!=0) {
    								 // Computed in integer arithmetic before widening: a 500 px
    								 // wide bitmap with heigh 200 and width 300 gives 500*200/300
    								 // = 333, so hei is 333.0.
    								 float hei = loadedBitmap.getWidth()*heigh/width;
    								 long t = System.currentTimeMillis();
    								 final Bitmap bm = BitmapUtil.scaleNovelImage(loadedBitmap, 250, 150);
    								 System.out.println("fastBlur 用时:"+(System.currentTimeMillis()-t));
    								 // 压缩模糊
    								 final  Bitmap  bg;
    								 // ScriptIntrinsicBlur exists only from API 17, so older
    								 // devices take the FastBlur path.
    								 if (TelephoneUtil.getApiLevel()<17) {
										bg = ImageTools.blur(bm, hei);
										System.out.println("fastBlur 用时:"+(System.currentTimeMillis()-t));
									}else {
										
										bg = ImageTools.blurBitmap(bm, ctx, (int)hei);
										System.out.println("blurBitmap 用时:"+(System.currentTimeMillis()-t));
									}
    								 
    								 Bitmap rbg = BitmapUtil.fillLeftTop(bg, 3);
    								 
    								 
    								 BitMapBean  bbean = new ImageTools().new BitMapBean();
    								 bbean.bm = rbg;
    								 bbean.view = view;
    								 Message msg  = new Message();
    								 msg.obj = bbean;
    		 				    	  mHandler.sendMessage(msg);
    								 
    						    	   // After sending, the intermediate bitmaps are recycled; the
    						    	   // isRecycled checks prevent a second recycle.
    						    	   if (bg!=null && !bg.isRecycled()) {
											bg.recycle();
										}
    						    	   
    						    	   if (bm!=null && !bm.isRecycled()) {
											bm.recycle();
										}
    							 }
    							 
    						}
    					}.start();
					}
		        		
		           }

		           @Override
		           public void onLoadingCancelled(String arg0, View arg1) {

		           }
		       });
		}
	}
    
	/**
	 * Below API 17 returns a crop shifted down by a hei-dependent offset; from 17 on, blurs at
	 * radius 1 with RenderScript into a new same-size ARGB_8888 bitmap, ignoring hei.
	 */
	@SuppressLint("NewApi")
	public static Bitmap blurBitmap(Bitmap bitmap,Context ctx,int hei){

		Bitmap outBitmap;
		if (TelephoneUtil.getApiLevel()<17) {
			
			// The offset is a quarter of the spare height, e.g. height 150 and hei 70 give by =
			// 20.
			int by = (bitmap.getHeight()-hei)/4;
			
			outBitmap = Bitmap.createBitmap (bitmap,0,by, bitmap.getWidth(),bitmap.getHeight(),null,false);
		}else {
			 //Let's create an empty bitmap with the same size of the bitmap we want to blur
			 outBitmap = Bitmap.createBitmap (bitmap.getWidth(),bitmap.getHeight(), Bitmap.Config.ARGB_8888);
			 // A RenderScript context is created per call and destroyed before returning.
			 RenderScript rs = RenderScript.create(ctx);
			 ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
		        Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
		        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);
		        //Set the radius of the blur
		        blurScript.setRadius(1f);
		        // Perform the Renderscript
		        blurScript.setInput(allIn);
		        // forEach writes the blurred pixels into allOut; copyTo then moves them into
		        // outBitmap.
		        blurScript.forEach(allOut);
		        // Copy the final bitmap created by the out Allocation to the outBitmap 
		        allOut.copyTo(outBitmap);
		        // After finishing everything, we destroy the Renderscript.
		        rs.destroy();
		}

        return outBitmap;
    }
	 /* 模糊处理
	 *
	 * @param bkg     背景图
	 * @param hei     高度
	 */
	
	public static Bitmap blur(Bitmap bkg, float hei) {
		float radius = 0f;
		// Drawing bkg onto a fresh mutable bitmap gives doBlur a copy, so bkg itself is not handed
		// to it.
		Bitmap overlay = Bitmap.createBitmap(bkg.getWidth(), bkg.getHeight(), Bitmap.Config.ARGB_8888); // inMutable 为 true
		Canvas canvas = new Canvas(overlay);
		canvas.translate(0,0);
		canvas.drawBitmap(bkg, 0, 0, null);
		Bitmap result = FastBlur.doBlur(overlay, (int) radius, true);
		// overlay is recycled only if doBlur returned a different bitmap, so the returned result
		// is never recycled here.
		if (overlay!=null && !overlay.isRecycled() && overlay != result) {
			overlay.recycle();
			overlay =null;
		}
		return result;
	}
	/**
	 * Pairs a bitmap with the view whose background it becomes, carried through Message.obj.
	 */
	class BitMapBean{
		Bitmap bm;
		View view;
	}
	
	/**
	 * Builds options with the given stub, failure and empty-URI images, memory and disc caching,
	 * RGB_565 decoding, a 100 ms delay before loading and a 1000 ms fade-in.
	 */
	public static  DisplayImageOptions getFadeOptions(int loadingImageResId,  
	        int errorImageResid, int emptyImageResId) {  
	    // 设置图片浏览时效果  
	    DisplayImageOptions options = new DisplayImageOptions.Builder()  
	            .showStubImage(loadingImageResId)  
	            .showImageOnFail(errorImageResid)  
	            .showImageForEmptyUri(emptyImageResId)  
	            .cacheInMemory()  
	            .cacheOnDisc()
	            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
	            .bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(100)   
	            .displayer(new FadeInBitmapDisplayer(1000))
	            .build();  
	    return options;  
	} 
	
	
	/**
	 * 设置头像
	 *
	 * @param ivhead
	 * @param url
	 */
	public static void setHeadImage(final ImageView ivhead, String url) {
		ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {

			@Override
			public void onLoadingStarted(String imageUri, View view) {

			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				ivhead.setImageResource(R.drawable.head_bg);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				if (loadedImage != null) {
					int bmW = loadedImage.getWidth();
					int bmH = loadedImage.getHeight();
					// Crops to the shorter side from the top-left corner: a 400x300 image becomes
					// 300x300 starting at (0,0).
					if (bmW>bmH) {
						bmW = bmH;
					}else {
						bmH =bmW;
					}
					Bitmap bm = Bitmap.createBitmap(loadedImage,0,0,bmW,bmH);
					ivhead.setImageBitmap(PreferenceUtil.getRoundedCornerBitmap(bm, 2.f));
				} else {
					ivhead.setImageResource(R.drawable.head_bg);
				}

			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {

			}

		});
	}
    
    
}
