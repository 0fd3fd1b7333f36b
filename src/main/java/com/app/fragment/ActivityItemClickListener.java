package com.app.fragment;

import com.rd.adapter.CouponAdapter;

class ActivityItemClickListener implements CouponAdapter.OnCouponClickListener {
    final StoreActiFragment fragment;

    ActivityItemClickListener(StoreActiFragment fragment) {
        this.fragment  = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The chosen activity is stored on storeData before its prize request, replacing any
        // earlier one.
        fragment.storeData.setActivity(fragment.activities.get(position));
        fragment.requestPrize(fragment.storeData);
    }
}
