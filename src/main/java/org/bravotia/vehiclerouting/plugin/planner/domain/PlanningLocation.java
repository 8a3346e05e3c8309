/*
 * Pairs a domain Location with the travel times from it to other locations, keyed by their id;
 * RouteOptimizer fills both directions, and the constraints read them through distanceTo.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bravotia.vehiclerouting.domain.Location;

public class PlanningLocation {

    private final Location location;
    // Travel times to other locations by their id; filled while the solver of an earlier problem may still read it.
    private final Map<Long, Long> travelTimes = new ConcurrentHashMap<>();

    public PlanningLocation(Location location) {
        this.location = location;
    }

    public long getId() {
        return location.getId();
    }

    public Location getLocation() {
        return location;
    }

    public void setTravelTime(long toId, long millis) {
        travelTimes.put(toId, millis);
    }

    public long distanceTo(PlanningLocation other) {
        // Same id means no travel and is answered without a lookup; any other id with no stored
        // time fails with IllegalStateException.
        if (other.getId() == getId()) {
            return 0;
        }
        Long millis = travelTimes.get(other.getId());
        if (millis == null) {
            throw new IllegalStateException("No travel time from location " + getId() + " to " + other.getId());
        }
        return millis;
    }
}
