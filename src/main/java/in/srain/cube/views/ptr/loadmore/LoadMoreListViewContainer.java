package in.srain.cube.views.ptr.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rd.customer.R;

/**
 * Wraps the ListView declared inside it in the layout. When a scroll comes to rest with the last
 * row shown while more pages are expected, the footer appears and the handler is asked for the
 * next page once; setHasMore or setFooterVisiable(false) ends that load.
 */
public class LoadMoreListViewContainer extends LinearLayout implements LoadMoreContainer {

	private ListView mListView;
	private LinearLayout mFooter;
	private LoadMoreHandler mHandler;
	private boolean mHasMore = false;
	private boolean mLoading = false;

	public LoadMoreListViewContainer(Context context) {
		super(context);
	}

	public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof ListView) {
				mListView = (ListView) getChildAt(i);
				break;
			}
		}
		if (mListView != null) {
			mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
							&& view.getLastVisiblePosition() >= view.getCount() - 1) {
						loadMore();
					}
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				}
			});
		}
	}

	/**
	 * Adds the footer row: a small spinner with the loading text, hidden until a load starts.
	 */
	public void useWaveFooter() {
		if (mFooter != null || mListView == null) {
			return;
		}
		mFooter = new LinearLayout(getContext());
		mFooter.setGravity(Gravity.CENTER);
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		mFooter.setPadding(0, padding, 0, padding);
		ProgressBar progress = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
		mFooter.addView(progress);
		TextView text = new TextView(getContext());
		text.setText(R.string.loadmore_loading);
		text.setPadding(padding, 0, 0, 0);
		mFooter.addView(text);
		mFooter.setVisibility(View.GONE);
		// The row itself stays; only its content goes, so a hidden footer takes no height.
		FrameLayout row = new FrameLayout(getContext());
		row.addView(mFooter);
		mListView.addFooterView(row, null, false);
	}

	@Override
	public void setHasMore(boolean hasMore) {
		mHasMore = hasMore;
		mLoading = false;
		if (!hasMore) {
			setFooterVisiable(false);
		}
	}

	/**
	 * Hiding the footer also ends the load in progress.
	 */
	public void setFooterVisiable(boolean visible) {
		if (!visible) {
			mLoading = false;
		}
		if (mFooter != null) {
			mFooter.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void setLoadMoreHandler(LoadMoreHandler handler) {
		mHandler = handler;
	}

	private void loadMore() {
		if (!mHasMore || mLoading || mHandler == null) {
			return;
		}
		mLoading = true;
		setFooterVisiable(true);
		mHandler.onLoadMore(this);
	}
}
