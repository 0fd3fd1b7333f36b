/*
 * Shows the static about-us screen: it inflates the layout, binds views, and sets the title bar
 * text and back button, with no intent data, listeners or loading.
 */
package com.rd.ui.my;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

public class AboutUsActivity extends BaseActivity {
	private TitleBarHelper titleBar;
	
	@Override
	protected void getIntentData() {
	
	}

	@Override
	protected void initView() {
		setContentView(R.layout.about_us);
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("关于我们");
		titleBar.setBackButton(context);
	}

	@Override
	protected void initListener() {
	
		 
	}

	@Override
	protected void loadData() {

	   
	}

}
