/*
 * Handles the reply to a prize request for one store picked on the map. It always closes the
 * fragment's loading dialog first. It then chooses by the reply's status and the fragment's
 * current activityType: it either shows a toast or opens GuaGuaKaActivity for "2", CouponsActivity
 * for "5" or CircleActivity for "6". The opened screen gets the store and the reply's data as
 * serializable extras.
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

class ActivityPrizeCallback implements PrizeRequest.PrizeListener {
    final MapFragment fragment;
    /**
     * Store whose marker was tapped; it goes to the opened screen as the "activity" extra, or as
     * "PRIZE_ITEMS" for the wheel screen.
     */
    final StoreNearData storeData;

    ActivityPrizeCallback(MapFragment fragment, StoreNearData storeData) {
        this.fragment = fragment;
        this.storeData = storeData;
    }

    @Override
    public void onSuccess(ActivityContentResult resultActivity) {
        // The dialog is closed before any check, so it also closes when the reply carries no data.
        fragment.loadingDialog.dismiss();
        if (resultActivity.getData() != null) {
            // Status 9001 comes before any activityType check: no screen opens and only the limit
            // toast shows.
            if (resultActivity.getData().getStatus() == 9001) {
                ToastUtils.showLongToast(fragment.activity, "您参加该活动的次数已达上限！");
            } else if (fragment.activityType.equals("2")) {
                Intent intent31 = new Intent(fragment.activity, GuaGuaKaActivity.class);
                Bundle bundle31 = new Bundle();
                bundle31.putSerializable("activity", storeData);
                bundle31.putSerializable("activitycontent", resultActivity.getData());
                intent31.putExtras(bundle31);
                fragment.startActivity(intent31);
            } else if (fragment.activityType.equals("5")) {
                // For coupons, status 9000 shows the sold-out toast instead of opening the screen.
                if (resultActivity.getData().getStatus() == 9000) {
                    ToastUtils.showLongToast(fragment.activity, "手慢了,该优惠券已被抢完!");
                } else {
                    Intent intent31 = new Intent(fragment.activity, CouponsActivity.class);
                    Bundle bundle31 = new Bundle();
                    bundle31.putSerializable("activity", storeData);
                    bundle31.putSerializable("activitycontent", resultActivity.getData());
                    // ISMAP set to true is an extra that only the coupon branch adds.
                    bundle31.putBoolean("ISMAP", true);
                    intent31.putExtras(bundle31);
                    fragment.startActivity(intent31);
                }
            } else if (fragment.activityType.equals("6")) {
                // The wheel screen opens only when the store has at least one prize item; a null
                // store, activity or list, or an empty list, gives the short no-prizes toast
                // instead.
                if (storeData != null && storeData.getActivity() != null
                        && storeData.getActivity().getPrizeItems() != null && storeData.getActivity().getPrizeItems().size() > 0) {
                    Intent intent = new Intent(fragment.activity, CircleActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PRIZE_ITEMS", storeData);
                    bundle.putSerializable("activitycontent", resultActivity.getData());
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                } else
                    ToastUtils.showShortToast(fragment.activity, "暂无大转盘奖品");
            }
        }
    }

    @Override
    public void onFailure() {
        // On failure only the dialog is closed, and no message is shown.
        fragment.loadingDialog.dismiss();
    }
}
