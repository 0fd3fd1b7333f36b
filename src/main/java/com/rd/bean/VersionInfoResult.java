package com.rd.bean;

public class VersionInfoResult extends BaseResult {
    private VersionInfo data;

    public VersionInfo getData() {
        return data;
    }

    public void setData(VersionInfo data) {
        this.data = data;
    }

    /**
     * True when the check succeeded and returned a version.
     */
    public boolean ok() {
        return getStatus() == 0 && data != null;
    }
}
