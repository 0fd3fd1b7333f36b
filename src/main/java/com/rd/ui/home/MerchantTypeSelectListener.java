/*
 * Switches the search to stores (searchType 2) from the type popup. It turns off category and
 * platform modes, updates the label and hint, closes the popup, and reruns the search when the
 * input has text.
 */
package com.rd.ui.home;

import android.text.TextUtils;
import android.view.View;

/**
 * 商家类型变化
 */
class MerchantTypeSelectListener implements View.OnClickListener {
    
    final MainSearchActivity activity;

    MerchantTypeSelectListener(MainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isCategory = false;
        activity.isPlatform = false;
        activity.searchType = 2;
        activity.mTvTypeName.setText("商家");
        activity.mEtKey.setHint("请输入商家名称");
        activity.popupWindow.dismiss();
        //搜索
        if (!TextUtils.isEmpty(activity.mEtKey.getText().toString())) {
            // With an empty input only the type changes and nothing is searched.
            activity.performSearch();
        }
    }
}
