/*
 * Finishes the friend search with a result once members are added to the group; on failure the
 * screen stays as it is.
 */
package com.rd.ui.online;

import com.rd.netdata.result.StringResult;
import com.rd.request.AddGroupMemberRequest;

class SearchFriendsAddCallback implements AddGroupMemberRequest.AddGroupMemberListener {
    final SearchFriendsActivity activity;

    SearchFriendsAddCallback(SearchFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(StringResult result) {
        activity.finishWithResult();
    }

    @Override
    public void onFailure() {

    }
}
