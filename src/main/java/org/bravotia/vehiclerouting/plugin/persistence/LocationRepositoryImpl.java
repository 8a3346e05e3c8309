package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.location.LocationRepository;

import io.quarkus.panache.common.Sort;

@ApplicationScoped
public class LocationRepositoryImpl implements LocationRepository {

    private final LocationCrudRepository locationCrudRepository;

    LocationRepositoryImpl(LocationCrudRepository locationCrudRepository) {
        this.locationCrudRepository = locationCrudRepository;
    }

    @Override
    public Location createLocation(double lat, double lng, String description) {
        LocationEntity entity = new LocationEntity(lat, lng, description);
        locationCrudRepository.persist(entity);
        // Converted only after persist, since the generated id exists only from then on.
        return toDomain(entity);
    }

    @Override
    public List<Location> locations() {
        // Sorted by id, the same order in which RouteOptimizer keeps its locations.
        return locationCrudRepository.listAll(Sort.by("id")).stream()
                .map(LocationRepositoryImpl::toDomain)
                .collect(Collectors.toList());
    }

    @Override
    public Optional<Location> removeLocation(long id) {
        // With an unknown id nothing is deleted and the caller gets an empty Optional; otherwise
        // the removed location is returned, read from the entity after its deletion.
        Optional<LocationEntity> entity = locationCrudRepository.findByIdOptional(id);
        entity.ifPresent(locationCrudRepository::delete);
        return entity.map(LocationRepositoryImpl::toDomain);
    }

    @Override
    public void removeAll() {
        locationCrudRepository.deleteAll();
    }

    private static Location toDomain(LocationEntity entity) {
        return new Location(entity.getId(), entity.getLat(), entity.getLng(), entity.getDescription());
    }
}
