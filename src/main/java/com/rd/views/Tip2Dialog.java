/*
 * Prompt dialog that shows a title and content, then offers either the mLlyt row of choices or a
 * single confirm view, chosen by amount. The tv_store choice and its divider are shown or hidden
 * by payType. Each clickable view gets its own listener class constructed with this dialog. Here
 * cancelable is passed only to setCanceledOnTouchOutside, and setCancelable is not called.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;

public class Tip2Dialog extends Dialog {

    private boolean cancelable = false;
    private String title = "提示";
    private String content = "内容";
    private double amount = 0;
    private String payType;

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_content)
    TextView mTvContent;
    @InjectView(R.id.llyt_type)
    LinearLayout mLlyt;
    @InjectView(R.id.tv_zhifubao)
    TextView mTvZhiFuBao;
    @InjectView(R.id.tv_weixin)
    TextView mTvWeiXin;
    @InjectView(R.id.line)
    View mLine;
    @InjectView(R.id.tv_store)
    TextView mTvStore;
    @InjectView(R.id.tv_cancle)
    TextView mTvCancle;
    @InjectView(R.id.tv_confirm)
    TextView mTvConfirm;

    public Tip2Dialog(Context context, boolean cancelable, String title, String content, double amount, String payType) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.content = content;
        this.title = title;
        this.amount = amount;
        this.payType = payType;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip2_dialog);
        setCanceledOnTouchOutside(cancelable);
        ButterKnife.inject(this);
        mTvTitle.setText(title);
        mTvContent.setText(content);

        // Any amount above zero shows the mLlyt row and hides confirm. Zero or a negative amount,
        // for example 0.0, hides the row and shows only confirm.
        if (amount > 0) {
            mLlyt.setVisibility(View.VISIBLE);
            mTvConfirm.setVisibility(View.GONE);
        } else {
            mLlyt.setVisibility(View.GONE);
            mTvConfirm.setVisibility(View.VISIBLE);
        }

        // Calling equals on the literal keeps a null payType from throwing. A null payType falls
        // into the else branch, so the store view and divider stay visible.
        if ("6".equals(payType)) {
            mTvStore.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else {
            mTvStore.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.VISIBLE);
        }

        mTvZhiFuBao.setOnClickListener(new Tip2Option1Listener(Tip2Dialog.this));
        mTvWeiXin.setOnClickListener(new Tip2Option2Listener(Tip2Dialog.this));
        mTvStore.setOnClickListener(new Tip2Option3Listener(Tip2Dialog.this));
        mTvConfirm.setOnClickListener(new Tip2Option4Listener(Tip2Dialog.this));
        mTvCancle.setOnClickListener(new Tip2CloseListener(Tip2Dialog.this));
    }

}
