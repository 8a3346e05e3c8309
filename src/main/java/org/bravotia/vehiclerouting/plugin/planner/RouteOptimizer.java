/*
 * Turns the current locations and vehicles into an OptaPlanner problem and keeps at most one solve
 * running on a single daemon thread. Each public change method, synchronized on this object,
 * updates the maps; restart then stops the running solve, builds a new VehicleRoutingSolution, and
 * either hands it straight to RouteListener or starts a new Solver whose best solutions go to the
 * same listener. PlanningLocation objects and their travel times live on across restarts and are
 * shared by every problem built from them.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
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
import org.jboss.logging.Logger;
import org.optaplanner.core.api.solver.Solver;
import org.optaplanner.core.api.solver.SolverFactory;

/**
 * Keeps the current depot, visits, vehicles and travel times, and restarts the solver on every change.
 */
@ApplicationScoped
public class RouteOptimizer {

    private static final Logger LOGGER = Logger.getLogger(RouteOptimizer.class);
    /**
     * Every visit asks for one unit, so a vehicle's capacity is the number of visits it may take.
     */
    private static final int VISIT_DEMAND = 1;

    private final SolverFactory<VehicleRoutingSolution> solverFactory;
    private final RouteListener routeListener;
    // A daemon thread: the daemon solver waits for changes and must not keep the program alive.
    private final ExecutorService solverExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "route-optimizer");
        thread.setDaemon(true);
        return thread;
    });
    // Ordered by id: the first location is the depot.
    private final TreeMap<Long, PlanningLocation> locations = new TreeMap<>();
    /**
     * A TreeMap, so vehicles enter each problem in id order.
     */
    private final Map<Long, Vehicle> vehicles = new TreeMap<>();
    /**
     * solver and solving belong to the same run: restart sets both, and stopSolving uses solver to
     * end the run behind solving.
     */
    private Solver<VehicleRoutingSolution> solver;
    private Future<?> solving;

    RouteOptimizer(SolverFactory<VehicleRoutingSolution> solverFactory, RouteListener routeListener) {
        this.solverFactory = solverFactory;
        this.routeListener = routeListener;
    }

    /**
     * @param travelTime travel time in milliseconds between the new location and each one known before
     */
    public synchronized void addLocation(Location location, ToLongBiFunction<Location, Location> travelTime) {
        PlanningLocation added = new PlanningLocation(location);
        // Fills travel times in both directions against each known location: adding B (id 2) after
        // A (id 1) stores B to A on B under key 1, and A to B on A under key 2.
        for (PlanningLocation other : locations.values()) {
            added.setTravelTime(other.getId(), travelTime.applyAsLong(location, other.getLocation()));
            other.setTravelTime(location.getId(), travelTime.applyAsLong(other.getLocation(), location));
        }
        // Stored only after the loop, so the location is never paired with itself; distanceTo
        // answers 0 for that pair.
        locations.put(location.getId(), added);
        restart();
    }

    public synchronized void removeLocation(long id) {
        // Removing the lowest id makes the next location the depot of the next problem.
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
        stopSolving();
        VehicleRoutingSolution problem = problem();
        // With no depot, vehicle or visit there is nothing to plan, so the unsolved problem goes
        // to the listener as is and no solver runs; this also keeps vehicles with a null depot
        // away from the solver.
        if (problem.getDepotList().isEmpty() || problem.getVehicleList().isEmpty()
                || problem.getVisitList().isEmpty()) {
            routeListener.onBestSolution(problem);
            return;
        }
        Solver<VehicleRoutingSolution> newSolver = solverFactory.buildSolver();
        // Best solutions come on the solver's own thread, so none comes once solving has ended.
        newSolver.addEventListener(event -> routeListener.onBestSolution(event.getNewBestSolution()));
        // Stored before the submit, so a later stopSolving can terminate this solver.
        solver = newSolver;
        // Runs on the executor thread; restart returns without waiting for the solve.
        solving = solverExecutor.submit(() -> newSolver.solve(problem));
    }

    private void stopSolving() {
        if (solving == null) {
            return;
        }
        // A solver that has not started yet forgets an earlier terminateEarly(): ask until it has ended.
        while (!solving.isDone()) {
            solver.terminateEarly();
            try {
                solving.get(100, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                // ask again
            } catch (InterruptedException e) {
                // Restores the interrupt flag before giving up; solving stays set, so the next
                // call tries again.
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while stopping the solver.", e);
            } catch (ExecutionException e) {
                // A failed run counts as done, so the loop ends after logging it.
                LOGGER.error("Solving failed.", e.getCause());
            }
        }
        solving = null;
    }

    private VehicleRoutingSolution problem() {
        // The lowest id is the depot and every other location is a visit: ids 3, 5 and 8 give
        // depot 3 and visits 5 and 8. With no location the depot is null and the depot list empty.
        PlanningDepot depot = locations.isEmpty() ? null : new PlanningDepot(locations.firstEntry().getValue());
        List<PlanningVehicle> planningVehicles = vehicles.values().stream()
                .map(vehicle -> new PlanningVehicle(vehicle, depot))
                .collect(Collectors.toList());
        List<PlanningVisit> visits = locations.values().stream()
                .skip(1)
                .map(location -> new PlanningVisit(location, VISIT_DEMAND))
                .collect(Collectors.toList());
        return new VehicleRoutingSolution(depot == null ? List.of() : List.of(depot), planningVehicles, visits);
    }
}
