/*
 * Shows a two-page messaging screen: page 0 is a conversation list from the Rong IM kit and page 1
 * a contacts fragment, with the tab bar following the page. A popup menu under the add icon holds
 * three entries, and mIvbg is made visible when it opens. onActivityResult forwards three
 * request/result code pairs to the contacts page by its index and handles the scanner result.
 * openScanner checks camera permission before starting the scanner.
 */
package com.rd.ui.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltanor.AfterPermissionGranted;
import com.peltanor.EasyPermissions;
import com.rd.customer.R;
import com.app.fragment.OnlineContactFragment;
import com.rd.ui.BaseActivity;
import com.rd.ui.online.FriInfoActivity;
import com.rd.views.SaoYiSaoDialog;
import com.rd.widget.ViewPagerTabs;
import com.rd.widget.zxing.CaptureActivity;
import com.rongcloud.ConversationAdapter;

import io.rong.imkit.RongContext;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

public class OnlineActivity extends BaseActivity {

	@InjectView(R.id.layout)
	LinearLayout mLlytSearche;

	@InjectView(R.id.vp_body)
	ViewPager mPager;

	@InjectView(R.id.iv_img)
	ImageView mIvbg;

	@InjectView(R.id.tv_vp_left)
	TextView mTvLeft;

	@InjectView(R.id.tv_vp_right)
	TextView mTvRight;

	@InjectView(R.id.iv_search)
	ImageView mIvBack;

	@InjectView(R.id.iv_add)
	ImageView mIvAdd;

	private TextView addFriendView;
	private TextView addGroupView;
	private TextView sweepView;
	private View popupView;
	PopupWindow popupWindow;

	private ViewPagerTabs titleBar;
	private ArrayList<Fragment> fragments;
	private FragmentListAdapter pagerAdapter;

	/********** 扫一扫 **********/
	private final int permissionRequestCode = 6001;

	@Override
	protected void getIntentData() {

	}

	@Override
	protected void initView() {
		setContentView(R.layout.online);
		ButterKnife.inject(this);

		// title
		titleBar = new ViewPagerTabs(getWindow());
		mTvLeft.setText("消息");
		mTvRight.setText("联系人");

		// pop
		popupView = LayoutInflater.from(context).inflate(R.layout.popwindow, null);
		addFriendView = (TextView) popupView.findViewById(R.id.tv_add_friend);
		addGroupView = (TextView) popupView.findViewById(R.id.tv_add_group);
		sweepView = (TextView) popupView.findViewById(R.id.tv_sweep);

		popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, true);

	}

	@Override
	protected void initData() {

		// Order matters: onActivityResult reaches the contacts fragment at index 1.
		fragments = new ArrayList<Fragment>();
		fragments.add(createConversationFragment());
		fragments.add(new OnlineContactFragment());

		pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(),
				fragments);
		mPager.setAdapter(pagerAdapter);
		mPager.setCurrentItem(0);
		// Keeps the tab bar in step when the user swipes between pages.
		mPager.setOnPageChangeListener(new PageChangeListener());
		// Sets the tabs for page 0 directly, because the listener is attached after
		// setCurrentItem(0) and so never saw that selection.
		updateTitleForPage(0);

	}

	@Override
	protected void initListener() {

		mLlytSearche.setOnClickListener(new OnlineSearchFriendsClickListener(this));
		titleBar.setLeftClickListener(new OnlineFirstTabClickListener(this));
		titleBar.setRightClickListener(new OnlineSecondTabClickListener(this));
		mIvBack.setOnClickListener(new OnlineBackClickListener(this));
		mIvAdd.setOnClickListener(new OnlineMenuClickListener(this));
		popupWindow.setOnDismissListener(new OnlinePopupDismissListener(this));

	}

	@Override
	protected void loadData() {

	}

	private class PageChangeListener implements ViewPager.OnPageChangeListener {
		public void onPageScrollStateChanged(int state) {
		}

		public void onPageScrolled(int position, float offset, int pxOffset) {
		}

		public void onPageSelected(int position) {
			updateTitleForPage(position);
		}
	}

	private class FragmentListAdapter extends FragmentPagerAdapter {
		ArrayList<Fragment> fragments;

		public FragmentListAdapter(FragmentManager fm,
				ArrayList<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		/**
		 * Returns the same fragment instances held in the list rather than building new ones.
		 */
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		public int getCount() {
			return fragments.size();
		}
	}

	/**
	 * 动态改变标题
	 */
	void updateTitleForPage(int position) {
		// With only two pages, true marks the first tab and false the second.
		if (position == 0) {
			titleBar.setTabSelected(true);
		} else {
			titleBar.setTabSelected(false);
		}
	}

	/**
	 * 加好友 ，加群
	 */
	void showPopupMenu(View view) {
		// A background drawable lets the popup close on an outside touch; the x offset of -160
		// pixels moves it left of the anchor.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.showAsDropDown(view, -160, 0);
		mIvbg.setVisibility(View.VISIBLE);

		// The item listeners are set again on each show, replacing the previous ones.
		addFriendView.setOnClickListener(new OnlineAddFriendsClickListener(this));
		addGroupView.setOnClickListener(new OnlineCreateGroupClickListener(this));
		sweepView.setOnClickListener(new OnlineDismissMenuClickListener(this));

	}

	private Fragment createConversationFragment() {

		ConversationListFragment listFragment = ConversationListFragment
				.getInstance();
		listFragment.setAdapter(new ConversationAdapter(
				RongContext.getInstance()));
		Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName)
				.buildUpon()
				.appendPath("conversationlist")
				.appendQueryParameter(
						Conversation.ConversationType.PRIVATE.getName(), "false")
				.appendQueryParameter(
						Conversation.ConversationType.GROUP.getName(), "false")
				.appendQueryParameter(
						Conversation.ConversationType.DISCUSSION.getName(),
						"false")
				.appendQueryParameter(
						Conversation.ConversationType.PUBLIC_SERVICE.getName(),
						"false")
				.appendQueryParameter(
						Conversation.ConversationType.APP_PUBLIC_SERVICE
								.getName(), "false")
				.appendQueryParameter(
						Conversation.ConversationType.SYSTEM.getName(), "false")
				.build();

		listFragment.setUri(uri);
		return listFragment;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// The size checks keep index 1 valid before forwarding to the contacts fragment.
		if (requestCode == 1013 && resultCode == 1014 && fragments.size() >= 2) {
			fragments.get(1).onActivityResult(requestCode, resultCode, data);
		}

		if (requestCode == 1015 && resultCode == 1016 && fragments.size() >= 2) {
			fragments.get(1).onActivityResult(requestCode, resultCode, data);
		}

		if (requestCode == 1007 && resultCode == 1008) {
			// Forwarded only when the result reports a created group.
			boolean isCreated = data.getBooleanExtra("GROUP_CREAT", false);
			if (isCreated && fragments.size() >= 2) {
				fragments.get(1).onActivityResult(requestCode, resultCode, data);
			}
		}
		
		// 1017 matches the scanner launch in openScanner.
		if (requestCode == 1017 && resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			String result = bundle.getString("result");	
			// A result with exactly one comma, e.g. "abc,1", opens FriInfoActivity with UUID "abc"
			// and TYPE "1". Anything else is shown in a dialog; "abc," also lands there, since
			// split drops the trailing empty part.
			if(result.split(",").length==2){
				String uuid = result.split(",")[0];
				String type = result.split(",")[1];
				Intent intent = new Intent(context, FriInfoActivity.class);
				intent.putExtra("TYPE", type);
				intent.putExtra("UUID", uuid);
				startActivity(intent);
			}else{
				SaoYiSaoDialog saoYiSaoDialog = new SaoYiSaoDialog(context, true, result);
				saoYiSaoDialog.show();
			}
		}
	}
	
	/**
	 * 权限扫描
	 */
	@AfterPermissionGranted(permissionRequestCode)
	final void openScanner() {
		String[] perms = { Manifest.permission.CAMERA };
		// Without CAMERA the request is raised with a rationale string and permissionRequestCode;
		// after a grant the annotation runs this method again, which then takes the first branch.
		if (EasyPermissions.hasPermissions(context, perms)) {
			startActivityForResult(new Intent(context, CaptureActivity.class), 1017);
		} else {
			EasyPermissions.requestPermissions(OnlineActivity.this,
					getString(R.string.permission_camara), permissionRequestCode,
					perms);
		}

	}
}
