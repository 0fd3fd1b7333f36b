/*
 * Receives the store's card types for StoreMembFragment and adds them to members. For a logged-in
 * user it then requests the member's own cards, which MembCardCallback matches to these types. The
 * empty state is updated on both outcomes, and on success the adapter is refreshed.
 */
package com.app.fragment;

import com.rd.netdata.bean.StoreMembData;
import com.rd.netdata.result.StoreMembListResult;
import com.rd.request.StoreMemberSearch;

import java.util.List;

class StoreMembCallback implements StoreMemberSearch.StoreMembersCallback {
    final StoreMembFragment fragment;

    StoreMembCallback(StoreMembFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // Failure keeps whatever members already holds and shows data only if it is non-empty.
        fragment.emptyState.setHasData(fragment.members.size() <= 0 ? false : true);
    }

    @Override
    public void onSuccess(StoreMembListResult result) {
        // members is cleared only when the store is non-null and its ID is 0.
        if(fragment.store != null && fragment.store.getID() == 0)
            fragment.members.clear();

        List<StoreMembData> data = result.getData();
        if (data != null && data.size() > 0) {
            fragment.members.addAll(data);

            // Member cards are requested only after non-empty card types arrive, because
            // MembCardCallback walks members to attach cards.
            if(fragment.loggedIn)
                fragment.loadMemberCards();
        }

        fragment.emptyState.setHasData(fragment.members.size() <= 0 ? false : true);
        fragment.adapter.notifyDataSetChanged();
    }
}
