/*
 * Handles the add-car request outcome. Both outcomes dismiss the loading dialog. On success the
 * new car is added to the locally stored member's car list, the member is saved, and the screen
 * closes.
 */
package com.rd.ui.my;

import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.AddCarResult;
import com.rd.request.AddCarRequest;

class AddCarSuccessCallback2 implements AddCarRequest.AddCarListener {
    private final AddCarActivity activity;

    /**
     * This is the plate captured when the request was built; the response is read only for the new
     * car's id.
     */
    private final String carNo;

    AddCarSuccessCallback2(AddCarActivity activity, String carNo) {
        this.activity = activity;
        this.carNo = carNo;
    }

    @Override
    public void onFailure() {
        // The null check covers the case where no loading dialog was created before the request.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(AddCarResult result) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

        // The local record gets only the server-assigned id and the plate; no other car fields are
        // set.
        CarData carData = new CarData();
        carData.setId(result.getData().getMemCarId());
        carData.setCar_no(carNo);

        //保存在本地
        UserMember member = activity.app.loadMember();
        // carList is replaced with the loaded member's list, so the add below changes the same
        // list that is handed back to setMciList.
        activity.carList = member.getMciList();
        activity.carList.add(carData);

        member.setMciList(activity.carList);
        activity.app.saveMember(member);

        // The screen closes only after saveMember has returned.
        activity.finish();
    }
}
