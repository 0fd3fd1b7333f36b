/*
 * getDebugString assembles nothing and returns an empty string on every call.
 */
package com.rd.debug;

public class DebugInfo {

    public String getDebugString() {
        String retval = "";
        return retval;
    }
}
