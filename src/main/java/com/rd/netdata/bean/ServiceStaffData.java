/*
 * Holds one staff member's record as private fields, each exposed by a getter that returns it and
 * a setter that assigns it, with no logic joining them. Date, time, label and status fields are
 * kept as Strings exactly as supplied, while ids, ranks, rating and salary are ints. The class
 * implements Serializable, so an instance can be written and restored by Java serialization with
 * all of these fields.
 */
package com.rd.netdata.bean;

import java.io.Serializable;

/***
 * 技师信息
 */
public class ServiceStaffData implements Serializable {
    /**
     * Every String field in this class starts as null and every int as 0, since none has an
     * initialiser; getters return whatever was last set, null included.
     */
    private String addr;//员工地址
    private String city_license;//城市和服务范围
    /**
     * closing_date, enter_date and leave_date are plain Strings, so no date format is enforced and
     * nothing checks that entry comes before closing or leaving.
     */
    private String closing_date;//合同结束时间
    private String create_timeCn;//创建时间
    private String dept_name;//部门名称
    private String device_id;//机器唯一id
    private String email;//联系人邮箱
    private String enter_date;//入职时间
    /**
     * enter_date and enter_dateCn are separate fields with separate setters; changing one leaves
     * the other untouched, so code that edits the date must set both.
     */
    private String enter_dateCn;// 入职时间cn
    /**
     * An int id that was never set reads 0, so an unset id cannot be told apart from one
     * explicitly set to 0.
     */
    private int erp_dept_id;//部门_id
    private int erp_staff_store_id;// 员工和服务站中间表的_id
    private int erp_store_id; //店铺id
    private String header; //头像url
    /**
     * header and headerPrefixURL are stored apart and no method here joins them, so code that
     * needs the full image address combines them itself.
     */
    private String headerPrefixURL;//头像前缀
    /**
     * With the accessor pair getID/setID, JavaBeans introspection names this property ID, keeping
     * both capitals, because its first two letters are upper case.
     */
    private int ID;
    private String im_label; //标签
    private String leave_date;//离职时间
    /**
     * level, star and tech_level are ints with no range check; any value, negative ones included,
     * is stored as given.
     */
    private int level; //服务站等级
    private String mobile; //电话
    private String name; //昵称
    private String os_type; //客户端机型
    private int parent_id; //所属服务站id
    private String pcar; //车牌号(如果是技师，司机就要写明车牌)
    private String pno; //身份证
    private int role_id;//角色id
    private String role_name;//角色名称
    /**
     * salary is an int, so it holds whole units only and no fractional amount.
     */
    private int salary;//薪资
    private String sex;//性别
    private int star; //评分
    private String status;
    /**
     * status and statusCn are independent; setStatus does not refresh statusCn, so both must be
     * set when the status changes.
     */
    private String statusCn;//员工状态
    private String storeName; //员工所属服务站名称
    private String storeStatus;//服务站状态
    private String storeType;
    private String tech;//技师级别
    /**
     * tech and tech_level are kept separately, one a String and one an int, and neither setter
     * touches the other.
     */
    private int tech_level;
    /**
     * tempVal is stored and returned like the other fields; no method in this class reads it.
     */
    private int tempVal;
    private String themes;//评分详细
    private String token; //员工token
    private String type;
    private String update_time;//更新时间
    private String user_name;//员工登陆用户名
    /**
     * uuid sits beside ID, work_no, user_name and device_id as separate identifiers; none is
     * derived from another here.
     */
    private String uuid;
    private String work_no;//工号

    public String getAddr() {
        return addr;
    }

    public String getCity_license() {
        return city_license;
    }

    public String getClosing_date() {
        return closing_date;
    }

    public String getCreate_timeCn() {
        return create_timeCn;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getEmail() {
        return email;
    }

    public String getEnter_date() {
        return enter_date;
    }

    public String getEnter_dateCn() {
        return enter_dateCn;
    }

    public int getErp_dept_id() {
        return erp_dept_id;
    }

    public int getErp_staff_store_id() {
        return erp_staff_store_id;
    }

    public int getErp_store_id() {
        return erp_store_id;
    }

    public String getHeader() {
        return header;
    }

    public String getHeaderPrefixURL() {
        return headerPrefixURL;
    }

    public int getID() {
        return ID;
    }

    public String getIm_label() {
        return im_label;
    }

    public String getLeave_date() {
        return leave_date;
    }

    public int getLevel() {
        return level;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOs_type() {
        return os_type;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getPcar() {
        return pcar;
    }

    public String getPno() {
        return pno;
    }

    public int getRole_id() {
        return role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public int getSalary() {
        return salary;
    }

    public String getSex() {
        return sex;
    }

    public int getStar() {
        return star;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCn() {
        return statusCn;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getTech() {
        return tech;
    }

    public int getTech_level() {
        return tech_level;
    }

    public int getTempVal() {
        return tempVal;
    }

    public String getThemes() {
        return themes;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWork_no() {
        return work_no;
    }

    /**
     * Each setter below only assigns its argument, so setters may run in any order and a later
     * call overwrites an earlier one without notice.
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setCity_license(String city_license) {
        this.city_license = city_license;
    }

    public void setClosing_date(String closing_date) {
        this.closing_date = closing_date;
    }

    public void setCreate_timeCn(String create_timeCn) {
        this.create_timeCn = create_timeCn;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnter_date(String enter_date) {
        this.enter_date = enter_date;
    }

    public void setEnter_dateCn(String enter_dateCn) {
        this.enter_dateCn = enter_dateCn;
    }

    public void setErp_dept_id(int erp_dept_id) {
        this.erp_dept_id = erp_dept_id;
    }

    public void setErp_staff_store_id(int erp_staff_store_id) {
        this.erp_staff_store_id = erp_staff_store_id;
    }

    public void setErp_store_id(int erp_store_id) {
        this.erp_store_id = erp_store_id;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setHeaderPrefixURL(String headerPrefixURL) {
        this.headerPrefixURL = headerPrefixURL;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIm_label(String im_label) {
        this.im_label = im_label;
    }

    public void setLeave_date(String leave_date) {
        this.leave_date = leave_date;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOs_type(String os_type) {
        this.os_type = os_type;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setPcar(String pcar) {
        this.pcar = pcar;
    }

    public void setPno(String pno) {
        this.pno = pno;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStar(int star) {
        this.star = star;
    }

    /**
     * No list of allowed status values is checked; any String, including null or an empty one, is
     * stored.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCn(String statusCn) {
        this.statusCn = statusCn;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setTech(String tech) {
        this.tech = tech;
    }

    public void setTech_level(int tech_level) {
        this.tech_level = tech_level;
    }

    public void setTempVal(int tempVal) {
        this.tempVal = tempVal;
    }

    public void setThemes(String themes) {
        this.themes = themes;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWork_no(String work_no) {
        this.work_no = work_no;
    }
}
