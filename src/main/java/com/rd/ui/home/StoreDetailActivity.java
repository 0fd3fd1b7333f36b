/*
 * Shows one store's detail screen: a looping image banner, a featured first service, and four tabs
 * whose fragments sit in a pager under a sliding cursor. getIntentData reads the store and derives
 * erpStoreId, initView inflates and binds the layout, initData sizes the cursor and banner and
 * builds fragments and banner, initListener wires the clicks, and loadData starts the consultant
 * query. The call button opens the exclusive-service screen when a staff entry matches erpStoreId,
 * otherwise a dialog of the store's phone numbers.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.app.fragment.StoreActiFragment;
import com.app.fragment.StoreGoodFragment2;
import com.app.fragment.StoreItemFragment2;
import com.app.fragment.StoreMembFragment;
import com.rd.animation.AutoScrollBanner;
import com.rd.config.ApiUrls;
import com.rd.config.AppConfig;
import com.rd.customer.R;
import com.rd.netdata.bean.ServiceData;
import com.rd.netdata.bean.ServiceStaffData;
import com.rd.netdata.bean.StoreList;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.ConsultantRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.ui.my.ExclusiveServiceActivity;
import com.rd.util.DensityUtil;
import com.rd.util.ImageLoaderUtils;
import com.rd.util.NumberUtils;
import com.rd.util.ToastUtils;
import com.rd.views.MorePhoneDialog;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailActivity extends BaseActivity {

	@InjectView(R.id.vp_viewpage)
	ViewPager mImageVp;// 门店图片顶部滑动框

	/**
	 * ERP id used to match staff entries and passed as STOREID; falls back to the store's own ID
	 * when the ERP id is 0.
	 */
	private int erpStoreId = 0;
	/** 门店id **/
	private int storeId = 0;
	@InjectView(R.id.ll_point)
	LinearLayout mPointContainLi;// 焦点显示布局容器
	/**
	 * 门店列表自动滑动焦点
	 */
	AutoScrollBanner pointIndicator;// 门店图片底部原点布局

	@InjectView(R.id.rl_vpparent)
	RelativeLayout mVpParent;
	@InjectView(R.id.tv_store_name)
	TextView mTvStoreName;// 门店名字

	@InjectView(R.id.iv_back)
	ImageView mIvBack;
	@InjectView(R.id.iv_call)
	ImageView mIvCall;// 门店电话
	@InjectView(R.id.tv_add1)
	TextView mTvAddress1;// 门店地址
	@InjectView(R.id.tv_takeme)
	TextView mTvTake;// 门店前往

	@InjectView(R.id.tv_pref_name)
	TextView mTvPrefName;
	@InjectView(R.id.tv_pref_price)
	TextView mTvPrefPrice;
	@InjectView(R.id.tv_pref_origion)
	TextView mTvPrefOrigion;// 价格
	@InjectView(R.id.tv_pref_order)
	TextView mTvPrefOrder;// 预约

	@InjectView(R.id.tv_shop)
	TextView mTvShop;
	@InjectView(R.id.tv_item)
	TextView mTvItem;
	@InjectView(R.id.tv_good)
	TextView mTvGood;
	@InjectView(R.id.tv_memb)
	TextView mTvMemb;
	@InjectView(R.id.vp_body)
	ViewPager mPager;
	@InjectView(R.id.iv_cursor)
	ImageView mIvCursor;
	@InjectView(R.id.llyt_cart)
	LinearLayout mLlytCart;
	@InjectView(R.id.tv_cartnum)
	TextView mTvCartnum;
	@InjectView(R.id.tv_amounts)
	TextView mTvAmount;
	@InjectView(R.id.tv_remove_all)
	TextView mTvRemoveAll;



	/**
	 * Store shown by this screen, read from the store extra; initData dereferences it without a
	 * null check, so the extra must be present.
	 */
	StoreNearData store;

	class PhotoClickListener implements View.OnClickListener {
		String imagePath = null;

		public PhotoClickListener(String path) {
			this.imagePath = path;
		}

		@Override
		public void onClick(View v) {

		}

	}

	// 门店图片滑动列表适配器
	private class ImagePagerAdapter extends PagerAdapter {

		private List<String> imageUrls;

		public ImagePagerAdapter(List<String> imageUrls) {
			super();
			this.imageUrls = imageUrls;
		}

		/**
		 * More than one image gives Integer.MAX_VALUE pages so the banner can be swiped on
		 * indefinitely, wrapping through the list by modulo; one image gives a single page.
		 * showBanner never passes an empty list.
		 */
		@Override
		public int getCount() {
			// 多张图片时可循环滑动
			if (imageUrls.size() == 1) {
				return 1;
			}
			return Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			String url = null;
			if (imageUrls != null && imageUrls.size() != 0) {
				// Position maps onto the list by modulo: with 3 URLs, position 7 shows 7 % 3 = 1,
				// the second image.
				url = imageUrls.get(position % imageUrls.size());
			}
			ImageView image = new ImageView(StoreDetailActivity.this);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			if (url != null) {

				// The URL is resolved through ApiUrls.getDataUrlFor and loaded via
				// ImageLoaderUtils with default_store passed in, the same drawable a null URL
				// shows directly.
				ImageLoaderUtils.displayImage2(StoreDetailActivity.this,
						ApiUrls.getDataUrlFor(url), image, R.drawable.default_store);
				image.setOnClickListener(new PhotoClickListener(url));
			} else {
				image.setImageResource(R.drawable.default_store);
			}
			container.addView(image);

			return image;
		}

	}


	/**
	 * Clears all four tab labels, then selects only the one for pos, 0 to 3 in pager order; any
	 * other pos leaves none selected.
	 */
	private void selectTab(int pos) {
		mTvShop.setSelected(false);
		mTvItem.setSelected(false);
		mTvGood.setSelected(false);
		mTvMemb.setSelected(false);
		if (pos == 0) {
			mTvShop.setSelected(true);
		} else if (pos == 1) {
			mTvItem.setSelected(true);
		} else if (pos == 2) {
			mTvGood.setSelected(true);

		} else if (pos == 3) {
			mTvMemb.setSelected(true);

		}

	}

	private ConsultantRequest dataLoader;

	/**
	 * With images, binds the looping adapter, shows the dot container and starts auto-scroll with
	 * one dot per image. Without images the dots are hidden and a one-element list makes getCount
	 * return 1, so a single page appears and auto-scroll is not started.
	 */
	private void showBanner(List<String> imgs) {
		if (imgs != null && imgs.size() > 0) {
			ImagePagerAdapter adapter = new ImagePagerAdapter(imgs);
			mImageVp.setAdapter(adapter);
			mPointContainLi.setVisibility(View.VISIBLE);
			pointIndicator.initPoints(10, imgs.size(),
					R.drawable.home_point_select_icon,
					R.drawable.home_point_normal_icon);
			pointIndicator.refresh();
			pointIndicator.startAutoScroll();
		} else {
			mPointContainLi.setVisibility(View.INVISIBLE);
			List<String> imgs2 = new ArrayList<String>();
			imgs2.add("ddddd");
			ImagePagerAdapter adapter = new ImagePagerAdapter(imgs2);
			mImageVp.setAdapter(adapter);
		}

	}

	private class FragmentsPagerAdapter extends FragmentPagerAdapter {

		ArrayList<Fragment> fragments;

		public FragmentsPagerAdapter(FragmentManager fm,
				ArrayList<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int pos) {
			return fragments.get(pos);
		}

	}



	/**
	 * Pixel width of one tab's share of the cursor track; set in initData and copied by
	 * CursorPageListener when it is constructed.
	 */
	private int cursorWidth;

	private class CursorPageListener implements ViewPager.OnPageChangeListener {

		/**
		 * This copies cursorWidth when the listener is created. The listener must therefore be
		 * made after initData computes cursorWidth; otherwise the offset stays 0.
		 */
		private int cursorOffset = cursorWidth;

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int selectIndex) {
			// Slides the cursor from the old tab's slot to the new one: from tab 0 to tab 2 with
			// an offset of 170 px it moves 0 to 340 px. cursorIndex is updated only after the
			// animation is built so the start uses the old tab, and setFillAfter keeps the cursor
			// at the end.
			Animation animation = new TranslateAnimation((cursorIndex)
					* cursorOffset, selectIndex * cursorOffset, 0, 0);
			cursorIndex = selectIndex;
			animation.setFillAfter(true);
			animation.setDuration(200);
			mIvCursor.startAnimation(animation);
			selectTab(selectIndex);
		}

	}

	/**
	 * Tab the cursor sits under; starts at 0, matching setCurrentItem(0) in initData, and changes
	 * only in onPageSelected.
	 */
	private int cursorIndex;

	/**
	 * Set true when the call button's search finds a staff entry whose store ID equals erpStoreId.
	 */
	private boolean hasMatchedStaff = false;
	public class StoreStaffItem {
	
		private StoreList	store;
		private ServiceStaffData staffData;
	

		public StoreList getStore() {
			return store;
		}

		public void setStaffData(ServiceStaffData staffData) {
			this.staffData = staffData;
		}

		public void setStore(StoreList store) {
			this.store = store;
		}

		
	}
	List<StoreStaffItem> staffStores;
	/**
	 * Shows the loading dialog, then starts the consultant query with a ServiceDetailCallback that
	 * holds this activity.
	 */
	private void loadStaffList() {
		loadingDialog.show();
		dataLoader = new ConsultantRequest(context);
		dataLoader.queryConsultant(new ServiceDetailCallback(this));

	}

	private MorePhoneDialog phoneDialog;


	@Override
	protected void getIntentData() {
		// A nonzero storeid extra replaces the store's ID; erpStoreId then takes the ERP id, or
		// the ID when the ERP id is 0, so ERP id 0 with storeid 15 gives 15.
		store = (StoreNearData) this.getIntent().getExtras()
				.getSerializable("store");
		storeId = this.getIntent().getExtras().getInt("storeid", 0);
		if (storeId != 0) {
			store.setID(storeId);
		}
		if (store != null) {
			erpStoreId = store.getErp_store_id();
			if (erpStoreId == 0) {
				erpStoreId = store.getID();
			}
		}
	}

	@Override
	protected void initView() {
		setContentView(R.layout.appointment);
		ButterKnife.inject(this);
		mIvBack.setVisibility(View.VISIBLE);
		mIvCall.setVisibility(View.VISIBLE);
		// ORs in the strike-through flag, keeping the paint's other flags, so mTvPrefOrigion's
		// text is drawn crossed out.
		this.mTvPrefOrigion.getPaint().setFlags(this.mTvPrefOrigion.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		findViewById(R.id.header_layout).setVisibility(View.GONE);

	}

	@Override
	protected void initData() {

		staffStores = new ArrayList<StoreDetailActivity.StoreStaffItem>();
		// AppConfig.totalPage minus 20 dp is split among the four tabs: with 720 and 20 dp = 40
		// px, each gets (720 - 40) / 4 = 170 px, also the cursor's own width.
		cursorWidth = (AppConfig.totalPage - DensityUtil.dpToPx(this, 20)) / 4;
		mIvCursor.getLayoutParams().width = (AppConfig.totalPage - DensityUtil
				.dpToPx(this, 20)) / 4;
		Matrix matrix = new Matrix();
		matrix.postTranslate(cursorWidth, 0);
		mIvCursor.setImageMatrix(matrix);
		ArrayList<Fragment> fragments = new ArrayList<Fragment>();
		StoreActiFragment storeActiFragment = new StoreActiFragment(store);
		StoreItemFragment2 storeItemFragment = new StoreItemFragment2(store);
		StoreGoodFragment2 storeGoodFragment = new StoreGoodFragment2(store);
		StoreMembFragment storeMembFragment = new StoreMembFragment(store);
		fragments.add(storeActiFragment);
		fragments.add(storeItemFragment);
		fragments.add(storeGoodFragment);
		fragments.add(storeMembFragment);
		FragmentsPagerAdapter adapter = new FragmentsPagerAdapter(
				getSupportFragmentManager(), fragments);
		mPager.setAdapter(adapter);
		mPager.setCurrentItem(0);
		mPager.setOnPageChangeListener(new CursorPageListener());
		// Banner height keeps a 290:640 ratio to AppConfig.totalPage in integer pixels: 720 gives
		// 208800 / 640 = 326.
		mVpParent.getLayoutParams().height = AppConfig.totalPage * 290 / 640;
		pointIndicator = new AutoScrollBanner(StoreDetailActivity.this,
				mImageVp, mPointContainLi);
		List<String> imgs = new ArrayList<String>();

		// Only the first service is featured; with no services the featured block is hidden.
		if (store.getServiceList() != null
				&& store.getServiceList().size() > 0) {
			findViewById(R.id.ll_pref_layout).setVisibility(View.VISIBLE);
			final ServiceData data = store.getServiceList().get(0);
			mTvPrefName.setText(data.getName());
			// Price type 2 empties both price texts; any other type shows the same formatted price
			// in both, and Double.valueOf throws if that price is null or not numeric.
			if (data.getPrice_type() == 2) {
				mTvPrefPrice.setText("");
				mTvPrefOrigion.setText("");
				mTvPrefPrice.setVisibility(View.VISIBLE);
			} else {
				mTvPrefPrice.setText(getString(R.string.rmb_sign)
						+ NumberUtils.formatSmart(Double.valueOf(data
								.getPrice())));
				mTvPrefOrigion
						.setText(getString(R.string.rmb_sign)
								+ NumberUtils.formatSmart(Double.valueOf(data
										.getPrice())));
				mTvPrefPrice.setVisibility(View.VISIBLE);
			}

			mTvPrefOrder.setOnClickListener(new BookServiceClickListener(
					StoreDetailActivity.this, data));
		} else {
			findViewById(R.id.ll_pref_layout).setVisibility(View.GONE);
		}

		// Missing resource paths leave imgs empty, which showBanner turns into a single default
		// page.
		if (store.getStoreResourcePathList() != null) {
			imgs.addAll(store.getStoreResourcePathList());
		}
		showBanner(imgs);
		mTvAddress1.setText(store.getAddr());

	}

	@Override
	protected void initListener() {

		mImageVp.setOnPageChangeListener(new StoreDetailPageChangeListener(
				StoreDetailActivity.this));
		// One handler shared by the back, call, order, tab and go-there views, dispatching on the
		// clicked view's id.
		class ActionClickListener implements View.OnClickListener {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.iv_back:
					finish();
					break;
				case R.id.iv_call:

					// Linear search of staffStores for a store ID equal to erpStoreId; while the
					// list is empty nothing matches and the phone-number path runs.
					for (int i = 0; i < staffStores.size(); i++) {
						if (erpStoreId == staffStores.get(i).getStore()
								.getID()) {
							hasMatchedStaff = true;
							break;
						}
					}
					if (hasMatchedStaff) {
						Intent intent = new Intent(context, ExclusiveServiceActivity.class);
						intent.putExtra("STOREID", erpStoreId);
						startActivity(intent);
					} else {

						if (TextUtils.isEmpty(store.getTel())) {
							ToastUtils.showShortToast(context, "暂无电话");
							return;
						}
						String phoneNumber = store.getTel();
						ArrayList<String> phones = new ArrayList<String>();
						// Comma-separated numbers become separate dialog entries: "a,b" gives two,
						// a value without a comma gives one.
						String[] phones2 = phoneNumber.split(",");
						if (phones2.length > 0) {
							for (String iterable_element : phones2) {
								phones.add(iterable_element);
							}
						}

						phoneDialog = new MorePhoneDialog(context, true, phones);
						phoneDialog.show();

					}
					break;
				case R.id.tv_shop:
					// Tab clicks move the pager and select the label directly; onPageSelected also
					// runs when the page actually changes, moving the cursor.
					mPager.setCurrentItem(0);
					selectTab(0);
					break;
				case R.id.tv_item:
					mPager.setCurrentItem(1);
					selectTab(1);
					break;
				case R.id.tv_good:
					mPager.setCurrentItem(2);
					selectTab(2);
					break;
				case R.id.tv_memb:
					mPager.setCurrentItem(3);
					selectTab(3);
					break;
				case R.id.tv_takeme:
					loadingDialog.show();
					if (store != null) {

						// The current position comes from the LATITUDE and LONGITUDE preferences,
						// read as "" when absent and parsed by NumberUtils.parseDouble, and goes
						// with the store's coordinates to startNavigation.
						double lat = NumberUtils
								.parseDouble(RdApplication
										.getInstance()
										.prefs
										.getString("LATITUDE", ""));
						double lon = NumberUtils
								.parseDouble(RdApplication
										.getInstance()
										.prefs
										.getString("LONGITUDE", ""));
						startNavigation(lat, lon,
								store.getLatitude(),
								store.getLongitude());

					} else {
						ToastUtils.showShortToast(context, "暂无门店坐标");
					}

					break;
				default:
					break;
				}
			}

		}
		ActionClickListener actionClickListener = new ActionClickListener();
		mIvBack.setOnClickListener(actionClickListener);
		mIvCall.setOnClickListener(actionClickListener);
		mTvPrefOrder.setOnClickListener(actionClickListener);
		mTvShop.setOnClickListener(actionClickListener);
		mTvItem.setOnClickListener(actionClickListener);
		mTvGood.setOnClickListener(actionClickListener);
		mTvMemb.setOnClickListener(actionClickListener);
		mTvTake.setOnClickListener(actionClickListener);

	}

	@Override
	protected void loadData() {
		loadStaffList();

	}
}
