/*
 * Rebuilds the group list from the server response and copies it into the local groupDataDao
 * store, marking each group whose creator matches creatorUuid as selected.
 */
package com.rd.ui.online;

import com.rd.greendao.GroupData;
import com.rd.netdata.result.ImGroupResult;
import com.rd.request.ImGroupRequest;

import java.util.ArrayList;
import java.util.List;

class CreateGroupListCallback implements ImGroupRequest.ImGroupListener {
    final CreateGroupActivity activity;
    final String creatorUuid;

    CreateGroupListCallback(CreateGroupActivity activity, String creatorUuid) {
        this.activity = activity;
        this.creatorUuid = creatorUuid;
    }

    @Override
    public void onSuccess(ImGroupResult result) {
        // The local store is wiped on every success, even when the response is empty, so it ends
        // up holding exactly the returned groups.
        activity.groupDataDao.deleteAll();
        if (result.getData() != null && result.getData().size() > 0) {
            activity.groups.clear();
            // defaultGroup is kept at index 0, ahead of the server groups, in both branches.
            activity.groups.add(0, activity.defaultGroup);
            List<GroupData> groups = new ArrayList<>();
            groups.addAll(result.getData());
            for (int i = 0; i < groups.size(); i++) {
                // creatorUuid must not be null, since equals is called on it; a group whose
                // creator is "b" when creatorUuid is "a" gets select false.
                if (creatorUuid.equals(groups.get(i).getCreator())) {
                    groups.get(i).setSelect(true);
                } else {
                    groups.get(i).setSelect(false);
                }
                activity.groupDataDao.insertOrReplace(groups.get(i));
            }
            activity.groups.addAll(groups);
        } else {
            activity.groups.clear();
            activity.groups.add(0, activity.defaultGroup);
        }
    }

    @Override
    public void onFailure() {

    }
}
