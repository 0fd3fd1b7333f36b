package com.rd.netdata.bean;

/**
 * The pay figures of an order; no field of it is read.
 */
public class PrePayData {
}
