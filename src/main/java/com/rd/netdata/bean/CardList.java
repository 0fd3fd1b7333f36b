/*
 * Describes one membership card owned by a customer: its number, name and type, status, payment
 * method, seller, validity and expiry, the customer and template ids, and lists of usable services
 * and goods. Accessors only store and return values without checks, so ints default to 0, the
 * boolean to false and references to null until set.
 */
package com.rd.netdata.bean;

import java.util.List;

public class CardList {

    private String card_name; //卡名
    private String card_no; //卡号
    private String card_type; //卡类型
    private String create_time; //创建时间

    /**
     * Store and card ids are plain ints, so an unset id cannot be told apart from an id of 0.
     */
    private int erp_store_id;

    /**
     * expire_op is kept as plain text; nothing here interprets it or links it to expire_time.
     */
    private String expire_op;
    private String status; //状态
    private int sale_consultant; //销售者
    private String pay_way; //付款方式

    private int ID; //会员卡ID

    /**
     * Expiry and creation times are Strings, so any date comparison needs the caller to parse them
     * first.
     */
    private String expire_time; //过期时间
    private String name; //客户
    private int erp_member_id; //客户ID
    private int erp_card_id; //会员卡模版ID
    /**
     * valid_day is independent; expire_time is not computed from it or from create_time in this
     * class.
     */
    private int valid_day; //有效时间
    
    /**
     * These wildcard lists accept elements of any type, so readers get Object items and must cast
     * to the type they expect.
     */
    private List<?> erpServiceList;    //可用服务
    private List<?> goodsList; //商品列表
    private boolean normal;
    
    
	
	public String getCard_name() {
		return card_name;
	}
	public String getCard_no() {
		return card_no;
	}
	public String getCard_type() {
		return card_type;
	}
	public String getCreate_time() {
		return create_time;
	}
	
	public int getErp_store_id() {
		return erp_store_id;
	}
	public String getExpire_op() {
		return expire_op;
	}
	public String getExpire_time() {
		return expire_time;
	}
	
	public int getID() {
		return ID;
	}
	public String getName() {
		return name;
	}
	public int getErp_member_id() {
		return erp_member_id;
	}
	public int getErp_card_id() {
		return erp_card_id;
	}
	public int getValid_day() {
		return valid_day;
	}
	public List<?> getErpServiceList() {
		return erpServiceList;
	}
	public void setCard_name(String card_name) {
		this.card_name = card_name;
	}
	public void setCard_no(String card_no) {
		this.card_no = card_no;
	}
	public void setCard_type(String card_type) {
		this.card_type = card_type;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	
	public void setErp_store_id(int erp_store_id) {
		this.erp_store_id = erp_store_id;
	}
	public void setExpire_op(String expire_op) {
		this.expire_op = expire_op;
	}
	public void setExpire_time(String expire_time) {
		this.expire_time = expire_time;
	}
	
	public void setID(int iD) {
		ID = iD;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setErp_member_id(int erp_member_id) {
		this.erp_member_id = erp_member_id;
	}
	public void setErp_card_id(int erp_card_id) {
		this.erp_card_id = erp_card_id;
	}
	public void setValid_day(int valid_day) {
		this.valid_day = valid_day;
	}
	public void setErpServiceList(List<?> erpServiceList) {
		this.erpServiceList = erpServiceList;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public int getSale_consultant() {
		return sale_consultant;
	}
	public void setSale_consultant(int sale_consultant) {
		this.sale_consultant = sale_consultant;
	}
	public String getPay_way() {
		return pay_way;
	}
	public void setPay_way(String pay_way) {
		this.pay_way = pay_way;
	}
	public List<?> getGoodsList() {
		return goodsList;
	}
	public void setGoodsList(List<?> goodsList) {
		this.goodsList = goodsList;
	}
	public boolean isNormal() {
		return normal;
	}
	public void setNormal(boolean normal) {
		this.normal = normal;
	}
    
}
