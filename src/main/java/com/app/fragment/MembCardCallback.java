/*
 * Receives the member's purchased cards for StoreMembFragment and attaches them to the store's
 * card types in members. Each card whose card id equals a type's ID becomes a SameCardData holding
 * expiry, id, balance and item list, plus an expired flag from comparing its expiry with now. The
 * collected list and the hasCard flag are then set on that type. CardDetailClickListener and
 * PayCardClickListener later branch on them, and the loading dialog is dismissed on both outcomes.
 */
package com.app.fragment;

import com.rd.util.DateUtils;
import com.rd.netdata.bean.SameCardData;
import com.rd.netdata.bean.StoreMembData;
import com.rd.netdata.result.MembCardListResult;
import com.rd.request.MemberCardRequest;
import com.rd.ui.RdApplication;

import java.util.ArrayList;
import java.util.Date;

class MembCardCallback implements MemberCardRequest.MemberCardListener {
	final StoreMembFragment fragment;
	
	MembCardCallback(StoreMembFragment fragment) {
		this.fragment = fragment;
	}
	
    @Override
    public void onFailure() {
        if (fragment.loadingDialog != null)
            fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(MembCardListResult result) {
        // memberCards is cleared only when the loaded member's ID is 0; otherwise the new cards
        // are added to what the list already holds.
        if(RdApplication.getInstance().loadMember().getID() == 0)
			fragment.memberCards.clear();
		
        if (result.getData() != null && result.getData().size() > 0)
        	fragment.memberCards.addAll(result.getData());

        // Each card type is checked against every card, so the work grows with the product of the
        // two sizes; a type with no match keeps its existing list and flag.
        for (int i = 0; i < fragment.members.size(); i++) {
        	StoreMembData storeMemb = fragment.members.get(i);
        	ArrayList<SameCardData> sameCardDatas = new ArrayList<>();
            for (int j = 0; j < fragment.memberCards.size(); j++) {
                if (storeMemb.getID() == fragment.memberCards.get(j).getCardId()) {
                	SameCardData data = new SameCardData();
                	data.setExpiretime(fragment.memberCards.get(j).getExpireTime());
                	data.setId(fragment.memberCards.get(j).getID());
                	data.setBalance(fragment.memberCards.get(j).getBalance());
                	data.setMemberCardInfoList(fragment.memberCards.get(j).getMemberCardInfoList());

                	Date expireDate = DateUtils.parseDate(fragment.memberCards.get(j).getExpireTime(), "yyyy-MM-dd HH:mm:ss");
                    Date nowDate = DateUtils.parseDate(DateUtils.nowDateTime(), "yyyy-MM-dd HH:mm:ss");
                    // Only an expiry strictly before now counts as expired; an expiry equal to now
                    // does not.
                    if (expireDate.getTime() < nowDate.getTime()) {
                    	data.setIsExpire(true);
                    }else{
                    	data.setIsExpire(false);
                    }

					sameCardDatas.add(data);
                	// The same list instance is set on every match, so after the inner loop it
                	// holds all matching cards in memberCards order.
                	storeMemb.setCardid_list(sameCardDatas);
					storeMemb.setHasCard(true);
                }
            }
        }
        
        // The adapter is refreshed once after all types are updated.
        fragment.adapter.notifyDataSetChanged();
        if (fragment.loadingDialog != null)
        	fragment.loadingDialog.dismiss();
    }
}
