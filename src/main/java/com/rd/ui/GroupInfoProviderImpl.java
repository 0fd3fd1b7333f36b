/*
 * Resolves a Rong IM group id to a display Group. One fixed id from EmptyConfig maps to a constant
 * entry, other ids are looked up in the local greenDAO group table, and unknown ids still get a
 * placeholder.
 */
package com.rd.ui;

import android.net.Uri;
import android.text.TextUtils;

import com.rd.config.EmptyConfig;
import com.rd.greendao.GroupData;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import java.util.List;

class GroupInfoProviderImpl implements RongIM.GroupInfoProvider {
    final BaseActivity activity;

    GroupInfoProviderImpl(BaseActivity activity) {
        this.activity = activity;
    }

    @Override //io.rong.imkit.RongIM$GroupInfoProvider
    public Group getGroupInfo(String s) {
        List<GroupData> groupDataList;
        if (s.equals(EmptyConfig.secondValue)) {
            return new Group(EmptyConfig.secondValue, EmptyConfig.firstValue, null);
        } else {
            RdApplication application = activity.app;
            // Loads every stored group and scans them in order for a matching master id; a blank
            // stored name becomes "未知群" (unknown group).
            groupDataList = RdApplication.getDaoSession(activity.context).getGroupDataDao().loadAll();
            if (groupDataList != null && groupDataList.size() > 0) {
                for (GroupData groupData : groupDataList) {
                    if (groupData.getMaster_id().equals(s)) {
                        String gname = TextUtils.isEmpty(groupData.getName()) ? "未知群" : groupData.getName();
                        return new Group(groupData.getMaster_id(), gname, Uri.parse(activity.app.buildUrlWithTimestamp(groupData.getMaster_id())));
                    }
                }
            }
        }
        // Reached when the table is empty or has no match, so the caller still gets a non-null
        // Group with a timestamped picture URL.
        return new Group(s, "未知群", Uri.parse(activity.app.buildUrlWithTimestamp(s)));
    }
}
