/*
 * Starts CarBrandActivity from MyCar3Activity for picking a brand; the choice comes back to
 * onActivityResult with request code 1002.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

/**
 * 选择品牌
 */
class MyCar3BrandClickListener implements View.OnClickListener {

    final MyCar3Activity activity;

    MyCar3BrandClickListener(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent carBrand = new Intent(activity, CarBrandActivity.class);
        activity.startActivityForResult(carBrand, 1002);
    }
}
