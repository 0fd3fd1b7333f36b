/*
 * Shows wash-car orders on five swipeable pages, each a MyWashCarOrderFragment given an order
 * type, an order state and a car number as arguments. getIntentData picks the starting tab and the
 * selected car from the saved car list, the member's primary car and an optional "CARNO" extra.
 * initData builds the title bar, the car drop-down, the cursor and the pager from those fields.
 * Page changes go through CursorPageListener, which slides the cursor and calls selectTab.
 * showCarSelector and hideCarSelector slide the car list in and out.
 */
package com.rd.ui.my;

import android.animation.ObjectAnimator;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.HeaderListAdapter;
import com.rd.config.AppConfig;
import com.rd.util.DensityUtil;
import com.rd.util.StringUtils;
import com.rd.customer.R;
import com.app.fragment.MyWashCarOrderFragment;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.request.OrderListRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class MyWashCarOrderActivity extends BaseActivity{

	@InjectView(R.id.tv_1)
	TextView mTvOrder;
	@InjectView(R.id.tv_2)
	TextView mTvWork;
	@InjectView(R.id.tv_3)
	TextView mTvPay;
	@InjectView(R.id.tv_4)
	TextView mTvComment;
	@InjectView(R.id.tv_5)
	TextView mTvComplete;
	@InjectView(R.id.vp_body)
	ViewPager mPager;
	@InjectView(R.id.iv_cursor)
	ImageView mIvCursor;
	@InjectView(R.id.iv_selectbg)
	ImageView mIvSelectBg;
	@InjectView(R.id.lv_select)
	ListView mLvSelectLv;

	TitleBarHelper titleBar;
	/**
	 * Pixel width of one tab slot, set in initData. CursorPageListener copies it when
	 * constructed, so it must be set before that listener is created.
	 */
	private int cursorWidth;

	private ArrayList<Fragment> fragments;
	private OrderPagerAdapter pagerAdapter;
	private List<MyOrderListData> orderList;
	private List<CarData> cars;
	private OrderListRequest requestTask;
	HeaderListAdapter selectAdapter;
	/**
	 * Car numbers in the order of the saved car list, so an index here is also an index into cars.
	 * They feed the drop-down adapter and set the selector's slide height.
	 */
	ArrayList<String> carNumbers = new ArrayList<String>();
	boolean dropdownOpen = false;

	/**
	 * Clears the selected state of all five labels, then selects the one for position 0 to 4; any
	 * other position leaves none selected.
	 */
	void selectTab(int position){
		mTvOrder.setSelected(false);
		mTvWork.setSelected(false);
		mTvPay.setSelected(false);
		mTvComment.setSelected(false);
		mTvComplete.setSelected(false);
		if(position == 0){
			mTvOrder.setSelected(true);
		} else if(position == 1){
			mTvWork.setSelected(true);
		} else if(position == 2){
			mTvPay.setSelected(true);
		} else if(position == 3){
			mTvComment.setSelected(true);
		} else if(position == 4){
			mTvComplete.setSelected(true);
		}
	}
	
	private final int animDuration = 300;
	/**
	 * Makes the background image unclickable, fades it out and slides the car list up by its full
	 * height of 40 dp per car. For example, three cars at density 2 give 240 px. setFillAfter
	 * keeps the faded, raised state after the animation ends.
	 */
	final void hideCarSelector(){
		mIvSelectBg.setClickable(false);
		Animation alphaAniHide = new AlphaAnimation(1.0f,0.0f);
		alphaAniHide.setDuration(animDuration);//动画效果
		alphaAniHide.setFillAfter(true);//记住最后状态
		mIvSelectBg.startAnimation(alphaAniHide);
		int height = DensityUtil.dpToPx(this, 40) * carNumbers.size();
		TranslateAnimation hide=new TranslateAnimation(0,0,0,-height);
		hide.setDuration(animDuration);
		hide.setFillAfter(true);
		mLvSelectLv.startAnimation(hide);
		ObjectAnimator animator = ObjectAnimator.ofFloat(mLvSelectLv, "TranslationY", 0,-height).setDuration(animDuration);
		animator.setInterpolator(new AccelerateInterpolator());
		animator.start();

	}
	/**
	 * Reverse of hideCarSelector: makes the background clickable and visible, fades it in, and
	 * slides the list from minus its height back to 0.
	 */
	final void showCarSelector(){
		mIvSelectBg.setClickable(true);
		mIvSelectBg.setVisibility(View.VISIBLE);
		Animation alphaAniHide = new AlphaAnimation(0.0f,1.0f);
		alphaAniHide.setDuration(animDuration);//动画效果
		alphaAniHide.setFillAfter(true);//记住最后状态
		mIvSelectBg.startAnimation(alphaAniHide);
		int height = DensityUtil.dpToPx(this, 40) * carNumbers.size();
		TranslateAnimation hide=new TranslateAnimation(0,0,-height,0);
		hide.setDuration(animDuration);
		hide.setFillAfter(true);
		mLvSelectLv.startAnimation(hide);
		ObjectAnimator animator = ObjectAnimator.ofFloat(mLvSelectLv, "TranslationY", -height,0).setDuration(animDuration);
		animator.setInterpolator(new AccelerateInterpolator());
		animator.start();
	}
	
	
	/**
	 * Tab index to open on, read from the "SELECT" extra; the pager, cursor and labels all start
	 * there.
	 */
	private int initialTab = 0;  
	String selectedCarNo = "";
	/**
	 * True once some car's id equals the member's primary car; otherwise the first car's number is
	 * used.
	 */
	private boolean carMatched = false;
	int selectedCarIndex = 0;

	/**
	 * Moves the cursor image from the old page's slot to the new one and updates currentPage and
	 * the labels; the scroll callbacks do nothing.
	 */
	private class CursorPageListener implements ViewPager.OnPageChangeListener {

		private int cursorWidth = 0;

		protected CursorPageListener() {
			cursorWidth = MyWashCarOrderActivity.this.cursorWidth;
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {}
		@Override
		public void onPageScrolled(int i, float arg1, int arg2) {}

		@Override
		public void onPageSelected(int position) {
			// The start offset must use currentPage before it is overwritten. With a cursorWidth
			// of 216, going from page 1 to page 3 animates x from 216 to 648.
			Animation animation = new TranslateAnimation(currentPage * cursorWidth, cursorWidth*position, 0, 0);
			currentPage = position;
			animation.setFillAfter(true);
			animation.setDuration(200);
			mIvCursor.startAnimation(animation);
			selectTab(position);

		}

	}
	/**
	 * Page the cursor sits under; set in initData and kept in step by CursorPageListener.
	 */
	private int currentPage;

	@Override
	protected void getIntentData() {
		initialTab = getIntent().getIntExtra("SELECT", 0);

		cars = RdApplication.getInstance().loadCarList();
		if(cars == null) {
			cars = new ArrayList<CarData>();
		}
		if(cars.size() > 0) {
			List<String> carsug = new ArrayList<String>();
			for(int i = 0; i < cars.size(); i++) {
				carsug.add(cars.get(i).getCar_no());
			}
			carNumbers.addAll(carsug);
		}

		if(cars != null && cars.size() > 0) {
			// Every car is checked, so if several match, the last one sets selectedCarNo and
			// selectedCarIndex.
			for(int i = 0; i < cars.size(); i++) {
				if(RdApplication.getInstance().loadMember().getPrimary_car() == cars.get(i).getId()) {
					selectedCarNo = cars.get(i).getCar_no();
					carMatched = true;
					selectedCarIndex = i;
				}
			}
			if(carMatched == false) {
				selectedCarNo = cars.get(0).getCar_no();
			}
		}

		// A non-blank "CARNO" extra overrides the car chosen above. selectedCarIndex changes only
		// if that number is in the list; otherwise it keeps its earlier value, while the title and
		// fragments use the extra's number.
		if(StringUtils.isBlank(getIntent().getStringExtra("CARNO")) == false) {
			selectedCarNo = getIntent().getStringExtra("CARNO");
			if(cars != null && cars.size() > 0){
				for(int i = 0; i<cars.size(); i++){
					if(selectedCarNo.equals(cars.get(i).getCar_no())) {
						selectedCarIndex = i;
					}
				}
			}
		}
	}

	@Override
	protected void initView() {
		setContentView(R.layout.order);
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		mTvOrder.setText("待付款");
		mTvWork.setText("已付款");
		mTvPay.setText("洗车中");
		mTvComment.setText("待评价");
		mTvComplete.setText("已撤单");
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setBackButton(this);
		// With one car or none there is nothing to choose, so the title is fixed and both selector
		// views are hidden; otherwise the title shows the selected car number.
		if(carNumbers.size() <= 1) {
			titleBar.setTitle("自动洗车");
			mIvSelectBg.setVisibility(View.GONE);
			mLvSelectLv.setVisibility(View.GONE);
		} else {
			titleBar.setTitle(selectedCarNo);
			// 显示图标 
			titleBar.showCenterImage();
		}

		titleBar.setMiddleClickListener(new WashCarFilterToggleListener(this));
		
		selectAdapter = new HeaderListAdapter(context, carNumbers, true);
		selectAdapter.setSelectedPosition(selectedCarIndex);
		mLvSelectLv.setAdapter(selectAdapter);

		// page init
		orderList = new ArrayList<MyOrderListData>();
		// AppConfig.totalPage is split into five slots, one per tab; for example, 1080 gives a 216
		// px cursor. cursorWidth must be set here, before CursorPageListener copies it below.
		mIvCursor.getLayoutParams().width = AppConfig.totalPage/5;
		cursorWidth = AppConfig.totalPage/5;
		Matrix matrix = new Matrix();
		matrix.postTranslate(cursorWidth, 0);
		mIvCursor.setImageMatrix(matrix);

		// Start and end are equal, so the cursor jumps without motion to the initial tab's slot,
		// and setFillAfter keeps it there. For example, tab 2 at width 216 puts it at x 432.
		Animation animation = new TranslateAnimation(initialTab * cursorWidth, initialTab * cursorWidth, 0, 0);

		animation.setFillAfter(true);
		animation.setDuration(200);
		mIvCursor.startAnimation(animation);
		fragments = new ArrayList<Fragment>();
		Fragment sakuFragment = new MyWashCarOrderFragment();
		Fragment ziFragment = new MyWashCarOrderFragment();
		Fragment yiFragment = new MyWashCarOrderFragment();
		Fragment wiFragment = new MyWashCarOrderFragment();
		Fragment wFragment = new MyWashCarOrderFragment();
		// Each fragment gets an ORDER_TYPE equal to its page index, its own ORDER_STATE and the
		// same CAR_NO. The order in which they are added is the page order and must match the
		// label order in selectTab.
		Bundle sakuBundle = new Bundle();
		sakuBundle.putInt("ORDER_TYPE", 0);
		sakuBundle.putInt("ORDER_STATE", 6);
		sakuBundle.putString("CAR_NO", selectedCarNo);
		sakuFragment.setArguments(sakuBundle);
	    Bundle ziBundle = new Bundle();
	    ziBundle.putInt("ORDER_TYPE", 1);
		ziBundle.putInt("ORDER_STATE", 3);
		ziBundle.putString("CAR_NO", selectedCarNo);
		ziFragment.setArguments(ziBundle);
	    Bundle yiBundle = new Bundle();
	    yiBundle.putInt("ORDER_TYPE", 2);
		yiBundle.putInt("ORDER_STATE", 8);
		yiBundle.putString("CAR_NO", selectedCarNo);
		yiFragment.setArguments(yiBundle);
	    Bundle wiBundle = new Bundle();
	    wiBundle.putInt("ORDER_TYPE", 3);
		wiBundle.putInt("ORDER_STATE", 9);
		wiBundle.putString("CAR_NO", selectedCarNo);
		wiFragment.setArguments(wiBundle);
	    Bundle wBundle = new Bundle();
	    wBundle.putInt("ORDER_TYPE", 4);
		wBundle.putInt("ORDER_STATE", 4);
		wBundle.putString("CAR_NO", selectedCarNo);
		wFragment.setArguments(wBundle);
		fragments.add(sakuFragment);
		fragments.add(ziFragment);
		fragments.add(yiFragment);
		fragments.add(wiFragment);
		fragments.add(wFragment);
		pagerAdapter = new OrderPagerAdapter(this.getSupportFragmentManager(), fragments);

		mPager.setAdapter(pagerAdapter);
		// The listener is attached only after setCurrentItem, so it gets no callback for the first
		// page; currentPage and the labels are set by hand instead.
		mPager.setCurrentItem(initialTab);
		currentPage = initialTab;
		selectTab(initialTab);
		mPager.setOnPageChangeListener(new CursorPageListener());
		mPager.setOffscreenPageLimit(0);
	}

	@Override
	protected void initListener() {
		mTvOrder.setOnClickListener(new WashCarTabZeroListener(this));
		mTvWork.setOnClickListener(new WashCarTabOneListener(this));
		mTvPay.setOnClickListener(new WashCarTabTwoListener(this));
		mTvComment.setOnClickListener(new WashCarTabThreeListener(this));
		mTvComplete.setOnClickListener(new WashCarTabFourListener(this));
		mLvSelectLv.setOnItemClickListener(new WashCarItemClickListener(this));
		mIvSelectBg.setOnClickListener(new WashCarFilterCloseListener(this));

	}

	@Override
	protected void loadData() {}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(requestTask != null) {
			requestTask.cancel();
		}
	}

	/**
	 * Serves the prebuilt fragments by position from the list the activity built, so the page
	 * count is that list's size, five here.
	 */
	private class OrderPagerAdapter extends FragmentPagerAdapter {
		ArrayList<Fragment> fragments;

		public OrderPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}
	}
}
