/*
 * Holds one comment record as private fields behind plain getters and setters, with all getters
 * first and setters after. The fields from erp_member_id through memberUuid do not appear in the
 * field comment's sample, while the rest match its keys. Nothing here computes or checks any
 * value.
 */
package com.rd.netdata.bean;

public class CommentData {

    /**
     * assist : 0
     * comment : null
     * create_time : 2016-08-02 10:54:14
     * erp_item_id : 0
     * follow_item : 0
     * ID : 2
     * star : 5
     * status : 0
     * stepon : 0
     */
    private int assist;

    /**
     * comment may be null, as the sample shows, so callers must handle a missing text before using
     * it.
     */
    private String comment;

    /**
     * create_time is kept as text and never parsed, so its format is whatever the caller stores.
     */
    private String create_time;

    private int erp_item_id;

    private int erp_member_id;

    private int follow_item;

    private int ID;

    private String memberName;

    private String memberNick;

    private String memberUuid;

    /**
     * star is an int with no range check. The sample's 5 is accepted like any other value, and an
     * unset star reads 0.
     */
    private int star;

    /**
     * status is an int here, unlike the String status in the cart beans, so comparisons use
     * numbers.
     */
    private int status;

    private int stepon;






    public int getAssist() {
        return assist;
    }

    public String getComment() {
        return comment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getErp_item_id() {
        return erp_item_id;
    }

    public int getErp_member_id() {
        return erp_member_id;
    }

    public int getFollow_item() {
        return follow_item;
    }

    public int getID() {
        return ID;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public int getStar() {
        return star;
    }

    public int getStatus() {
        return status;
    }

    public int getStepon() {
        return stepon;
    }

    public void setAssist(int assist) {
        this.assist = assist;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setErp_item_id(int erp_item_id) {
        this.erp_item_id = erp_item_id;
    }

    public void setErp_member_id(int erp_member_id) {
        this.erp_member_id = erp_member_id;
    }

    public void setFollow_item(int follow_item) {
        this.follow_item = follow_item;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStepon(int stepon) {
        this.stepon = stepon;
    }
}
