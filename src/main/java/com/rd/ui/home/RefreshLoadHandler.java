/*
 * Drives paging of the quick search list. page is an offset that pull-down resets to 0 and pull-up
 * raises by 40, giving 0, 40, 80. isTypeSearch picks the type search or the keyword search on both
 * paths.
 */
package com.rd.ui.home;

class RefreshLoadHandler implements in.srain.cube.views.ptr.Refresh.SetRefreshHandler2 {
    final QuickSearchActivity activity;

    RefreshLoadHandler(QuickSearchActivity activity) {
        this.activity = activity;
    }

    // refresh: restart from the first page
    @Override
    public void onPullDown() {
        activity.page = 0;
        if (activity.isTypeSearch) {
            activity.searchStoresByType();
        } else {
            activity.searchStoresByKeyword();
        }
    }

    // load more: advance the offset by one page
    @Override
    public void onPullUp() {
        activity.page += 40;
        if (activity.isTypeSearch) {
            activity.searchStoresByType();
        } else {
            activity.searchStoresByKeyword();
        }
    }
}
