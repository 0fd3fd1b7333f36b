/*
 * Turns the car list response into CarData entries, stores them as the member's car list, notifies
 * subscribers and closes AddCar2Activity. Data goes from each response item through a
 * field-by-field copy into UserMember.setMciList and app.saveCarList, then two EventBus posts
 * follow. Both outcomes dismiss the loading dialog, but only success finishes the screen.
 */
package com.rd.ui.my;

import com.rd.event.Label;
import com.rd.event.Rating;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.SchMyCarData;
import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.CarInfoListResult;
import com.rd.request.CarInfoListRequest;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

class CarListCallback implements CarInfoListRequest.Callback {
    final AddCar2Activity activity;

    CarListCallback(AddCar2Activity activity) {
        this.activity = activity;
    }

    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    public void onSuccess(CarInfoListResult result) {
        CarData info;
        List<CarData> carList = new ArrayList<>();
        // A null or empty response skips the loop, so an empty list still replaces the stored one
        // rather than keeping the old cars.
        if (result.getData() != null && result.getData().size() > 0) {
            for (int i = 0; i < result.getData().size(); i++) {
                info = new CarData();
                // Each item is cast to SchMyCarData, and its brand, series and model ids are
                // widened to long for CarData.
                info.setId(((SchMyCarData) result.getData().get(i)).getID());
                info.setCar_no(((SchMyCarData) result.getData().get(i)).getCar_no());
                info.setErp_car_brand_id((long) ((SchMyCarData) result.getData().get(i)).getErp_car_brand_id());
                info.setErp_car_series_id((long) ((SchMyCarData) result.getData().get(i)).getErp_car_series_id());
                info.setErp_car_model_id((long) ((SchMyCarData) result.getData().get(i)).getErp_car_model_id());
                info.setCar_price(((SchMyCarData) result.getData().get(i)).getCar_price());
                // Null brand, series and model names become empty strings, so CarData holds ""
                // rather than null for these three.
                info.setBrandName(((SchMyCarData) result.getData().get(i)).getBrandName() == null ? "" : ((SchMyCarData) result.getData().get(i)).getBrandName());
                info.setSeriesName(((SchMyCarData) result.getData().get(i)).getSeriesName() == null ? "" : ((SchMyCarData) result.getData().get(i)).getSeriesName());
                info.setModelName(((SchMyCarData) result.getData().get(i)).getModelName() == null ? "" : ((SchMyCarData) result.getData().get(i)).getModelName());
                // A kilometers map is copied only when it is non-null; otherwise CarData keeps its
                // own default.
                if (((SchMyCarData) result.getData().get(i)).getKilometersMap() != null) {
                    info.setKilometersMap(((SchMyCarData) result.getData().get(i)).getKilometersMap());
                }
                info.setLogo(((SchMyCarData) result.getData().get(i)).getLogo());
                info.setBuy_time(((SchMyCarData) result.getData().get(i)).getBuy_time());
                carList.add(info);
            }
        }
        UserMember myInfo = activity.app.loadMember();
        myInfo.setMciList(carList);
        activity.app.saveCarList(myInfo);
        // The list is saved before the Rating and Label events go out, so a subscriber that
        // reloads the member reads the new cars.
        EventBus.getDefault().post(new Rating());
        EventBus.getDefault().post(new Label());
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        activity.finish();
    }
}
