/*
 * Holds three stock quantities for one service_id as ints with plain accessors. The quantities are
 * independent: nothing here subtracts present from actual or adds prompt, so any combined figure
 * is computed by the caller, and all read 0 until set.
 */
package com.rd.netdata.bean;

/***
 * 车险公司修复厂库存
 */
public class StorageData {
    private int actual;//实际库存
    private int present;//当前不能出库
    private int prompt;//即将到货
    private int service_id;//服务站id

    public int getActual() {
        return actual;
    }

    public int getPresent() {
        return present;
    }

    public int getPrompt() {
        return prompt;
    }

    public int getService_id() {
        return service_id;
    }

    public void setActual(int actual) {
        this.actual = actual;
    }

    public void setPresent(int present) {
        this.present = present;
    }

    public void setPrompt(int prompt) {
        this.prompt = prompt;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }
}
