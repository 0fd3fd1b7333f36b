/*
 * Public-field record for a store, holding its ConsumeServicesList entries and resource paths.
 * Both lists start null, so callers must check them before iterating, and every field takes values
 * without validation.
 */
package com.rd.netdata.bean;

import java.util.List;

public class ConsumedStoreDTOs {

    public String addr;
    public double distance;
    public int erp_store_id;
    public String img_store_logo;
    public double latitude;
    public int level;
    public String linkman;
    public double longitude;
    public String name;
    public int star;
    public int my_type;
    public int ID;
    public String order_count;
    public String order_status;
    public String order_statusCn;
    public String status;
    public String statusCn;
    public String tel;
    public List<ConsumeServicesList> consumeServicesList;
    public List<String> storeResourcePathList;

}
