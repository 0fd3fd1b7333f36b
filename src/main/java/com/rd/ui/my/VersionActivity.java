/*
 * Shows the app's version name under a title bar with a back button: initView inflates the layout
 * and binds mTvVersion, and initData fills it in. The other hooks do nothing.
 */
package com.rd.ui.my;

import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.common.util.AppUtils;
import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

public class VersionActivity extends BaseActivity {
    private TitleBarHelper titleBar;

    @InjectView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.version);
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        // mTvVersion is only bound by ButterKnife.inject in initView, so this method must run
        // after initView.
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("版本说明");
        titleBar.setBackButton(this);
        // The text joins a fixed prefix, the version name from AppUtils.getVersionName, and a
        // fixed suffix, in that order.
        mTvVersion.setText("版本号: " + AppUtils.getVersionName(context) + " - Android客户版");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }
}
