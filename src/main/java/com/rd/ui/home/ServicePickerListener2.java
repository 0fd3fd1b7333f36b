/*
 * Applies a service picked in the booking picker. The first wheel index selects the store's
 * service entry, and its id, name and price go to the booking screen.
 */
package com.rd.ui.home;

import com.rd.util.StringUtils;
import com.rd.widget.pickerview.OptionsPickerView;

class ServicePickerListener2 implements OptionsPickerView.OnOptionsSelectListener {
    final AutoBookActivity activity;

    ServicePickerListener2(AutoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        activity.selectedItemId = activity.store.getServiceList().get(options1).getID();
        activity.mTvItem.setText(activity.store.getServiceList().get(options1).getName());
        // A blank price becomes 0.0; any other text must parse as a double, or Double.valueOf
        // throws.
        activity.itemPrice = Double.valueOf(StringUtils.isBlank(activity.store.getServiceList().get(options1).getPrice()) ? "0" : activity.store.getServiceList().get(options1).getPrice());

    }
}
