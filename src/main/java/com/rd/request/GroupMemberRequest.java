/*
 * Lists the members of the group identified by imGroupId: queryGroupMembers sends method
 * doSelectUuid to the select friend URL, and GroupMemberHandler parses the reply.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.GroupMembResult;

public class GroupMemberRequest extends NetRequest {
	
	private Context context;
	private RequestParams params;

	public GroupMemberRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface GroupMemberCallback {
		public void onSuccess(GroupMembResult result);
		public void onFailure();
	}

	final void sendRequest(GroupMemberCallback callback) {
        this.self = new NetRequest(context);
        this.self.send(WebUrls.getSelectFriendUrl(), params, new GroupMemberHandler(this, callback));
	}

	public void queryGroupMembers(String imGroupId, GroupMemberCallback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doSelectUuid");
		// The imGroupId argument goes out under the key im_group_id; params must be set like this
		// before sendRequest runs.
		params.addQueryStringParameter("im_group_id", imGroupId);
		
		sendRequest(callback);
	}
}
