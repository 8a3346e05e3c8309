/*
 * A snapshot sent to clients for one solution: the formatted total time, all vehicles and visits,
 * the depot and one route per vehicle. The constructor is package-private, and EMPTY stands for
 * the state before any solution.
 */
package org.bravotia.vehiclerouting.service.route;

import java.util.List;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;

public class RoutingPlan {

    /**
     * Equal to what formatMillis(0) yields, so the empty plan and a plan without a depot show the
     * same time text.
     */
    static final RoutingPlan EMPTY = new RoutingPlan("0h 0m 0s", List.of(), null, List.of(), List.of());

    private final String distance;
    private final List<Vehicle> vehicles;
    /**
     * Null in EMPTY and whenever the solution has no depot.
     */
    private final Location depot;
    private final List<Location> visits;
    private final List<Route> routes;

    RoutingPlan(String distance, List<Vehicle> vehicles, Location depot, List<Location> visits, List<Route> routes) {
        this.distance = distance;
        this.vehicles = vehicles;
        this.depot = depot;
        this.visits = visits;
        this.routes = routes;
    }

    /**
     * @return the plan's total travel time
     */
    public String getDistance() {
        return distance;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public Location getDepot() {
        return depot;
    }

    public List<Location> getVisits() {
        return visits;
    }

    public List<Route> getRoutes() {
        return routes;
    }
}
