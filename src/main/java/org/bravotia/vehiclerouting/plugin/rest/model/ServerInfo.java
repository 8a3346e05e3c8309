/*
 * Holds the reply of the server info endpoint: the region's bounding box, the country codes and a
 * short entry per demo. It is built per request and serialized through its getters; the lists are
 * kept as passed, not copied.
 */
package org.bravotia.vehiclerouting.plugin.rest.model;

import java.util.List;

import org.bravotia.vehiclerouting.domain.Coordinates;

public class ServerInfo {

    private final List<Coordinates> boundingBox;
    private final List<String> countryCodes;
    private final List<Demo> demos;

    public ServerInfo(List<Coordinates> boundingBox, List<String> countryCodes, List<Demo> demos) {
        this.boundingBox = boundingBox;
        this.countryCodes = countryCodes;
        this.demos = demos;
    }

    public List<Coordinates> getBoundingBox() {
        return boundingBox;
    }

    public List<String> getCountryCodes() {
        return countryCodes;
    }

    public List<Demo> getDemos() {
        return demos;
    }

    /**
     * One demo as listed to clients: its name and how many visits it holds, without the visits.
     */
    public static class Demo {

        private final String name;
        private final int visits;

        public Demo(String name, int visits) {
            this.name = name;
            this.visits = visits;
        }

        public String getName() {
            return name;
        }

        public int getVisits() {
            return visits;
        }
    }
}
