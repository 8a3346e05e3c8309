/*
 * POST /api/demo/{name} asks DemoService to load the named demo, and a false result from it
 * becomes a 404 Not Found response.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

import org.bravotia.vehiclerouting.service.demo.DemoService;

@Path("/api/demo")
public class DemoResource {

    private final DemoService demoService;

    DemoResource(DemoService demoService) {
        this.demoService = demoService;
    }

    @POST
    @Path("{name}")
    public void loadDemo(@PathParam("name") String name) {
        if (!demoService.loadDemo(name)) {
            throw new NotFoundException("No demo " + name);
        }
    }
}
