package com.rd.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.navisdk.adapter.BNRouteGuideManager;

/**
 * 导航界面: the route guide of the navigation engine, started by BaseActivity.startNavi with the
 * two ends of the route (START_LAT, START_LNG, END_LAT, END_LNG). The engine is a stand-in with
 * no guide view, so the screen shows the route's ends; leaving it ends the guidance.
 */
public class BNDemoGuideActivity extends Activity {

	private TextView routeText;
	private BNRouteGuideManager.OnNavigationListener navigationListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		routeText = new TextView(this);
		routeText.setGravity(Gravity.CENTER);
		setContentView(routeText);
		navigationListener = new NavigationEndListener(this);
		// what 1 starts the guidance once the screen is up.
		new NavigationHandler(this, getMainLooper()).sendEmptyMessage(1);
	}

	/**
	 * 开始导航
	 */
	void startGuide() {
		routeText.setText("导航中\n起点: " + getIntent().getDoubleExtra("START_LAT", 0) + ", "
				+ getIntent().getDoubleExtra("START_LNG", 0) + "\n终点: "
				+ getIntent().getDoubleExtra("END_LAT", 0) + ", " + getIntent().getDoubleExtra("END_LNG", 0));
	}

	@Override
	public void onBackPressed() {
		navigationListener.onNaviGuideEnd();
	}
}
