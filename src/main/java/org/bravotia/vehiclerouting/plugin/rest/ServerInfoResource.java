/*
 * Serves one read-only JSON endpoint that tells a client the map area, the configured country
 * codes and the demos it can load. The bounding box and country codes come from the region
 * service, and each demo data set is cut down to its name and its visit count.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.util.stream.Collectors;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.plugin.rest.model.ServerInfo;
import org.bravotia.vehiclerouting.service.demo.DemoService;
import org.bravotia.vehiclerouting.service.region.RegionService;

@Path("/api/serverInfo")
public class ServerInfoResource {

    private final RegionService regionService;
    private final DemoService demoService;

    ServerInfoResource(RegionService regionService, DemoService demoService) {
        this.regionService = regionService;
        this.demoService = demoService;
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ServerInfo serverInfo() {
        // Only the number of visits goes out, not the visits themselves, so a client learns each
        // demo's size without receiving its data.
        return new ServerInfo(regionService.boundingBox(), regionService.countryCodes(),
                demoService.demos().stream()
                        .map(demo -> new ServerInfo.Demo(demo.getName(), demo.getVisits().size()))
                        .collect(Collectors.toList()));
    }
}
