/*
 * Bottom-anchored product detail dialog with a grid of color labels and quantity controls.
 * onCreate inflates gooddetail_dialog and binds its views. It then pins the window to the bottom
 * at AppConfig.totalPage width with the dialog_anim animation, builds the color rows and attaches
 * the quantity listeners. Both helpers must run after ButterKnife.inject, because they use fields
 * it fills.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.config.AppConfig;
import com.rd.customer.R;

import java.util.ArrayList;

public class GoodDetailDialog extends Dialog {

    private boolean cancelable = false;
    /**
     * Replaced with a new list on each initColors call; the five names are fixed in code.
     */
    private ArrayList<String> colors;
    private Context context;

    @InjectView(R.id.llyt_good_color)
    LinearLayout mLlytColor;
    @InjectView(R.id.tv_good_add)
    TextView tvGoodAdd;
    @InjectView(R.id.tv_good_num)
    TextView tvNumber;
    @InjectView(R.id.tv_good_jian)
    TextView tvGoodJian;
    @InjectView(R.id.iv_good_img)
    ImageView ivGood;
    @InjectView(R.id.tv_good_amount)
    TextView tvAmount;


    public GoodDetailDialog(Context context, boolean cancelable) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.context = context;
    }

    /**
     * Lays the colors out two per horizontal row inside mLlytColor. Every row shares the same
     * match-width, wrap-height LayoutParams object.
     */
    private void initColors() {
        colors = new ArrayList<>();
        colors.add("黑色");
        colors.add("白色");
        colors.add("红色");
        colors.add("蓝色");
        colors.add("紫色");
        int index_temp = 0;
        int temp = colors.size();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inside the body index_temp equals index + 2, so temp == index_temp - 1 holds only when
        // index is the last element. With five colors, index 0 and 2 add the pairs 黑/白 and 红/蓝. At
        // index 4, index_temp is 6, 5 == 5 holds, and the row gets only 紫. For an even size the
        // odd test fails, so every row gets two labels.
        for (int index = 0; index < colors.size(); index += 2) {
            index_temp += 2;
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView color1 = new TextView(context);
            color1.setBackgroundResource(R.drawable.white_biankuang);
            color1.setText(colors.get(index));
            linearLayout.addView(color1);
            // the last row of an odd-sized list holds a single color
            if (!(temp % 2 == 1 && temp == index_temp - 1)) {
                TextView color2 = new TextView(context);
                color2.setBackgroundResource(R.drawable.white_biankuang);
                color2.setText(colors.get(index + 1));
                linearLayout.addView(color2);
            }
            mLlytColor.addView(linearLayout, params);
        }
    }

    /**
     * Each listener receives the dialog itself. The watcher is attached to the quantity text, so
     * it runs on every change to that text.
     */
    private void bindListeners() {
        tvGoodAdd.setOnClickListener(new GoodsNumberIncreaseListener(this));
        tvGoodJian.setOnClickListener(new GoodsNumberDecreaseListener(this));
        tvNumber.addTextChangedListener(new NumberWatcher(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gooddetail_dialog);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        ButterKnife.inject(this);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = AppConfig.totalPage;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        getWindow().setWindowAnimations(R.style.dialog_anim);
        initColors();
        bindListeners();

    }
}
