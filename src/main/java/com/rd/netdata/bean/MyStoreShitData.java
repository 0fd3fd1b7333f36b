/*
 * Holds a named list of ConsumedStoreDTOs plus public show and flag fields, both starting true.
 */
package com.rd.netdata.bean;

import java.util.List;

public class MyStoreShitData {
	public boolean show = true;
	public boolean flag = true;
	public String name;
	public List<ConsumedStoreDTOs> storeData;
}
