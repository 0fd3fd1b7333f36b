/*
 * Handles a tap on a card row's pay button in StoreMembFragment by opening PayCardActivity for a
 * result, or a chooser dialog. It branches on the owned-card list in the same way as
 * CardDetailClickListener. One valid owned card sends that card's id with ispay false, several
 * show the chooser, and no owned card sends the card type's ID with ispay true. Before each launch
 * the row position is stored in the fragment's selectedPosition.
 */
package com.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.util.ToastUtils;
import com.rd.netdata.bean.StoreMembData;
import com.rd.ui.mystore.PayCardActivity;
import com.rd.views.TipListViewDialog;

class PayCardClickListener implements View.OnClickListener {
	final StoreMembFragment.StoreMembAdapter holder;
	final StoreMembData storeMemb;
	final int position;

	PayCardClickListener(StoreMembFragment.StoreMembAdapter holder, StoreMembData storeMemb, int position) {
		this.holder = holder;
		this.storeMemb = storeMemb;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (storeMemb.getCardid_list() != null && storeMemb.isHasCard()) {
			if (storeMemb.getCardid_list().size() == 1) {
				// An expired single card shows only a long toast and opens nothing.
				if (storeMemb.getCardid_list().get(0).isExpire()) {
					ToastUtils.showLongToast(holder.fragment.getContext(), "该卡已过期,请联系前台进行充值");
				} else {
					Intent payCard = new Intent(holder.fragment.activity, PayCardActivity.class);
					Bundle bundle = new Bundle();
					// The card id goes into the bundle as a long and the store id as an int,
					// unlike the string extras CardDetailClickListener sends.
					bundle.putLong("cardid", storeMemb.getCardid_list().get(0).getId());
					bundle.putString("cardname", storeMemb.getName());
					bundle.putString("cardprice", storeMemb.getPrice());
					bundle.putInt("storeid", holder.fragment.store.getID());
					bundle.putBoolean("ispay", false);
					payCard.putExtras(bundle);
					// selectedPosition is written before launching; the fragment's result handling
					// must match request code 1015.
					holder.fragment.selectedPosition = position;
		            holder.fragment.startActivityForResult(payCard, 1015);
				}
			}else{
				// Same title, data and store as the detail chooser, but with mode 1.
				holder.fragment.tipDialog = new TipListViewDialog(holder.fragment.activity,true, "请选择您想操作的会员卡",storeMemb, holder.fragment.store, 1);
				holder.fragment.tipDialog.show();
			}
        }else{
        	// With no owned card, the card type's own ID is sent as the card id.
        	Intent payCard = new Intent(holder.fragment.activity, PayCardActivity.class);
        	Bundle bundle = new Bundle();
			bundle.putLong("cardid", storeMemb.getID());
			bundle.putString("cardname", storeMemb.getName());
			bundle.putString("cardprice", storeMemb.getPrice());
			bundle.putInt("storeid", holder.fragment.store.getID());
			bundle.putBoolean("ispay", true);
			payCard.putExtras(bundle);
			holder.fragment.selectedPosition = position;
            holder.fragment.startActivityForResult(payCard, 1015);
        }
	}
}
