/*
 * JPA entity storing one location's coordinates and description. The constructor leaves the id
 * null and JPA generates it when the entity is persisted, so LocationRepositoryImpl reads it only
 * after persist.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class LocationEntity {

    @Id
    @GeneratedValue
    private Long id;
    private double lat;
    private double lng;
    private String description;

    protected LocationEntity() {
        // for JPA
    }

    LocationEntity(double lat, double lng, String description) {
        this.lat = lat;
        this.lng = lng;
        this.description = description;
    }

    Long getId() {
        return id;
    }

    double getLat() {
        return lat;
    }

    double getLng() {
        return lng;
    }

    String getDescription() {
        return description;
    }
}
