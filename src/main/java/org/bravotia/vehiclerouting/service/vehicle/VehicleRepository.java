package org.bravotia.vehiclerouting.service.vehicle;

import java.util.List;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Vehicle;

public interface VehicleRepository {

    /**
     * Creates a vehicle named after its id.
     */
    Vehicle createVehicle(int capacity);

    Vehicle createVehicle(String name, int capacity);

    /**
     * @return all vehicles, by ascending id
     */
    List<Vehicle> vehicles();

    /**
     * Both methods return empty when there is no vehicle with the id, and VehicleService turns
     * that into false.
     */
    Optional<Vehicle> removeVehicle(long id);

    Optional<Vehicle> changeCapacity(long id, int capacity);

    void removeAll();
}
