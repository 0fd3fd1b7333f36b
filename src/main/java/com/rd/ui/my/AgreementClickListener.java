/*
 * Opens WebActivity on the user agreement page, passing the URL from WebUrls and a fixed title as
 * string extras under WEB_URL and WEB_TITLE; the receiver must use those exact keys.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

import com.rd.ui.home.WebActivity;

class AgreementClickListener implements View.OnClickListener {
    final LoginActivity activity;

    AgreementClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.context, WebActivity.class);
        intent.putExtra("WEB_URL", com.rd.config.WebUrls.getAgreementUrl());
        intent.putExtra("WEB_TITLE", "用户使用协议");
        activity.startActivity(intent);
    }
}
