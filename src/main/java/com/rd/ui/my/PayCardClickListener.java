/*
 * Starts PayCardActivity with request code 1015, passing the tapped member card's ID, name, price
 * as text, store ID, and ispay set to false.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.netdata.bean.MembCardData;
import com.rd.ui.mystore.PayCardActivity;

class PayCardClickListener implements View.OnClickListener {
	final CardActivity.MemberCardAdapter adapter;
	final MembCardData data;

	PayCardClickListener(CardActivity.MemberCardAdapter adapter, MembCardData data) {
		this.adapter = adapter;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity.context, PayCardActivity.class);
		Bundle bundle = new Bundle();
		bundle.putLong("cardid", data.getID());
		bundle.putString("cardname", data.getCardName());
		// The price is stored as a String, so the receiver has to read cardprice with getString.
		bundle.putString("cardprice", data.getPrice() + "");
		bundle.putInt("storeid", data.getStoreId());
		bundle.putBoolean("ispay", false);
		intent.putExtras(bundle);
		adapter.activity.startActivityForResult(intent, 1015);
	}
}
