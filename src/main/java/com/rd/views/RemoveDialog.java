/*
 * Confirmation dialog for deleting a prize. onCreate loads tip_dialog, shows a fixed prompt and
 * wires confirm and cancel to their listeners. removeItem sends the delete request, and dismiss
 * cancels whatever request is still held in presenter. cancelable drives both outside-touch and
 * back-key cancelling.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.request.DelPrizeRequest;
import com.rd.ui.RdApplication;

public class RemoveDialog extends Dialog {

    private boolean cancelable = false;
    /**
     * Holds the request made by the latest removeItem call, and is null until the first call.
     */
    private DelPrizeRequest presenter;

    @InjectView(R.id.tv_cancle)
    TextView mCancle;
    @InjectView(R.id.tv_confirm)
    TextView mSure;
    @InjectView(R.id.tv_content)
    TextView mContent;
    String message;

    public RemoveDialog(Context context, boolean cancelable, String message) {
        super(context, R.style.dim_dialog);
        this.cancelable = cancelable;
        this.message = message;
    }

    /**
     * Builds a fresh DelPrizeRequest on each call, replacing any earlier one in presenter. It asks
     * the application to load member data before sending the delete for prizeId, with a
     * RemoveDeleteCallback holding this dialog.
     */
    final void removeItem(String prizeId) {
        presenter = new DelPrizeRequest(getContext());
        RdApplication.getInstance().loadMember();
        presenter.delPrize(prizeId, new RemoveDeleteCallback(RemoveDialog.this));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // presenter stays null until removeItem runs, so dismissing before any delete skips the
        // cancel.
        if (presenter != null) {
            presenter.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        ButterKnife.inject(this);
        mContent.setText("确定删除该奖项");
        mSure.setOnClickListener(new RemoveConfirmListener(this));
        mCancle.setOnClickListener(new RemoveCancelListener(this));
    }

}
