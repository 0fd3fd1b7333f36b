package com.rd.ui.home;

import android.text.TextUtils;
import android.view.View;

/**
 * 服务类型变化
 */
class ServiceTypeSelectListener implements View.OnClickListener {
    
    final MainSearchActivity activity;

    ServiceTypeSelectListener(MainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clears category and platform entry so the next search is a plain service keyword search.
        activity.isCategory = false;
        activity.isPlatform = false;
        activity.searchType = 1;
        activity.mTvTypeName.setText("服务");
        activity.mEtKey.setHint("请输入服务名称");
        activity.popupWindow.dismiss();
        
        //搜索
        if (!TextUtils.isEmpty(activity.mEtKey.getText().toString())) {
            // Searches again only if the box already holds text. Otherwise only the type changes.
            activity.performSearch();
        }
    }
}
