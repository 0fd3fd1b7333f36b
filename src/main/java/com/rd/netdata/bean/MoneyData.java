/*
 * Holds four float amounts and an int min_amount with plain accessors, and no method combines
 * total with discount or present. A float keeps about seven significant digits, so a value like
 * 12345678.9 does not survive exactly.
 */
package com.rd.netdata.bean;

public class MoneyData {
	private float discount;
	private int min_amount;
	private float present;
	private float prompt;
	private float total;

	public float getDiscount() {
		return discount;
	}

	public int getMin_amount() {
		return min_amount;
	}

	public float getPresent() {
		return present;
	}

	public float getPrompt() {
		return prompt;
	}

	public float getTotal() {
		return total;
	}

	public void setDiscount(float discount) {
		this.discount = discount;
	}

	public void setMin_amount(int min_amount) {
		this.min_amount = min_amount;
	}

	public void setPresent(float present) {
		this.present = present;
	}

	public void setPrompt(float prompt) {
		this.prompt = prompt;
	}

	public void setTotal(float total) {
		this.total = total;
	}

}
