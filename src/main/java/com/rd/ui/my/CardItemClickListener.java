/*
 * Shows a card's detail in CardActivity when the user taps it, passing the tapped position to
 * showCardDetail.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.widget.cardview.CardView;

class CardItemClickListener implements CardView.OnCardItemClickListener {
	final CardActivity activity;

	CardItemClickListener(CardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(View view, int position) {
		activity.showCardDetail(position);
	}
}
