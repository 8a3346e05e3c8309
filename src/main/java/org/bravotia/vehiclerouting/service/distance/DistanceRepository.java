package org.bravotia.vehiclerouting.service.distance;

import org.bravotia.vehiclerouting.domain.Location;

/**
 * Stores the travel time, in milliseconds, from one location to another.
 */
public interface DistanceRepository {

    /**
     * Each direction is a separate entry, so from-to and to-from are saved apart.
     */
    void saveDistance(Location from, Location to, long distance);

    long getDistance(Location from, Location to);

    void deleteDistances(Location location);

    void deleteAll();
}
