/*
 * Holds one member-to-store link record: member and store ids, a follow-up staff id, points, a
 * service time window and several status flags. Flags and times are kept as Strings and ids and
 * points as ints, with plain accessors that store values unchecked.
 */
package com.rd.netdata.bean;

/***
 * 店铺和员工中间数据数据
 */

public class StoreAndStaffData {

    /**
     * customer_from, has_card and status are String codes, so compare them with equals called on a
     * literal rather than with ==; calling it on the literal also returns false instead of
     * throwing while the field is still null.
     */
    private String customer_from;//	客户来源:0合作维护;1到店
    private String end_time;//	服务结束时间
    private int erp_member_id;//	用户_id
    private int erp_store_id;//	店铺长id
    private String has_card;//	是否有会员卡:0否1是
    private int member_manager_id;//	跟进人员工长id
    private int point;//	积分
    /**
     * start_time and end_time are unparsed Strings; nothing here checks that the start precedes
     * the end.
     */
    private String start_time;//	服务开始时间
    private String status;//	记录状态:0正常
    private String update_time;//	更新时间

    public String getCustomer_from() {
        return customer_from;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getErp_member_id() {
        return erp_member_id;
    }

    public int getErp_store_id() {
        return erp_store_id;
    }

    public String getHas_card() {
        return has_card;
    }

    public int getMember_manager_id() {
        return member_manager_id;
    }

    public int getPoint() {
        return point;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCustomer_from(String customer_from) {
        this.customer_from = customer_from;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setErp_member_id(int erp_member_id) {
        this.erp_member_id = erp_member_id;
    }

    public void setErp_store_id(int erp_store_id) {
        this.erp_store_id = erp_store_id;
    }

    public void setHas_card(String has_card) {
        this.has_card = has_card;
    }

    public void setMember_manager_id(int member_manager_id) {
        this.member_manager_id = member_manager_id;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
