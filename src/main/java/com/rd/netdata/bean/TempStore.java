/*
 * Groups one cart store with its goods and item lists in public fields, with no accessors.
 */
package com.rd.netdata.bean;

import java.util.List;

public class TempStore {

	public CartStoreData store;
	public List<CartGoodsData> goodList;
	public List<CartItemData> itemList;

}
