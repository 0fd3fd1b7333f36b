/*
 * Applies a loaded group list to OnlineContactFragment: each group is stored in the local table
 * and in the in-memory list, and then the adapter is refreshed. Each group's select flag records
 * whether its creator equals the creatorId given at construction. A failure changes nothing.
 */
package com.app.fragment;

import com.rd.greendao.GroupData;
import com.rd.netdata.result.ImGroupResult;
import com.rd.request.ImGroupRequest;

import java.util.List;

class GroupLoadCallback implements ImGroupRequest.ImGroupListener {
    final OnlineContactFragment fragment;
    final String creatorId;

    GroupLoadCallback(OnlineContactFragment fragment, String creatorId) {
        this.fragment = fragment;
        this.creatorId = creatorId;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(ImGroupResult result) {
        // The table is cleared first, so a null data list leaves both the table and the displayed
        // list empty.
        fragment.groupDao.deleteAll();
        if (result.getData() != null) {
            fragment.groups.clear();
            List<GroupData> groupDatas = result.getData();
            for (int i = 0; i < groupDatas.size(); i++) {
                // Mark groups created by the given user
                if (creatorId.equals(groupDatas.get(i).getCreator())) {
                    groupDatas.get(i).setSelect(true);
                } else {
                    groupDatas.get(i).setSelect(false);
                }
                fragment.groupDao.insertOrReplace(groupDatas.get(i));
            }
            fragment.groups.addAll(groupDatas);
            fragment.groupsAdapter.notifyDataSetChanged();
        } else {
            fragment.groups.clear();
            fragment.groupsAdapter.notifyDataSetChanged();
        }
    }
}
