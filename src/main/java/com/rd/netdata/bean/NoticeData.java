/*
 * Holds one notice as plain fields with getters and setters. It implements Serializable, and all
 * of its fields are ints or Strings, so a whole NoticeData can be serialized, for example to put
 * into an Android Bundle.
 */
package com.rd.netdata.bean;

import java.io.Serializable;

/**
 * A notice to the members.
 */
public class NoticeData implements Serializable {
    /**
     * ID starts at 0 when unset, which cannot be told apart from a real id of 0.
     */
    private int ID;
    private String title;
    private String content;
    /**
     * The creation time is kept as text, and nothing here parses or formats it.
     */
    private String create_time;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
