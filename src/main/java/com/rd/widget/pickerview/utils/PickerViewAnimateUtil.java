package com.rd.widget.pickerview.utils;

import android.view.Gravity;

import com.rd.customer.R;

public class PickerViewAnimateUtil {

    private static final int INVALID = -1;

    /**
     * Get the animation resource for the given gravity
     *
     * @param gravity        the gravity of the dialog
     * @param isInAnimation  in or out animation
     * @return the animation resource ID, -1 for invalid
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        // Only BOTTOM has animations. Any other gravity returns INVALID, so callers must check for
        // -1 before using the result as a resource id.
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.dialog_fade_in : R.anim.dialog_fade_out;
        }
        return INVALID;
    }

}
