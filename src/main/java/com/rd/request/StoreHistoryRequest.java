/*
 * Fetches the stores a member has visited before by sending the method "doQueryMemberHistoryStore"
 * to the store-page URL. queryStoreHistory fills the params field and calls dispatch.
 * StoreHistoryCallback calls dispatch again on retry, which resends the same params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.SchStoreNearResult;

public class StoreHistoryRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public StoreHistoryRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(StoreHistoryListener listener) {
        self = new NetRequest(context);
        // Retries reuse the stored params through a new NetRequest.
        self.send(WebUrls.getStorePageUrl(), params, new StoreHistoryCallback(this, listener));
    }

    /**
     * doQueryMemberHistoryStore
     *
     * @param memberId
     * @param listener
     */
    public void queryStoreHistory(long memberId, StoreHistoryListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryMemberHistoryStore");
        // The long id becomes decimal text by concatenation. For example, 9000000001L is sent as
        // "9000000001".
        params.addQueryStringParameter("memberId", memberId + "");
        dispatch(listener);
    }

    public interface StoreHistoryListener {
        void onFailure();

        void onSuccess(SchStoreNearResult result);
    }
}
