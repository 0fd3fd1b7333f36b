/*
 * Any click on the attached view calls exitGroup on the given GroupDetailActivity.
 */
package com.rd.ui.online;

import android.view.View;

class GroupDetailClickListener implements View.OnClickListener {

	final GroupDetailActivity activity;

	GroupDetailClickListener(GroupDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitGroup();
	}

}
