/*
 * Describes one goods category node, with parent_id linking it to a parent and cateSecondId and
 * cateSecondName carried beside it, all set and read through plain accessors; it also inherits
 * whatever BaseResult adds. GoodLv1List and GoodLv2List each hold one of these as the heading for
 * their level.
 */
package com.rd.netdata.bean;

import com.rd.bean.BaseResult;

/**
 * 商品分类
 */
public class GoodCategoryData extends BaseResult {
    
    private String alias;
    private int erp_store_id;
    private String name;
    /**
     * parent_id is an int while ID is a long, so a parent link can only reach ids within the int
     * range.
     */
    private int parent_id;
    private String remark;
    /**
     * text and name are stored separately, and neither is filled from the other.
     */
    private String text;
    private String update_time;
    private long ID;
    private int cateSecondId;
    private String cateSecondName;
    
	public String getAlias() {
		return alias;
	}
	public int getCateSecondId() {
		return cateSecondId;
	}
	public String getCateSecondName() {
		return cateSecondName;
	}
	public int getErp_store_id() {
		return erp_store_id;
	}
	public long getID() {
		return ID;
	}
	public String getName() {
		return name;
	}
	public int getParent_id() {
		return parent_id;
	}
	public String getRemark() {
		return remark;
	}
	public String getText() {
		return text;
	}
	public String getUpdate_time() {
		return update_time;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	public void setCateSecondId(int cateSecondId) {
		this.cateSecondId = cateSecondId;
	}
	public void setCateSecondName(String cateSecondName) {
		this.cateSecondName = cateSecondName;
	}
	public void setErp_store_id(int erp_store_id) {
		this.erp_store_id = erp_store_id;
	}
	public void setID(long iD) {
		ID = iD;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
	
    
}
