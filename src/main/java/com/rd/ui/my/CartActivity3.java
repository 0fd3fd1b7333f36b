/*
 * Shows the shopping cart grouped by store in a pinned-header list. getIntentData takes the car
 * list from the application, initData builds the title bar and binds CartPinnedAdapter to the
 * stores list, and loadData queries the cart with three empty arguments and a
 * CartStoreLoadCallback.
 */
package com.rd.ui.my;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.CartPinnedAdapter;
import com.rd.customer.R;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.TempStore;
import com.rd.request.CartRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pinnedheaderlistview.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;

public class CartActivity3 extends BaseActivity{
	private TitleBarHelper titleBar;
	@InjectView(R.id.lv_pinnedListView) PinnedHeaderListView mListView;
	CartPinnedAdapter storeAdapter;
	
	private CartRequest cartRequest;
	private List<CarData> cars;
	/**
	 * stores is created with the object, so it already exists when initData hands it to the
	 * adapter, which shares the same list.
	 */
	List<TempStore> stores = new ArrayList<TempStore>();
	
	@Override
	protected void getIntentData() {
		// A null list from the application becomes an empty one, so cars is never null after
		// getIntentData.
		cars = RdApplication.getInstance().loadCarList();
		if(cars == null){
			cars = new ArrayList<CarData>();
		}
	}

	@Override
	protected void initView() {
		setContentView(R.layout.my_cart3_layout);
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("我的购物车");
		titleBar.setBackButton(this);
		storeAdapter = new CartPinnedAdapter(context, stores);
		mListView.setAdapter(storeAdapter);
		
	}

	@Override
	protected void initListener() {}

	@Override
	protected void loadData() {
		requestCart();
	}
	
	private void requestCart(){
		// Unlike the other screens, no loading dialog is shown before this query.
		cartRequest = new CartRequest(context);
		cartRequest.queryCart("", "", "", new CartStoreLoadCallback(this));
	}

}
