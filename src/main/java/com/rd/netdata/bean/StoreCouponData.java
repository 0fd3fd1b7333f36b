/*
 * Holds one store coupon: its id, owning store id, deduction and threshold amounts, name, title,
 * status and validity dates, with plain accessors. Amounts are ints and the validity bounds are
 * display Strings, so this class cannot check whether a coupon applies to a total or falls within
 * its dates; callers do those checks. It implements Serializable, so instances can be written and
 * restored with Java serialization.
 */
package com.rd.netdata.bean;

import java.io.Serializable;

public class StoreCouponData implements Serializable {
    /**
     * deduction and min_amount are not checked against each other; a deduction larger than
     * min_amount is stored as given.
     */
    private int deduction;//抵扣金额
    private String endCn;//有效期至cn
    private int erp_store_id;
    private int ID;
    private int min_amount; //满减金额
    private String name; //代金券名称
    private String startCn;//有效期起始cn
    private String status; //代金券状态:0正常
    private String title;//代金券标题

    public int getDeduction() {
        return deduction;
    }

    public String getEndCn() {
        return endCn;
    }

    public int getErp_store_id() {
        return erp_store_id;
    }

    public int getID() {
        return ID;
    }

    public int getMin_amount() {
        return min_amount;
    }

    public String getName() {
        return name;
    }

    public String getStartCn() {
        return startCn;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setDeduction(int deduction) {
        this.deduction = deduction;
    }

    public void setEndCn(String endCn) {
        this.endCn = endCn;
    }

    public void setErp_store_id(int erp_store_id) {
        this.erp_store_id = erp_store_id;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setMin_amount(int min_amount) {
        this.min_amount = min_amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartCn(String startCn) {
        this.startCn = startCn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
