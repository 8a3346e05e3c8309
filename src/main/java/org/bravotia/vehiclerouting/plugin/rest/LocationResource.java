/*
 * REST endpoints under /api/location that add a location from JSON and delete one by id, each
 * inside its own transaction, and delegate the work to LocationService.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.transaction.Transactional;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.plugin.rest.model.PortableLocation;
import org.bravotia.vehiclerouting.service.location.LocationService;

@Path("/api/location")
public class LocationResource {

    private final LocationService locationService;

    LocationResource(LocationService locationService) {
        this.locationService = locationService;
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Transactional
    public void addLocation(PortableLocation location) {
        // A missing body, lat or lng gives 400 Bad Request; the description may be absent and is
        // passed on as null.
        if (location == null || location.getLat() == null || location.getLng() == null) {
            throw new BadRequestException("A location needs lat and lng.");
        }
        locationService.createLocation(location.getLat(), location.getLng(), location.getDescription());
    }

    @DELETE
    @Path("{id}")
    @Transactional
    public void deleteLocation(@PathParam("id") long id) {
        // LocationService reports an unknown id with false, which becomes 404 Not Found.
        if (!locationService.removeLocation(id)) {
            throw new NotFoundException("No location " + id);
        }
    }
}
