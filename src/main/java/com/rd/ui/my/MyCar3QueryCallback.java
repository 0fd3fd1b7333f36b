/*
 * Merges a CarInfoListRequest reply into the cached member's car list for MyCar3Activity. Each
 * returned car is matched by id against member.getMciList(), and each matching entry is
 * overwritten field by field before the member is saved back through app.saveCarList. Afterwards a
 * Label event is posted on the default EventBus and loadingDialog is dismissed. The screen then
 * closes if enabled is set, which MyCar3SureClickListener does before saving.
 */
package com.rd.ui.my;

import com.rd.event.Label;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.CarInfoListResult;
import com.rd.request.CarInfoListRequest;

import de.greenrobot.event.EventBus;

/**
 * 车辆信息更新回调
 */
class MyCar3QueryCallback implements CarInfoListRequest.Callback {

    final MyCar3Activity activity;

    MyCar3QueryCallback(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(CarInfoListResult result) {
        // The member is loaded once, and the same object is changed for every match.
        UserMember member = activity.app.loadMember();
        if (result.getData() != null && result.getData().size() > 0) {
            for (int i = 0; i < result.getData().size(); i++) {
                for (int j = 0; j < member.getMciList().size(); j++) {
                    // Matching is a nested scan, so n returned cars against m cached ones take n·m
                    // comparisons; a returned car whose id matches no cached entry is ignored.
                    if (result.getData().get(i).getID() == member.getMciList().get(j).getId()) {
                        CarData data = member.getMciList().get(j);
                        data.setId(result.getData().get(i).getID());
                        data.setCar_no(result.getData().get(i).getCar_no());
                        data.setErp_car_brand_id((long) result.getData().get(i)
                                .getErp_car_brand_id());
                        data.setErp_car_series_id((long) result.getData().get(i)
                                .getErp_car_series_id());
                        data.setErp_car_model_id((long) result.getData().get(i)
                                .getErp_car_model_id());
                        data.setCar_price(result.getData().get(i).getCar_price());
                        // Null names become empty strings, so a matched entry never holds a null
                        // brand, series or model name.
                        data.setBrandName(result.getData().get(i).getBrandName() == null ? "" : result
                                .getData().get(i).getBrandName());
                        data.setSeriesName(result.getData().get(i).getSeriesName() == null ? "" : result
                                .getData().get(i).getSeriesName());
                        data.setModelName(result.getData().get(i).getModelName() == null ? "" : result
                                .getData().get(i).getModelName());
                        // The kilometers map is replaced only when the reply carries one;
                        // otherwise the cached map is kept.
                        if (null != result.getData().get(i)
                                .getKilometersMap()) {
                            data.setKilometersMap(result.getData().get(i)
                                    .getKilometersMap());
                        }
                        data.setLogo(result.getData().get(i).getLogo());
                        data.setBuy_time(result.getData().get(i).getBuy_time());
                    }
                }
                // 重填Member
                activity.app.saveCarList(member);
            }
        }
        EventBus.getDefault().post(new Label());
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        if (activity.enabled) {
            activity.finish();
        }
    }
}
