/*
 * Serializable bean carrying one store with its place, contact details, rating, opening times,
 * pictures, services and activities, filled from a search reply and handed between screens as one
 * object. Java serialization writes every field, so each object in the lists and in activity must
 * itself be Serializable, or writing the store throws NotSerializableException. All fields start
 * at 0 or null; nothing here fills or checks them.
 */
package com.rd.netdata.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A store as the store searches return it; also the store passed between screens.
 * distance is in metres; price, price_type, work_hours and autowork_type describe the service
 * that a service search matched.
 */
public class StoreNearData implements Serializable {
    private int ID;
    /**
     * Kept apart from ID, which it need not equal; nothing here ties the two.
     */
    private int erp_store_id;
    /**
     * name, storeName and storeName2 are three separate strings; none is derived from another, so
     * each must be set on its own.
     */
    private String name;
    private String storeName;
    private String storeName2;
    private String addr;
    private String tel;
    /**
     * latitude and longitude are plain doubles with no range check; with no location set both stay
     * 0.
     */
    private double latitude;
    private double longitude;
    /**
     * Kept as given; it is not worked out from latitude and longitude here.
     */
    private double distance;
    /**
     * An int here, while StoreGoodData, StaffList and ResItems hold star as a float.
     */
    private int star;
    /**
     * When a reply carries no matched service, price, price_type and work_hours stay 0 and
     * autowork_type stays null, so these fields alone cannot tell that case from a free service.
     */
    private double price;
    private int price_type;
    private double work_hours;
    private String autowork_type;
    /**
     * Opening and closing times are display strings, not parsed times, so no time arithmetic is
     * done on them.
     */
    private String start_timeCn;
    private String end_timeCn;
    private List<String> storeResourcePathList;
    /**
     * Declared as ArrayList rather than List, so the setter takes only an ArrayList; ArrayList is
     * itself Serializable.
     */
    private ArrayList<ServiceData> serviceList;
    /**
     * activity holds one activity and activityList a list; they are set separately and neither is
     * filled from the other.
     */
    private ActivityData activity;
    private List<ActivityData> activityList;
    private List<StoreInfoByItemData> tempautoWorkList;
    private List<WorkHoursLeveData> workHourLeveItems;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getErp_store_id() {
        return erp_store_id;
    }

    public void setErp_store_id(int erp_store_id) {
        this.erp_store_id = erp_store_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName2() {
        return storeName2;
    }

    public void setStoreName2(String storeName2) {
        this.storeName2 = storeName2;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public double getWork_hours() {
        return work_hours;
    }

    public void setWork_hours(double work_hours) {
        this.work_hours = work_hours;
    }

    public String getAutowork_type() {
        return autowork_type;
    }

    public void setAutowork_type(String autowork_type) {
        this.autowork_type = autowork_type;
    }

    public String getStart_timeCn() {
        return start_timeCn;
    }

    public void setStart_timeCn(String start_timeCn) {
        this.start_timeCn = start_timeCn;
    }

    public String getEnd_timeCn() {
        return end_timeCn;
    }

    public void setEnd_timeCn(String end_timeCn) {
        this.end_timeCn = end_timeCn;
    }

    public List<String> getStoreResourcePathList() {
        return storeResourcePathList;
    }

    public void setStoreResourcePathList(List<String> storeResourcePathList) {
        this.storeResourcePathList = storeResourcePathList;
    }

    public ArrayList<ServiceData> getServiceList() {
        return serviceList;
    }

    public void setServiceList(ArrayList<ServiceData> serviceList) {
        this.serviceList = serviceList;
    }

    public ActivityData getActivity() {
        return activity;
    }

    public void setActivity(ActivityData activity) {
        this.activity = activity;
    }

    public List<ActivityData> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityData> activityList) {
        this.activityList = activityList;
    }

    public List<StoreInfoByItemData> getTempautoWorkList() {
        return tempautoWorkList;
    }

    public void setTempautoWorkList(List<StoreInfoByItemData> tempautoWorkList) {
        this.tempautoWorkList = tempautoWorkList;
    }

    public List<WorkHoursLeveData> getWorkHourLeveItems() {
        return workHourLeveItems;
    }

    public void setWorkHourLeveItems(List<WorkHoursLeveData> workHourLeveItems) {
        this.workHourLeveItems = workHourLeveItems;
    }
}
