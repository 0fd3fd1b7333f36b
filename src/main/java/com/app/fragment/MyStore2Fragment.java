/*
 * Shows the user's stores in a pinned-header list with three fixed groups: stores with a member
 * card, stores with past transactions and saved stores. initViews builds the empty groups and
 * binds the adapter to them. fetchStores sends a store request with the saved latitude and
 * longitude and passes this fragment to its callback. Fetching runs again on loadData, on becoming
 * visible or unhidden, and on every Status event, and each new fetch cancels the one before it.
 */
package com.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.StoreAdapter2;
import com.rd.customer.R;
import com.rd.event.Status;
import com.rd.netdata.bean.ConsumedStoreDTOs;
import com.rd.netdata.bean.MyStoreShitData;
import com.rd.request.StoreCollectRequest;
import com.rd.ui.RdApplication;
import com.rd.ui.home.MainActivity;
import com.rd.util.ToastUtils;
import com.rd.views.LoadingDialog;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pinnedheaderlistview.PinnedHeaderListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class MyStore2Fragment extends BaseFragment {

	@InjectView(R.id.lv_pinnedListView)
	PinnedHeaderListView mListView;

	private TitleBarHelper titleBar;
	private MainActivity mainActivity;
	public LoadingDialog loadingDialog;
	EmptyView emptyView;

	StoreAdapter2 adapter;
	/**
	 * A TreeSet ordered by the store-id comparator, so stores that the comparator judges equal are
	 * kept only once.
	 */
	Set<ConsumedStoreDTOs> sortedStores = new TreeSet<ConsumedStoreDTOs>(
			new ConsumedStoreIdComparator(this));
	/**
	 * Group list shared with the adapter; initViews creates it, and the order in which groups are
	 * added is the order of the headers.
	 */
	List<MyStoreShitData> stores;

	private StoreCollectRequest locationRequest;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.my_store_fragment, container,
				false);
		ButterKnife.inject(this, view);
		// Needs mainActivity from onAttach; once this dialog exists, fetchStores is allowed to
		// run.
		loadingDialog = new LoadingDialog(mainActivity, true);
		emptyView = new EmptyView(mainActivity.getWindow(), view);
		emptyView.setEmptyContent(R.drawable.no_history_of_stores,
				R.string.not_menber);
		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a MainActivity, or the cast fails.
		mainActivity = (MainActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);

		if (locationRequest != null) {
			locationRequest.cancel();
		}
	}

	public void onEventMainThread(Status status) {
		fetchStores();
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initViews(View view) {
		titleBar = new TitleBarHelper(mainActivity.getWindow(), view);
		titleBar.setTitle("我的门店");

		stores = new ArrayList<MyStoreShitData>();
		addStoreGroup("持有会员卡的门店");
		addStoreGroup("历史交易的门店");
		addStoreGroup("收藏的门店");

		adapter = new StoreAdapter2(mainActivity, stores);
		mListView.setAdapter(adapter);
	}

	@Override
	protected void setListeners() {
		mListView.setOnItemClickListener(new MyStoreGroupClickListener(this));
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			fetchStores();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			fetchStores();
		}
	}

	private void addStoreGroup(final String name) {
		MyStoreShitData groupData = new MyStoreShitData();
		groupData.name = name;
		groupData.storeData = new ArrayList<ConsumedStoreDTOs>();
		stores.add(groupData);
	}

	@Override
	protected void loadData() {
		fetchStores();
	}

	private void fetchStores() {
		// Returns early before createView, so a visibility hint or event that arrives before the
		// view exists sends nothing.
		if (loadingDialog == null) {
			return;
		}
		loadingDialog.show();

		// Keeps one request in flight by cancelling the previous one.
		if (locationRequest != null) {
			locationRequest.cancel();
		}
		locationRequest = new StoreCollectRequest(mainActivity);
		String lat = RdApplication.getInstance().prefs.getString("LATITUDE",
				"");
		String lng = RdApplication.getInstance().prefs.getString("LONGITUDE",
				"");

		// Missing coordinates only show a toast, and the request is still sent with the empty
		// strings.
		if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
			ToastUtils.showShortToast(mainActivity, "无法定位您的位置");
		}
		locationRequest
				.collectStore(lng, lat, new MyStoreCollectCallback(this));
	}
}
