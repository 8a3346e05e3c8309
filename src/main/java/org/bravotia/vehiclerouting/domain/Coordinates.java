/*
 * Immutable pair of latitude and longitude values, set once in the constructor and read back
 * through getters.
 */
package org.bravotia.vehiclerouting.domain;

public class Coordinates {

    private final double lat;
    private final double lng;

    public Coordinates(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
