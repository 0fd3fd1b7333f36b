/*
 * Looks up one member by uuid, sending the method "doQueryByUuid" to the member URL.
 * queryMemberByUuid stores the params and then calls dispatch. MemberByUuidCallback may call
 * dispatch again on retry, which resends the same params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.FriMemberResult;

public class MemberByUuidRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public MemberByUuidRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(MemberByUuidListener listener) {
        self = new NetRequest(context);
        // Each attempt gets its own NetRequest, while params stays as set by the latest query.
        self.send(WebUrls.getMemberUrl(), params, new MemberByUuidCallback(this, listener));
    }

    /**
     * doQueryByUuid
     *
     * @param uuid
     * @param listener
     */
    public void queryMemberByUuid(String uuid, MemberByUuidListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryByUuid");
        params.addQueryStringParameter("uuid", uuid);
        dispatch(listener);
    }

    public interface MemberByUuidListener {
        void onFailure();

        void onSuccess(FriMemberResult result);
    }
}
