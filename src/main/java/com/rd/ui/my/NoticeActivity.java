/*
 * Lists notices, starting from a list passed in the "NOTICE_DATA" extra and filling it by
 * pull-to-refresh when that list is empty. initView wraps the frame and container in a Refresh
 * helper with load-more turned off, and both initListener and loadData depend on that helper.
 * loadNotices sends a NoticeRequest with the user's token and a NoticeLoadCallback, and onDestroy
 * cancels the latest request.
 */
package com.rd.ui.my;

import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.NoticeAdapter;
import com.rd.customer.R;
import com.rd.netdata.bean.NoticeData;
import com.rd.request.NoticeRequest;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.Refresh;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;

/**
 * 消息列表
 */
public class NoticeActivity extends BaseActivity {

	@InjectView(R.id.lv_listview)
	ListView mListView;
	@InjectView(R.id.ptr_container)
    LoadMoreListViewContainer mPtrContainer;
	@InjectView(R.id.ptr_frame)
	PtrFrameLayout mPtrFrameLayout;

	private TitleBarHelper titleBar;
	
    NoticeAdapter noticeAdapter;
    ArrayList<NoticeData> notices;
    Refresh pullToRefresh;
    private NoticeRequest noticeLoader;

	/**
	 * Each call replaces noticeLoader, so onDestroy can cancel only the most recent request.
	 */
	final void loadNotices(){
		noticeLoader = new NoticeRequest(context);
		String token = getToken();
		noticeLoader.queryNotices(token, 10, new NoticeLoadCallback(this));
	}

	@Override
	protected void getIntentData() {
		// A missing extra gives null, which is replaced by an empty list so the adapter always
		// receives a list.
		notices = (ArrayList<NoticeData>) getIntent().getSerializableExtra("NOTICE_DATA");
		if(notices == null){
			notices = new ArrayList<NoticeData>();
		}
	}

	@Override
	protected void initView() {
		setContentView(R.layout.listview_with_head);
		ButterKnife.inject(this);
		pullToRefresh = new Refresh(context, mPtrFrameLayout, mPtrContainer);
		pullToRefresh.refreshHasMore(false);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("消息中心");
		titleBar.setBackButton(context);
		noticeAdapter = new NoticeAdapter(context,notices);
		mListView.setAdapter(noticeAdapter);
	}

	@Override
	protected void initListener() {
		pullToRefresh.setRefreshing(mListView, new NoticeRefreshListener(this));
	}

	@Override
	protected void loadData() {
		// A refresh starts on its own only when no notices came in; a non-empty extra is shown as
		// passed.
		if( notices == null || notices.size() <= 0){
			pullToRefresh.refreshing();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (noticeLoader != null) {
			noticeLoader.cancel();
		}
	}
}
