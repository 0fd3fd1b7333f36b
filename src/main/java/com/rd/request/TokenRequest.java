/*
 * Requests a chat authorization token for a user from the token URL. No method parameter is sent,
 * so the URL alone picks the operation. requestToken stores uuid, username and portrait address in
 * the params field and calls dispatch. TokenCallback may call dispatch again on retry, which
 * resends the same values.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.TokenResult;

public class TokenRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public TokenRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(TokenListener listener) {
        self = new NetRequest(context);
        // A new NetRequest is made for each attempt, including retries.
        self.send(WebUrls.getRongTokenUrl(), params, new TokenCallback(this, listener));
    }

    /**
     * 请求授权 Token
     *
     * @param uuid        用户id
     * @param username    用户名
     * @param portraitUri 用户头像地址
     * @param listener
     */
    public void requestToken(String uuid,
                             String username,
                             String portraitUri,
                             TokenListener listener
    ) {
        // All three values are added without null checks, so a null portrait address is still
        // passed to the library.
        params = new RequestParams();
        params.addQueryStringParameter("uuid", uuid);
        params.addQueryStringParameter("username", username);
        params.addQueryStringParameter("portraitUri", portraitUri);
        dispatch(listener);
    }

    public interface TokenListener {
        void onFailure();

        void onSuccess(TokenResult result);
    }
}
