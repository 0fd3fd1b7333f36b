/*
 * Searches stores near a position through the member query URL with method doSuggestStore and
 * reports a FootPrintListResult or a failure. suggestStores stores the query in params before
 * execute sends it. FootprintResponseAdapter calls execute again on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.FootPrintListResult;

/**
 * 搜索周边门店
 */
public class StoreSuggestSearch extends NetRequest {
    private Context context;
    private RequestParams params;

    public StoreSuggestSearch(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Coordinates and paging arrive as strings and are sent unchanged. The caller therefore
     * decides their text form, such as how many decimals lng and lat carry.
     */
    public void suggestStores(String lng, String lat, String pageNum, String pageSize, StoreSuggestCallback callback) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doSuggestStore");
        params.addQueryStringParameter("lng", lng);
        params.addQueryStringParameter("lat", lat);
        params.addQueryStringParameter("pageNum", pageNum);
        params.addQueryStringParameter("pageSize", pageSize);
        this.execute(callback);
    }

    final void execute(StoreSuggestCallback callback) {
        self = new NetRequest(context);
        self.send(WebUrls.getMemberQueryUrl(), params, new FootprintResponseAdapter(this, callback));
    }

    public interface StoreSuggestCallback {
        void onSuccess(FootPrintListResult result);

        void onFailure();
    }
}
