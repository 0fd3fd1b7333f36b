/*
 * Groups three lists for card use: member cards, coupons, and exchanges typed as MyCoupons; each
 * list is stored and returned by reference and is null until set.
 */
package com.rd.netdata.bean;

import java.util.List;

public class CardUseData {

	private List<MembCardData> cards;
	private List<CouponData> coupons;
	private List<MyCoupons> exchanges;

	public List<MembCardData> getCards() {
		return cards;
	}

	public List<CouponData> getCoupons() {
		return coupons;
	}

	public List<MyCoupons> getExchanges() {
		return exchanges;
	}

	public void setCards(List<MembCardData> cards) {
		this.cards = cards;
	}

	public void setCoupons(List<CouponData> coupons) {
		this.coupons = coupons;
	}

	public void setExchanges(List<MyCoupons> exchanges) {
		this.exchanges = exchanges;
	}

}
