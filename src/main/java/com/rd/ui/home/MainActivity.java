/*
 * Main screen that hosts five tabs switched from a footer radio group; each tab's fragment is
 * created on first use, kept under its tab string as the fragment tag, and later only hidden or
 * shown. On start it sets up a location client, starts it once location permission is held, and
 * compares the first fix with the saved city. A double back press within three seconds exits the
 * app. Registered touch listeners see every touch event before normal dispatch.
 */
package com.rd.ui.home;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.peltanor.AfterPermissionGranted;
import com.peltanor.EasyPermissions;
import com.rd.config.AppConfig;
import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.event.Badge;
import com.app.fragment.BaseFragment;
import com.app.fragment.HomePageFragment;
import com.app.fragment.MainOrderFragment;
import com.app.fragment.MallFragment;
import com.app.fragment.MyStore2Fragment;
import com.app.fragment.MyselfNewFragment;
import com.rd.request.EmptyRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.views.TipDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面
 * 
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
	private RadioGroup footerGroup;
	private String currentTab;
	private ImageView selectBackground;
	private ImageView messageIcon;
	private EmptyRequest resourceHolder;
	private long lastBackPressTime = 0L;
	/**
	 * Tab string from "1" to "5"; getIntentData overwrites it and falls back to "3" when the
	 * intent has no MAIN_PAGE extra.
	 */
	private String mainPage = "3";
	
	/**
	 * ========================================== *
	 * 百度定位服务相关代码
	 * ========================================== *
	 * */
	private LocationClient locationClient;
	private MyLocationListener locationListener = new MyLocationListener();
	
	/**
	 * Location callbacks repeat every second, but AppConfig.autoRefresh is cleared on the first
	 * non-null fix, so only one fix is handled for each initLocation call.
	 */
	public class MyLocationListener implements BDLocationListener {
		final MainActivity activity = MainActivity.this;

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (null != location && AppConfig.autoRefresh) {
				AppConfig.autoRefresh = false;
				// Drops the final character of the reported city, so a three-character name keeps
				// its first two; a null or empty city leaves the previous value, initially "".
				if (location.getCity() != null && location.getCity().length() > 0)
					city = location.getCity().substring(0, location.getCity().length() - 1);
				// With no saved city, the first fix is stored as CITY, LATITUDE and LONGITUDE;
				// otherwise a differing city only raises a confirm dialog, and nothing is written
				// here.
				if (StringUtils.isBlank(RdApplication.getInstance().prefs.getString("CITY", ""))) {
					app.prefsEditor.putString("CITY", "" + city);
					app.prefsEditor.putString("LATITUDE", "" + location.getLatitude());
					app.prefsEditor.putString("LONGITUDE", "" + location.getLongitude());
					app.prefsEditor.commit();
				}  else {
					if (!city.equals(RdApplication.getInstance().prefs.getString("CITY", ""))) {
						final TipDialog dialog = new TipDialog(context, false, "当前城市和所在城市不一样，是否更换?");
						dialog.show();
						dialog.setConfirmListener(new CityConfirmClickListener(this, location, dialog));
					}
				}
				// Posted for every handled fix, whether or not the city changed.
				EventBus.getDefault().post(new Badge());
			}
		}
	}
	
	private String carNo = "";
	private int selectIndex = 0;
	String city = "";
	
	
	
	
	@Override
	protected void getIntentData() {
		mainPage = getIntent().getStringExtra("MAIN_PAGE");
		carNo = getIntent().getStringExtra("CARNO");
		// The extra key is read as "SElECT" but is passed on under "SELECT"; both values reach
		// only the order fragment, and only when that fragment is first created.
		selectIndex = getIntent().getIntExtra("SElECT", 0);
		if (mainPage == null) {
			mainPage = "3";
		}
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_main);
		footerGroup = (RadioGroup) findViewById(R.id.main_footer);
		selectBackground = (ImageView) findViewById(R.id.iv_selectbg);
		messageIcon = (ImageView) findViewById(R.id.iv_message);
		setBackVisible(false);
	}

	@Override
	protected void initData() {
		initLocation();
	}

	
	@Override
	protected void initListener() {
		footerGroup.setOnCheckedChangeListener(new FooterCheckedListener(this));
	}

	@Override
	protected void loadData() {
		// Checked once the footer's listener is attached, so the first tab is shown through it.
		checkFooterTab(mainPage);
	}

	/**
	 * Unknown or null tab values check no button but are still stored in currentTab.
	 */
	private void checkFooterTab(String tab) {
		if (TextUtils.equals(tab, "1"))
			((RadioButton) footerGroup.findViewById(R.id.footer_main_shop)).setChecked(true);
		else if (TextUtils.equals(tab, "2"))
			((RadioButton) footerGroup.findViewById(R.id.footer_main_interaction)).setChecked(true);

		else if (TextUtils.equals(tab, "3"))
			((RadioButton) footerGroup.findViewById(R.id.footer_main_home)).setChecked(true);

		else if (TextUtils.equals(tab, "4"))
			((RadioButton) footerGroup.findViewById(R.id.footer_main_myself)).setChecked(true);
		else if (TextUtils.equals(tab, "5"))
			((RadioButton) footerGroup.findViewById(R.id.footer_main_setting)).setChecked(true);
		// Set after setChecked, so the checked-change listener runs while currentTab still holds
		// the previous tab.
		currentTab = tab;
	}

	@Override
	public void selectMyselfTab() {
		checkFooterTab("4");
	}

	/**
	 * Returns early when the tab is already current, so re-checking the same button does nothing.
	 */
	final void switchTab(final String curTab) {
		if (curTab.equals(currentTab))
			return;
		boolean isOauth = app.isLoggedIn();
		 // Tabs "2", "4" and "5" need a login; without one the user is sent to log in and the
		 // previous tab's button is checked again, so the footer matches the content still shown.
		 if (TextUtils.equals(curTab, "2") && !isOauth) {
				navigateToLogin();
				checkFooterTab(currentTab);
				return;
		 }
		 
		if (TextUtils.equals(curTab, "5") && !isOauth) {
			navigateToLogin();
			checkFooterTab(currentTab);
			return;
		}
		if (TextUtils.equals(curTab, "4") && !isOauth) {
			navigateToLogin();
			checkFooterTab(currentTab);
			return;
		}
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transition = fragmentManager.beginTransaction();
		// Fragments are looked up by their tab string, so each tab's fragment is added once and
		// keeps its state across switches.
		android.support.v4.app.Fragment nextFragment = fragmentManager.findFragmentByTag(curTab);
		if (nextFragment == null) {
			nextFragment = createFragment(curTab);
			transition.add(R.id.fl_main_content, nextFragment, curTab);
		}
		android.support.v4.app.Fragment currentFragment = fragmentManager.findFragmentByTag(currentTab);
		// The outgoing fragment is hidden rather than removed; it is null on the first switch,
		// when no tab has been shown yet.
		if (currentFragment != null)
			transition.hide(currentFragment);
		transition.show(nextFragment);
		transition.commit();
		currentTab = curTab;
	}

	/**
	 * Only the order tab ("2") gets arguments; they come from the intent extras, and a fragment
	 * created later reuses the same values.
	 */
	private BaseFragment createFragment(String tab) {
		
		BaseFragment fragment = null;
		Bundle bundle;
		if (TextUtils.equals(tab, "1"))
			fragment = new MallFragment();
		else if (TextUtils.equals(tab, "2")) {
			fragment = new MainOrderFragment();
			bundle = new Bundle();
			bundle.putInt("SELECT", selectIndex);
			bundle.putString("CARNO", carNo);
			fragment.setArguments(bundle);
		}
		
		else if (TextUtils.equals(tab, "3"))
			fragment = new HomePageFragment();
		else if (TextUtils.equals(tab, "4"))
			fragment = new MyselfNewFragment();
		else if (TextUtils.equals(tab, "5"))
			fragment = new MyStore2Fragment();
		return fragment;
	}

	private void initLocation() {
		// Re-arms the one-shot handling in MyLocationListener so the next fix is processed.
		AppConfig.autoRefresh = true;
		this.locationClient = new LocationClient(RdApplication.getInstance());
		this.locationClient.registerLocationListener(this.locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setIsNeedAddress(true);
		// Requests a fix every 1000 ms while the client runs.
		option.setScanSpan(1000);
		this.locationClient.setLocOption(option);
		requestLocationPermission();
	}
	
	
	private final int permissionRequestCode = 6000;
	/**
	 * The annotation ties this method to request code 6000, so the permission library can call it
	 * again once all three permissions are granted, and that second call starts the client.
	 */
	@AfterPermissionGranted(permissionRequestCode)
	private void requestLocationPermission() {
		String []perms = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS };
		if (EasyPermissions.hasPermissions(context, perms)) {
			this.locationClient.start();		
		} else {
			EasyPermissions.requestPermissions(this, getString(R.string.permission_location),permissionRequestCode, perms);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwarding the result to EasyPermissions is what drives the annotated retry and the
		// callbacks below.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The listener is removed before the client stops, so no fix can reach the activity after
		// it is destroyed.
		this.locationClient.unRegisterLocationListener(this.locationListener);
		this.locationClient.stop();
		if (this.resourceHolder != null)
			this.resourceHolder.cancel();
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		// A back press counts as the first press when more than 3000 ms have passed since the last
		// one: at t=10000 with last 0 a toast is shown and last becomes 10000; at t=12000 the 2000
		// ms gap exits the app.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			long curBackPressTime = System.currentTimeMillis();
			if (curBackPressTime - lastBackPressTime > 3000L) {
				lastBackPressTime = curBackPressTime;
				ToastUtils.showShortToast(context, "再次点击退出程序");
				// Consumes the key, so the first press does not close the activity.
				return true;
			} else {
				app.exit();
				finish();
			}
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
	/**
	 * The animation's alpha multiplies the 0.6 view alpha, so the overlay fades from 0.6 to 0 and
	 * fillAfter keeps it at 0; it stays VISIBLE but stops taking clicks.
	 */
	public void fadeOutSelectBackground() {
		selectBackground.setAlpha(0.6f);
		selectBackground.setClickable(false);
		final float from = 1f;
		final float to = 0f;
		final long duration = 250L;
		AlphaAnimation alphaAnimation = new AlphaAnimation(from, to);
		alphaAnimation.setDuration(duration);
		alphaAnimation.setFillAfter(true);
		selectBackground.startAnimation(alphaAnimation);
	}

	/**
	 * Made visible first, because a view left INVISIBLE by hideSelectBackground would not show the
	 * animation; the effective alpha runs from 0 to 0.6.
	 */
	public void fadeInSelectBackground() {
		selectBackground.setAlpha(0.6f);
		selectBackground.setClickable(true);
		selectBackground.setVisibility(View.VISIBLE);
		final float from = 0f;
		final float to = 1f;
		final long duration = 250L;
		AlphaAnimation alphaAnimation = new AlphaAnimation(from, to);
		alphaAnimation.setDuration(duration);
		alphaAnimation.setFillAfter(true);
		selectBackground.startAnimation(alphaAnimation);
	}

	/**
	 * Hidden and fully transparent at once, with no animation.
	 */
	public void hideSelectBackground() {
		selectBackground.setVisibility(View.INVISIBLE);
		selectBackground.setAlpha(0f);
	}

	public void showSelectBackground() {
		selectBackground.setVisibility(View.VISIBLE);
		selectBackground.setAlpha(0.6f);
	}
	
	
	
	/**
	 * The boolean returned by handleTouch is ignored; dispatch always continues to the normal view
	 * hierarchy.
	 */
	public interface TouchListener {
		public boolean handleTouch(MotionEvent event);
	}

	private ArrayList<TouchListener> touchListeners = new ArrayList<TouchListener>(10);

	public void addTouchListener(TouchListener listener) {
		touchListeners.add(listener);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every listener sees each event in the order it was added, before the activity dispatches
		// it.
		for (TouchListener listener : touchListeners) {
			listener.handleTouch(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Returns the tab string "1" to "5", or null before any tab has been checked.
	 */
	public String getCurrentTab() {
		return currentTab;
	}

	/**
	 * Left empty, so a denied permission only means the location client is never started.
	 */
	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		
	}

	/**
	 * Left empty, because the annotated requestLocationPermission starts the client once the grant
	 * arrives.
	 */
	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {}
}
