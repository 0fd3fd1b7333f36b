/*
 * Orders group members so that the activity's creator comes first, reading the creator through the
 * load callback that owns this comparator.
 */
package com.rd.ui.online;

import android.text.TextUtils;

import com.rd.netdata.bean.GroupMembData;

import java.util.Comparator;

class MemberSortComparator implements Comparator<GroupMembData> {
    final GroupMembersLoadCallback callback;

    MemberSortComparator(GroupMembersLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public int compare(GroupMembData lhs, GroupMembData rhs) {
        // Creator first, the others keep their order
        boolean lhsIsCreator = TextUtils.equals(lhs.getUuid(), callback.activity.creator);
        boolean rhsIsCreator = TextUtils.equals(rhs.getUuid(), callback.activity.creator);
        // Two non-creators compare equal; TextUtils.equals treats two nulls as equal, so a member
        // with a null UUID counts as the creator when creator is also null.
        if (lhsIsCreator == rhsIsCreator) {
            return 0;
        }
        return lhsIsCreator ? -1 : 1;
    }
}
