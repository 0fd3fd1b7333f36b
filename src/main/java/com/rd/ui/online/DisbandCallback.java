/*
 * On a successful group delete, sets result 1016 on GroupDetailActivity, calls dismissGroup, then
 * finishes it; failure does nothing.
 */
package com.rd.ui.online;

import com.rd.request.DeleteGroupRequest;
import com.rd.netdata.result.StringResult;

class DisbandCallback implements DeleteGroupRequest.DeleteGroupListener {

	final GroupDetailActivity activity;

	DisbandCallback(GroupDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {
	}

	@Override
	public void onSuccess(StringResult result) {
		activity.setResult(1016);
		activity.dismissGroup();
		activity.finish();
	}

}
