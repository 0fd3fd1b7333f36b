/*
 * Lists the member cards of the current member. queryByMember sets only the method parameter, with
 * no member id, and fetch sends it to the ERP member-card URL through a new NetRequest whose
 * MemberCardCallback parses the reply.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.MembCardListResult;

public class MemberCardRequest extends NetRequest {
	private Context context;
	private RequestParams params;

	public MemberCardRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface MemberCardListener {
		public abstract void onSuccess(MembCardListResult result);

		public abstract void onFailure();
	}

	final void fetch(MemberCardListener listener) {
		// Each call creates a new NetRequest and stores it in self.
		self = new NetRequest(context);
		self.send(WebUrls.getErpMemberCardUrl(), params,
				new MemberCardCallback(this, listener));
	}

	public void queryByMember(MemberCardListener listener) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryByMember");

		fetch(listener);
	}
}
