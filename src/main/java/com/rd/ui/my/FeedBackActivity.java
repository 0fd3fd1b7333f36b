/*
 * Lets a member type feedback and send it from the title bar's right-hand text button. initView
 * inflates the layout and binds the text field. initData builds the title bar and attaches
 * FeedBackSendListener, which holds this activity. submitFeedback sends the text with the app
 * version, device model and the member's mobile through FeedbackRequest.
 */
package com.rd.ui.my;

import android.os.Build;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.common.util.AppUtils;
import com.rd.customer.R;
import com.rd.request.FeedbackRequest;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity{
	private TitleBarHelper headerBar;
	@InjectView(R.id.et_feedback)
	EditText mEtFeedback;

	private FeedbackRequest feedbackTask;
	@Override
	protected void getIntentData() {

	}

	@Override
	protected void initView() {
		setContentView(R.layout.feedback);
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		headerBar = new TitleBarHelper(this.getWindow());
		headerBar.setTitle("意见反馈");
		headerBar.setBackButton(context);
		headerBar.setRightText("提交");
		
		headerBar.setRightClickListener(new FeedBackSendListener(this));
	}
	final void submitFeedback() {
		loadingDialog.show();
		feedbackTask = new FeedbackRequest(context);
		// The member's stored mobile number is sent as the username, so a member record must load
		// here.
		String username = app.loadMember().getMobile();
		String version = AppUtils.getVersionName(context);
		feedbackTask.submitFeedback("1", mEtFeedback.getText().toString(), version, Build.MODEL, username,
				new FeedBackSubmitCallback(this));
	}
	
	@Override
	protected void initListener() {
		mEtFeedback.setOnClickListener(new FeedBackHintClearListener(this));
	}

	@Override
	protected void loadData() {
	}

	/**
	 * Cancels the feedback request if one was sent.
	 */
	@Override
    protected void onDestroy() {
        super.onDestroy();
        if (feedbackTask != null) {
            feedbackTask.cancel();
        }
    }
}
