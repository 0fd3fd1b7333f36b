package com.rd.netdata.bean;

/**
 * One choice of an option picker: the value sent to the server (type) and the text shown (name).
 * The picker shows each item through toString, so that is the name.
 */
public class PickerBean {
    private String type;
    private String name;

    public PickerBean(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
