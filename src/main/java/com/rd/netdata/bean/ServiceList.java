/*
 * Serializable holder for three lists, staffs, store and memberStore, each kept by reference
 * through plain accessors.
 */
package com.rd.netdata.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape, and member changes
 * alter it; serializing also needs serializable list contents.
 */
public class ServiceList implements Serializable {
	private List<ServiceStaffData> staffs;
	private List<StoreList> store;
	private List<StoreAndStaffData> memberStore;
	public List<StoreAndStaffData> getMemberStore() {
		return memberStore;
	}

	public List<ServiceStaffData> getStaffs() {
		return staffs;
	}

	public List<StoreList> getStore() {
		return store;
	}

	public void setMemberStore(List<StoreAndStaffData> memberStore) {
		this.memberStore = memberStore;
	}

	public void setStaffs(List<ServiceStaffData> staffs) {
		this.staffs = staffs;
	}

	public void setStore(List<StoreList> store) {
		this.store = store;
	}
}
