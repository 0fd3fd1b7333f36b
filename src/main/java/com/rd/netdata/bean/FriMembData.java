/*
 * Carries one member record as a flat set of private fields, each reached only through its own
 * getter and setter pair, with no checks, conversions or derived values anywhere. Values for one
 * concept are often split across fields, such as a raw time and its Cn text, car_no beside
 * car_no_first and car_no_second, or car brand, series and model held both as int ids and as
 * names. The class never reconciles them, so whoever fills it must keep them consistent. List
 * fields hold the caller's reference as given and hand that same reference back.
 */
package com.rd.netdata.bean;

import java.util.List;

/**
 * 会员数据
 */
public class FriMembData  {
    /**
     * ID is a long, unlike the int ids used for the store and car fields, so it can carry values
     * past the int range.
     */
    private long ID;
 
    private String create_timeCn;
 
    private String header;
    private String name;
    private String nick;
    private String password;
    private String addr;
    private String mobile;
    private String email;
    private String uuid;
    private String sex;
    private String sexCn;
    private String create_time;
    private String device_id;
    private String im_label;
    /**
     * kilometers and both point counters are ints that default to 0, so an unset value reads the
     * same as a real zero.
     */
    private int kilometers;
    private int platform_point;
    private int store_point;
   
    private String group_name;
    private String brandName;
    private String seriesName;
    private String modelName;
    private int erp_car_brand_id;
    private int erp_car_model_id;
    private int erp_car_series_id;
    /**
     * has_card and self_register are strings rather than booleans, so they hold whatever text the
     * filler put there, and they are null when unset.
     */
    private String has_card;
    private int erp_store_id;
    private String os_type;
    private String vehicle_id;
    private String self_register;
    /**
     * become_dateCn has no raw partner field here, unlike create_time, insurance_date and birth,
     * which each pair a raw string with a Cn string.
     */
    private String become_dateCn;
    
    private String insurance_date;
    private String insurance_dateCn;
    private String birth;
    private String birthCn;
    private String car_no;
    private String car_no_first;
    private String car_no_second;
    /**
     * memberStore stays false until setMemberStore is called.
     */
    private boolean memberStore;

    
    /**
     * mciList is the only list with a concrete element type; the other four are List<?>, so code
     * holding them through these fields can read elements only as Object and cannot add anything
     * but null.
     */
    private List<CarData>mciList;
    private List<?>memberCashCardDTOList;
    private List<?>memberSetCardDTOList;
    private List<?>memberStorageCardDTOList;
    private List<?>storeDTOList;
    
    
	public String getAddr() {
		return addr;
	}
	public String getBecome_dateCn() {
		return become_dateCn;
	}
	public String getBirth() {
		return birth;
	}
	public String getBirthCn() {
		return birthCn;
	}
	public String getBrandName() {
		return brandName;
	}
	public String getCar_no() {
		return car_no;
	}
	public String getCar_no_first() {
		return car_no_first;
	}
	public String getCar_no_second() {
		return car_no_second;
	}
	public String getCreate_time() {
		return create_time;
	}
	public String getCreate_timeCn() {
		return create_timeCn;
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
	public int getErp_store_id() {
		return erp_store_id;
	}
	public String getGroup_name() {
		return group_name;
	}
	public String getHas_card() {
		return has_card;
	}
	public String getHeader() {
		return header;
	}
	public long getID() {
		return ID;
	}
	public String getIm_label() {
		return im_label;
	}
	public String getInsurance_date() {
		return insurance_date;
	}
	public String getInsurance_dateCn() {
		return insurance_dateCn;
	}
	public int getKilometers() {
		return kilometers;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes made through the result show up in
	 * this bean; it is null until setMciList runs.
	 */
	public List<CarData> getMciList() {
		return mciList;
	}
	/**
	 * The wildcard type lets any List be passed to the matching setter, but a caller needs a cast
	 * to use its elements as anything more specific than Object.
	 */
	public List<?> getMemberCashCardDTOList() {
		return memberCashCardDTOList;
	}
	public List<?> getMemberSetCardDTOList() {
		return memberSetCardDTOList;
	}
	public List<?> getMemberStorageCardDTOList() {
		return memberStorageCardDTOList;
	}
	
	public String getMobile() {
		return mobile;
	}
	public String getModelName() {
		return modelName;
	}
	public String getName() {
		return name;
	}
	public String getNick() {
		return nick;
	}
	public String getOs_type() {
		return os_type;
	}
	public String getPassword() {
		return password;
	}
	public int getPlatform_point() {
		return platform_point;
	}
	public String getSelf_register() {
		return self_register;
	}
	public String getSeriesName() {
		return seriesName;
	}
	public String getSex() {
		return sex;
	}
	public String getSexCn() {
		return sexCn;
	}
	public List<?> getStoreDTOList() {
		return storeDTOList;
	}
	public int getStore_point() {
		return store_point;
	}
	public String getUuid() {
		return uuid;
	}
	public String getVehicle_id() {
		return vehicle_id;
	}
	public boolean isMemberStore() {
		return memberStore;
	}
	public void setAddr(String addr) {
		this.addr = addr;
	}
	public void setBecome_dateCn(String become_dateCn) {
		this.become_dateCn = become_dateCn;
	}
	public void setBirth(String birth) {
		this.birth = birth;
	}
	public void setBirthCn(String birthCn) {
		this.birthCn = birthCn;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public void setCar_no(String car_no) {
		this.car_no = car_no;
	}
	public void setCar_no_first(String car_no_first) {
		this.car_no_first = car_no_first;
	}
	public void setCar_no_second(String car_no_second) {
		this.car_no_second = car_no_second;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setCreate_timeCn(String create_timeCn) {
		this.create_timeCn = create_timeCn;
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
	public void setErp_store_id(int erp_store_id) {
		this.erp_store_id = erp_store_id;
	}
	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}
	public void setHas_card(String has_card) {
		this.has_card = has_card;
	}
	public void setHeader(String header) {
		this.header = header;
	}
	/**
	 * The parameter is spelled iD, so the assignment reaches the field ID without this; it takes a
	 * long to match the field.
	 */
	public void setID(long iD) {
		ID = iD;
	}
	public void setIm_label(String im_label) {
		this.im_label = im_label;
	}
	public void setInsurance_date(String insurance_date) {
		this.insurance_date = insurance_date;
	}
	public void setInsurance_dateCn(String insurance_dateCn) {
		this.insurance_dateCn = insurance_dateCn;
	}
	public void setKilometers(int kilometers) {
		this.kilometers = kilometers;
	}
	/**
	 * Stores the given reference as is, so later edits to that list by the caller are visible
	 * through getMciList, and passing null clears it.
	 */
	public void setMciList(List<CarData> mciList) {
		this.mciList = mciList;
	}
	public void setMemberCashCardDTOList(List<?> memberCashCardDTOList) {
		this.memberCashCardDTOList = memberCashCardDTOList;
	}
	public void setMemberSetCardDTOList(List<?> memberSetCardDTOList) {
		this.memberSetCardDTOList = memberSetCardDTOList;
	}
	public void setMemberStorageCardDTOList(List<?> memberStorageCardDTOList) {
		this.memberStorageCardDTOList = memberStorageCardDTOList;
	}
	public void setMemberStore(boolean memberStore) {
		this.memberStore = memberStore;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNick(String nick) {
		this.nick = nick;
	}
	public void setOs_type(String os_type) {
		this.os_type = os_type;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setPlatform_point(int platform_point) {
		this.platform_point = platform_point;
	}
	public void setSelf_register(String self_register) {
		this.self_register = self_register;
	}
	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setSexCn(String sexCn) {
		this.sexCn = sexCn;
	}
	/**
	 * Like the other wildcard setters, it accepts a list of any element type and keeps the
	 * reference unchanged.
	 */
	public void setStoreDTOList(List<?> storeDTOList) {
		this.storeDTOList = storeDTOList;
	}

	public void setStore_point(int store_point) {
		this.store_point = store_point;
	}
	
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public void setVehicle_id(String vehicle_id) {
		this.vehicle_id = vehicle_id;
	}
     

}
