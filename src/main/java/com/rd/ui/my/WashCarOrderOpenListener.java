package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class WashCarOrderOpenListener implements View.OnClickListener {
    final MyOrderActivity activity;

    WashCarOrderOpenListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts MyWashCarOrderActivity with no extras and no result expected.
        Intent intent = new Intent(activity.context, MyWashCarOrderActivity.class);
        activity.startActivity(intent);
    }
}
