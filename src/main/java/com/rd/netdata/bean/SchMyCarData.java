/*
 * Holds one car's details as plain fields with matching getters and setters: brand, series and
 * model names and ids, plate, engine, insurance, tire, mileage, maintenance and purchase values.
 * No method derives or validates anything. Some fields start as an empty string or zero, so they
 * read "" or 0 before being set. The rest read null, and code reading them must check for that.
 */
package com.rd.netdata.bean;

import java.util.List;

public class SchMyCarData {
	/**
	 * annual_expire_time, insurance_expire_time, tire_change_time and buy_time are raw strings
	 * that stay null until set; nothing here parses or orders them.
	 */
	private String annual_expire_time;
	/**
	 * Starts as "" rather than null, as do car_no, insurance_dateCn, insurance_date, kilometers,
	 * modelName, seriesName and vehicle_id, so their getters return "" on a fresh object.
	 */
	private String brandName = "";
	private String car_license_no;
	/**
	 * car_price is an int with no initializer, so it reads 0 until set, just like the ids below.
	 */
	private int car_price;
	private String car_no = "";
	private String engine_no;
	/**
	 * The explicit 0 matches Java's default for int, so erp_car_brand_id, erp_car_series_id,
	 * erp_car_model_id and ID behave the same whether or not these initializers are kept.
	 */
	private int erp_car_brand_id = 0;
	private int erp_car_model_id = 0;
	private int erp_car_series_id = 0;
	private int ID = 0;
	private String insurance_company;
	private String insurance_dateCn = "";
	private String insurance_date = "";
	private String buy_time;//购车日期
	private String insurance_expire_time;
	/**
	 * kilometers, newKilometer and next_maintain_mileage are strings, so they compare as text
	 * unless callers parse them; for example, "90" sorts after "100".
	 */
	private String kilometers = "";
	private String logo;
	private String modelName = "";
	private String own_name;
	private String own_type;
	private String seriesName = "";
	private String tire_brand;
	private String tire_change_time;
	private String vehicle_id = "";
	/**
	 * newKilometer has no initializer, unlike kilometers, so it reads null rather than "" on a
	 * fresh object.
	 */
	private String newKilometer;
	/**
	 * setKilometersMap stores the caller's List of KilometerList by reference and getKilometersMap
	 * returns that same list, so edits made through either one show up in this object.
	 */
	private List<KilometerList> kilometersMap;
	
	/**
	 * next_maintain_time and next_maintain_mileage stay null until set and are not computed from
	 * the mileage or date fields.
	 */
	private String next_maintain_time;
	private String next_maintain_mileage;
	
	public String getAnnual_expire_time() {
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
	public int getCar_price() {
		return car_price;
	}
	public String getEngine_no() {
		return engine_no;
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
	public String getInsurance_company() {
		return insurance_company;
	}
	public String getInsurance_date() {
		return insurance_date;
	}
	public String getInsurance_dateCn() {
		return insurance_dateCn;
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
	public String getModelName() {
		return modelName;
	}
	public String getNewKilometer() {
		return newKilometer;
	}
	public String getNext_maintain_mileage() {
		return next_maintain_mileage;
	}
	public String getNext_maintain_time() {
		return next_maintain_time;
	}
	public String getOwn_name() {
		return own_name;
	}
	public String getOwn_type() {
		return own_type;
	}
	public String getSeriesName() {
		return seriesName;
	}
	public String getTire_brand() {
		return tire_brand;
	}

	public String getTire_change_time() {
		return tire_change_time;
	}

	public String getVehicle_id() {
		return vehicle_id;
	}

	public void setAnnual_expire_time(String annual_expire_time) {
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
	public void setCar_price(int car_price) {
		this.car_price = car_price;
	}
	public void setEngine_no(String engine_no) {
		this.engine_no = engine_no;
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
	/**
	 * ID is upper-case; setID writes ID = iD, which works because the parameter differs only in
	 * case.
	 */
	public void setID(int iD) {
		ID = iD;
	}
	public void setInsurance_company(String insurance_company) {
		this.insurance_company = insurance_company;
	}
	public void setInsurance_date(String insurance_date) {
		this.insurance_date = insurance_date;
	}
	public void setInsurance_dateCn(String insurance_dateCn) {
		this.insurance_dateCn = insurance_dateCn;
	}
	public void setInsurance_expire_time(String insurance_expire_time) {
		this.insurance_expire_time = insurance_expire_time;
	}
	public void setKilometers(String kilometers) {
		this.kilometers = kilometers;
	}
	public void setKilometersMap(List<KilometerList> kilometersMap) {
		this.kilometersMap = kilometersMap;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public void setNewKilometer(String newKilometer) {
		this.newKilometer = newKilometer;
	}
	public void setNext_maintain_mileage(String next_maintain_mileage) {
		this.next_maintain_mileage = next_maintain_mileage;
	}
	public void setNext_maintain_time(String next_maintain_time) {
		this.next_maintain_time = next_maintain_time;
	}
	public void setOwn_name(String own_name) {
		this.own_name = own_name;
	}
	public void setOwn_type(String own_type) {
		this.own_type = own_type;
	}
	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}
	public void setTire_brand(String tire_brand) {
		this.tire_brand = tire_brand;
	}

	public void setTire_change_time(String tire_change_time) {
		this.tire_change_time = tire_change_time;
	}

	public void setVehicle_id(String vehicle_id) {
		this.vehicle_id = vehicle_id;
	}

}
