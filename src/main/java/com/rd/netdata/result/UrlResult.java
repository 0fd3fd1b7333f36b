package com.rd.netdata.result;

import com.rd.bean.BaseResult;

/**
 * Reply of an upload: data.url is where the stored file is served.
 */
public class UrlResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
