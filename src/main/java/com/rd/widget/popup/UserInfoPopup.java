package com.rd.widget.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.rd.util.ImageLoaderUtils;

/**
 * Paints the member's picture, blurred and darkened, behind the member details: the image at url
 * is cut to the width:height shape, blurred and set as the view's background.
 */
public class UserInfoPopup {

	/** The blur comes from shrinking the picture this many times and stretching it back. */
	private static final int BLUR_FACTOR = 12;

	public static void show(final Context context, final View view, String url, final int width, final int height) {
		if (url == null || width <= 0 || height <= 0) {
			return;
		}
		ImageLoaderUtils.getImageLoader(context.getApplicationContext()).loadImage(url, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage) {
				if (loadedImage != null) {
					view.setBackground(new BitmapDrawable(context.getResources(), blur(loadedImage, width, height)));
				}
			}
		});
	}

	private static Bitmap blur(Bitmap source, int width, int height) {
		// The middle part of the picture with the target's shape.
		int srcWidth = source.getWidth();
		int srcHeight = source.getHeight();
		Rect crop;
		if ((long) srcWidth * height > (long) srcHeight * width) {
			int cropWidth = (int) ((long) srcHeight * width / height);
			crop = new Rect((srcWidth - cropWidth) / 2, 0, (srcWidth + cropWidth) / 2, srcHeight);
		} else {
			int cropHeight = (int) ((long) srcWidth * height / width);
			crop = new Rect(0, (srcHeight - cropHeight) / 2, srcWidth, (srcHeight + cropHeight) / 2);
		}
		int smallWidth = Math.max(1, width / BLUR_FACTOR);
		int smallHeight = Math.max(1, height / BLUR_FACTOR);
		Bitmap small = Bitmap.createBitmap(smallWidth, smallHeight, Bitmap.Config.ARGB_8888);
		new Canvas(small).drawBitmap(source, crop, new Rect(0, 0, smallWidth, smallHeight), null);
		Bitmap result = Bitmap.createScaledBitmap(small, width, height, true);
		if (result != small) {
			small.recycle();
		}
		result = result.isMutable() ? result : result.copy(Bitmap.Config.ARGB_8888, true);
		// Darkened so the white texts on it stay readable.
		new Canvas(result).drawColor(Color.argb(80, 0, 0, 0));
		return result;
	}
}
