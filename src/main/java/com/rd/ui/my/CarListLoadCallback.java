package com.rd.ui.my;

import com.rd.util.ToastUtils;
import com.rd.event.Item;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.CarInfoListResult;
import com.rd.request.CarInfoListRequest;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

class CarListLoadCallback implements CarInfoListRequest.Callback {
    final PerfectInfoActivity activity;

    CarListLoadCallback(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(CarInfoListResult result) {
        List<CarData> mciList = new ArrayList<>();
        // Null or empty data still goes on, so an empty list is saved and the screen closes.
        if (result.getData() != null && result.getData().size() > 0) {
            for (int i = 0; i < result.getData().size(); i++) {
                CarData car = new CarData();
                car.setId(result.getData().get(i).getID());
                car.setCar_no(result.getData().get(i).getCar_no());
                // The brand, series and model ids are widened to long to fit CarData's setters.
                car.setErp_car_brand_id((long) result.getData().get(i).getErp_car_brand_id());
                car.setErp_car_series_id((long) result.getData().get(i).getErp_car_series_id());
                car.setErp_car_model_id((long) result.getData().get(i).getErp_car_model_id());
                car.setCar_price(result.getData().get(i).getCar_price());
                // Null names become "", so later code that reads brandName, seriesName or
                // modelName gets empty text instead of null.
                car.setBrandName(result.getData().get(i).getBrandName() == null ? "" : result.getData()
                        .get(i).getBrandName());
                car.setSeriesName(result.getData().get(i).getSeriesName() == null ? "" : result.getData()
                        .get(i).getSeriesName());
                car.setModelName(result.getData().get(i).getModelName() == null ? "" : result.getData()
                        .get(i).getModelName());

                mciList.add(car);
            }
        }
        // 存车辆列表
        UserMember userLoginData = activity.app.loadMember();
        userLoginData.setMciList(mciList);
        activity.app.saveCarList(userLoginData);

        ToastUtils.showShortToast(activity.context, "完善个人信息成功");
        // The Item event is posted on the default EventBus before finish, while this activity
        // still exists.
        EventBus.getDefault().post(new Item());
        activity.finish();
    }
}
