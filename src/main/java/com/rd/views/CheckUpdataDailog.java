/*
 * Update prompt dialog built from a VersionInfo. onCreate inflates tip_dialog, binds its views,
 * shows the version name and remark, and labels the confirm and cancel buttons. The force type
 * decides whether the cancel button and its divider are visible. Callers attach click behavior
 * through the two listener setters.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.bean.VersionInfo;
import com.rd.customer.R;

/**
 * 检测更新弹窗
 */
public class CheckUpdataDailog extends Dialog {
    /**
     * Applied in onCreate to both back-press and outside-touch cancellation.
     */
    private boolean cancelable = false;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_content)
    TextView mTvContent;
    @InjectView(R.id.tv_cancle)
    TextView mTvCancle;
    @InjectView(R.id.tv_confirm)
    TextView mTvConfirm;
    @InjectView(R.id.v_line)
    View mVLine;
    private VersionInfo versionInfo;

    /**
     * Returns null until onCreate has run, because the field is only bound by ButterKnife.inject
     * there.
     */
    public TextView getConfirmView() {
        return mTvConfirm;
    }

    public CheckUpdataDailog(Context context, boolean cancelable, VersionInfo versionInfo) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.versionInfo = versionInfo;
    }

    /**
     * The buttons are bound only in onCreate, so call these setters after show(); before that the
     * fields are null and the call throws NullPointerException.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        mTvConfirm.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mTvCancle.setOnClickListener(listener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        ButterKnife.inject(this);

        // versionInfo is read without a check, so it must be non-null by the time the dialog is
        // shown.
        mTvTitle.setText(versionInfo.getVersion_name());
        mTvContent.setText(versionInfo.getRemark());
        mTvConfirm.setText("确认更新");
        mTvCancle.setText("取消");
        // A force type of exactly "1" makes the cancel button and divider VISIBLE. Any other
        // value, including null, sets both to GONE.
        if ("1".equals(versionInfo.getForce_type())) {
            mVLine.setVisibility(View.VISIBLE);
            mTvCancle.setVisibility(View.VISIBLE);
        } else {
            mVLine.setVisibility(View.GONE);
            mTvCancle.setVisibility(View.GONE);
        }
    }


}
