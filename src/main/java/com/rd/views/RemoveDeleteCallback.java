/*
 * Reports the result of a delete request with a toast on the dialog's context. Only on success
 * does it post a new Flag event on the default EventBus for subscribers.
 */
package com.rd.views;

import com.rd.util.ToastUtils;
import com.rd.event.Flag;
import com.rd.netdata.bean.InfoData;
import com.rd.request.DelPrizeRequest;

import de.greenrobot.event.EventBus;

class RemoveDeleteCallback implements DelPrizeRequest.DelPrizeCallback {

    final RemoveDialog dialog;

    RemoveDeleteCallback(RemoveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(InfoData result) {
        ToastUtils.showLongToast(dialog.getContext(), "删除成功");
        EventBus.getDefault().post(new Flag());
    }

    @Override
    public void onFailure() {
        ToastUtils.showLongToast(dialog.getContext(), "删除失败");
    }
}
