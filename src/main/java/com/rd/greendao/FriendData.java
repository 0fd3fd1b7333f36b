package com.rd.greendao;

// Written in the form of greenDAO 1.3.7 generator output; edit only inside the "KEEP" sections.

// KEEP INCLUDES - put your custom includes here
// KEEP INCLUDES END
/**
 * Entity mapped to table FRIEND_DATA. type is "1" for staff and "3" for car owners.
 */
public class FriendData {

    private long ID;
    private String friend_id;
    private String friend_name;
    private String friend_remark;
    private String type;

    // KEEP FIELDS - put your custom fields here
    private boolean select;
    // KEEP FIELDS END

    public FriendData() {
    }

    public FriendData(long ID) {
        this.ID = ID;
    }

    public FriendData(long ID, String friend_id, String friend_name, String friend_remark, String type) {
        this.ID = ID;
        this.friend_id = friend_id;
        this.friend_name = friend_name;
        this.friend_remark = friend_remark;
        this.type = type;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public String getFriend_name() {
        return friend_name;
    }

    public void setFriend_name(String friend_name) {
        this.friend_name = friend_name;
    }

    public String getFriend_remark() {
        return friend_remark;
    }

    public void setFriend_remark(String friend_remark) {
        this.friend_remark = friend_remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    // KEEP METHODS - put your custom methods here
    /** Selection in the contact lists; not stored. */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
    // KEEP METHODS END

}
