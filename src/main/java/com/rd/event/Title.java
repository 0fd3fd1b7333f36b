package com.rd.event;

/**
 * 标题
 *
 */
public class Title {
    private String text;

    /**
     * Build a new Title from a String.
     * @param text text
     */
    public Title(String text) {
        // Stored as given; a null text is kept and returned unchanged.
        this.text = text;
    }

    /**
     * Returns the text.
     * @return text.
     */
    public String getText() {
        return text;
    }
}
