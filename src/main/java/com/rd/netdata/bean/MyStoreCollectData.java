/*
 * Pairs an order string with a list of ConsumedStoreDTOs as public fields with no accessors.
 */
package com.rd.netdata.bean;

import java.util.List;

public class MyStoreCollectData {
	public String order;
	public List<ConsumedStoreDTOs> data;
}
