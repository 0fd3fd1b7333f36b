/*
 * Opens the notices screen from MyselfFragment. A logged-out user goes to login, and a logged-in
 * user with no notices loaded sees a no-messages toast. Otherwise the notice list filled by
 * NoticeLoadCallback is passed as the NOTICE_DATA extra.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.util.ToastUtils;
import com.rd.ui.my.NoticeActivity;

import java.io.Serializable;

class MyselfNoticeClickListener implements View.OnClickListener {
    final MyselfFragment fragment;

    MyselfNoticeClickListener(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.loggedIn) {
            fragment.activity.navigateToLogin();
        } else {
            if (fragment.notices == null || fragment.notices.size() == 0) {
                ToastUtils.showShortToast(fragment.activity, "暂无系统消息");
            } else {
                Intent intent = new Intent(fragment.activity, NoticeActivity.class);
                // The cast needs a Serializable list, and NoticeLoadCallback supplies an
                // ArrayList.
                intent.putExtra("NOTICE_DATA",
                        (Serializable) fragment.notices);
                fragment.startActivity(intent);
            }
        }
    }
}
