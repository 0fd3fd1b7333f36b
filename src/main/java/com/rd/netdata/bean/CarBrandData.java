/*
 * Holds one car brand as plain fields with getter and setter pairs; nothing is computed or
 * checked.
 */
package com.rd.netdata.bean;

/**
 * A car brand; word is the letter it is listed under.
 */
public class CarBrandData {
    private int ID;
    private String name;
    /**
     * The logo is kept as the string it was given; nothing here loads or checks it.
     */
    private String logo;
    private String word;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
