/*
 * Bitmap helpers that crop an image into a circle and render a view into a bitmap.
 */
package com.rd.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class BitmapUtils {
    /**
     * 图片转成圆形
     */
    public static Bitmap toCircle(Bitmap bm) {
        if (bm == null) {
            return null;
        }

        Bitmap bitmap = null;

        // 源图宽度
        int bmWidth = bm.getWidth();
        // 源图高度
        int bmHeight = bm.getHeight();

        // 调整后的图宽度
        int layoutWidth;

        // 源图被切掉的宽度
        float sx;
        // 源图被切掉的高度
        float sy;

        // 圆的半径
        float radius;

        // The square side is the shorter edge. A tall image keeps its top square because sy stays
        // 0. A wide one is centred: 300x200 gives sx=50 and source columns 50..250.
        if (bmWidth <= bmHeight) {
            layoutWidth = bmWidth;
            radius = bmWidth / 2;
            sx = 0;
            sy = 0;
        } else {
            layoutWidth = bmHeight;
            radius = bmHeight / 2;
            sx = (bmWidth - bmHeight) / 2;
            sy = 0;
        }

        // 画笔
        Paint mPaint = new Paint();

        // 背景颜色
        mPaint.setColor(0xff424242);
        mPaint.setAntiAlias(true);

        // src为源图块
        Rect src = new Rect((int) sx, (int) sy, (int) (bmWidth - sx), (int) (layoutWidth + sy));
        // dst为截取后的图片
        Rect dst = new Rect(0, 0, layoutWidth, layoutWidth);
        RectF rectF = new RectF(dst);

        bitmap = Bitmap.createBitmap(layoutWidth, layoutWidth, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        // Clears to transparent so everything outside the circle stays see-through.
        canvas.drawARGB(0, 0, 0, 0);

        // A rounded rect whose corner radius is half its side is a filled circle; the paint's
        // opaque alpha marks where the image may appear.
        canvas.drawRoundRect(rectF, radius, radius, mPaint);
        // 设置Xfermode
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // With SRC_IN the bitmap is kept only where the circle already has alpha, so the corners
        // are cut away; dst scales the source square to layoutWidth.
        canvas.drawBitmap(bm, src, dst, mPaint);

        return bitmap;
    }

    /**
     * 截取当前控件view 为bitmap
     */
    public static Bitmap captureView(View v)
    {
        // 先按内容测量并布局，否则宽高为0
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Measuring with UNSPECIFIED lets the view take its content size; layout then places it at
        // the origin at that size.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        //启用绘图缓存
        v.buildDrawingCache();

        // Returns the drawing cache built on the line above.
        return v.getDrawingCache();
    }
}
