/*
 * Gives a screen one object for driving pull-down refresh on a PtrFrameLayout and, optionally,
 * load-more on a LoadMoreListViewContainer. Both constructors enable pulling and install a
 * material-style header; the second also switches the container to a wave footer and starts with
 * load-more off. Callers register callbacks with setRefreshing or setRefreshing2, start a refresh
 * with refreshing, and call refreshComplete when their loading ends. setRefreshing2 uses the
 * container without a null check, so it needs the three-argument constructor.
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.rd.R;
import com.rd.util.DensityUtil;

import in.srain.cube.views.ptr.header.MaterialHeader;
import in.srain.cube.views.ptr.header.StoreHouseHeader;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class Refresh {
	private Context mContext;
	private PtrFrameLayout mPtrFrameLayout;
	/**
	 * Null when the two-argument constructor is used; the methods other than setRefreshing2 check
	 * for null before touching it.
	 */
	private LoadMoreListViewContainer mPtrContainer;

	public Refresh(Context mContext, PtrFrameLayout mPtrFrameLayout) {
		this.mContext = mContext;
		this.mPtrFrameLayout = mPtrFrameLayout;
		refreshHasPull(true);
		initMaterial();
	}

	public Refresh(Context mContext, PtrFrameLayout mPtrFrameLayout,
			LoadMoreListViewContainer mPtrContainer) {
		this.mContext = mContext;
		this.mPtrFrameLayout = mPtrFrameLayout;
		this.mPtrContainer = mPtrContainer;
		refreshHasPull(true);
		this.mPtrContainer.useWaveFooter();
		initMaterial();
		refreshHasMore(false);
	}

	private void initStoreHouse() {
		final StoreHouseHeader header = new StoreHouseHeader(mContext);
		header.setTextColor(Color.parseColor("#333333"));
		int p = DensityUtil.dpToPx(mContext, 17);
		header.setPadding(0, p, 0, p);
		header.initWithString(mContext.getString(R.string.pulldown_string), p);
		// Gives the text header longer timings than the material header: at least 1000 ms of
		// loading and 1500 ms to close.
		mPtrFrameLayout.setLoadingMinTime(1000);
		mPtrFrameLayout.setDurationToCloseHeader(1500);
		mPtrFrameLayout.setHeaderView(header);
		mPtrFrameLayout.addPtrUIHandler(header);
		mPtrFrameLayout.setPinContent(false);
		mPtrFrameLayout.setPullToRefresh(false);
	}

	private void initMaterial() {
		final MaterialHeader header = new MaterialHeader(mContext);
		int[] colors = mContext.getResources().getIntArray(
				R.array.google_colors);
		header.setColorSchemeColors(colors);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the padding below is in raw pixels, not dp.
		header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
		header.setPadding(0, 20, 0, 20);
		header.setPtrFrameLayout(mPtrFrameLayout);
		mPtrFrameLayout.setLoadingMinTime(500);
		mPtrFrameLayout.setDurationToCloseHeader(500);
		mPtrFrameLayout.setHeaderView(header);
		mPtrFrameLayout.addPtrUIHandler(header);
		// Pinned content stays still while the spinner header is drawn over it.
		mPtrFrameLayout.setPinContent(true);
		mPtrFrameLayout.setPullToRefresh(false);
	}

	public void refreshing() {
		// Only the auto refresh waits 150 ms; load-more is turned off right away, before that
		// refresh starts.
		mPtrFrameLayout.postDelayed(new Runnable() {
			@Override
			public void run() {
				mPtrFrameLayout.autoRefresh(true);
			}
		}, 150);
		if (mPtrContainer != null) {
			refreshHasMore(false);
		}
	};

	public void refreshComplete() {
		mPtrFrameLayout.refreshComplete();
		if (mPtrContainer != null) {
			// Hides the footer once the refresh is done.
			mPtrContainer.setFooterVisiable(false);
		}
	};

	public void refreshHasMore(boolean hasmore) {
		if (mPtrContainer != null) {
			mPtrContainer.setHasMore(hasmore);
		}
	};

	public void refreshHasPull(boolean pulltorefresh) {
		// Whatever the argument is, load-more is also reset to off, so callers must call
		// refreshHasMore(true) again afterwards.
		mPtrFrameLayout.setEnabled(pulltorefresh);
		if (mPtrContainer != null) {
			mPtrContainer.setHasMore(false);
		}
	};

	public void setRefreshing(final View mycontent,
			final SetRefreshHandler1 handler) {
		mPtrFrameLayout.setPtrHandler(new PtrHandler() {

			public boolean checkCanDoRefresh(PtrFrameLayout frame,
					View content, View header) {
				// Tests the view passed in, not the frame's own content, so pulling starts only
				// when that view cannot scroll further up.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame,
						mycontent, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				handler.onPullDown();
			}

		});
	};

	public void setRefreshing2(final View mycontent,
			final SetRefreshHandler2 handler) {
		mPtrFrameLayout.setPtrHandler(new PtrHandler() {

			public boolean checkCanDoRefresh(PtrFrameLayout frame,
					View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame,
						mycontent, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				handler.onPullDown();
			}

		});

		mPtrContainer.setLoadMoreHandler(new LoadMoreHandler() {

			@Override
			public void onLoadMore(LoadMoreContainer loadMoreContainer) {
				handler.onPullUp();
			}
		});
	};

	public interface SetRefreshHandler2 {
		public void onPullDown();

		public void onPullUp();
	}

	public interface SetRefreshHandler1 {
		public void onPullDown();

	}
}
