/*
 * Opens the search screen in category mode for one service item of GoodFragment's adapter. Codes
 * 1, 2 and 11 first show the item's title as a long toast. Every code then starts
 * MainSearchActivity with search type 0, history hidden, ISCATEGORY set and the item's code as
 * CATEGORY.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.util.ToastUtils;
import com.rd.ui.home.MainSearchActivity;

class SearchCategoryClickListener implements View.OnClickListener {
    final GoodFragment.ServiceAdapter owner;
    final GoodFragment.ServiceItem item;

    SearchCategoryClickListener(GoodFragment.ServiceAdapter owner, GoodFragment.ServiceItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.getCode() == 1) {
            ToastUtils.showLongToast(owner.fragment.activity, item.getTitle());
        } else if (item.getCode() == 2) {
            ToastUtils.showLongToast(owner.fragment.activity, item.getTitle());
        } else if (item.getCode() == 11) {
            ToastUtils.showLongToast(owner.fragment.activity, item.getTitle());
        }
        Intent intent2 = new Intent(owner.fragment.activity, MainSearchActivity.class);
        intent2.putExtra("SEARCH_TYPE", 0);
        intent2.putExtra("SHOW_HISTORY", false);
        intent2.putExtra("CATEGORY", item.getCode());
        intent2.putExtra("ISCATEGORY", true);
        owner.fragment.startActivity(intent2);
    }
}
