/*
 * Carries the open card's id, name, price, store and pay flag from the detail screen into a Bundle
 * for the pay screen.
 */
package com.rd.ui.mystore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The buy or recharge button of the card detail opens the pay screen for this card.
 */
class OpenPayCardListener implements View.OnClickListener {
    final CardDetailActivity activity;

    OpenPayCardListener(CardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, PayCardActivity.class);
        Bundle bundle = new Bundle();
        // The extras are read by key and type, so the receiver must use these exact names, with
        // cardid as a long and storeid as an int.
        bundle.putLong("cardid", activity.cardId);
        bundle.putString("cardname", activity.cardName);
        bundle.putString("cardprice", activity.cardPrice);
        bundle.putInt("storeid", activity.storeId);
        bundle.putBoolean("ispay", activity.isPay);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
