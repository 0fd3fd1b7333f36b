/*
 * Single-button notice dialog that shows the constructor's message in the tip_dialog layout. The
 * cancel view is hidden, so only the confirm view, wired to SaoYiSaoCloseListener, shows.
 * cancelable controls both back-key and outside-touch cancelling.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;

public class SaoYiSaoDialog extends Dialog {

    private boolean cancelable = false;

    @InjectView(R.id.tv_cancle)
    TextView mCancle;
    @InjectView(R.id.tv_confirm)
    TextView mSure;
    @InjectView(R.id.tv_content)
    TextView mContent;
    private String message;

    public SaoYiSaoDialog(Context context, boolean cancelable, String message) {
        super(context, R.style.dim_dialog);
        this.cancelable = cancelable;
        this.message = message;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        ButterKnife.inject(this);

        // GONE removes the cancel view from the layout entirely, leaving only the confirm view in
        // the button row.
        mCancle.setVisibility(View.GONE);

        mContent.setText(message);
        mSure.setOnClickListener(new SaoYiSaoCloseListener(SaoYiSaoDialog.this));
        mCancle.setOnClickListener(new SaoYiSaoCancelListener(SaoYiSaoDialog.this));
    }

}
