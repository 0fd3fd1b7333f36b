/*
 * Applies the server's collection status to StoreDetailActivity2's favourite icon. The info text
 * is compared with the "not collected" and "already collected" strings. Only when collectChecked
 * is set are hasLoaded and the icon's selected state updated together. Any other text leaves them
 * as they are. Both outcomes dismiss the loading dialog.
 */
package com.rd.ui.home;

import com.rd.netdata.result.IntResult;
import com.rd.request.CartActionRequest.CartActionListener;

class CollectionStatusCallback implements CartActionListener {
    final StoreDetailActivity2 activity;

    CollectionStatusCallback(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(IntResult data) {
        if ("未被收藏".equals(data.getInfo()) && activity.collectChecked) {
            activity.hasLoaded = false;
            activity.mIvCollection.setSelected(false);
        } else if ("已被收藏".equals(data.getInfo()) && activity.collectChecked) {
            activity.hasLoaded = true;
            activity.mIvCollection.setSelected(true);
        }

        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
