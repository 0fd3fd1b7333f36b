/*
 * Startup screen without a title bar; initData starts a version check. checkLogin logs in by SMS
 * with the saved mobile and random code when both are present, and otherwise runs registration on
 * a new background thread. onCreate, after the base setup, also opens the local database to check
 * its schema version.
 */
package com.rd.ui.home;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import com.rd.greendao.DaoMaster;
import com.rd.netdata.bean.UserMember;
import com.rd.request.SmsLoginRequest;
import com.rd.request.VersionCheckRequest;
import com.rd.ui.BaseActivity;

public class LoadingActivity extends BaseActivity {
	boolean ready = false;


	/**
	 * The request object is created either way, but login is sent only for a non-empty mobile and
	 * a positive code.
	 */
	private void submitMobileCode(String mobile, int randomCode) {
		SmsLoginRequest request = new SmsLoginRequest(context);
		if (!TextUtils.isEmpty(mobile) && randomCode > 0) {
			request.login(mobile, null, "" + randomCode, new LoginCallback(this));
		}
	}

	/**
	 * app.loadMember must return a member. An empty mobile, or a code of zero or less, falls back
	 * to registration on a new thread.
	 */
	final void checkLogin() {
		UserMember saved = app.loadMember();
		String mobile = saved.getMobile();
		int randomCode = saved.getRandom_code();
		if (!TextUtils.isEmpty(mobile) && randomCode > 0) {
			submitMobileCode(mobile, randomCode);
		} else {
			Thread t = new Thread(new RegisterRunnable(this));
			t.start();
		}
	}

	private void loadConfig() {
		new VersionCheckRequest(context).checkVersion(new VersionCheckCallback(this));
	}


	@Override
	protected void getIntentData() {
	}

	@Override
	protected void initView() {
		setTitleBarVisible(false);
	}

	@Override
	protected void initData() {
		loadConfig();
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void loadData() {

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Upgrade the local database to schema version 3 if it is older
		final DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "DB_NAME", null);
		final SQLiteDatabase db = helper.getWritableDatabase();
		final int version = db.getVersion();
		if (version < 3) {
		    // Passes the database's current version as the old version, so the helper upgrades
		    // from it to 3. The helper is closed afterwards in both cases.
		    helper.onUpgrade(db,db.getVersion(), 3);
		 }
		helper.close();
	}

}
