/*
 * Opens a new photo dialog on the given GroupDetailActivity on any click, storing it in the
 * activity's photoDialog field.
 */
package com.rd.ui.online;

import android.view.View;

import com.rd.views.PhotoDialog;

class AvatarClickListener implements View.OnClickListener {

	final GroupDetailActivity activity;

	AvatarClickListener(GroupDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.photoDialog = new PhotoDialog(activity.context, true);
		activity.photoDialog.show();
	}

}
