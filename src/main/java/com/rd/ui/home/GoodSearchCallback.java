/*
 * Applies one page of goods search results to MainSearchActivity. It resets or extends
 * goodResults, re-sorts the list, then updates the adapter, the pull-to-refresh state, the empty
 * view and the loading dialog.
 */
package com.rd.ui.home;

import com.rd.netdata.result.StoreInfoByGoodNameListResult;
import com.rd.request.StoreByGoodNameRequest;

/**
 * 商品搜索回调
 */
class GoodSearchCallback implements StoreByGoodNameRequest.Callback {
    
    final MainSearchActivity activity;

    GoodSearchCallback(MainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(StoreInfoByGoodNameListResult result) {
        // An offset of 0 means a new search, so old rows are dropped; any later offset, such as 40
        // or 80, appends the page instead.
        if (activity.offset == 0) {
            activity.goodResults.clear();
        }
        
        if (result.getData() != null && result.getData().size() > 0) {
            activity.goodResults.addAll(result.getData());
            // The whole accumulated list is re-sorted, not only the new page.
            activity.sortGoods(activity.goodResults);
            activity.pullRefresher.refreshHasMore(true);
        } else {
            // An empty or missing page tells the refresher that no more pages remain.
            activity.pullRefresher.refreshHasMore(false);
        }
        activity.goodAdapter.notifyDataSetChanged();
        activity.pullRefresher.refreshComplete();
        activity.noResultView.setHasData(activity.goodResults.size() > 0);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure() {
        // stepBackAfterFailure runs first; the empty view then reflects whatever rows are left.
        activity.stepBackAfterFailure();
        activity.noResultView.setHasData(activity.goodResults.size() > 0);
        activity.pullRefresher.refreshComplete();
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
