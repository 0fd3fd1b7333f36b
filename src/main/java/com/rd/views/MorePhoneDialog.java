/*
 * Bottom-anchored chooser that lists phone numbers. onCreate inflates more_phone_dialog, binds the
 * container and cancel button, sets the window width, gravity and animation, and hooks cancel to a
 * MorePhoneDialogDismissListener. It then adds one tappable row per number, with separators
 * between rows. Each row gets its own MorePhoneDialListener carrying that row's number.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.config.AppConfig;
import com.rd.util.DensityUtil;
import com.rd.customer.R;

import java.util.ArrayList;
import java.util.List;

public class MorePhoneDialog extends Dialog {
    private boolean cancelable = false;
    @InjectView(R.id.llyt)
    LinearLayout mLlyt;
    @InjectView(R.id.tv_cancle)
    TextView mTvCancle;
    private String title = "";
    /**
     * The empty default is replaced by the constructor's list, which must be non-null when
     * onCreate loops over it; an empty list adds no rows.
     */
    private List<String> phones = new ArrayList<>();

    public MorePhoneDialog(Context context, boolean cancelable, ArrayList<String> phones) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.phones = phones;
    }


    /**
     * Each row is a centered text 50dp high and AppConfig.totalPage wide. A 1dp line in the common
     * line color is built for every row but added after it only when isLast is false.
     */
    private void addPhoneItem(String text, boolean isLast) {
        TextView tx = new TextView(getContext());
        tx.setWidth(AppConfig.totalPage);
        tx.setHeight(DensityUtil.dpToPx(getContext(), 50.0F));
        tx.setGravity(Gravity.CENTER);
        tx.setTextSize(DensityUtil.spToPx(getContext(), 8.0F));
        tx.setTextColor(getContext().getResources().getColor(R.color.blue_origion_color));


        TextView line = new TextView(getContext());
        line.setWidth(AppConfig.totalPage);
        line.setHeight(DensityUtil.dpToPx(getContext(), 1.0F));
        line.setBackgroundColor(getContext().getResources().getColor(R.color.common_linebg_color));

        tx.setText(text);
        mLlyt.addView(tx);
        if (!isLast)
            mLlyt.addView(line);
        tx.setOnClickListener(new MorePhoneDialListener(this, text));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_phone_dialog);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        ButterKnife.inject(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = AppConfig.totalPage;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        getWindow().setWindowAnimations(R.style.dialog_anim);
        mTvCancle.setOnClickListener(new MorePhoneDialogDismissListener(this));

        // Only the final index passes true, so separators sit between rows and not after the last
        // one. Three numbers give text, line, text, line, text.
        for (int i = 0; i < phones.size(); i++) {
            if (i == phones.size() - 1)
                addPhoneItem(phones.get(i), true);
            else
                addPhoneItem(phones.get(i), false);
        }
    }

}
