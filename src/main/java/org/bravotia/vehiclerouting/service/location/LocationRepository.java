/*
 * Stores locations: it creates one, lists all, removes one by id and removes all. Removal by id
 * returns the removed location, or empty for an unknown id, so callers can clean up related data.
 */
package org.bravotia.vehiclerouting.service.location;

import java.util.List;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Location;

public interface LocationRepository {

    Location createLocation(double lat, double lng, String description);

    /**
     * @return all locations, by ascending id
     */
    List<Location> locations();

    Optional<Location> removeLocation(long id);

    void removeAll();
}
