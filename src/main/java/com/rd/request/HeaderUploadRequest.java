/*
 * Uploads a user's header image to the header file URL and reports the parsed UrlResult or a
 * failure. uploadHeader stores the request in params and calls execute. UploadResponseAdapter
 * calls execute again on retry, resending the same file.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.logging.Logger;
import com.rd.netdata.result.UrlResult;

import java.io.File;

/**
 * 上传头像
 */
public class HeaderUploadRequest extends NetRequest {
    private static Logger LOG = Logger.getLogger(HeaderUploadRequest.class);
    private RequestParams params;
    private Context context;

    public HeaderUploadRequest(Context context) {
        super(context);
        this.context = context;
    }

    public void uploadHeader(String userUuid, File headerFile, HeaderUploadCallback callback) {
        params = new RequestParams();
        // Only uuid rides in the query string; the file is added as a body parameter named header.
        params.addQueryStringParameter("uuid", userUuid);
        params.addBodyParameter("header", headerFile);
        this.execute(callback);
    }

    final void execute(HeaderUploadCallback callback) {
        self = new NetRequest(context);
        self.send(WebUrls.getHeaderFileUrl(), params, new UploadResponseAdapter(this, callback));
    }


    public interface HeaderUploadCallback {
        void onSuccess(UrlResult result);

        void onFailure();

    }
}
