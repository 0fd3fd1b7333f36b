/*
 * Lists the members of one store through the card page URL with method doQueryByStore and reports
 * a StoreMembListResult or a failure. queryMembersByStore sets params, then execute sends it.
 * MembersResponseAdapter calls execute again on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StoreMembListResult;

/**
 * 查询某门店的会员列表
 */
public class StoreMemberSearch extends NetRequest {
    private Context context;
    private RequestParams params;

    public StoreMemberSearch(Context context) {
        super(context);
        this.context = context;
    }

    public void queryMembersByStore(int storeId, StoreMembersCallback callback) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryByStore");
        // storeId is sent as decimal text, so 42 becomes "42".
        params.addQueryStringParameter("storeId", storeId + "");
        this.execute(callback);
    }

    final void execute(StoreMembersCallback callback) {
        self = new NetRequest(context);
        self.send(WebUrls.getCardPageUrl(), params, new MembersResponseAdapter(this, callback));
    }

    public interface StoreMembersCallback {
        void onSuccess(StoreMembListResult result);

        void onFailure();
    }
}
