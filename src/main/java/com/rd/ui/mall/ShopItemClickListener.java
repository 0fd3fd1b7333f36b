/*
 * Reacts to a row tap in the shop item list by closing the selection panel, then showing a short
 * toast with the tapped row's position.
 */
package com.rd.ui.mall;

import android.view.View;
import android.widget.AdapterView;

import com.rd.util.ToastUtils;

class ShopItemClickListener implements AdapterView.OnItemClickListener {
	final ShopItemActivity activity;
	ShopItemClickListener(ShopItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		activity.hideSelectPanel();
		ToastUtils.showShortToast(activity,"I am "+position);
		
	}

}
