/*
 * Exposes vehicle changes over HTTP: add a vehicle, delete one by id, and set one's capacity. Each
 * call goes to the vehicle service, and when that service returns false because no vehicle has the
 * id, the request ends with a 404 through NotFoundException.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

@Path("/api/vehicle")
public class VehicleResource {

    private final VehicleService vehicleService;

    VehicleResource(VehicleService vehicleService) {
        this.vehicleService = vehicleService;
    }

    @POST
    public void addVehicle() {
        vehicleService.createVehicle();
    }

    @DELETE
    @Path("{id}")
    public void removeVehicle(@PathParam("id") long id) {
        if (!vehicleService.removeVehicle(id)) {
            throw new NotFoundException("No vehicle " + id);
        }
    }

    @POST
    @Path("{id}/capacity")
    @Consumes({ MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN })
    public void changeCapacity(@PathParam("id") long id, int capacity) {
        if (!vehicleService.changeCapacity(id, capacity)) {
            throw new NotFoundException("No vehicle " + id);
        }
    }
}
