package com.rd.widget.pickerview.listener;

/**
 * Interface definition for a callback to be invoked when this view is dismissed
 */

public interface OnDismissListener {

    /**
     * @param t the object passed to the callback
     */
    void onDismiss(Object t);

}
