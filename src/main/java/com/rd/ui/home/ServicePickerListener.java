/*
 * Applies a service chosen in the options picker to BookActivity: the first-column index picks an
 * entry of the store's service list, whose ID, name, price, price type and work hours are copied
 * into the activity before the store item is requested.
 */
package com.rd.ui.home;

import com.rd.netdata.bean.ServiceData;
import com.rd.util.StringUtils;
import com.rd.widget.pickerview.OptionsPickerView;

class ServicePickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final BookActivity bookActivity;

    ServicePickerListener(BookActivity bookActivity) {
        this.bookActivity = bookActivity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        bookActivity.itemId = ((ServiceData) bookActivity.store.getServiceList().get(options1)).getID();
        bookActivity.mTvItem.setText(((ServiceData) bookActivity.store.getServiceList().get(options1)).getName());
        // A blank price is read as "0", so itemPrice becomes 0.0; a non-blank price that is not
        // numeric makes Double.valueOf throw NumberFormatException.
        bookActivity.itemPrice = Double.valueOf(StringUtils.isBlank(((ServiceData) bookActivity.store.getServiceList()
                .get(options1)).getPrice()) ? "0" : ((ServiceData) bookActivity.store
                .getServiceList().get(options1)).getPrice());
        bookActivity.priceType = ((ServiceData) bookActivity.store.getServiceList().get(options1)).getPrice_type();
        bookActivity.mTvItemWorkTime.setText(((ServiceData) bookActivity.store.getServiceList().get(options1)).getWork_hours() + "小时");
        // The work-hour levels are reloaded for the newly chosen service ID.
        bookActivity.requestStoreItem("" + ((ServiceData) bookActivity.store.getServiceList().get(options1)).getID());
    }
}
