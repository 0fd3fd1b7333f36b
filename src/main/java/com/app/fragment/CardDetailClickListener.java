/*
 * Handles a tap on a membership card row in StoreMembFragment by opening the card detail screen,
 * or a chooser dialog when the member owns several cards of this type. The holder gives access to
 * the hosting fragment, its activity and the store, and storeMemb supplies the card data. Both
 * detail launches use the same extra keys. The owned-card path reads expiry, item list, balance
 * and id from the first owned card and sends ispay false; the other path reads them from storeMemb
 * itself and sends ispay true.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.StoreMembData;
import com.rd.ui.mystore.CardDetailActivity;
import com.rd.views.TipListViewDialog;

import java.io.Serializable;

class CardDetailClickListener implements View.OnClickListener {
	final StoreMembFragment.StoreMembAdapter holder;
	final StoreMembData storeMemb;

	CardDetailClickListener(StoreMembFragment.StoreMembAdapter holder, StoreMembData storeMemb) {
		this.holder = holder;
		this.storeMemb = storeMemb;
	}

	@Override
	public void onClick(View v) {
		// The owned-card path needs both a non-null card list and the hasCard flag;
		// MembCardCallback sets the two together when it matches purchased cards to this card
		// type.
		if (storeMemb.getCardid_list() != null && storeMemb.isHasCard()) {
			// Exactly one owned card goes straight to the detail screen; two or more show the
			// chooser instead.
			if (storeMemb.getCardid_list().size() == 1) {
				Intent intent = new Intent(holder.fragment.activity, CardDetailActivity.class);
				intent.putExtra("STORE_NAME", holder.fragment.store.getStoreName());
				intent.putExtra("DEADLINE", storeMemb.getCardid_list().get(0).getExpiretime());
				intent.putExtra("CARD_LIST", (Serializable)storeMemb.getCardid_list().get(0).getMemberCardInfoList());
				intent.putExtra("BALANCE",storeMemb.getCardid_list().get(0).getBalance());
				// Concatenating with an empty string sends ids and price as String extras, so the
				// detail screen has to read them as strings.
				intent.putExtra("MY_CARD_ID", ""+storeMemb.getCardid_list().get(0).getId());
				intent.putExtra("MY_CARD_NAME", storeMemb.getName());
				intent.putExtra("CARD_STORE_ID", ""+holder.fragment.store.getID());
				intent.putExtra("CARD_COLOR", storeMemb.getCardColor());
				intent.putExtra("CARD_STATE", storeMemb.getStatus());
				intent.putExtra("CARD_PRICE", ""+storeMemb.getPrice());
				intent.putExtra("ispay", false);
				holder.fragment.startActivity(intent);
			}else{
				// The chooser gets this card type and the store and is kept in the fragment's
				// tipDialog; mode 2 is passed here, where PayCardClickListener passes 1.
				holder.fragment.tipDialog = new TipListViewDialog(holder.fragment.activity,true, "请选择您想操作的会员卡",storeMemb, holder.fragment.store, 2);
				holder.fragment.tipDialog.show();
			}
        }else{
        	// With no owned card, every value comes from the card type's own fields, and ispay is
        	// the opposite of the owned path.
        	Intent intent = new Intent(holder.fragment.activity, CardDetailActivity.class);
			intent.putExtra("STORE_NAME", holder.fragment.store.getStoreName());
			intent.putExtra("DEADLINE", storeMemb.getExpireTime());
			intent.putExtra("CARD_LIST", (Serializable)storeMemb.getItemList());
			intent.putExtra("BALANCE",storeMemb.getBalance());
			intent.putExtra("MY_CARD_ID", ""+storeMemb.getID());
			intent.putExtra("MY_CARD_NAME", storeMemb.getName());
			intent.putExtra("CARD_STORE_ID", ""+holder.fragment.store.getID());
			intent.putExtra("CARD_COLOR", storeMemb.getCardColor());
			intent.putExtra("CARD_STATE", storeMemb.getStatus());
			intent.putExtra("CARD_PRICE", ""+storeMemb.getPrice());
			intent.putExtra("ispay", true);
			holder.fragment.startActivity(intent);
        }
	}
}
