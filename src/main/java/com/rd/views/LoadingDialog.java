/*
 * Full-width modal dialog showing the progress layout, which touches outside it cannot dismiss.
 * The overridden setContentView stretches the window before any layout is inflated. Back presses
 * are reported to an optional listener before the normal dialog handling.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.rd.R;

public class LoadingDialog extends Dialog {
    private OnBackPressedListener backpresslistener;

    public LoadingDialog(Context context) {
        super(context, R.style.wait_dialog);
        backpresslistener = null;
        setContentView(R.layout.progress);
        setCanceledOnTouchOutside(false);
    }

    /**
     * cancelable decides whether the back key closes the dialog. Touches outside never do.
     */
    public LoadingDialog(Context context, boolean cancelable) {
        this(context);
        setCancelable(cancelable);
    }

    public void setOnBackPressed(OnBackPressedListener backpresslistener) {
        this.backpresslistener = backpresslistener;
    }

    @Override
    public void setContentView(int layoutid) {
        // The window attributes are adjusted before the layout is set, so every layout set through
        // this dialog gets the same sizing.
        android.view.ViewGroup.LayoutParams layoutparams = getWindow()
                .getAttributes();
        setParams(layoutparams);
        super.setContentView(layoutid);
    }

    private void setParams(ViewGroup.LayoutParams lay) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager()
                .getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // -1 equals MATCH_PARENT for the height, while the width is the display's pixel width,
        // e.g. 1080 on a screen 1080 pixels wide.
        lay.height = -1;
        lay.width = dm.widthPixels;
    }


    @Override
    public void onBackPressed() {
        // The listener runs even when the dialog is not cancelable; super.onBackPressed then
        // cancels the dialog only if it is.
        if (backpresslistener != null)
            backpresslistener.backPressed();
        super.onBackPressed();
    }

    public static interface OnBackPressedListener {
        public abstract void backPressed();
    }
}
