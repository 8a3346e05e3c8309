/*
 * Carries a location between client and server as JSON, built by Jackson through the annotated
 * constructor. Every field is a reference type and may be null when the body leaves it out; the id
 * is a boxed Long as well, so it too can be absent.
 */
package org.bravotia.vehiclerouting.plugin.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class PortableLocation {

    private final Long id;
    // Boxed so that a body without them can be told apart from one at 0.
    private final Double lat;
    private final Double lng;
    private final String description;

    @JsonCreator
    public PortableLocation(@JsonProperty("id") Long id, @JsonProperty("lat") Double lat,
            @JsonProperty("lng") Double lng, @JsonProperty("description") String description) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.description = description;
    }

    public Long getId() {
        return id;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getDescription() {
        return description;
    }
}
