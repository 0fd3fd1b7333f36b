/*
 * Opens the current promotion's detail page in the in-app web view when its button is tapped.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.config.WebUrls;

/**
 * 活动详情点击事件
 */
class ActivityDetailClickListener implements View.OnClickListener {
    
    final GuaGuaKaActivity activity;

    ActivityDetailClickListener(GuaGuaKaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent activityintent = new Intent(activity.context,WebActivity.class);
        // The page address is the activity view URL with the promotion's ID appended as a query
        // parameter, so an ID of 7 gives the base URL followed by ?id=7. The store and its
        // activity must already be loaded when this runs.
        activityintent.putExtra("WEB_URL",WebUrls.getActivityViewUrl()+"?id="+activity.store.getActivity().getID());
        activityintent.putExtra("WEB_TITLE", "活动详情");
        activity.startActivity(activityintent);
    }
}
