package com.rd.netdata.bean;

/**
 * An item of the nearby list; no field of it is read.
 */
public class FujinData {
}
