package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.mall.ClassifyActivity;

/**
 * Opens the goods categories from the mall title bar. The intent carries no extras.
 */
class ClassifyClickListener implements View.OnClickListener {
    final MallFragment mallFragment;

    ClassifyClickListener(MallFragment mallFragment) {
        this.mallFragment = mallFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mallFragment.activity, ClassifyActivity.class);
        mallFragment.startActivity(intent);
    }
}
