/*
 * Toggles the shop item selection panel, using the activity's panelShown flag to choose between
 * hiding and showing it.
 */
package com.rd.ui.mall;

import android.view.View;

class ShopItemToggleListener implements View.OnClickListener {
	final ShopItemActivity activity;
	ShopItemToggleListener(ShopItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if(activity.panelShown){
			activity.hideSelectPanel();
		}else{
			activity.showSelectPanel();
		}
	
	}

}
