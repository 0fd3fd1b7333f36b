/*
 * Opens the settings screen from MyselfNewFragment with a plain startActivity; unlike the notice
 * and menu handlers, it makes no login check.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.SetActivity;

class MyselfNewSettingClickListener implements View.OnClickListener {
    final MyselfNewFragment fragment;

    MyselfNewSettingClickListener(MyselfNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 设置
        Intent intent = new Intent(fragment.activity, SetActivity.class);
        fragment.startActivity(intent);
    }
}
