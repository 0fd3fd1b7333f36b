/*
 * Applies a store-by-good answer to MainSearchActivity's shared goodResults, goodAdapter,
 * pullRefresher, noResultView and loadingDialog. A first page (offset 0) replaces the list, later
 * pages append, entries whose store id is zero or less are dropped, and the merged list is
 * re-sorted. Failure calls stepBackAfterFailure and keeps the rows already loaded, so the empty
 * view shows only when none exist.
 */
package com.rd.ui.home;

import com.rd.netdata.result.StoreInfoByGoodNameListResult;
import com.rd.request.StoreByGoodsRequest;

class MainSearchGoodNameCallback implements StoreByGoodsRequest.StoreByGoodsListener {
    final MainSearchActivity activity;

    MainSearchGoodNameCallback(MainSearchActivity activity){this.activity=activity;}
    @Override
    public void onFailure() {
        activity.stepBackAfterFailure();
        activity.noResultView.setHasData(activity.goodResults.size()>0);
        activity.pullRefresher.refreshComplete();
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(StoreInfoByGoodNameListResult result) {
        if (activity.offset == 0) {
            activity.goodResults.clear();
        }
        if (result.getData() != null && result.getData().size() > 0) {

            // 去掉没有门店编号的数据
            for (int i = result.getData().size() - 1; i >= 0; i--) {
                // Walking from the end means each removal shifts only indexes that were already
                // checked.
                if (result.getData().get(i).getErp_store_id() <= 0) {
                    result.getData().remove(i);
                }
            }

            activity.goodResults.addAll(result.getData());

            // Sorting the merged list can move rows from earlier pages.
            activity.sortGoods(activity.goodResults);

            // 可以继续加载
            activity.pullRefresher.refreshHasMore(true);
        } else {
            // 不可以继续加载
            activity.pullRefresher.refreshHasMore(false);
        }

        activity.goodAdapter.notifyDataSetChanged();
        activity.pullRefresher.refreshComplete();
        activity.noResultView.setHasData(activity.goodResults.size()>0);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
