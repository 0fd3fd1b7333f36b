/*
 * Settings screen with five option rows and a logout label, each wired to its own click listener
 * in initListener. initData reads the login state once, then either enables the logout label or
 * greys it out and disables it. requestSettings sends a LogoutRequest with a SetLogoutCallback,
 * and onDestroy cancels the latest one sent.
 */
package com.rd.ui.my;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.request.LogoutRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.TitleBarHelper;

/**
 * 设置界面
 */
public class SetActivity extends BaseActivity {

	@InjectView(R.id.ll_about_us)
	LinearLayout mLlAboutUs;
	@InjectView(R.id.ll_version)
	LinearLayout mLlVersion;
	@InjectView(R.id.ll_feedback)
	LinearLayout mLlFeedback;
	@InjectView(R.id.ll_praise)
	LinearLayout mLlPraise;
	@InjectView(R.id.ll_wipe_cache)
	LinearLayout mLlWipeCache;
	@InjectView(R.id.b_logout)
	TextView mBtnLogout;

	private LogoutRequest settingsTask;
	/**
	 * Snapshot of RdApplication's login state, taken in initData; nothing in this class updates it
	 * afterwards.
	 */
	private boolean loggedIn = false;
	private TitleBarHelper titleBar;
	
	final void requestSettings(){
		// Each call makes a new request and replaces settingsTask, so onDestroy cancels only the
		// latest.
		settingsTask = new LogoutRequest(context);
		settingsTask.logout(new SetLogoutCallback(this));
	}

	@Override
	protected void getIntentData() {
		
	}

	@Override
	protected void initView() {
		setContentView(R.layout.set);
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		loggedIn = RdApplication.getInstance().isLoggedIn();
		
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("设置");
		titleBar.setBackButton(this);
		
		if(loggedIn){
			mBtnLogout.setEnabled(true);
		} else {
			// Grey text marks the label as disabled, since the click would need a logged-in user.
			mBtnLogout.setTextColor(getResources().getColor(R.color.grey_color));
			mBtnLogout.setEnabled(false);
		}
	}

	@Override
	protected void initListener() {
		mLlAboutUs.setOnClickListener(new SetAboutClickListener(this));
		mLlVersion.setOnClickListener(new SetVersionClickListener(this));
		mLlFeedback.setOnClickListener(new SetFeedBackClickListener(this));
		mLlPraise.setOnClickListener(new SetPraiseClickListener(this));
		mLlWipeCache.setOnClickListener(new SetWipeCacheClickListener(this));
		mBtnLogout.setOnClickListener(new SetLogoutClickListener(this));
	}

	@Override
	protected void loadData() {
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (settingsTask != null) {
			settingsTask.cancel();
		}
	}

}
