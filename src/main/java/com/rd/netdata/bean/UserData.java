/*
 * Result bean extending BaseResult that adds a member, a member car id and the store list. Its
 * accessors only read and write these three fields.
 */
package com.rd.netdata.bean;

import com.rd.bean.BaseResult;

import java.util.List;

public class UserData  extends BaseResult{
	/**
	 * Stored apart from member and not derived from the member's car lists.
	 */
	private int memCarId;
	private UserMember member;
	private List<StoreNearData> storeList;//常用门店
	
	
	public int getMemCarId() {
		return memCarId;
	}
	public UserMember getMember() {
		return member;
	}
	public List<StoreNearData> getStoreList() {
		return storeList;
	}
	public void setMemCarId(int memCarId) {
		this.memCarId = memCarId;
	}
	public void setMember(UserMember member) {
		this.member = member;
	}
	public void setStoreList(List<StoreNearData> storeList) {
		this.storeList = storeList;
	}
	
	
}
