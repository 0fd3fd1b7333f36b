/*
 * Holds one member's profile as a plain bean: name, nick, sex, birth date, contact details and
 * address, the token, device id and uuid, and car details such as plate, vehicle id, mileage,
 * insurance date and the ERP brand, series and model ids. It also carries a list of CarData and a
 * list of MyCart2Data. Every field has a getter and setter that only read or write it, so nothing
 * is validated, converted or derived. Dates and mileage are kept as strings.
 */
package com.rd.netdata.bean;

import java.util.List;

public class UserMember {
	private String addr;
	private String birth;
	/**
	 * car_no and vehicle_id are separate fields, and neither setter updates the other.
	 */
	private String car_no;
	private String device_id;
	private String email;
	/**
	 * The brand, series and model ids are stored independently. Setting one never clears or checks
	 * the others, so callers keep them consistent.
	 */
	private int erp_car_brand_id;
	private int erp_car_model_id;
	private int erp_car_series_id;
	private int ID;
	private String im_label;
	private String insurance_date;
	/**
	 * Kept as a String, so any numeric handling happens outside this bean.
	 */
	private String kilometers;
	private String mobile;
	private String name;
	private String nick;
	/**
	 * Stored as a plain int with no range check here.
	 */
	private int primary_car;
	/**
	 * An int set and read as given, with nothing in this class generating or checking it.
	 */
	private int random_code;
	private String sex;
	private String token;
	private String uuid;

	  
	private String vehicle_id;
 
	/**
	 * A list of CarData, stored as the reference passed in.
	 */
	private List<CarData> mciList;

	/**
	 * Its accessors are named getmCart and setmCart, keeping the field's lower-case m.
	 */
	private List<MyCart2Data> mCart;


	public String getAddr() {
		return addr;
	}
	public String getBirth() {
		return birth;
	}
	public String getCar_no() {
		return car_no;
	}
	public String getDevice_id() {
		return device_id;
	}
	public String getEmail() {
		return email;
	}
	public int getErp_car_brand_id() {
		return erp_car_brand_id;
	}
	public int getErp_car_model_id() {
		return erp_car_model_id;
	}
	public int getErp_car_series_id() {
		return erp_car_series_id;
	}
	public int getID() {
		return ID;
	}
	public String getIm_label() {
		return im_label;
	}
	public String getInsurance_date() {
		return insurance_date;
	}
	public String getKilometers() {
		return kilometers;
	}
	public List<CarData> getMciList() {
		return mciList;
	}
	public String getMobile() {
		return mobile;
	}
	public String getName() {
		return name;
	}
	public String getNick() {
		return nick;
	}
	public int getPrimary_car() {
		return primary_car;
	}
	public int getRandom_code() {
		return random_code;
	}
	public String getSex() {
		return sex;
	}
	public String getToken() {
		return token;
	}
	public String getUuid() {
		return uuid;
	}
	public String getVehicle_id() {
		return vehicle_id;
	}
	/**
	 * The getter name uses a lower-case m after get, matching the field name mCart.
	 */
	public List<MyCart2Data> getmCart() {
		return mCart;
	}
	public void setAddr(String addr) {
		this.addr = addr;
	}
	public void setBirth(String birth) {
		this.birth = birth;
	}
	public void setCar_no(String car_no) {
		this.car_no = car_no;
	}
	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setErp_car_brand_id(int erp_car_brand_id) {
		this.erp_car_brand_id = erp_car_brand_id;
	}
	public void setErp_car_model_id(int erp_car_model_id) {
		this.erp_car_model_id = erp_car_model_id;
	}
	public void setErp_car_series_id(int erp_car_series_id) {
		this.erp_car_series_id = erp_car_series_id;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setIm_label(String im_label) {
		this.im_label = im_label;
	}
	public void setInsurance_date(String insurance_date) {
		this.insurance_date = insurance_date;
	}
	public void setKilometers(String kilometers) {
		this.kilometers = kilometers;
	}
	public void setMciList(List<CarData> mciList) {
		this.mciList = mciList;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNick(String nick) {
		this.nick = nick;
	}
	public void setPrimary_car(int primary_car) {
		this.primary_car = primary_car;
	}
	public void setRandom_code(int random_code) {
		this.random_code = random_code;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public void setVehicle_id(String vehicle_id) {
		this.vehicle_id = vehicle_id;
	}
	public void setmCart(List<MyCart2Data> mCart) {
		this.mCart = mCart;
	}
	
}
