/*
 * Swaps the live lucky pan view for the bitmap it delivers: the bitmap goes into mIvReplace and
 * the pan is hidden.
 */
package com.rd.ui.home;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.rd.widget.LuckyPanView;

class CircleLuckyPanListener implements LuckyPanView.ResultCallback {
    final CircleActivity activity;

    CircleLuckyPanListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Bitmap bmp) {
        // With a null bitmap only an error is logged and the pan stays visible.
        if (bmp == null) {
            Log.e("info:", "Error in CircleActivity because bmp is null");
        }
        else {
            activity.mIvReplace.setImageBitmap(bmp);
            activity.mLuckView.setVisibility(View.GONE);
        }
    }

}
