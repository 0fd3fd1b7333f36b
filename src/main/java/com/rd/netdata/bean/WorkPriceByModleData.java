/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.rd.netdata.bean;

public class WorkPriceByModleData {

}
