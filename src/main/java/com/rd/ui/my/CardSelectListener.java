/*
 * Calls showCardDetail with the new index whenever the card view selects another page.
 */
package com.rd.ui.my;

import com.rd.widget.cardview.CardView;

class CardSelectListener implements CardView.OnCardSelectListener {
	final CardActivity activity;

	CardSelectListener(CardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int index) {
		activity.showCardDetail(index);
	}
}
