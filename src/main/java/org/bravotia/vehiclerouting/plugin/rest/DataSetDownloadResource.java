/*
 * GET /api/dataset returns the data set exported by DemoService as JSON; the Content-Disposition
 * header marks it as an attachment, so a browser saves it under the file name vrp_data_set.json
 * rather than showing it.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.service.demo.DemoService;

@Path("/api/dataset")
public class DataSetDownloadResource {

    private final DemoService demoService;

    DataSetDownloadResource(DemoService demoService) {
        this.demoService = demoService;
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response download() {
        return Response.ok(demoService.exportDataSet())
                .header("Content-Disposition", "attachment; filename=\"vrp_data_set.json\"")
                .build();
    }
}
