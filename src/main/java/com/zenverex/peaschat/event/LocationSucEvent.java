/*
 * Holds one location fix as a latitude and longitude pair of doubles. Both are set once by the
 * constructor and exposed only through getters, with no setters.
 */
package com.zenverex.peaschat.event;

/**
 * The coordinates of a new location fix.
 */
public class LocationSucEvent {
    private double latitude;
    private double longitude;

    public LocationSucEvent(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
