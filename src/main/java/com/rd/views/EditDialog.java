/*
 * Text-input dialog. The constructor stores a hint and an InputCallback; onCreate inflates
 * edit_dialog, shows the hint, and hands this dialog to separate cancel and confirm click
 * listeners. InputCallback is the contract for receiving the entered value as a String.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;

/**
 * 带输入框的弹窗
 */
public class EditDialog extends Dialog {
    private boolean cancelable = false;
    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.tv_cancle)
    TextView mTvCancle;
    @InjectView(R.id.tv_confirm)
    TextView mTvConfirm;
    /**
     * The "" default is replaced by the constructor argument, which setHint receives in onCreate.
     */
    private String hint = "";
    //回调接口
   InputCallback callback;

    /**
     * The callback is stored as given, with no null check, and is package-visible like the
     * injected views.
     */
    public EditDialog(Context context, boolean cancelable, String hint,InputCallback callback) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.hint = hint;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_dialog);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        ButterKnife.inject(this);

        mEtName.setHint(hint);
        mTvCancle.setOnClickListener(new EditDialogCancelListener(this));
        mTvConfirm.setOnClickListener(new EditDialogConfirmListener(this));

    }


    public interface InputCallback{
        public void onConfirm(String val);
    }

}
