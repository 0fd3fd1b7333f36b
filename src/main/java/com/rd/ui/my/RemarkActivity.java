/*
 * Edits the member's remark. The text from the "REMARK" extra fills the field. submitRemark sends
 * the field's current text, with the member's uuid and "3", through an ImLabelRequest whose result
 * goes to RemarkSaveCallback. onDestroy cancels the latest request.
 */
package com.rd.ui.my;

import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.request.ImLabelRequest;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

public class RemarkActivity extends BaseActivity{

	@InjectView(R.id.et_feedback)
	EditText mEtRemark;
	@InjectView(R.id.btn_confirm)
	Button mBtnConfirm;
	private TitleBarHelper titleBar;
	private ImLabelRequest remarkSubmitter;
	String remark;

	final void submitRemark(){
		remarkSubmitter = new ImLabelRequest(context);
		// The text is read at call time, so edits made after initData are what gets sent. Each
		// call replaces remarkSubmitter.
		remarkSubmitter.requestImLabel(app.loadMember().getUuid(), "3", mEtRemark.getText().toString(), new RemarkSaveCallback(this));
	}
	
	@Override
	protected void getIntentData() {
		remark = getIntent().getStringExtra("REMARK");
		// A null extra becomes "", so the field starts empty instead of showing the word null.
		remark = remark == null ? "" : remark;
	}

	@Override
	protected void initView() {
		setContentView(R.layout.remark);
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("个人签名修改");
		titleBar.setBackButton(context);
		mEtRemark.setText("" + remark);
	}

	@Override
	protected void initListener() {
		mBtnConfirm.setOnClickListener(new RemarkClickListener(this));
	}

	@Override
	protected void loadData() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (remarkSubmitter != null) {
			remarkSubmitter.cancel();
		}
	}

}
