/*
 * Serializable bean describing a store, with private fields that each have one public getter and
 * one public setter reading or storing the value unchanged. All getters come first and all setters
 * after them, each group in the same order as the field declarations, so a new field needs an
 * entry in both groups. No accessor validates, converts or links fields, so paired values such as
 * a time and its Cn text stay in step only if the caller sets both. Numbers start at zero and
 * objects at null until set.
 */
package com.rd.netdata.bean;

import java.io.Serializable;
import java.util.List;

public class CartStoreData implements Serializable {
    // 店铺相关
    private String addr;

    /**
     * area is an int; like every number here, it has no range check and reads 0 until set.
     */
    private int area;

    private String business_licence;

    private String business_licence_pic;

    /**
     * cardNames and serviceNames are single strings, not lists, so any grouping of several names
     * lives inside the text the caller sets.
     */
    private String cardNames;

    private String city_license;

    /**
     * closing_date and closing_dateCn are independent strings, and the class never fills the Cn
     * form from the other. The same holds for create_time, end_time, login_time and start_time
     * with their Cn partners.
     */
    private String closing_date;

    private String closing_dateCn;

    /**
     * cname pairs with the int cno, as dname does with dno and pname with pno. Each string and its
     * number are stored separately, so one can be set without the other.
     */
    private String cname;

    private int cno;

    private String create_time;

    private String create_timeCn;

    /**
     * customer_Type keeps its capital T, so its accessors are getCustomer_Type and
     * setCustomer_Type.
     */
    private String customer_Type;

    private int distance;

    private String dname;

    private int dno;

    /**
     * end and start are separate fields from end_time and start_time; writing one leaves the other
     * unchanged.
     */
    private String end;

    private String end_time;

    private String end_timeCn;

    /**
     * erp_store_config_id, erp_store_id, ID and parent_id are four independent ints. parent_id
     * reads 0 until set, the same as an unset id.
     */
    private int erp_store_config_id;

    private int erp_store_id;

    private int ID;

    private String img_store_logo;

    /**
     * latitude and longitude are doubles here, so fractional coordinates are kept, while distance
     * is an int.
     */
    private double latitude;

    private int level;

    private String linkman;

    private String login_time;

    private String login_timeCn;

    private double longitude;

    private String name;

    private String nick;

    private int parent_id;

    private String pcar;

    private String pname;

    private int pno;

    private String reg_channel;

    private String remark;

    /**
     * remarkCount, star and level are plain ints with no bounds, so a caller can store any value,
     * including negatives.
     */
    private int remarkCount;

    private String serviceNames;

    private int star;

    private String start;

    private String start_time;

    private String start_timeCn;

    /**
     * status and statusCn, like type and typeCn, are independent strings; setStatus does not
     * update statusCn.
     */
    private String status;

    private String statusCn;

    /**
     * storeDetailDTO is held as a String, not as a nested object.
     */
    private String storeDetailDTO;

    /**
     * List of path strings, null until set. Serializing the store also writes this list, which
     * succeeds only if the list object and its contents are serializable; an ArrayList of String
     * is.
     */
    private List<String> storeResourcePathList;

    private String tel;

    private String type;

    private String typeCn;

    /**
     * Getters return each field as stored, with no defaults substituted: unset strings come back
     * null and unset numbers come back 0.
     */
    public String getAddr() {
        return addr;
    }

    public int getArea() {
        return area;
    }

    public String getBusiness_licence() {
        return business_licence;
    }

    public String getBusiness_licence_pic() {
        return business_licence_pic;
    }

    public String getCardNames() {
        return cardNames;
    }

    public String getCity_license() {
        return city_license;
    }

    public String getClosing_date() {
        return closing_date;
    }

    public String getClosing_dateCn() {
        return closing_dateCn;
    }

    public String getCname() {
        return cname;
    }

    public int getCno() {
        return cno;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreate_timeCn() {
        return create_timeCn;
    }

    public String getCustomer_Type() {
        return customer_Type;
    }

    public int getDistance() {
        return distance;
    }

    public String getDname() {
        return dname;
    }

    public int getDno() {
        return dno;
    }

    public String getEnd() {
        return end;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getEnd_timeCn() {
        return end_timeCn;
    }

    public int getErp_store_config_id() {
        return erp_store_config_id;
    }

    public int getErp_store_id() {
        return erp_store_id;
    }

    public int getID() {
        return ID;
    }

    public String getImg_store_logo() {
        return img_store_logo;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLevel() {
        return level;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLogin_time() {
        return login_time;
    }

    public String getLogin_timeCn() {
        return login_timeCn;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getPcar() {
        return pcar;
    }

    public String getPname() {
        return pname;
    }

    public int getPno() {
        return pno;
    }

    public String getReg_channel() {
        return reg_channel;
    }

    public String getRemark() {
        return remark;
    }

    public int getRemarkCount() {
        return remarkCount;
    }

    public String getServiceNames() {
        return serviceNames;
    }

    public int getStar() {
        return star;
    }

    public String getStart() {
        return start;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStart_timeCn() {
        return start_timeCn;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCn() {
        return statusCn;
    }

    public String getStoreDetailDTO() {
        return storeDetailDTO;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * store's list.
     */
    public List<String> getStoreResourcePathList() {
        return storeResourcePathList;
    }

    public String getTel() {
        return tel;
    }

    public String getType() {
        return type;
    }

    public String getTypeCn() {
        return typeCn;
    }

    /**
     * Setters store the argument as given, accepting null and any numeric value.
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setBusiness_licence(String business_licence) {
        this.business_licence = business_licence;
    }

    public void setBusiness_licence_pic(String business_licence_pic) {
        this.business_licence_pic = business_licence_pic;
    }

    public void setCardNames(String cardNames) {
        this.cardNames = cardNames;
    }

    public void setCity_license(String city_license) {
        this.city_license = city_license;
    }

    public void setClosing_date(String closing_date) {
        this.closing_date = closing_date;
    }

    public void setClosing_dateCn(String closing_dateCn) {
        this.closing_dateCn = closing_dateCn;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCno(int cno) {
        this.cno = cno;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreate_timeCn(String create_timeCn) {
        this.create_timeCn = create_timeCn;
    }

    public void setCustomer_Type(String customer_Type) {
        this.customer_Type = customer_Type;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setDno(int dno) {
        this.dno = dno;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setEnd_timeCn(String end_timeCn) {
        this.end_timeCn = end_timeCn;
    }

    public void setErp_store_config_id(int erp_store_config_id) {
        this.erp_store_config_id = erp_store_config_id;
    }

    public void setErp_store_id(int erp_store_id) {
        this.erp_store_id = erp_store_id;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setImg_store_logo(String img_store_logo) {
        this.img_store_logo = img_store_logo;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLogin_time(String login_time) {
        this.login_time = login_time;
    }

    public void setLogin_timeCn(String login_timeCn) {
        this.login_timeCn = login_timeCn;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setPcar(String pcar) {
        this.pcar = pcar;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPno(int pno) {
        this.pno = pno;
    }

    public void setReg_channel(String reg_channel) {
        this.reg_channel = reg_channel;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkCount(int remarkCount) {
        this.remarkCount = remarkCount;
    }

    public void setServiceNames(String serviceNames) {
        this.serviceNames = serviceNames;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStart_timeCn(String start_timeCn) {
        this.start_timeCn = start_timeCn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCn(String statusCn) {
        this.statusCn = statusCn;
    }

    public void setStoreDetailDTO(String storeDetailDTO) {
        this.storeDetailDTO = storeDetailDTO;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list show through getStoreResourcePathList.
     */
    public void setStoreResourcePathList(List<String> storeResourcePathList) {
        this.storeResourcePathList = storeResourcePathList;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeCn(String typeCn) {
        this.typeCn = typeCn;
    }

}
