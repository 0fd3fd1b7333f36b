/*
 * Bottom-anchored product detail dialog showing color, size and unit lines. The constructor stores
 * the strings. onCreate inflates gooddetail_simple_dialog, binds its views, sets the window to
 * AppConfig.totalPage width at the bottom with dialog_anim, then writes the texts.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.config.AppConfig;
import com.rd.util.StringUtils;
import com.rd.customer.R;

/**
 * 商品详情
 */
public class GoodDetailSimpleDialog extends Dialog {

    private boolean cancelable = false;
    private Context context;

    @InjectView(R.id.tv_color)
    TextView mTvColor;
    @InjectView(R.id.tv_size)
    TextView mTvSize;
    @InjectView(R.id.tv_unit)
    TextView mTvUnit;
    private String color,size,unit;


    public GoodDetailSimpleDialog(Context context, boolean cancelable,String color,String size,String unit) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.context = context;
        this.color = color;
        this.size = size;
        this.unit = unit;

    }



    private void populateTexts() {
        mTvColor.setText("颜色:到店咨询");
        // A size that StringUtils.isBlank rejects gets the same fallback wording as the color
        // line; otherwise the size is appended after 规格:.
        if(StringUtils.isBlank(size)){
            mTvSize.setText("规格:到店咨询");
        }else {
            mTvSize.setText("规格:"+size);
        }
        // The unit has no blank check, so Java string concatenation shows a null unit as 单位:null.
        mTvUnit.setText("单位:"+unit);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gooddetail_simple_dialog);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        ButterKnife.inject(this);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = AppConfig.totalPage;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        getWindow().setWindowAnimations(R.style.dialog_anim);
        // Runs after inject, because all three text fields are null before it.
        populateTexts();

    }
}
