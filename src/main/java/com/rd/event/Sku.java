package com.rd.event;

/**
 * Sku
 *
 */
public class Sku {
    private String sku;

    /**
     * Build a new Sku with a sku.
     * @param sku SKU
     */
    public Sku(String sku) {
        // Stored unchanged, with no trimming or blank check, so null passes through.
        this.sku = sku;
    }

    /**
     * Returns this sku.
     * @return sku
     */
    public String getSku() {
        return sku;
    }
}
