package com.rd.event;

/**
 * 位置
 *
 */
public class Position {
    private int id;
    private String label;

    /**
     * Build a new Position with id and its label.
     * @param id the id
     * @param label the label
     */
    public Position(int id, String label) {
        // Neither id nor label is checked; a null label is stored and returned as it is.
        this.id = id;
        this.label = label;
    }

    /**
     * Get label of the position.
     * @return label
     */
    public String getLabel() {
        return label;
    }

    /**
     * Get id of the position.
     * @return id
     */
    public int getId() {
        return id;
    }
}
