/*
 * Handles a tap on a store's phone control in the search list. A store with no number gets a short
 * toast; otherwise a confirm dialog carrying that number is shown.
 */
package com.rd.ui.mall;

import android.text.TextUtils;
import android.view.View;

import com.rd.util.ToastUtils;
import com.rd.netdata.bean.StoreNearData;
import com.rd.views.TipDialog;

class SearchPhoneClickListener implements View.OnClickListener {
	final SearchTechActivity.ImTechAdapter adapter;
	final StoreNearData storeData;
	SearchPhoneClickListener(SearchTechActivity.ImTechAdapter adapter, StoreNearData storeData) {
		this.adapter = adapter;
		this.storeData = storeData;
	}

	@Override
	public void onClick(View v) {

		// Null and empty numbers both take the toast branch.
		if (TextUtils.isEmpty(storeData.getTel())) {
			ToastUtils.showShortToast(adapter.outer.context,"暂无电话号码");
		} else {
			adapter.outer.dialog = new TipDialog(adapter.outer.context, true,"确认拨打商家电话?",storeData.getTel());
			adapter.outer.dialog.show();
			
		}
	
	}

}
