/*
 * Handles the reply of a maintenance match request by filling the fragment's mLlytMainTain, and
 * dismisses the activity's loading dialog after either outcome.
 */
package com.app.fragment;

import com.rd.netdata.result.MaintainResult;
import com.rd.request.MaintainMatchRequest;

/**
 * Shows the maintenance items the server matched for the car on screen. Without any, the
 * built-in items are shown instead.
 */
class MaintainCallback implements MaintainMatchRequest.MaintainMatchListener {
    final HomePageFragment fragment;

    MaintainCallback(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // A failed request falls back to the built-in maintainItems, just as an empty reply does.
        fragment.addMaintainItemViews(fragment.maintainItems, fragment.mLlytMainTain);
        if (fragment.activity.loadingDialog != null)
            fragment.activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(MaintainResult result) {
        // Cleared first so that a repeated request replaces the list rather than appending to it;
        // a null data list counts as empty.
        fragment.maintainList.clear();
        if (result.getData() != null) {
            fragment.maintainList.addAll(result.getData());
        }
        if (fragment.maintainList.size() > 0) {
            fragment.addMaintainViews(fragment.maintainList, fragment.mLlytMainTain);
        } else {
            fragment.addMaintainItemViews(fragment.maintainItems, fragment.mLlytMainTain);
        }
        // The loading dialog may be absent, so it is dismissed only when present.
        if (fragment.activity.loadingDialog != null)
            fragment.activity.loadingDialog.dismiss();
    }
}
