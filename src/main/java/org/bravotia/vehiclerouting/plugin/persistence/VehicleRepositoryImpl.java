package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;

import io.quarkus.panache.common.Sort;

@ApplicationScoped
public class VehicleRepositoryImpl implements VehicleRepository {

    private final VehicleCrudRepository vehicleCrudRepository;

    VehicleRepositoryImpl(VehicleCrudRepository vehicleCrudRepository) {
        this.vehicleCrudRepository = vehicleCrudRepository;
    }

    @Override
    public Vehicle createVehicle(int capacity) {
        // Name left null for now; it is filled in right after persist.
        VehicleEntity entity = new VehicleEntity(null, capacity);
        vehicleCrudRepository.persist(entity);
        // The name needs the id, which exists only once the entity is persisted.
        entity.setName("Vehicle " + entity.getId());
        // For a generated id of 7 the vehicle comes back named "Vehicle 7".
        return toDomain(entity);
    }

    @Override
    public Vehicle createVehicle(String name, int capacity) {
        VehicleEntity entity = new VehicleEntity(name, capacity);
        vehicleCrudRepository.persist(entity);
        return toDomain(entity);
    }

    @Override
    public List<Vehicle> vehicles() {
        // Sorted by id, so the list order is the same between calls.
        return vehicleCrudRepository.listAll(Sort.by("id")).stream()
                .map(VehicleRepositoryImpl::toDomain)
                .collect(Collectors.toList());
    }

    @Override
    public Optional<Vehicle> removeVehicle(long id) {
        Optional<VehicleEntity> entity = vehicleCrudRepository.findByIdOptional(id);
        entity.ifPresent(vehicleCrudRepository::delete);
        return entity.map(VehicleRepositoryImpl::toDomain);
    }

    @Override
    public Optional<Vehicle> changeCapacity(long id, int capacity) {
        // No persist call: the entity came from findByIdOptional and is managed, so the new
        // capacity is written when the persistence context flushes. With an unknown id the result
        // is empty and nothing changes.
        Optional<VehicleEntity> entity = vehicleCrudRepository.findByIdOptional(id);
        entity.ifPresent(vehicle -> vehicle.setCapacity(capacity));
        return entity.map(VehicleRepositoryImpl::toDomain);
    }

    @Override
    public void removeAll() {
        vehicleCrudRepository.deleteAll();
    }

    private static Vehicle toDomain(VehicleEntity entity) {
        return new Vehicle(entity.getId(), entity.getName(), entity.getCapacity());
    }
}
