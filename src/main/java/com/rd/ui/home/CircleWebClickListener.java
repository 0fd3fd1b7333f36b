/*
 * Opens the activity details page of the current store in WebActivity, passing the URL and the
 * page title as extras.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.config.WebUrls;

class CircleWebClickListener implements View.OnClickListener {
    final CircleActivity activity;

    CircleWebClickListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, WebActivity.class);
        // The store activity's ID goes into the id query parameter, e.g. ID 12 gives the activity
        // view URL followed by ?id=12.
        intent.putExtra("WEB_URL", WebUrls.getActivityViewUrl() + "?id=" + activity.store.getActivity().getID());
        intent.putExtra("WEB_TITLE", "活动详情");
        activity.startActivity(intent);
    }

}
