/*
 * One vehicle's tour as sent to clients: the vehicle, the shared depot, the visits in driving
 * order and the track to draw. The constructor is package-private, so instances are built within
 * the route package.
 */
package org.bravotia.vehiclerouting.service.route;

import java.util.List;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;

public class Route {

    private final Vehicle vehicle;
    private final Location depot;
    private final List<Location> visits;
    /**
     * Empty for a vehicle with no visits, since no leg is added when the tour never leaves the
     * depot.
     */
    private final List<List<Coordinates>> track;

    Route(Vehicle vehicle, Location depot, List<Location> visits, List<List<Coordinates>> track) {
        this.vehicle = vehicle;
        this.depot = depot;
        this.visits = visits;
        this.track = track;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public Location getDepot() {
        return depot;
    }

    public List<Location> getVisits() {
        return visits;
    }

    /**
     * @return one path per leg, from the depot through the visits back to the depot
     */
    public List<List<Coordinates>> getTrack() {
        return track;
    }
}
