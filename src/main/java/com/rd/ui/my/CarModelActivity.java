/*
 * Lists the car models of one series, whose id comes from the CAR_SERIES_ID intent extra. After
 * injection a pull-to-refresh helper wraps the frame and list, CarModelRefreshListener is
 * registered with it, and loadData starts a refresh. requestModels shows the loading dialog and
 * queries models for seriesId through CarModelRequestCallback. The models list is shared with
 * CarModelAdapter, and onDestroy cancels the most recent query.
 */
package com.rd.ui.my;

import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.CarModelAdapter;
import com.rd.customer.R;
import com.rd.netdata.bean.CarModelData;
import com.rd.request.CarModelRequest;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;

public class CarModelActivity extends BaseActivity{
	private TitleBarHelper titleBar;
	@InjectView(R.id.lv_listview) ListView mListview;
	@InjectView(R.id.ptr_frame) PtrClassicFrameLayout mPtrFrameLayout;
	
	ArrayList<CarModelData> models;
	CarModelAdapter adapter;
	in.srain.cube.views.ptr.Refresh ptrHelper;
	
	private String seriesId;
	private CarModelRequest modelRequest;
	
	@Override
	protected void getIntentData() {
		// seriesId is null when the extra is absent.
		seriesId = this.getIntent().getStringExtra("CAR_SERIES_ID");
	}

	@Override
	protected void initView() {
		setContentView(R.layout.listview_with_head);
		ButterKnife.inject(this);
		// The helper needs mPtrFrameLayout, so it has to be built after ButterKnife.inject.
		ptrHelper = new in.srain.cube.views.ptr.Refresh(context, mPtrFrameLayout);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("车型选择");
		titleBar.setBackButton(this);
		models = new ArrayList<CarModelData>();
		adapter = new CarModelAdapter(context, models);
		mListview.setAdapter(adapter);
	}

	@Override
	protected void initListener() {
		ptrHelper.setRefreshing(mListview, new CarModelRefreshListener(this));
		
		mListview.setOnItemClickListener(new CarModelItemClickListener(this));
	}

	@Override
	protected void loadData() {
		// Loading starts by triggering the pull-to-refresh rather than by calling requestModels
		// directly.
		ptrHelper.refreshing();
	}
	
	final void requestModels(){
		loadingDialog.show();
		// Each call replaces modelRequest, so only the latest query can be cancelled in onDestroy.
		modelRequest = new CarModelRequest(context);
		modelRequest.queryModels(seriesId, new CarModelRequestCallback(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(modelRequest != null){
			modelRequest.cancel();
		}
	}
}
