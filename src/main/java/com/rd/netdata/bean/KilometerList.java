/*
 * Holds a date and a kilometer value, both as Strings, so any numeric use needs parsing by the
 * caller.
 */
package com.rd.netdata.bean;

public class KilometerList {
	private String date;
	private String kilometer;
	
	public String getDate() {
		return date;
	}
	public String getKilometer() {
		return kilometer;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setKilometer(String kilometer) {
		this.kilometer = kilometer;
	}

}
