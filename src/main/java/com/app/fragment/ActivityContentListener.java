/*
 * Handles the reply to a prize request for a store activity chosen in StoreActiFragment, and picks
 * the next screen from the activity's type. Both callbacks first dismiss the fragment's loading
 * dialog. On success, type "2" opens GuaGuaKaActivity, "5" opens CouponsActivity and "6" opens
 * CircleActivity. Each screen gets the store data and the result's data as Serializable extras.
 * Certain status codes stop the flow with a toast, and other types open nothing.
 */
package com.app.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.rd.util.ToastUtils;
import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.result.ActivityContentResult;
import com.rd.request.PrizeRequest;
import com.rd.ui.home.CircleActivity;
import com.rd.ui.home.CouponsActivity;
import com.rd.ui.home.GuaGuaKaActivity;

/**
 * Keeps the fragment and the store data captured when the request was made, so the reply is
 * matched to that store and its chosen activity.
 */
class ActivityContentListener implements PrizeRequest.PrizeListener {
    final StoreActiFragment fragment;
    final StoreNearData data;

    ActivityContentListener(StoreActiFragment fragment, StoreNearData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onFailure() {
        // A failed request only closes the dialog; no toast is shown and no screen opens.
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(ActivityContentResult result) {
        fragment.loadingDialog.dismiss();

        // A success with null data also ends here, with only the dialog closed.
        if (result.getData() != null) {
            // Status 9001 stops the flow with a long toast for every activity type; any other
            // status goes on to the type check below.
            if (result.getData().getStatus() == 9001) {
                ToastUtils.showLongToast(fragment.activity, "您参加该活动的次数已达上限！");
            } else {
                // 类型 2:刮刮卡 5:优惠券 6:大转盘
                if (data.getActivity().getActivity_type().equals("2")) {
                    Intent intent = new Intent(fragment.activity, GuaGuaKaActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("activity", data);
                    bundle.putSerializable("activitycontent", result.getData());
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                } else if (data.getActivity().getActivity_type().equals("5")) {
                    // Only the coupon type checks status 9000, which shows a toast instead of
                    // opening CouponsActivity.
                    if (result.getData().getStatus() == 9000) {
                        ToastUtils.showLongToast(fragment.activity, "手慢了,该优惠券已被抢完!");
                    } else {
                        Intent intent = new Intent(fragment.activity, CouponsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("activity", data);
                        bundle.putSerializable("activitycontent", result.getData());
                        // ISMAP is passed as false, so CouponsActivity can tell this entry point
                        // apart.
                        bundle.putBoolean("ISMAP", false);
                        intent.putExtras(bundle);
                        fragment.startActivity(intent);
                    }
                } else if (data.getActivity().getActivity_type().equals("6")) {
                    // The wheel needs at least one prize item; with an empty or null list a short
                    // toast is shown and nothing opens.
                    if (data == null || data.getActivity() == null || data.getActivity().getPrizeItems() == null || data.getActivity().getPrizeItems().size() <= 0) {
                        ToastUtils.showShortToast(fragment.activity, "暂无大转盘奖品");
                        return;
                    }

                    Intent intent = new Intent(fragment.activity, CircleActivity.class);
                    Bundle bundle = new Bundle();
                    // The store data goes under "PRIZE_ITEMS" here rather than "activity", so
                    // CircleActivity must read this key.
                    bundle.putSerializable("PRIZE_ITEMS", data);
                    bundle.putSerializable("activitycontent", result.getData());
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                }
            }
        }
    }
}
