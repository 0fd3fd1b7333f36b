/*
 * Receives the goods list for one category in StoreGoodFragment2, keeps only the goods whose
 * on-app-shelf flag is 1, and hands them to the fragment for layout. Both callbacks close the
 * activity's loading dialog if one exists. On failure the fragment's lists are left as they were.
 */
package com.app.fragment;

import com.rd.netdata.bean.GoodByCategoryData;
import com.rd.netdata.result.GoodByCategoryListResult;
import com.rd.request.GoodsByCategoryRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * categoryId is fixed when the listener is made and is passed on to arrangeGoods with the filtered
 * goods.
 */
class GoodByCategoryLoadListener implements GoodsByCategoryRequest.Callback {
    final StoreGoodFragment2 fragment;
    final int categoryId;

    GoodByCategoryLoadListener(StoreGoodFragment2 fragment, int categoryId) {
        this.fragment = fragment;
        this.categoryId = categoryId;
    }

    @Override
    public void onFailure() {
        if (fragment.mActivity.loadingDialog != null) {
            fragment.mActivity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(GoodByCategoryListResult result) {
        // Both lists are cleared even when the reply is empty, so an empty category shows no goods
        // rather than the previous category's goods.
        fragment.lv2Lists.clear();
        fragment.goodsList.clear();

        // 只保留已上架到 App 的商品
        List<GoodByCategoryData> datas = new ArrayList<GoodByCategoryData>();
        if (result.getData() != null && result.getData().size() > 0) {
            for (int i = 0; i < result.getData().size(); i++) {
                // Example: three goods with flags 1, 0, 1 leave two in datas, and both goodsList
                // and arrangeGoods get only those two.
                if (result.getData().get(i).getOnAppShelf() == 1) {
                    datas.add(result.getData().get(i));
                }
            }
        }

        fragment.goodsList.addAll(datas);
        fragment.arrangeGoods(datas, categoryId);

        if (fragment.mActivity.loadingDialog != null) {
            fragment.mActivity.loadingDialog.dismiss();
        }
    }
}
