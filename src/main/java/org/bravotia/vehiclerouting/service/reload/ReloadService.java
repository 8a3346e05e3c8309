/*
 * On the start-up event, reads every stored vehicle and location and hands each one to the
 * planner, all inside one transaction. It calls addVehicle and addLocation rather than the create
 * methods, so no rows or travel times are written. Each location relies on the travel times that
 * were stored when it was first created.
 */
package org.bravotia.vehiclerouting.service.reload;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;

import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.runtime.StartupEvent;

/**
 * Hands the stored problem to the planner at start, so that the plan survives a restart.
 */
@ApplicationScoped
public class ReloadService {

    private final VehicleRepository vehicleRepository;
    private final VehicleService vehicleService;
    private final LocationRepository locationRepository;
    private final LocationService locationService;

    ReloadService(VehicleRepository vehicleRepository, VehicleService vehicleService,
            LocationRepository locationRepository, LocationService locationService) {
        this.vehicleRepository = vehicleRepository;
        this.vehicleService = vehicleService;
        this.locationRepository = locationRepository;
        this.locationService = locationService;
    }

    public void reload(@Observes StartupEvent startupEvent) {
        // Nothing else opens a transaction for the reads at start.
        QuarkusTransaction.run(() -> {
            // Vehicles go in first, then the locations, whose planner lookups read the stored
            // travel times.
            vehicleRepository.vehicles().forEach(vehicleService::addVehicle);
            locationRepository.locations().forEach(locationService::addLocation);
        });
    }
}
