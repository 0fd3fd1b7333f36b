package com.rd.bean;

/**
 * Marker for the beans that are stored as JSON in the preferences.
 */
public interface Bean {
}
