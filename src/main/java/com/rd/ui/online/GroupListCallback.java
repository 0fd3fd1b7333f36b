/*
 * Rebuilds a GroupDetailActivity's group list and local group table from a group query. On
 * success, the table is emptied first, so an empty result leaves it empty and the list holding
 * only allGroupItem at index 0. Each returned group is marked selected when its creator equals
 * creatorUuid, stored, then appended after allGroupItem; failure changes nothing.
 */
package com.rd.ui.online;

import com.rd.request.ImGroupRequest;
import com.rd.greendao.GroupData;
import com.rd.netdata.result.ImGroupResult;

import java.util.ArrayList;
import java.util.List;

class GroupListCallback implements ImGroupRequest.ImGroupListener {

	final GroupDetailActivity activity;
	final String creatorUuid;

	GroupListCallback(GroupDetailActivity activity, String creatorUuid) {
		this.activity = activity;
		this.creatorUuid = creatorUuid;
	}

	@Override
	public void onFailure() {
	}

	@Override
	public void onSuccess(ImGroupResult result) {
		activity.groupDao.deleteAll();
		if (null != result.getData() && result.getData().size() > 0) {
			activity.groups.clear();
			activity.groups.add(0, activity.allGroupItem);
			List<GroupData> mList = new ArrayList<>();
			mList.addAll(result.getData());

			for (int i = 0; i < mList.size(); i++) {
				if(creatorUuid.equals(mList.get(i).getCreator())) {
					mList.get(i).setSelect(true);
				} else {
					mList.get(i).setSelect(false);
				}
				activity.groupDao.insertOrReplace(mList.get(i));
			}
			activity.groups.addAll(mList);
		} else {
			activity.groups.clear();
			activity.groups.add(0, activity.allGroupItem);
		}
	}
}
