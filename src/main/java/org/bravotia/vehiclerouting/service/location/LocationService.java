/*
 * Keeps stored locations, their pairwise travel times and the route planner in step, with one
 * transaction per public call. Creating a location computes the travel time both ways to every
 * existing location, stores those times and then hands the location to the planner. Removal
 * deletes the location, its travel times and the planner's copy. Times are computed from
 * coordinates, but the planner reads them back from the distance repository.
 */
package org.bravotia.vehiclerouting.service.location;

import java.util.List;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizer;
import org.bravotia.vehiclerouting.service.distance.AirDistanceCalculator;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;

@ApplicationScoped
@Transactional
public class LocationService {

    private final LocationRepository locationRepository;
    private final DistanceRepository distanceRepository;
    private final AirDistanceCalculator distanceCalculator;
    private final RouteOptimizer routeOptimizer;

    LocationService(LocationRepository locationRepository, DistanceRepository distanceRepository,
            AirDistanceCalculator distanceCalculator, RouteOptimizer routeOptimizer) {
        this.locationRepository = locationRepository;
        this.distanceRepository = distanceRepository;
        this.distanceCalculator = distanceCalculator;
        this.routeOptimizer = routeOptimizer;
    }

    public Location createLocation(double lat, double lng, String description) {
        // Read before the new location is created, so the list leaves it out and no self-distance
        // is stored.
        List<Location> others = locationRepository.locations();
        Location location = locationRepository.createLocation(lat, lng, description);
        for (Location other : others) {
            // Both directions are stored as separate entries; with n existing locations this
            // writes 2n entries.
            distanceRepository.saveDistance(location, other, distanceCalculator.travelTimeMillis(location, other));
            distanceRepository.saveDistance(other, location, distanceCalculator.travelTimeMillis(other, location));
        }
        addLocation(location);
        return location;
    }

    /**
     * Hands a stored location to the planner with its stored travel times.
     */
    public void addLocation(Location location) {
        // The planner gets a lookup into the repository rather than the values, so this location's
        // travel times must already be saved before the call.
        routeOptimizer.addLocation(location, distanceRepository::getDistance);
    }

    /**
     * @return false if there is no location with the id
     */
    public boolean removeLocation(long id) {
        Optional<Location> removed = locationRepository.removeLocation(id);
        removed.ifPresent(location -> {
            // Runs only when the id existed; an unknown id changes nothing.
            distanceRepository.deleteDistances(location);
            routeOptimizer.removeLocation(id);
        });
        return removed.isPresent();
    }

    public void removeAll() {
        distanceRepository.deleteAll();
        locationRepository.removeAll();
        routeOptimizer.removeAllLocations();
    }
}
