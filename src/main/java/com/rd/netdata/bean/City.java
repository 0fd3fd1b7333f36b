/*
 * Pairs a city's name with its pinyi string. The no-argument constructor leaves both null, and
 * because the fields are public, direct writes bypass the setters.
 */
package com.rd.netdata.bean;

/**
 * 
 * 功能描述:城市实体类
 */

public class City {
	
	/**
	 * 名称
	 */
	public String name;
	
	/**
	 * 拼音
	 */
	public String pinyi;
	
	public City(){}
	
	public City(String name, String pinyi) {
		this.name = name;
		this.pinyi = pinyi;
	}
	
	
	public String getName() {
		return name;
	}
	public String getPinyi() {
		return pinyi;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPinyi(String pinyi) {
		this.pinyi = pinyi;
	}

}
