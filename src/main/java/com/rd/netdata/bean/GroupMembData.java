/*
 * Holds one chat-group member as plain fields with getters and setters and no other logic.
 */
package com.rd.netdata.bean;

/**
 * A member of a chat group.
 */
public class GroupMembData {
    private String uuid;
    private String name;
    private String type;
    /**
     * status is an int that starts at 0 when unset; this class defines no meaning for its values.
     */
    private int status;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
