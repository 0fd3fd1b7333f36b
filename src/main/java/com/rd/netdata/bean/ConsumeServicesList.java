package com.rd.netdata.bean;

import java.util.List;

public class ConsumeServicesList {

    /**
     * A long, as the sample ID 1000000000017 below is larger than an int holds.
     */
    public long ID;
    public String autowork_type;
    public double distance;
    public int erp_store_id;
    public double latitude;
    public double longitude;
    public String name;
    public double price;
    public String price_type;
    /**
     * star and status are strings here, "4" and "2" in the sample, while ConsumedStoreDTOs keeps
     * star as an int.
     */
    public String star;
    public String status;
    public String update_time;
    /**
     * May be empty, as in the sample, and is null until assigned.
     */
    public List<WorkHoursLeveData> workHourLeveItems;
    public double work_hours;

    // {"ID":1000000000017,"autowork_type":"1","distance":161676.78715821718,"erp_store_id":1,"latitude":31,"longitude":120,
    // "name":"精品喇叭","price":0,"price_type":"个","star":"4","status":"2","update_time":"2016-05-13 11:31:15",
    // "workHourLeveItems":[],"work_hours":0}
}
