/*
 * Holds SalesListActivity for pull-down refresh events. onPullDown takes no action.
 */
package com.rd.ui.mystore;

import in.srain.cube.views.ptr.Refresh;

class SalesListRefreshListener implements Refresh.SetRefreshHandler1 {
    final SalesListActivity activity;
    SalesListRefreshListener(SalesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDown() {
    }
}
