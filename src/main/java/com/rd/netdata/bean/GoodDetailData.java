/*
 * Carries the detail of one goods item for a store, holding its name, colour, description, image
 * paths, two unit labels and a price. All values go through plain getters and setters, and the
 * class is typed as a Bean.
 */
package com.rd.netdata.bean;

import com.rd.bean.Bean;

import java.util.List;

public class GoodDetailData implements Bean{
	private int erp_store_id;//门店id",
	private int goods_id;//商品id",
	private String goodsName;//商品名称",
	private String color;//颜色",
	private String desc;//描述",
	/**
	 * The list is stored and returned as the same reference, so it is null until set, and edits to
	 * it from either side change what this bean holds.
	 */
	private List<String>imagePathList;//商品图片"
	private String sunit;//支",
	private String unit;//盒",
	/**
	 * sell_price is 0.0 when never set, which reads the same as a real zero price.
	 */
	private double sell_price;//售价",
	public String getColor() {
		return color;
	}
	public String getDesc() {
		return desc;
	}
	public int getErp_store_id() {
		return erp_store_id;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public int getGoods_id() {
		return goods_id;
	}
	public List<String> getImagePathList() {
		return imagePathList;
	}
	public double getSell_price() {
		return sell_price;
	}
	public String getSunit() {
		return sunit;
	}
	public String getUnit() {
		return unit;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setErp_store_id(int erp_store_id) {
		this.erp_store_id = erp_store_id;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}
	public void setImagePathList(List<String> imagePathList) {
		this.imagePathList = imagePathList;
	}
	public void setSell_price(double sell_price) {
		this.sell_price = sell_price;
	}
	public void setSunit(String sunit) {
		this.sunit = sunit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}

}
