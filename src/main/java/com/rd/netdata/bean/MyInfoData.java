/*
 * Holds the member's own profile as plain fields with getters and setters, plus the member's cars
 * as a list of CarData. No value is computed or checked here, and text fields and the list stay
 * null until they are set.
 */
package com.rd.netdata.bean;

import java.util.List;

/**
 * The member's own details, with the codes and names of province, city and district.
 */
public class MyInfoData {
    private String name;
    private String sex;
    /**
     * The birth date is kept as a String; no format is checked here.
     */
    private String birth;
    private String mobile;
    private String addr;
    private String company;
    private String weixin;
    private String driving_license_no;
    /**
     * pno/pname, cno/cname and dno/dname come in code and name pairs. The codes here are ints,
     * while CityData and DistrictData keep their codes as Strings, so matching a code from one
     * against the other needs a conversion, e.g. Integer.parseInt(city.getCno()) == info.getCno().
     */
    private int pno;
    private String pname;
    /**
     * cno starts at 0 until set, so 0 cannot be told apart from a missing city code; the same
     * holds for pno and dno.
     */
    private int cno;
    private String cname;
    private int dno;
    private String dname;
    /**
     * mciList holds the list reference it is given; it is null unless set.
     */
    private List<CarData> mciList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getDriving_license_no() {
        return driving_license_no;
    }

    public void setDriving_license_no(String driving_license_no) {
        this.driving_license_no = driving_license_no;
    }

    public int getPno() {
        return pno;
    }

    public void setPno(int pno) {
        this.pno = pno;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public int getCno() {
        return cno;
    }

    public void setCno(int cno) {
        this.cno = cno;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public int getDno() {
        return dno;
    }

    public void setDno(int dno) {
        this.dno = dno;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public List<CarData> getMciList() {
        return mciList;
    }

    public void setMciList(List<CarData> mciList) {
        this.mciList = mciList;
    }
}
