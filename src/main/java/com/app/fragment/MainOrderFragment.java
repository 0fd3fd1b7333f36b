/*
 * Shows orders in five pager tabs, each a MyOrderFragment given its own ORDER_TYPE, ORDER_STATE
 * and the chosen car plate, plus a drop-down list of plates in the title bar. initData reads the
 * stored cars and the fragment arguments to pick carNo and selectedCarIndex, and initViews uses
 * those to set the title, fill the plate list and build the child fragments. selectTab and
 * CursorPageListener keep the label highlight and the sliding cursor in step with the pager
 * through the shared currentPage. showCarList and hideCarList slide the plate list by its own
 * height.
 */
package com.app.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class MainOrderFragment extends BaseFragment {
	/**
	 * Tab labels; selectTab highlights them by position 0 to 4 in this order, which matches the
	 * order of the fragments added in initViews.
	 */
	@InjectView(R.id.tv_1)TextView mTvOrder;// 订单
	@InjectView(R.id.tv_2)TextView mTvWork;// 施工中
	@InjectView(R.id.tv_3)TextView mTvPay;// 待付款
	@InjectView(R.id.tv_4)TextView mTvComment;// 待评价
	@InjectView(R.id.tv_5)TextView mTvComplete;// 已完成
	@InjectView(R.id.vp_body)ViewPager mPager;
	@InjectView(R.id.iv_cursor)ImageView mIvCursor;
	@InjectView(R.id.iv_selectbg)ImageView mIvSelectBg;
	@InjectView(R.id.lv_select)ListView mLvSelectLv;
	TitleBarHelper titleBar;
	HeaderListAdapter carAdapter;
	BaseActivity activity;
	private ArrayList<Fragment> fragments;
	/**
	 * Width of one tab slot, a fifth of AppConfig.totalPage; the cursor's x offset for page n is n
	 * times this.
	 */
	private int cursorWidth;
	private OrderPagerAdapter pagerAdapter;
	/**
	 * Plates of the loaded cars in list order; their count sets how far the plate list slides and
	 * whether the title shows a plate.
	 */
	ArrayList<String> carNumbers = new ArrayList<String>();
	boolean expanded = false;
	private final int ANIMATION_DURATION = 300;
	int selectedCarIndex = 0;
	String carNo = "";
	private List<MyOrderListData> orders;
	private int currentPage;
	private List<CarData> cars;
	private boolean hasPrimaryCar = false;
	private int initialPage = 0;

	/**
	 * Clears all five labels before selecting one, so at most one stays selected; a position
	 * outside 0 to 4 leaves none selected.
	 */
	void selectTab(int position) {

		mTvOrder.setSelected(false);
		mTvWork.setSelected(false);
		mTvPay.setSelected(false);
		mTvComment.setSelected(false);
		mTvComplete.setSelected(false);

		if (position == 0)
			mTvOrder.setSelected(true);
		else if (position == 1)
			mTvWork.setSelected(true);
		else if (position == 2)
			mTvPay.setSelected(true);
		else if (position == 3)
			mTvComment.setSelected(true);
		else if (position == 4)
			mTvComplete.setSelected(true);

	}

	final void hideCarList() {
		// The backdrop stops taking clicks before fading out; fillAfter keeps it transparent even
		// though its visibility is not changed.
		this.mIvSelectBg.setClickable(false);
		AlphaAnimation animation1 = new AlphaAnimation(1.0f, 0.0f);
		animation1.setDuration(ANIMATION_DURATION);
		animation1.setFillAfter(true);
		mIvSelectBg.startAnimation(animation1);
		// The list slides up by its full height, taken as 40dp per plate: with 3 plates it moves
		// by the pixel size of 120dp. The ObjectAnimator also changes TranslationY itself, so the
		// list's real position, not only its drawing, moves.
		int lvDiff = DensityUtil.dpToPx(activity, 40) * carNumbers.size();
		TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -lvDiff);
		translateAnimation.setDuration(ANIMATION_DURATION);
		translateAnimation.setFillAfter(true);
		this.mLvSelectLv.startAnimation(translateAnimation);
		ObjectAnimator lvAnimation = ObjectAnimator.ofFloat(mLvSelectLv, "TranslationY", 0, -lvDiff).setDuration(ANIMATION_DURATION);
		lvAnimation.setInterpolator(new AccelerateInterpolator());
		lvAnimation.start();
	}

	final void showCarList() {
		this.mIvSelectBg.setClickable(true);
		this.mIvSelectBg.setVisibility(View.VISIBLE);
		AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
		animation1.setDuration(ANIMATION_DURATION);
		animation1.setFillAfter(true);
		mIvSelectBg.startAnimation(animation1);
		int lvDiff = DensityUtil.dpToPx(activity, 40) * carNumbers.size();
		TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -lvDiff, 0);
		translateAnimation.setDuration(ANIMATION_DURATION);
		translateAnimation.setFillAfter(true);
		this.mLvSelectLv.startAnimation(translateAnimation);
		ObjectAnimator lvAnimation = ObjectAnimator.ofFloat(mLvSelectLv, "TranslationY", -lvDiff, 0).setDuration(ANIMATION_DURATION);
		lvAnimation.setInterpolator(new AccelerateInterpolator());
		lvAnimation.start();
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.order, container, false);
		ButterKnife.inject(this, view);
		return view;
	}

	@Override
	protected void initData() {

		// getArguments() must be non-null here; SELECT picks the starting tab and defaults to 0.
		initialPage = getArguments().getInt("SELECT", 0);
		// A null car list becomes empty, so the later checks only need the size.
		cars = RdApplication.getInstance().loadCarList();
		if (cars == null)
			cars = new ArrayList<CarData>();
		if (cars.size() > 0) {
			List<String> carPlates = new ArrayList<String>();
			for (int i = 0; i < cars.size(); i++) {
				CarData car = cars.get(i);
				carPlates.add(car.getCar_no());
			}
			carNumbers.addAll(carPlates);
		}
		if (cars != null && cars.size() > 0) {
			for (int i = 0; i < cars.size(); i++) {
				// The loop continues after a match, so if several cars share the primary id the
				// last one wins; with no match the first car's plate is used and selectedCarIndex
				// stays 0.
				if (RdApplication.getInstance().loadMember().getPrimary_car() == cars.get(i).getId()) {
					carNo = cars.get(i).getCar_no();
					hasPrimaryCar = true;
					selectedCarIndex = i;
				}
			}
			if (!hasPrimaryCar) {
				CarData carData = cars.get(0);
				carNo = carData.getCar_no();
			}
		}
		// A non-blank CARNO argument overrides the plate chosen above; selectedCarIndex moves to
		// the last car with that plate, or keeps the earlier index when no car matches.
		if (!StringUtils.isBlank(getArguments().getString("CARNO"))) {
			carNo = getArguments().getString("CARNO");
			if (cars != null && cars.size() > 0) {
				for (int i = 0; i < cars.size(); i++) {
					if (carNo.equals(cars.get(i).getCar_no()))
						selectedCarIndex = i;
				}
			}
		}

	}

	@Override
	protected void initViews(View view) {
		titleBar = new TitleBarHelper(this.activity.getWindow(), view);
		// With zero or one car there is nothing to choose, so the title is fixed text and the
		// plate list and its backdrop are removed; otherwise the title shows carNo with the centre
		// image.
		if (carNumbers.size() <= 1) {
			titleBar.setTitle("我的订单");
			mIvSelectBg.setVisibility(View.GONE);
			mLvSelectLv.setVisibility(View.GONE);
		} else {
			titleBar.setTitle(carNo);
			titleBar.showCenterImage();
		}
		titleBar.setRightIcon1(R.drawable.awc_car);
		titleBar.setRightClickListener(new WashCarOrderClickListener(MainOrderFragment.this));
		titleBar.setMiddleClickListener(new OrderExpandClickListener(MainOrderFragment.this));
		// Relies on carNumbers and selectedCarIndex from initData, so initData has to run first.
		carAdapter = new HeaderListAdapter(activity, carNumbers, true);
		carAdapter.setSelectedPosition(selectedCarIndex);
		mLvSelectLv.setAdapter(carAdapter);

		orders = new ArrayList<MyOrderListData>();

		mIvCursor.getLayoutParams().width = AppConfig.totalPage / 5;
		this.cursorWidth = AppConfig.totalPage / 5;

		Matrix matrix = new Matrix();
		matrix.postTranslate(cursorWidth, 0);
		mIvCursor.setImageMatrix(matrix);

		// Places the cursor on the initial tab with the same start and end x: with cursorWidth 216
		// and initialPage 2 it sits at x 432, and fillAfter keeps it there.
		TranslateAnimation animation = new TranslateAnimation(initialPage * cursorWidth, initialPage * cursorWidth, 0, 0);
		animation.setFillAfter(true);
		animation.setDuration(200);
		mIvCursor.startAnimation(animation);
		// the cursor now sits on the initial page, so page changes animate from there
		currentPage = initialPage;

		fragments = new ArrayList<Fragment>();
		Fragment orderFragment = new MyOrderFragment();
		Fragment workingFragment = new MyOrderFragment();
		Fragment payFragment = new MyOrderFragment();
		Fragment commentFragment = new MyOrderFragment();
		Fragment completeFragment = new MyOrderFragment();

		// Each child gets its tab's ORDER_TYPE and ORDER_STATE plus the plate; the fourth and
		// fifth share ORDER_STATE 3 and differ only by ORDER_TYPE.
		Bundle all = new Bundle();
		all.putInt("ORDER_TYPE", 0);
		all.putInt("ORDER_STATE", 0);
		all.putString("CAR_NO", carNo);
		orderFragment.setArguments(all);

		Bundle working = new Bundle();
		working.putInt("ORDER_TYPE", 1);
		working.putInt("ORDER_STATE", 1);
		working.putString("CAR_NO", carNo);
		workingFragment.setArguments(working);

		Bundle pay = new Bundle();
		pay.putInt("ORDER_TYPE", 2);
		pay.putInt("ORDER_STATE", 2);
		pay.putString("CAR_NO", carNo);
		payFragment.setArguments(pay);

		Bundle comment = new Bundle();
		comment.putInt("ORDER_TYPE", 3);
		comment.putInt("ORDER_STATE", 3);
		comment.putString("CAR_NO", carNo);
		commentFragment.setArguments(comment);

		Bundle completed = new Bundle();
		completed.putInt("ORDER_TYPE", 4);
		completed.putInt("ORDER_STATE", 3);
		completed.putString("CAR_NO", carNo);
		completeFragment.setArguments(completed);
		fragments.add(orderFragment);
		fragments.add(workingFragment);
		fragments.add(payFragment);
		fragments.add(commentFragment);
		fragments.add(completeFragment);

		pagerAdapter = new OrderPagerAdapter(getFragmentManager(), fragments);
		mPager.setAdapter(pagerAdapter);

		// Set before the page listener is attached, so this initial jump does not also run
		// onPageSelected's cursor animation.
		mPager.setCurrentItem(initialPage);
		selectTab(initialPage);
		// CursorPageListener copies cursorWidth when constructed, so it has to be created after
		// cursorWidth is set above.
		mPager.setOnPageChangeListener(new CursorPageListener());
		mPager.setOffscreenPageLimit(0);

	}

	@Override
	protected void setListeners() {
		mTvOrder.setOnClickListener(new OrderTabFirstClickListener(MainOrderFragment.this));
		mTvWork.setOnClickListener(new OrderTabSecondClickListener(MainOrderFragment.this));
		mTvPay.setOnClickListener(new OrderTabThirdClickListener(MainOrderFragment.this));
		mTvComment.setOnClickListener(new OrderTabFourthClickListener(MainOrderFragment.this));
		mTvComplete.setOnClickListener(new OrderTabFifthClickListener(MainOrderFragment.this));
		this.mLvSelectLv.setOnItemClickListener(new OrderCategoryItemClickListener(MainOrderFragment.this));
		this.mIvSelectBg.setOnClickListener(new OrderFilterResetClickListener(MainOrderFragment.this));
	}

	@Override
	protected void loadData() {
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for the title bar, density conversions and the plate adapter; the cast fails if the
		// host is not a BaseActivity.
		this.activity = (BaseActivity) activity;
	}

	private class CursorPageListener implements ViewPager.OnPageChangeListener {

		private int cursorWidth;

		public CursorPageListener() {
			super();
			this.cursorWidth = MainOrderFragment.this.cursorWidth;
		}

		@Override
		public void onPageScrollStateChanged(int status) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int index) {
			// Animates from the old page's slot to the new one: going from page 1 to 3 with
			// cursorWidth 216 slides the cursor from x 216 to 648. currentPage is updated right
			// after, so the next swipe starts from here.
			Animation anime = new TranslateAnimation(currentPage * cursorWidth, cursorWidth * index, 0, 0);
			currentPage = index;
			anime.setFillAfter(true);
			anime.setDuration(200);
			mIvCursor.startAnimation(anime);
			selectTab(index);
		}

	}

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
