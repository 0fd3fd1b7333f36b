/*
 * Image-loading callback that, when a load fails, shows a fallback drawable resource in the
 * ImageView given at construction; the other callbacks keep SimpleImageLoadingListener's empty
 * behaviour.
 */
package com.rd.util;

import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class FallbackImageListener extends SimpleImageLoadingListener {
    final ImageView imageView;
    final int fallbackResId;
    FallbackImageListener(ImageView view, int resId) {
        imageView = view;
        fallbackResId = resId;
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Acts on the stored imageView rather than the view argument.
        imageView.setImageResource(fallbackResId);
    }
}
