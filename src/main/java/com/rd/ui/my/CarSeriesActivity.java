/*
 * Lists the car series of one brand, whose id comes from the CAR_BRAND_ID intent extra. After
 * injection a refresh helper is built over the pull-to-refresh frame and the load-more container,
 * CarSeriesRefreshListener is registered with it, and loadData triggers a refresh. requestSeries
 * shows the loading dialog and queries series for brandId through CarSeriesRequestCallback. The
 * series list is shared with CarSeriesAdapter, and onDestroy cancels the most recent query.
 */
package com.rd.ui.my;

import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.CarSeriesAdapter;
import com.rd.customer.R;
import com.rd.netdata.bean.CarSerialData;
import com.rd.request.CarSerialRequest;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;

public class CarSeriesActivity extends BaseActivity{
	private TitleBarHelper titleBar;
	@InjectView(R.id.lv_listview) ListView mListview;
	@InjectView(R.id.ptr_frame) PtrClassicFrameLayout mPtrFrameLayout;
	@InjectView(R.id.ptr_container) LoadMoreListViewContainer mPtrContainer;
	
	ArrayList<CarSerialData> series;
	CarSeriesAdapter adapter;
	in.srain.cube.views.ptr.Refresh ptrHelper;
	
	private String brandId;
	private CarSerialRequest seriesRequest;
	
	@Override
	protected void getIntentData(){
		// brandId is null when the extra is absent.
		brandId = this.getIntent().getStringExtra("CAR_BRAND_ID");
	}

	@Override
	protected void initView() {
		setContentView(R.layout.listview_with_head);
		ButterKnife.inject(this);
		// Unlike the model screen, the helper also gets the load-more container; both views must
		// already be injected.
		ptrHelper = new in.srain.cube.views.ptr.Refresh(context, mPtrFrameLayout, mPtrContainer);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("车型选择");
		titleBar.setBackButton(this);
		
		series = new ArrayList<CarSerialData>();
		adapter = new CarSeriesAdapter(context, series);
		mListview.setAdapter(adapter);
	}

	@Override
	protected void initListener() {
		ptrHelper.setRefreshing(mListview, new CarSeriesRefreshListener(this));
		mListview.setOnItemClickListener(new CarSeriesItemClickListener(this));
	}

	@Override
	protected void loadData() {
		// Loading starts through the refresh helper, not through a direct call to requestSeries.
		ptrHelper.refreshing();
	}
	
	final void requestSeries(){
		loadingDialog.show();
		// Each call replaces seriesRequest, so only the latest query is cancelled in onDestroy.
		seriesRequest = new CarSerialRequest(context);
		seriesRequest.querySerials(brandId, new CarSeriesRequestCallback(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if(seriesRequest != null){
			seriesRequest.cancel();
		}
	}
}
