/*
 * Sets a window's soft-input mode so the keyboard shows when the window gains focus and content
 * pans instead of resizing.
 */
package com.rd.common.util;

import android.view.Window;
import android.view.WindowManager;

/****
 * @desc 系统类
 */
public class SysUtils {

    /*** 强制显示SoftInput */
    public static void setForcedDisplaySoftInput(Window win) {
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
