/*
 * Immutable location value holding an id, latitude, longitude and description;
 * LocationRepositoryImpl builds it from a stored entity, and the planner and the distance store
 * key their data by its id.
 */
package org.bravotia.vehiclerouting.domain;

public class Location {

    private final long id;
    private final double lat;
    private final double lng;
    private final String description;

    public Location(long id, double lat, double lng, String description) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getDescription() {
        return description;
    }
}
