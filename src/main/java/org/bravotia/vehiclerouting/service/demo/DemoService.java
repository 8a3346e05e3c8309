/*
 * Parses bundled demo problems once, when the bean is built, and can replay one into the live
 * problem or turn the live problem back into a data set. Loading goes through the location and
 * vehicle services, so each new location gets its travel times stored and each item reaches the
 * planner. Export reads the repositories directly. The demo list does not change after
 * construction, and a read failure thrown from the constructor stops the bean from being created.
 */
package org.bravotia.vehiclerouting.service.demo;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.demo.DataSet.DataSetLocation;
import org.bravotia.vehiclerouting.service.demo.DataSet.DataSetVehicle;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

import com.fasterxml.jackson.databind.ObjectMapper;

@ApplicationScoped
public class DemoService {

    /**
     * Resolved relative to this class's package, since the names have no leading slash.
     */
    private static final List<String> DATA_SET_RESOURCES = List.of("belgium-cities.json");

    private final List<DataSet> demos;
    private final LocationService locationService;
    private final VehicleService vehicleService;
    private final LocationRepository locationRepository;
    private final VehicleRepository vehicleRepository;

    DemoService(ObjectMapper objectMapper, LocationService locationService, VehicleService vehicleService,
            LocationRepository locationRepository, VehicleRepository vehicleRepository) {
        // Parsed eagerly, so a bad file shows up when the bean is first created, not on the first
        // request.
        this.demos = DATA_SET_RESOURCES.stream()
                .map(resource -> readDataSet(objectMapper, resource))
                .collect(Collectors.toList());
        this.locationService = locationService;
        this.vehicleService = vehicleService;
        this.locationRepository = locationRepository;
        this.vehicleRepository = vehicleRepository;
    }

    private static DataSet readDataSet(ObjectMapper objectMapper, String resource) {
        try (InputStream inputStream = DemoService.class.getResourceAsStream(resource)) {
            return objectMapper.readValue(inputStream, DataSet.class);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read demo data set " + resource, e);
        }
    }

    public List<DataSet> demos() {
        return demos;
    }

    /**
     * @return false if there is no demo with the name
     */
    public boolean loadDemo(String name) {
        // Names are compared exactly, and among duplicates the first match wins. Loading adds to
        // what is already stored; nothing is cleared first.
        Optional<DataSet> demo = demos.stream().filter(dataSet -> dataSet.getName().equals(name)).findFirst();
        demo.ifPresent(dataSet -> {
            // The depot is created before the visits because export takes the first location by
            // ascending id as the depot; on an empty store this keeps it in that place.
            createLocation(dataSet.getDepot());
            dataSet.getVisits().forEach(this::createLocation);
            dataSet.getVehicles().forEach(vehicle -> vehicleService.createVehicle(vehicle.getName(), vehicle.getCapacity()));
        });
        return demo.isPresent();
    }

    private void createLocation(DataSetLocation location) {
        locationService.createLocation(location.getLat(), location.getLng(), location.getDescription());
    }

    /**
     * @return the current depot, visits and vehicles as a data set
     */
    public DataSet exportDataSet() {
        List<DataSetLocation> locations = locationRepository.locations().stream()
                .map(DemoService::toDataSetLocation)
                .collect(Collectors.toList());
        List<DataSetVehicle> vehicles = vehicleRepository.vehicles().stream()
                .map(vehicle -> new DataSetVehicle(vehicle.getName(), vehicle.getCapacity()))
                .collect(Collectors.toList());
        // With no locations the depot is null and the visits are empty; otherwise, for example,
        // locations with ids 3, 5 and 8 give depot 3 and visits 5 and 8.
        DataSetLocation depot = locations.isEmpty() ? null : locations.get(0);
        // subList is a view of the list built just above, not a copy.
        List<DataSetLocation> visits = locations.isEmpty() ? List.of() : locations.subList(1, locations.size());
        // The name is always "Custom", whichever demo the data came from.
        return new DataSet("Custom", vehicles, depot, visits);
    }

    private static DataSetLocation toDataSetLocation(Location location) {
        return new DataSetLocation(location.getDescription(), location.getLat(), location.getLng());
    }
}
