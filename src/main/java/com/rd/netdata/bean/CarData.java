/*
 * Mutable record of one member's car: identity numbers, brand, series and model names and ids,
 * owner and member contacts, prices, insurance, tire and maintenance history, and a list of
 * mileage entries. It has no logic beyond plain getters and setters, so nothing ties the fields
 * together. For instance next_maintain_time and next_maintain_mileage are stored on their own and
 * never derived from the previous-maintenance fields here. Mixed types matter to callers: some
 * dates are Date objects and others Strings, and some numbers are primitives that default to zero
 * while others are boxed and may be null.
 */
package com.rd.netdata.bean;

import java.util.Date;
import java.util.List;

public class CarData {

	/**
	 * Date-typed timestamps such as this one stay null until set; the String-typed dates further
	 * down (buy_time, newDate, insurance_expire_time) have no parsed form, so comparing them needs
	 * the caller to parse.
	 */
	private Date annual_expire_time;
	private String brandName;
	private String car_license_no;
	private String car_no;
	/**
	 * car_price and price are primitive doubles, so an unset price reads as 0.0 and cannot be told
	 * apart from a real zero.
	 */
	private double car_price;
	private Date create_time;
	private String engine_no;
	/**
	 * The four erp ids are boxed Long, so they may be null; unboxing one into a long throws
	 * NullPointerException when it is unset.
	 */
	private Long erp_car_brand_id;
	private Long erp_car_model_id;
	private Long erp_car_series_id;
	private Long erp_member_id;
	/**
	 * Primitive int, so a car without an assigned id reads as 0.
	 */
	private int id;
	private String insurance_company;
	private Date insurance_date;
	/**
	 * Mileage is held as text in kilometers and newKilometer, while the maintenance mileages are
	 * Double, so arithmetic across them needs conversion.
	 */
	private String kilometers;
	private String memberName;
	private String mobile;
	private String modelName;
	private Date next_maintain_time;
	private String own_name;
	private String own_type;
	/**
	 * Boxed Double, so null marks a missing previous maintenance mileage instead of 0.0.
	 */
	private Double pre_maintain_mileage;
	private Date pre_maintain_time;
	private double price;
	private String seriesName;
	private String status;
	private String tire_brand;
	private Date tire_change_time;
	private Date update_time;
	private String vehicle_id;
	private String insurance_expire_time;  //保险到期时间
	/**
	 * Guide price is text, unlike the double car_price and price, so it cannot be used as a number
	 * without parsing.
	 */
	private String guide_price;// 厂商指导价
	private String logo;  //车品牌的logo图片
	private String newKilometer;   //当前里程
	private String newDate;        //审核日期
	private Double next_maintain_mileage; //下次保养里程
	private String buy_time;        //购买时间
	
	/**
	 * Despite Map in its name this holds a List of KilometerList entries, stored and returned by
	 * reference, so changes made through the getter's result show up in this object.
	 */
	private List<KilometerList> kilometersMap;
	

	




	public Date getAnnual_expire_time() {
		return annual_expire_time;
	}

	public String getBrandName() {
		return brandName;
	}

	public String getBuy_time() {
		return buy_time;
	}

	public String getCar_license_no() {
		return car_license_no;
	}

	public String getCar_no() {
		return car_no;
	}

	public double getCar_price() {
		return car_price;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public String getEngine_no() {
		return engine_no;
	}

	public Long getErp_car_brand_id() {
		return erp_car_brand_id;
	}

	public Long getErp_car_model_id() {
		return erp_car_model_id;
	}

	public Long getErp_car_series_id() {
		return erp_car_series_id;
	}

	public Long getErp_member_id() {
		return erp_member_id;
	}

	public String getGuide_price() {
		return guide_price;
	}

	public int getId() {
		return id;
	}

	public String getInsurance_company() {
		return insurance_company;
	}

	public Date getInsurance_date() {
		return insurance_date;
	}

	public String getInsurance_expire_time() {
		return insurance_expire_time;
	}

	public String getKilometers() {
		return kilometers;
	}

	public List<KilometerList> getKilometersMap() {
		return kilometersMap;
	}

	public String getLogo() {
		return logo;
	}

	public String getMemberName() {
		return memberName;
	}

	public String getMobile() {
		return mobile;
	}

	public String getModelName() {
		return modelName;
	}

	public String getNewDate() {
		return newDate;
	}

	public String getNewKilometer() {
		return newKilometer;
	}

	/**
	 * Returns the boxed value, which is null when no next mileage was set; unboxing it to double
	 * at the call site then throws.
	 */
	public Double getNext_maintain_mileage() {
		return next_maintain_mileage;
	}

	public Date getNext_maintain_time() {
		return next_maintain_time;
	}

	public String getOwn_name() {
		return own_name;
	}

	public String getOwn_type() {
		return own_type;
	}

	public Double getPre_maintain_mileage() {
		return pre_maintain_mileage;
	}

	public Date getPre_maintain_time() {
		return pre_maintain_time;
	}

	public double getPrice() {
		return price;
	}

	public String getSeriesName() {
		return seriesName;
	}

	public String getStatus() {
		return status;
	}

	public String getTire_brand() {
		return tire_brand;
	}

	public Date getTire_change_time() {
		return tire_change_time;
	}

	public Date getUpdate_time() {
		return update_time;
	}

	public String getVehicle_id() {
		return vehicle_id;
	}

	public void setAnnual_expire_time(Date annual_expire_time) {
		this.annual_expire_time = annual_expire_time;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setBuy_time(String buy_time) {
		this.buy_time = buy_time;
	}

	public void setCar_license_no(String car_license_no) {
		this.car_license_no = car_license_no;
	}

	public void setCar_no(String car_no) {
		this.car_no = car_no;
	}

	public void setCar_price(double car_price) {
		this.car_price = car_price;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}

	public void setEngine_no(String engine_no) {
		this.engine_no = engine_no;
	}

	public void setErp_car_brand_id(Long erp_car_brand_id) {
		this.erp_car_brand_id = erp_car_brand_id;
	}

	public void setErp_car_model_id(Long erp_car_model_id) {
		this.erp_car_model_id = erp_car_model_id;
	}

	public void setErp_car_series_id(Long erp_car_series_id) {
		this.erp_car_series_id = erp_car_series_id;
	}

	public void setErp_member_id(Long erp_member_id) {
		this.erp_member_id = erp_member_id;
	}

	public void setGuide_price(String guide_price) {
		this.guide_price = guide_price;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setInsurance_company(String insurance_company) {
		this.insurance_company = insurance_company;
	}

	public void setInsurance_date(Date insurance_date) {
		this.insurance_date = insurance_date;
	}

	public void setInsurance_expire_time(String insurance_expire_time) {
		this.insurance_expire_time = insurance_expire_time;
	}

	public void setKilometers(String kilometers) {
		this.kilometers = kilometers;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later edits by the caller are visible
	 * here.
	 */
	public void setKilometersMap(List<KilometerList> kilometersMap) {
		this.kilometersMap = kilometersMap;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public void setNewDate(String newDate) {
		this.newDate = newDate;
	}

	public void setNewKilometer(String newKilometer) {
		this.newKilometer = newKilometer;
	}

	public void setNext_maintain_mileage(Double next_maintain_mileage) {
		this.next_maintain_mileage = next_maintain_mileage;
	}

	public void setNext_maintain_time(Date next_maintain_time) {
		this.next_maintain_time = next_maintain_time;
	}

	public void setOwn_name(String own_name) {
		this.own_name = own_name;
	}

	public void setOwn_type(String own_type) {
		this.own_type = own_type;
	}

	public void setPre_maintain_mileage(Double pre_maintain_mileage) {
		this.pre_maintain_mileage = pre_maintain_mileage;
	}

	public void setPre_maintain_time(Date pre_maintain_time) {
		this.pre_maintain_time = pre_maintain_time;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTire_brand(String tire_brand) {
		this.tire_brand = tire_brand;
	}

	public void setTire_change_time(Date tire_change_time) {
		this.tire_change_time = tire_change_time;
	}

	public void setUpdate_time(Date update_time) {
		this.update_time = update_time;
	}

	public void setVehicle_id(String vehicle_id) {
		this.vehicle_id = vehicle_id;
	}

}
