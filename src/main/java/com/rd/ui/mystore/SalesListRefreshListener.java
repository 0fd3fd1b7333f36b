package com.rd.ui.mystore;

import in.srain.cube.views.ptr.j;

/**
 * Holds the sales list activity. The a() override has an empty body.
 */
class SalesListRefreshListener implements j.a_2 {
    final SalesListActivity activity;
    SalesListRefreshListener(SalesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
