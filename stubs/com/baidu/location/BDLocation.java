/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: one fix
 * reported by LocationClient.
 */
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String city;

    BDLocation(double latitude, double longitude, float radius, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    /** The city name with its suffix (e.g. 北京市), or null when no address was asked for. */
    public String getCity() {
        return city;
    }
}
