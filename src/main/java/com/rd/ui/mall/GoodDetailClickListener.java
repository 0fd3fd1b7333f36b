/*
 * Opens the goods detail screen on click, starting it from the activity that the goods adapter it
 * was built with holds as outer.
 */
package com.rd.ui.mall;

import android.content.Intent;
import android.view.View;

import com.rd.ui.home.GoodDetailActivity;

class GoodDetailClickListener implements View.OnClickListener {
	
	final ShopItemActivity.GoodsAdapter owner;
	
	GoodDetailClickListener(ShopItemActivity.GoodsAdapter owner){
		this.owner = owner;
	}
	
	@Override 
	public void onClick(View v) {		
		Intent intent = new Intent(owner.outer,GoodDetailActivity.class);		
		owner.outer.startActivity(intent);
	}

}
