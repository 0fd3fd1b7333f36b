/*
 * Handles a tap on a store's phone control in the tech list. A store with no number gets a short
 * toast; otherwise its comma-separated numbers are listed in a multi-number dialog.
 */
package com.rd.ui.mall;

import android.text.TextUtils;
import android.view.View;

import com.rd.util.ToastUtils;
import com.rd.netdata.bean.StoreNearData;
import com.rd.views.MorePhoneDialog;

import java.util.ArrayList;

class TechListPhoneClickListener implements View.OnClickListener {
	final TechListActivity.ImTechAdapter adapter;
	final StoreNearData storeData;

	TechListPhoneClickListener(TechListActivity.ImTechAdapter adapter,
			StoreNearData storeData) {
		this.adapter = adapter;
		this.storeData = storeData;
	}

	@Override
	public void onClick(View v) {

		String tel = storeData.getTel();
		if (TextUtils.isEmpty(tel)) {
			ToastUtils.showShortToast(adapter.outer.context, "暂无电话号码");
		} else {
			ArrayList<String> phones = new ArrayList<>();
			// split drops trailing empty pieces, so "a,b," gives two entries, while "a,,b" keeps
			// an empty middle entry.
			String[] phoneArray = tel.split(",");
			if (phoneArray.length > 0) {
				for (String phone : phoneArray) {
					phones.add(phone);
				}
			}
			adapter.outer.phoneDialog = new MorePhoneDialog(
					adapter.outer.context, true, phones);
			adapter.outer.phoneDialog.show();

		}

	}
}
