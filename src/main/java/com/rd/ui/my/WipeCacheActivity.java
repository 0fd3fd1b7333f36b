/*
 * Builds a screen from the wipe_cache layout with a title bar and back button, and attaches a
 * ClearCacheClickListener to the bound mIvWipeCache image view. Reading intent data and loading
 * data do nothing.
 */
package com.rd.ui.my;

import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

public class WipeCacheActivity extends BaseActivity {
	private TitleBarHelper titleBar;

	@InjectView(R.id.iv_wipe_cache)
	ImageView mIvWipeCache;

	@Override
	protected void getIntentData() {

	}

	@Override
	protected void initView() {
		setContentView(R.layout.wipe_cache);
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("清除缓存");
		titleBar.setBackButton(this);
	}

	@Override
	protected void initListener() {
		// mIvWipeCache is null until ButterKnife.inject in initView, so listeners must be set
		// after views.
		mIvWipeCache.setOnClickListener(new ClearCacheClickListener(this));
	}

	@Override
	protected void loadData() {

	}
}
