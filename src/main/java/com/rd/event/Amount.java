package com.rd.event;

/**
 * 数量
 *
 */
public class Amount {
    private int value;

    /**
     * Build a new Amount with a value.
     * @param value the value
     */
    public Amount(int value) {
        // No bounds are enforced; zero and negative values are kept.
        this.value = value;
    }

    /**
     * Returns the value.
     * @return value.
     */
    public int getValue() {
        return value;
    }
}
