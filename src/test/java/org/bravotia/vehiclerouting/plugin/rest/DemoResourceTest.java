/*
 * Checks that loading a named demo fills the planner and that the dataset download returns the
 * same data as a JSON attachment. It also checks that an unknown demo name gives 404. The download
 * is checked only after the published plan has reached 15 visits, 2 vehicles and the Brussels
 * depot.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.awaitility.Awaitility.await;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.startsWith;

import javax.inject.Inject;

import org.bravotia.vehiclerouting.service.route.RouteListener;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class DemoResourceTest {

    @Inject
    RouteListener routeListener;

    @Test
    void loadDemoThenDownloadIt() {
        // Clearing first keeps data left by other tests out of the counts checked below.
        given().post("/api/clear").then().statusCode(204);
        given().post("/api/demo/Belgium").then().statusCode(204);
        await().until(routeListener::getBestRoutingPlan, plan -> plan.getVisits().size() == 15
                && plan.getVehicles().size() == 2 && plan.getDepot().getDescription().equals("Brussels"));

        // Decimal values are compared as floats, because RestAssured's JSON path parses them that
        // way. Visits keep the demo's order, with Antwerp first and the fifteenth at index 14.
        given().get("/api/dataset").then()
                .statusCode(200)
                .header("Content-Disposition", startsWith("attachment"))
                .body("depot.description", is("Brussels"), "depot.lat", is(50.8503f))
                .body("visits", hasSize(15), "visits[0].description", is("Antwerp"), "visits[14].lng", is(5.8167f))
                .body("vehicles.name", contains("Vehicle 1", "Vehicle 2"), "vehicles.capacity", contains(8, 8));
    }

    @Test
    void unknownDemoIsNotFound() {
        given().post("/api/demo/Atlantis").then().statusCode(404);
    }
}
