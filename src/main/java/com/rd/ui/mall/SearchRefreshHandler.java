/*
 * Pages search results. A pull-down restarts at offset 0 and turns loading more back on. A pull-up
 * moves the offset forward one page and reloads.
 */
package com.rd.ui.mall;

import com.rd.config.AppConfig;

class SearchRefreshHandler implements in.srain.cube.views.ptr.Refresh.SetRefreshHandler2 {
    final SearchActivity activity;

    SearchRefreshHandler(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDown() {
        activity.pageIndex = 0;
        activity.initHandler();
        activity.ptrHandler.refreshHasMore(true);
    }

    @Override
    public void onPullUp() {
        // The offset grows by AppConfig.pageSize on each pull-up; with a page size of 10 it goes
        // 0, 10, 20.
        activity.pageIndex = activity.pageIndex + AppConfig.pageSize;

        activity.initHandler();
    }
}
