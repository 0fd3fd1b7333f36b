/*
 * Announces a claimed coupon. onCreate inflates coupons_dialog, writes a message built from the
 * coupon name, and wires the confirm button to a CouponsCloseListener holding this dialog.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;

public class CouponsDialog extends Dialog {


    @InjectView(R.id.tv_coupons_dialog_detail)
    TextView mContent;
    @InjectView(R.id.tv_coupons_dialog_confirm)
    TextView mSure;
    /**
     * Not set by the constructor, so it keeps Java's default false, and onCreate turns off both
     * back-press and outside-touch cancellation.
     */
    private boolean cancelable;
    private String couponName;


    public CouponsDialog(Context context, String couponName) {
        super(context, R.style.dim_dialog);
        this.couponName = couponName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupons_dialog);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        ButterKnife.inject(this);
        // The name is concatenated as given; a null name shows as the text null inside the
        // brackets.
        mContent.setText("恭喜成功领取【"+couponName+"】优惠券一张");
        mSure.setOnClickListener(new CouponsCloseListener(this));

    }
}
