package org.bravotia.vehiclerouting.plugin.planner;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.ToLongBiFunction;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningDepot;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.service.route.RouteListener;
import org.optaplanner.core.api.solver.SolverManager;

/**
 * Keeps the current depot, visits, vehicles and travel times, and restarts the solver on every change.
 */
@ApplicationScoped
public class RouteOptimizer {

    private static final int VISIT_DEMAND = 1;

    private final SolverManager<VehicleRoutingSolution, Long> solverManager;
    private final RouteListener routeListener;
    // Ordered by id: the first location is the depot.
    private final TreeMap<Long, PlanningLocation> locations = new TreeMap<>();
    private final Map<Long, Vehicle> vehicles = new TreeMap<>();
    private long problemId;

    RouteOptimizer(SolverManager<VehicleRoutingSolution, Long> solverManager, RouteListener routeListener) {
        this.solverManager = solverManager;
        this.routeListener = routeListener;
    }

    /**
     * @param travelTime travel time in milliseconds between the new location and each one known before
     */
    public synchronized void addLocation(Location location, ToLongBiFunction<Location, Location> travelTime) {
        PlanningLocation added = new PlanningLocation(location);
        for (PlanningLocation other : locations.values()) {
            added.setTravelTime(other.getId(), travelTime.applyAsLong(location, other.getLocation()));
            other.setTravelTime(location.getId(), travelTime.applyAsLong(other.getLocation(), location));
        }
        locations.put(location.getId(), added);
        restart();
    }

    public synchronized void removeLocation(long id) {
        locations.remove(id);
        restart();
    }

    public synchronized void removeAllLocations() {
        locations.clear();
        restart();
    }

    /**
     * Adds the vehicle, or replaces the one with its id.
     */
    public synchronized void addVehicle(Vehicle vehicle) {
        vehicles.put(vehicle.getId(), vehicle);
        restart();
    }

    public synchronized void removeVehicle(long id) {
        vehicles.remove(id);
        restart();
    }

    public synchronized void removeAllVehicles() {
        vehicles.clear();
        restart();
    }

    private void restart() {
        // Returns once the old job's best solution consumer will not be called again.
        solverManager.terminateEarly(problemId);
        problemId++;
        VehicleRoutingSolution problem = problem();
        if (problem.getDepotList().isEmpty() || problem.getVehicleList().isEmpty()
                || problem.getVisitList().isEmpty()) {
            routeListener.onBestSolution(problem);
        } else {
            solverManager.solveAndListen(problemId, id -> problem, routeListener::onBestSolution);
        }
    }

    private VehicleRoutingSolution problem() {
        PlanningDepot depot = locations.isEmpty() ? null : new PlanningDepot(locations.firstEntry().getValue());
        List<PlanningVehicle> planningVehicles = vehicles.values().stream()
                .map(vehicle -> new PlanningVehicle(vehicle.getId(), vehicle.getName(), vehicle.getCapacity(), depot))
                .collect(Collectors.toList());
        List<PlanningVisit> visits = locations.values().stream()
                .skip(1)
                .map(location -> new PlanningVisit(location, VISIT_DEMAND))
                .collect(Collectors.toList());
        return new VehicleRoutingSolution(depot == null ? List.of() : List.of(depot), planningVehicles, visits);
    }
}
