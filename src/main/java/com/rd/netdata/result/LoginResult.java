package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.UserData;

/**
 * Extends BaseResult with data, the UserData that handleLoginResult passes to saveUser; null until
 * set.
 */
public class LoginResult extends BaseResult {
    private UserData data;

    public UserData getData() {
        return data;
    }

    public void setData(UserData data) {
        this.data = data;
    }
}
