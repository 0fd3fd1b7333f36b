/*
 * Starts a search from a tapped service category in ServiceFragment, choosing the kind of search
 * from the item's code.
 */
package com.app.fragment;

import android.view.View;

class ServiceItemClickListener implements View.OnClickListener {
    final ServiceFragment.ServiceItemAdapter holder;
    final ServiceFragment.ServiceItem item;

    ServiceItemClickListener(ServiceFragment.ServiceItemAdapter holder, ServiceFragment.ServiceItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // 点击项目类别, 按编码选择搜索方式
        if (item.getCode() > 100) {
            holder.fragment.startCategorySearch(item.getCode());
        } else {
            holder.fragment.startPlatformSearch(item.getCode());
        }
    }
}
