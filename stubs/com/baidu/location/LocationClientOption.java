/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: the
 * options of LocationClient. Only the scan span and whether an address is wanted change what the
 * stand-in reports; the others are accepted and have no effect.
 */
package com.baidu.location;

public class LocationClientOption {

    int scanSpan;
    boolean needAddress;

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    /** "all" asks for the address, as setIsNeedAddress(true) does. */
    public void setAddrType(String addrType) {
        this.needAddress = "all".equals(addrType);
    }

    /** Milliseconds between fixes; below 1000 only one fix is reported per start. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setProdName(String prodName) {
    }

    public void disableCache(boolean disable) {
    }

    public void setPriority(int priority) {
    }
}
