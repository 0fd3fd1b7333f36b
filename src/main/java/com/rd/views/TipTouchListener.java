/*
 * Dismisses the cart popup when a touch is released above the top of its bottomSheetLayout view.
 */
package com.rd.views;

import android.view.MotionEvent;
import android.view.View;

import com.rd.customer.R;

class TipTouchListener implements View.OnTouchListener {

    final CartPopupWindow owner;

    TipTouchListener(CartPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent e) {
        // For example, with a sheet top of 600, releasing at y 400 dismisses the popup, while
        // releasing at y 700 does not.
        int top = owner.contentView.findViewById(R.id.bottomSheetLayout).getTop();
        int py = (int) e.getY();
        final int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                if (py < top) {
                    owner.dismiss();
                }
                break;
        }
        // Returning true consumes every touch event, including those that do not dismiss.
        return true;
    }
}
