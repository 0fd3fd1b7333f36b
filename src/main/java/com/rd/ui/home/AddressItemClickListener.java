/*
 * Closes the address screen when any list row is tapped; the tapped row, its position and its id
 * are not read.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.AdapterView;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    
    final AddressActivity activity;
    
    AddressItemClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            activity.finish();
    }
}
