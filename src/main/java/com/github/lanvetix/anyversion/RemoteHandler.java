/*
 * Fetches raw version data through the subclass's request, parses it with the configured parser,
 * and reports the result to the callback; setOptions must run before run().
 */
package com.github.lanvetix.anyversion;

import android.util.Log;

import java.io.IOException;

/**
 * 网络请求处理器
 */
public abstract class RemoteHandler implements Runnable {

    private String url;
    private VersionParser parser;
    private Callback callback;

    /**
     * 请求所设定的地址， 并返回原始数据内容
     * @param url 版本信息地址
     * @return 原始数据，用于{@link VersionParser}解析
     */
    public abstract String request(String url) throws IOException;

    @Override
    public final void run() {
        Version version = null;
        try{
            String raw = this.request(url);
            version = parser.onParse(raw);
        }catch (Exception e){
            Log.d("RemoteHandler2", "", e);
        }
        // Called outside the try, so the callback fires even when fetching or parsing threw,
        // receiving null in that case.
        callback.onVersion(version);
    }

    final void setOptions(String url, VersionParser parser, Callback callback) {
        this.url = url;
        this.parser = parser;
        this.callback = callback;
    }
}
