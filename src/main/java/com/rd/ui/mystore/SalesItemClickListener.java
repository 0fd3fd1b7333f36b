/*
 * Returns the tapped staff name to the caller with result code 1023 and closes the list. SALE_ID
 * carries the row position as text, so the caller maps it back through the same staffNames order.
 */
package com.rd.ui.mystore;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SalesItemClickListener implements AdapterView.OnItemClickListener {
    final SalesListActivity activity;
    SalesItemClickListener(SalesListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent= new Intent();
        intent.putExtra("SALE_NAME",activity.staffNames.get(position));
        intent.putExtra("SALE_ID",""+position);
        activity.setResult(1023,intent);
        activity.finish();
    }
}
