/*
 * Opens the details page of the nearby store's activity in WebActivity, passing the URL and the
 * page title as extras.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.config.WebUrls;

class CouponsWebClickListener implements View.OnClickListener {
    final CouponsActivity activity;

    CouponsWebClickListener(CouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, WebActivity.class);
        // The id parameter is the ID of nearStore's activity; nearStore and its activity are used
        // without a null check, so they must be set before this click.
        intent.putExtra("WEB_URL", WebUrls.getActivityViewUrl() + "?id=" + activity.nearStore.getActivity().getID());
        intent.putExtra("WEB_TITLE", "活动详情");
        activity.startActivity(intent);
    }

}
