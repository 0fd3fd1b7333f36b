/*
 * Public-field holder linking erp_store_id and member_id to a nested ConsumedStoreDTOs, which
 * stays null until assigned.
 */
package com.rd.netdata.bean;

public class CollectStoreDTOs {

    /**
     * ID : 2
     * erp_store_id : 1
     * member_id : 1
     */

    public ConsumedStoreDTOs storeDTO;

    public int ID;
    public int erp_store_id;
    public int member_id;

}
