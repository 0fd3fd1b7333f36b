package com.rd.ui.my;

import com.rd.util.StringUtils;
import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.LoginResult;
import com.rd.request.MemberInfoRequest;

class LoginCarBindCallback implements MemberInfoRequest.Callback {
    final PerfectInfoActivity activity;

    LoginCarBindCallback(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(LoginResult result) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        // 存车牌
        UserMember userMember = activity.app.loadMember();
        // Spaces are stripped, so "A 12 345" is saved as "A12345". The same stripped text is
        // passed to getMemCarList below.
        userMember.setCar_no(activity.mTvCarNum.getText().toString().replaceAll(" ", ""));
        activity.app.saveMemberCarNameAndName(userMember);

        // 存主车辆Id
        UserMember userLoginData = activity.app.loadMember();
        if (!StringUtils.isBlank(activity.remark)) {
            userLoginData.setPrimary_car(result.getData().getMemCarId());
            activity.app.saveMember(userLoginData);
        }

        // 获取车辆列表信息
        activity.getMemCarList(activity.mTvCarNum.getText().toString().replaceAll(" ", ""),
                result.getData().getMemCarId());
    }
}
