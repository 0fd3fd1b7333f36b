package com.rd.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.rd.util.ToastUtils;

class CarDetailSubmitListener implements View.OnClickListener {
    final MyCarDetailActivity activity;

    CarDetailSubmitListener(MyCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // isEmpty only rejects zero length, so input made only of spaces passes.
        if (TextUtils.isEmpty(activity.mEtInput.getText().toString())) {
            ToastUtils.showShortToast(activity, "请输入内容");
        } else {
            Intent intent = new Intent();
            intent.putExtra("MY_CAR_TYPE", activity.carType);
            intent.putExtra("MY_CAR_CONTENT", activity.mEtInput.getText().toString());
            // The caller gets result code 1003 with the extras MY_CAR_TYPE and MY_CAR_CONTENT.
            // setResult must come before finish to be delivered.
            activity.setResult(1003, intent);
            activity.finish();
        }
    }
}
