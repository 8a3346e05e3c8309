/*
 * Maps a routing problem to and from JSON through Jackson: one depot, a list of visits and a list
 * of vehicles, each nested class holding only what a file needs. The demo service parses bundled
 * resources into it and also builds one from the stored problem for export. Fields are kept as
 * given, so a file without "depot" or without a list leaves that field null.
 */
package org.bravotia.vehiclerouting.service.demo;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A routing problem as a file: the demo data sets and the download share this format.
 */
public class DataSet {

    private final String name;
    private final List<DataSetVehicle> vehicles;
    /**
     * Null in an export made while no locations are stored.
     */
    private final DataSetLocation depot;
    private final List<DataSetLocation> visits;

    @JsonCreator
    public DataSet(@JsonProperty("name") String name, @JsonProperty("vehicles") List<DataSetVehicle> vehicles,
            @JsonProperty("depot") DataSetLocation depot, @JsonProperty("visits") List<DataSetLocation> visits) {
        this.name = name;
        this.vehicles = vehicles;
        this.depot = depot;
        this.visits = visits;
    }

    public String getName() {
        return name;
    }

    public List<DataSetVehicle> getVehicles() {
        return vehicles;
    }

    public DataSetLocation getDepot() {
        return depot;
    }

    public List<DataSetLocation> getVisits() {
        return visits;
    }

    /**
     * A vehicle as written in a file: a name and a capacity, with no id, so loading it always
     * creates a new vehicle.
     */
    public static class DataSetVehicle {

        private final String name;
        private final int capacity;

        @JsonCreator
        public DataSetVehicle(@JsonProperty("name") String name, @JsonProperty("capacity") int capacity) {
            this.name = name;
            this.capacity = capacity;
        }

        public String getName() {
            return name;
        }

        public int getCapacity() {
            return capacity;
        }
    }

    /**
     * Used for the depot and for the visits alike; it has no id, so loading the same file twice
     * creates every location twice.
     */
    public static class DataSetLocation {

        private final String description;
        /**
         * Primitive here, unlike in PortableLocation, so a coordinate can never be null.
         */
        private final double lat;
        private final double lng;

        @JsonCreator
        public DataSetLocation(@JsonProperty("description") String description, @JsonProperty("lat") double lat,
                @JsonProperty("lng") double lng) {
            this.description = description;
            this.lat = lat;
            this.lng = lng;
        }

        public String getDescription() {
            return description;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
