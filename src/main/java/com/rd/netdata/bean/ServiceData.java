/*
 * Serializable bean for a store's service; its Comparable order lets a list of services be sorted
 * by price with Collections.sort or List.sort. The price is kept as a String and is parsed only
 * when two services are compared.
 */
package com.rd.netdata.bean;

import com.rd.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * A service that a store offers. Services sort by price, cheapest first; a blank price counts as 0.
 */
public class ServiceData implements Serializable, Comparable<ServiceData> {
    private int ID;
    private String name;
    private String price;
    private int price_type;
    private String work_hours;
    private String autowork_type;
    private List<WorkHoursLeveData> workHourLeveItems;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public String getWork_hours() {
        return work_hours;
    }

    public void setWork_hours(String work_hours) {
        this.work_hours = work_hours;
    }

    public String getAutowork_type() {
        return autowork_type;
    }

    public void setAutowork_type(String autowork_type) {
        this.autowork_type = autowork_type;
    }

    public List<WorkHoursLeveData> getWorkHourLeveItems() {
        return workHourLeveItems;
    }

    public void setWorkHourLeveItems(List<WorkHoursLeveData> workHourLeveItems) {
        this.workHourLeveItems = workHourLeveItems;
    }

    /**
     * Parses both prices on each call and compares them as doubles: "12.5" against a blank price
     * gives Double.compare(12.5, 0) > 0, so the blank-priced service sorts first.
     */
    @Override
    public int compareTo(ServiceData other) {
        return Double.compare(priceValue(price), priceValue(other.price));
    }

    /**
     * A price that is not blank and not a number makes Double.valueOf throw NumberFormatException,
     * which ends the sort.
     */
    private static double priceValue(String price) {
        return StringUtils.isBlank(price) ? 0 : Double.valueOf(price);
    }
}
