/*
 * Base class whose getDebugString returns an empty string; subclasses can override it.
 */
package com.rd.json;

public class JSONBase {
    public String getDebugString() {
        return "";
    }
}
