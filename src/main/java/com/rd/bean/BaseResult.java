package com.rd.bean;

import com.rd.debug.DebugInfo;

/**
 * Envelope of every server reply: status 0 is success, 1001 an expired session, any other value
 * an error described by info.
 */
public class BaseResult extends DebugInfo {
    private int status;
    private String info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
