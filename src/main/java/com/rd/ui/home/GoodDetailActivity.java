/*
 * Shows one good sold by one store as a vertical pager of two pages: a detail page with banner,
 * name, price, comment summary and store section, and a web page. getIntentData reads the good id
 * and store, and initView inflates both pages and finds their views. initData sizes and prepares
 * the banner, configures the web view and requests the good's detail; loadData requests both
 * detail and comment summary. showGoodDetail fills the detail page from a result and rebuilds the
 * banner. A single click listener routes every action, reading the shared comment counts to decide
 * whether a comment list can be opened.
 */
package com.rd.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.animation.AutoScrollBanner;
import com.rd.config.ApiUrls;
import com.rd.config.AppConfig;
import com.rd.logging.Logger;
import com.rd.util.ImageLoaderUtils;
import com.rd.util.NumberUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.GoodDetailData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.GoodDetailRequest;
import com.rd.request.RemarkBriefRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.views.GoodDetailDialog;
import com.rd.widget.verticalviewpager.ExtendedWebView;
import com.rd.widget.verticalviewpager.VerticalPagerAdapter;
import com.rd.widget.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GoodDetailActivity extends BaseActivity {
	private Logger log = Logger.getLogger(GoodDetailActivity.class);
	/**
	 * Taken from the "goodid" extra; 0 when the extra is missing.
	 */
	private int goodId;
	/**
	 * Store passed under the "store" extra. Every use dereferences it, so the extra is required.
	 */
	private StoreNearData store;
	private GoodDetailRequest goodRequest;
	private RemarkBriefRequest commentRequest;
	/**
	 * Drives the dot indicators and auto scrolling of bannerPager. It is created in initData and
	 * must exist before showBanner runs.
	 */
	AutoScrollBanner bannerController;
	DetailPagerAdapter pagerAdapter;

	/**
	 * Per-rating comment counts, all starting at zero. ActionClickListener opens the matching
	 * comment list only when a count is above zero, and the "more" button only when their sum is.
	 */
	int goodCommentCount = 0;
	int badCommentCount = 0;
	int middleCommentCount = 0;

	private ExtendedWebView webView;
	/**
	 * Banner image paths; showGoodDetail replaces the list with the result's list, which may be
	 * null.
	 */
	private List<String> imageUrls;

	@InjectView(R.id.iv_back)
	ImageView mIvBack;
	@InjectView(R.id.iv_cart)
	ImageView mIvCart;
	@InjectView(R.id.tv_addtocart)
	TextView mTvAdd;
	@InjectView(R.id.tv_buy)
	TextView mTvBuy;
	@InjectView(R.id.vp_vertical) VerticalViewPager verticalViewPager;

	/**
	 * Pages in display order: the detail page at index 0 and the web page at index 1. The list is
	 * shared with DetailPagerAdapter.
	 */
	private List<View> pageViews;

	private ImageView shopImage;
	private TextView shopNameView;
	private TextView shopAddressView;
	private TextView shopDistanceView;
	private LinearLayout storeLayout;
	private TextView goodNameView;
	private TextView priceView;
	TextView originalPriceView;
	private LinearLayout selectLayout;
	private ImageView shareIcon;
	private ViewPager bannerPager;
	private LinearLayout pointLayout;
	private RelativeLayout pagerParent;

	private Button moreButton;
	LinearLayout commentLayout;
	TextView commentCountView;
	TextView goodCommentView;
	TextView middleCommentView;
	TextView badCommentView;
	ImageView userImage;
	TextView userNameView;
	RatingBar userStarBar;
	TextView userContentView;
	TextView userTimeView;

	/**
	 * Creates one ImageView per pager position and maps positions back onto the URL list, so the
	 * same images repeat as the user swipes.
	 */
	private class BannerPagerAdapter extends PagerAdapter {
		private List<String> imageUrls;

		public BannerPagerAdapter(List<String> imageUrls) {
			this.imageUrls = imageUrls;
		}

		// Loops endlessly unless there is exactly one image
		@Override
		public int getCount() {
			// The MAX_VALUE count lets the pager scroll forward practically without end, and
			// instantiateItem wraps positions with modulo. showBanner never passes an empty list.
			if (imageUrls.size() != 1) {
				return Integer.MAX_VALUE;
			} else {
				return 1;
			}
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			String url = new String();
			if (imageUrls != null && imageUrls.size() != 0) {
				// Modulo picks the image; with 3 URLs, position 7 shows index 1.
				url = imageUrls.get(position % imageUrls.size());
			}
			ImageView v = new ImageView(GoodDetailActivity.this);
			// url is null only when the list itself holds a null entry. In that case the default
			// store image is shown with no click handler.
			if (url != null) {
				ImageLoaderUtils.displayImage2(GoodDetailActivity.this, ApiUrls.getDataUrlFor(url), v, R.drawable.default_store);
				v.setOnClickListener(new ImageClickListener(url));
			} else {
				v.setImageResource(R.drawable.default_store);
			}
			// The view must be added to the container and returned as the page key, because
			// isViewFromObject compares the two by identity.
			container.addView(v);
			return v;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}
	}

	@Override
	protected void getIntentData() {
		goodId = getIntent().getIntExtra("goodid", 0);
		// getExtras() must be non-null and hold a StoreNearData under "store"; the next line
		// already dereferences it.
		store = (StoreNearData) getIntent().getExtras().getSerializable("store");
		log.debug("getIntentData", store.getName());
	}

	@Override
	protected void initView() {
		setContentView(R.layout.good_detail3);
		// Must follow setContentView, because the five @InjectView ids are looked up in the layout
		// it sets.
		ButterKnife.inject(this);
		pageViews = new LinkedList<>();

		// Inflated without a parent; the vertical pager attaches it later in
		// DetailPagerAdapter.instantiateItem.
		View detailPage = LayoutInflater.from(this).inflate(R.layout.gooddetail_pager1, null);

		shareIcon = (ImageView) detailPage.findViewById(R.id.iv_share);
		bannerPager = (ViewPager) detailPage.findViewById(R.id.vp_viewpage);
		pointLayout = (LinearLayout) detailPage.findViewById(R.id.ll_point);
		pagerParent = (RelativeLayout) detailPage.findViewById(R.id.rl_vpparent);

		goodNameView = (TextView) detailPage.findViewById(R.id.tv_goodname);
		priceView = (TextView) detailPage.findViewById(R.id.tv_price);
		originalPriceView = (TextView) detailPage.findViewById(R.id.tv_origion);
		// The strike-through flag is added to the existing flags, so anti-aliasing and the others stay set.
		originalPriceView.getPaint().setFlags(originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

		selectLayout = (LinearLayout) detailPage.findViewById(R.id.ll_select);
		commentLayout = (LinearLayout) detailPage.findViewById(R.id.ll_commment);
		commentCountView = (TextView) detailPage.findViewById(R.id.tv_commentnum);
		goodCommentView = (TextView) detailPage.findViewById(R.id.tv_goodcomment);
		middleCommentView = (TextView) detailPage.findViewById(R.id.tv_middlecomment);
		badCommentView = (TextView) detailPage.findViewById(R.id.tv_badcomment);

		userImage = (ImageView) detailPage.findViewById(R.id.iv_userimg);
		userNameView = (TextView) detailPage.findViewById(R.id.tv_username);
		userStarBar = (RatingBar) detailPage.findViewById(R.id.rb_userstar);
		userContentView = (TextView) detailPage.findViewById(R.id.tv_usercontent);
		userTimeView = (TextView) detailPage.findViewById(R.id.tv_usertime);

		moreButton = (Button) detailPage.findViewById(R.id.btn_more);

		shopImage = (ImageView) detailPage.findViewById(R.id.iv_shopimg);
		shopNameView = (TextView) detailPage.findViewById(R.id.tv_shopname);
		shopAddressView = (TextView) detailPage.findViewById(R.id.tv_shopaddress);
		shopDistanceView = (TextView) detailPage.findViewById(R.id.tv_shopdistance);

		storeLayout = (LinearLayout) detailPage.findViewById(R.id.ll_storelayout);
		// Added first, so it becomes the top page and the web page below becomes page 1.
		pageViews.add(detailPage);

		View webPage = LayoutInflater.from(this).inflate(R.layout.extendedwv_layout, null);
		webView = (ExtendedWebView) webPage.findViewById(R.id.wv_webview);
		pageViews.add(webPage);
		pagerAdapter = new DetailPagerAdapter(this, pageViews);
		verticalViewPager.setAdapter(pagerAdapter);

	}

	@Override
	protected void initData() {

		// Banner height is totalPage scaled by 400/640, multiplying before dividing to keep
		// integer precision; a totalPage of 1080 gives 675.
		pagerParent.getLayoutParams().height = AppConfig.totalPage * 400 / 640;

		bannerController = new AutoScrollBanner(this, bannerPager, pointLayout);
		imageUrls = new ArrayList<String>();
		// Relies on webView having been assigned in initView.
		initWebView();

		requestGoodDetail();
	}

	@Override
	protected void initListener() {
		bannerPager.setOnPageChangeListener(new GoodDetailPageChangeListener(this));

		// One listener serves all eleven clickable views and dispatches on view id.
		ActionClickListener listener = new ActionClickListener();
		mIvBack.setOnClickListener(listener);
		mIvCart.setOnClickListener(listener);
		shareIcon.setOnClickListener(listener);
		selectLayout.setOnClickListener(listener);
		goodCommentView.setOnClickListener(listener);
		middleCommentView.setOnClickListener(listener);
		badCommentView.setOnClickListener(listener);
		moreButton.setOnClickListener(listener);
		mTvAdd.setOnClickListener(listener);
		mTvBuy.setOnClickListener(listener);
		storeLayout.setOnClickListener(listener);

	}

	/**
	 * Serves a fixed list of pre-inflated pages. Views are attached and detached by position but
	 * never recreated, and no pager state is saved or restored.
	 */
	public class DetailPagerAdapter extends VerticalPagerAdapter {
		private List<View> pageViews;
		private Context context;

		public DetailPagerAdapter(Context context, List<View> pageViews) {
			super();

			this.context = context;
			this.pageViews = pageViews;
		}

		@Override
		public void startUpdate(View container) {
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((VerticalViewPager) container).addView(pageViews.get(position));

			return pageViews.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((VerticalViewPager) container).removeView(pageViews.get(position));
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public int getItemPosition(Object object) {

			return super.getItemPosition(object);
		}
	}

	/**
	 * Sends the detail query for goodId at the intent's store, with GoodDetailDataCallback
	 * receiving the result. Each call replaces goodRequest, so onDestroy cancels only the latest
	 * one.
	 */
	private void requestGoodDetail() {
		goodRequest = new GoodDetailRequest(this);
		RdApplication.getInstance().loadMember();
		goodRequest.queryGoodDetail(store.getID(), goodId, new GoodDetailDataCallback(this));
	}

	/**
	 * Requests the comment summary for goodId, passed as a string; each call replaces
	 * commentRequest.
	 */
	private void requestComments() {
		commentRequest = new RemarkBriefRequest(context);
		commentRequest.requestRemarkBrief(null, "" + goodId, new CommentStatsCallback(this));
	}

	/**
	 * Unlike initData, which sends only the detail request, this sends both the detail request and
	 * the comment request.
	 */
	@Override
	protected void loadData() {
		requestGoodDetail();
		requestComments();
	}

	/**
	 * Needs a non-null result and the intent's store. It points the web page at a fixed address
	 * and rebuilds the banner from the result's image list.
	 */
	void showGoodDetail(GoodDetailData result) {
		goodNameView.setText(result.getGoodsName());
		priceView.setText("￥" + result.getSell_price() + "元");
		originalPriceView.setText("原价200元");
		shopNameView.setText(store.getName());
		shopAddressView.setText(store.getAddr());
		// Dividing by 1000.0 forces floating-point division, so 1250 becomes 1.25 before it is
		// formatted to one decimal place.
		shopDistanceView.setText(NumberUtils.formatOneDigitDecimal(store.getDistance() / 1000.0) + "km"); // 距离以米计

		userNameView.setText("浙A12345 李先生");
		userContentView.setText("洗车洗的很干净，一点心意意思意思。");
		userTimeView.setText(result.getDesc());

		webView.loadUrl("http://www.baidu.com");

		imageUrls = result.getImagePathList();
		showBanner(imageUrls);

	}

	private void showBanner(List<String> imageUrls) {

		// A null or empty list takes the else branch, so BannerPagerAdapter always gets at least
		// one entry from here.
		if (imageUrls != null && imageUrls.size() > 0) {
			bannerPager.setAdapter(new BannerPagerAdapter(imageUrls));
			pointLayout.setVisibility(View.VISIBLE);

			bannerController.initPoints(10, imageUrls.size(), R.drawable.home_point_select_icon, R.drawable.home_point_normal_icon);
			// refresh and startAutoScroll run after initPoints, so scrolling starts with
			// indicators for the new list.
			bannerController.refresh();
			bannerController.startAutoScroll();
		} else {
			// INVISIBLE rather than GONE keeps the dot row's space in the layout.
			pointLayout.setVisibility(View.INVISIBLE);
			// Placeholder entry so a single default image is shown
			List<String> firstimages = new ArrayList<String>();
			firstimages.add("ddddd");
			// A one-element list makes getCount return 1, so this single page cannot be swiped.
			bannerPager.setAdapter(new BannerPagerAdapter(firstimages));
		}
	}

	class ActionClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = null;
			switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_cart:
				intent = new Intent(GoodDetailActivity.this, CartActivity.class);
				startActivity(intent);
				break;
			case R.id.iv_share:
				ToastUtils.showShortToast(GoodDetailActivity.this, "分享");
				break;
			case R.id.ll_select:
				new GoodDetailDialog(GoodDetailActivity.this, true).show();
				break;
			// COMMENT_TYPE 1, 2 and 3 go with good, middle and bad comments, and 0 with all of
			// them; each branch otherwise shows a toast instead of navigating.
			case R.id.tv_goodcomment:
				if (goodCommentCount > 0) {
					intent = new Intent(GoodDetailActivity.this, CommentActivity.class);
					intent.putExtra("COMMENT_TYPE", 1);
					intent.putExtra("GOOD_ID", goodId);
					startActivity(intent);
				} else {
					ToastUtils.showShortToast(context, "暂无好评");
				}
				break;
			case R.id.tv_middlecomment:
				if (middleCommentCount > 0) {
					intent = new Intent(GoodDetailActivity.this, CommentActivity.class);
					intent.putExtra("COMMENT_TYPE", 2);
					intent.putExtra("GOOD_ID", goodId);
					startActivity(intent);
				} else {
					ToastUtils.showShortToast(context, "暂无中评");
				}
				break;
			case R.id.tv_badcomment:
				if (badCommentCount > 0) {
					intent = new Intent(GoodDetailActivity.this, CommentActivity.class);
					intent.putExtra("COMMENT_TYPE", 3);
					intent.putExtra("GOOD_ID", goodId);
					startActivity(intent);
				} else {
					ToastUtils.showShortToast(context, "暂无差评");
				}
				break;
			case R.id.btn_more:
				// Sum of the three counts; when all are zero, only the no-more-comments toast
				// appears.
				if (badCommentCount + goodCommentCount + middleCommentCount > 0) {
					intent = new Intent(GoodDetailActivity.this, CommentActivity.class);
					intent.putExtra("COMMENT_TYPE", 0);
					intent.putExtra("GOOD_ID", goodId);
					startActivity(intent);
				} else {
					ToastUtils.showShortToast(context, "暂无更多评论");
				}
				break;
			case R.id.tv_addtocart:
				ToastUtils.showShortToast(GoodDetailActivity.this, "添加成功");
				break;
			case R.id.tv_buy:
				intent = new Intent(GoodDetailActivity.this, PayActivity.class);
				startActivity(intent);
				break;
			case R.id.ll_storelayout:
				intent = new Intent(GoodDetailActivity.this, StoreDetailActivity2.class);
				// Forwards the same store object under the same "store" key that getIntentData
				// reads.
				Bundle bundle = new Bundle();
				bundle.putSerializable("store", store);
				intent.putExtras(bundle);
				startActivity(intent);
				break;

			default:
				break;
			}
		}
	}

	class ImageClickListener implements View.OnClickListener {
		String imageUrl = null;

		public ImageClickListener(String imageUrl) {
			super();
			this.imageUrl = imageUrl;
		}

		@Override
		public void onClick(View v) {
			if (!TextUtils.isEmpty(imageUrl)) {
			}
		}
	}

	/**
	 * Wide viewport with overview mode fits pages to the screen width. JavaScript and DOM storage
	 * are enabled, and LOAD_NO_CACHE makes every load bypass the cache. Call only after initView
	 * has assigned webView.
	 */
	private void initWebView() {
		WebSettings webSettings = webView.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		webSettings.setDomStorageEnabled(true);
		webSettings.setLightTouchEnabled(false);

		webSettings.setLoadsImagesAutomatically(true);

		webView.setWebViewClient(new GoodDetailWebViewClient(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Either request may still be null if it was never issued, hence the checks.
		if (goodRequest != null) {
			goodRequest.cancel();
		}
		if (commentRequest != null) {
			commentRequest.cancel();
		}

	}

}
