/*
 * For each best solution, builds a plan of vehicles, visits and per-vehicle routes with the total
 * travel time, stores it and fires it. Each route walks the vehicle's chain of next visits from
 * the depot, adding one leg per step and one leg back. The plan is rebuilt in full every time, so
 * nothing carries over between solutions. The latest plan sits in a volatile field that other
 * threads read.
 */
package org.bravotia.vehiclerouting.service.route;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;

/**
 * Turns each best solution into the routing plan that clients see, keeps the latest and fires it as an event.
 */
@ApplicationScoped
public class RouteListener {

    private final Event<RoutingPlan> routingPlanEvent;
    /**
     * Starts as the empty plan, so callers never get null before the first solution; volatile so a
     * reader sees the plan most recently written by the solving thread.
     */
    private volatile RoutingPlan bestRoutingPlan = RoutingPlan.EMPTY;

    RouteListener(Event<RoutingPlan> routingPlanEvent) {
        this.routingPlanEvent = routingPlanEvent;
    }

    public RoutingPlan getBestRoutingPlan() {
        return bestRoutingPlan;
    }

    public void onBestSolution(VehicleRoutingSolution solution) {
        RoutingPlan routingPlan = toRoutingPlan(solution);
        // Stored before firing, so an observer that asks for the best plan gets this one.
        bestRoutingPlan = routingPlan;
        routingPlanEvent.fire(routingPlan);
    }

    private static RoutingPlan toRoutingPlan(VehicleRoutingSolution solution) {
        List<Vehicle> vehicles = solution.getVehicleList().stream()
                .map(PlanningVehicle::getVehicle)
                .collect(Collectors.toList());
        List<Location> visits = solution.getVisitList().stream()
                .map(visit -> visit.getLocation().getLocation())
                .collect(Collectors.toList());
        // Without a depot no routes are built and the total is zero, but the vehicles and visits
        // are still listed.
        if (solution.getDepotList().isEmpty()) {
            return new RoutingPlan(formatMillis(0), vehicles, null, visits, List.of());
        }
        // Only the first depot is used; any further entries are ignored.
        PlanningLocation depot = solution.getDepotList().get(0).getLocation();
        long totalMillis = 0;
        List<Route> routes = new ArrayList<>();
        for (PlanningVehicle vehicle : solution.getVehicleList()) {
            List<Location> routeVisits = new ArrayList<>();
            List<List<Coordinates>> track = new ArrayList<>();
            PlanningLocation from = depot;
            // Follows the links set on the planning entities; a vehicle with no visits skips the
            // loop entirely.
            for (PlanningVisit visit = vehicle.getNextVisit(); visit != null;
                    visit = visit.getNextVisit()) {
                routeVisits.add(visit.getLocation().getLocation());
                // Adds the travel time of this leg; for example, depot to A at 1000 ms and A to B
                // at 200 ms add 1200 ms before the way back.
                totalMillis += from.distanceTo(visit.getLocation());
                track.add(leg(from, visit.getLocation()));
                from = visit.getLocation();
            }
            // A reference check: if from is still the depot, no visit was made, so no return leg
            // is added and the track stays empty.
            if (from != depot) {
                totalMillis += from.distanceTo(depot);
                track.add(leg(from, depot));
            }
            routes.add(new Route(vehicle.getVehicle(), depot.getLocation(), routeVisits, track));
        }
        return new RoutingPlan(formatMillis(totalMillis), vehicles, depot.getLocation(), visits, routes);
    }

    /**
     * A leg is drawn as a straight line between its two ends.
     */
    private static List<Coordinates> leg(PlanningLocation from, PlanningLocation to) {
        return List.of(coordinates(from.getLocation()), coordinates(to.getLocation()));
    }

    private static Coordinates coordinates(Location location) {
        return new Coordinates(location.getLat(), location.getLng());
    }

    /**
     * Rounds to whole seconds, then splits them; for example 3,725,400 ms gives 3725 s, shown as
     * "1h 2m 5s". Hours do not wrap, so 30 hours shows as "30h".
     */
    private static String formatMillis(long millis) {
        long seconds = Math.round(millis / 1000.0);
        return String.format("%dh %dm %ds", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
