/*
 * Holds one user returned by the friend search as plain fields with getters and setters; no value
 * is checked or converted.
 */
package com.rd.netdata.bean;

/**
 * A user found by the friend search; friend 1 or 2 means already a friend.
 */
public class ImFriendsAddData {
    private String uuid;
    private String name;
    private String mobile;
    private String sex;
    private String type;
    /**
     * friend is an int, so it reads 0 when unset; under the rule in the class doc, only 1 and 2
     * count as already a friend, so 0 and any other value count as not a friend.
     */
    private int friend;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getFriend() {
        return friend;
    }

    public void setFriend(int friend) {
        this.friend = friend;
    }
}
