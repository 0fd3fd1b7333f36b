/*
 * Routes the server's answer to an activity query to the matching game or coupon screen. The
 * constructor captures the screen and the StoreNearData that was queried. onSuccess checks the
 * result status first, then that store's activity type, to pick a destination. Success and failure
 * both close the screen's loading dialog.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.os.Bundle;

import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.result.ActivityContentResult;
import com.rd.request.PrizeRequest;
import com.rd.util.ToastUtils;

class ActivityResultCallback implements PrizeRequest.PrizeListener {
    final QuickSearchActivity activity;
    final StoreNearData storeData;

    ActivityResultCallback(QuickSearchActivity activity, StoreNearData storeData) {
        this.activity = activity;
        this.storeData = storeData;
    }

    @Override
    public void onFailure() {
        // Failure only closes the dialog, with no message, so the user stays on the search screen.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(ActivityContentResult result) {
        activity.loadingDialog.dismiss();
        // A null payload skips all routing, and the dialog is still closed at the end.
        if (result.getData() != null) {
            // Status 9001 is tested before the type, so it blocks every activity type.
            if (result.getData().getStatus() == 9001) {
                ToastUtils.showLongToast(activity.context,
                        "您参加该活动的次数已达上限！");
            } else {
                // Type codes are compared as strings: "2" opens GuaGuaKaActivity, "5" opens
                // CouponsActivity and "6" opens CircleActivity; any other value does nothing.
                // getActivity() and its type must be non-null here.
                if (storeData.getActivity().getActivity_type().equals("2")) {
                    Intent aIntent = new Intent(activity.context,
                            GuaGuaKaActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("activity", storeData);
                    bundle.putSerializable("activitycontent", result.getData());
                    aIntent.putExtras(bundle);
                    activity.startActivity(aIntent);
                } else if (storeData.getActivity().getActivity_type().equals("5")) {
                    // Status 9000 is checked only on the coupon path, where it stops the screen
                    // from opening.
                    if (result.getData().getStatus() == 9000) {
                        ToastUtils.showLongToast(activity.context,
                                "手慢了,该优惠券已被抢完!");
                    } else {
                        Intent tIntent = new Intent(activity.context,
                                CouponsActivity.class);
                        Bundle tBundle = new Bundle();
                        tBundle.putSerializable("activity", storeData);
                        tBundle.putSerializable("activitycontent", result.getData());
                        tBundle.putBoolean("ISMAP", true);
                        tIntent.putExtras(tBundle);
                        activity.startActivity(tIntent);
                    }
                } else if (storeData.getActivity().getActivity_type().equals("6")) {
                    // 大转盘
                    if (storeData != null && storeData.getActivity() != null
                            && storeData.getActivity().getPrizeItems() != null
                            && storeData.getActivity().getPrizeItems().size() > 0) {
                        // The wheel screen opens only when the activity has at least one prize
                        // item; a null or empty list shows a toast instead.
                        Intent sIntent = new Intent(activity.context,
                                CircleActivity.class);
                        Bundle sBundle = new Bundle();
                        // Unlike the other two screens, the store goes under the key PRIZE_ITEMS,
                        // so CircleActivity must read that key.
                        sBundle.putSerializable("PRIZE_ITEMS", storeData);
                        sBundle.putSerializable("activitycontent",
                                result.getData());
                        sIntent.putExtras(sBundle);
                        activity.startActivity(sIntent);
                    } else {
                        ToastUtils.showShortToast(activity.context,
                                "暂无大转盘奖品");
                    }

                }
            }
        }

        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
