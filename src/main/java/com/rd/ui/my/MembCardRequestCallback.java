/*
 * Fills CardActivity with member cards from the card list request, and dismisses the loading
 * dialog on either outcome.
 */
package com.rd.ui.my;

import com.rd.netdata.result.MembCardListResult;
import com.rd.request.MemberCardRequest;

class MembCardRequestCallback implements MemberCardRequest.MemberCardListener {
	final CardActivity activity;

	MembCardRequestCallback(CardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
	}

	@Override
	public void onSuccess(MembCardListResult result) {
		// Null or empty data keeps the previous cards; otherwise a fresh MemberCardAdapter is
		// built and set, and the visible count equals the card count.
		if (result.getData() != null && result.getData().size() > 0) {
			activity.cards.clear();
			activity.cards.addAll(result.getData());
			activity.mCardView.setMaxVisibleCount(activity.cards.size());
			activity.cardAdapter = activity.new MemberCardAdapter(activity.context);
			activity.mCardView.setAdapter(activity.cardAdapter);
			activity.cardAdapter.notifyDataSetChanged();
		}
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
		// Runs after both branches, so the empty view follows the kept list as well.
		activity.emptyView.setHasData(activity.cards.size() > 0);
	}
}
