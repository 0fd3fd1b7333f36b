package com.rd.widget.pickerview.listener;

/**
 * Interface definition for a callback to be invoked when an item in Picker View has been selected.
 *
 */

public interface OnItemSelectedListener {

    /**
     * @param index The position of the item which has been selected.
     */
    void onItemSelected(int index);

}
