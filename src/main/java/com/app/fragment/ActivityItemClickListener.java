package com.app.fragment;

import com.rd.adapter.CouponAdapter;

class ActivityItemClickListener implements CouponAdapter.OnCouponClickListener {
    final StoreActiFragment fragment;

    ActivityItemClickListener(StoreActiFragment fragment) {
        this.fragment  = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The chosen activity is stored on storeNear before its prize request, replacing any
        // earlier one.
        fragment.storeNear.setActivity(fragment.activities.get(position));
        StoreActiFragment.startPrizeClaim(fragment, fragment.storeNear);
    }
}
