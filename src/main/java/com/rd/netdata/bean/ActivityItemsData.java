package com.rd.netdata.bean;

import java.io.Serializable;

/**
 * An item of an activity; no field of it is read.
 */
public class ActivityItemsData implements Serializable {
}
