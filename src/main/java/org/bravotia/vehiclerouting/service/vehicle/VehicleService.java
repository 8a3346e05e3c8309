/*
 * Keeps stored vehicles and the planner in step, with one transaction per public call. Each change
 * is written to the repository first, and the vehicle the repository returns is then passed to the
 * planner. Removal and capacity change return false for an unknown id and leave the planner
 * untouched.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizer;

@ApplicationScoped
@Transactional
public class VehicleService {

    /**
     * The capacity given to vehicles created without one, as by the REST add call.
     */
    static final int DEFAULT_VEHICLE_CAPACITY = 10;

    private final VehicleRepository vehicleRepository;
    private final RouteOptimizer routeOptimizer;

    VehicleService(VehicleRepository vehicleRepository, RouteOptimizer routeOptimizer) {
        this.vehicleRepository = vehicleRepository;
        this.routeOptimizer = routeOptimizer;
    }

    public Vehicle createVehicle() {
        Vehicle vehicle = vehicleRepository.createVehicle(DEFAULT_VEHICLE_CAPACITY);
        addVehicle(vehicle);
        return vehicle;
    }

    public Vehicle createVehicle(String name, int capacity) {
        Vehicle vehicle = vehicleRepository.createVehicle(name, capacity);
        addVehicle(vehicle);
        return vehicle;
    }

    /**
     * Also used at start-up to hand stored vehicles to the planner without writing them again.
     */
    public void addVehicle(Vehicle vehicle) {
        routeOptimizer.addVehicle(vehicle);
    }

    /**
     * @return false if there is no vehicle with the id
     */
    public boolean removeVehicle(long id) {
        Optional<Vehicle> removed = vehicleRepository.removeVehicle(id);
        removed.ifPresent(vehicle -> routeOptimizer.removeVehicle(id));
        return removed.isPresent();
    }

    /**
     * @return false if there is no vehicle with the id
     */
    public boolean changeCapacity(long id, int capacity) {
        Optional<Vehicle> changed = vehicleRepository.changeCapacity(id, capacity);
        // The same addVehicle call used for a new vehicle carries the updated capacity to the
        // planner.
        changed.ifPresent(routeOptimizer::addVehicle);
        return changed.isPresent();
    }

    public void removeAll() {
        // The store is cleared before the planner.
        vehicleRepository.removeAll();
        routeOptimizer.removeAllVehicles();
    }
}
