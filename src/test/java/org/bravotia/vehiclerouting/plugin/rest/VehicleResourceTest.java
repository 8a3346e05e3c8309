/*
 * Checks the vehicle endpoints: adding a vehicle without a body, changing its capacity, and
 * removing it, with 404 once it is gone. It also checks that a vehicle whose capacity is below the
 * number of visits still serves all of them. Each change is confirmed by awaiting the planner's
 * published plan, which updates asynchronously.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.awaitility.Awaitility.await;
import static org.bravotia.vehiclerouting.plugin.rest.LocationResourceTest.addLocation;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.service.route.RouteListener;
import org.bravotia.vehiclerouting.service.route.RoutingPlan;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class VehicleResourceTest {

    @Inject
    RouteListener routeListener;

    /**
     * Posts the capacity as a bare JSON number and asserts the given status, so the same helper
     * covers both success and 404.
     */
    private void changeCapacity(long id, int capacity, int status) {
        given().contentType(ContentType.JSON).body(capacity).post("/api/vehicle/" + id + "/capacity")
                .then().statusCode(status);
    }

    @Test
    void addChangeCapacityAndRemoveVehicle() {
        given().post("/api/clear").then().statusCode(204);
        given().post("/api/vehicle").then().statusCode(204);
        // await().until returns the value that satisfied the condition, so the new vehicle is read
        // straight from the published plan.
        Vehicle vehicle = await().until(routeListener::getBestRoutingPlan, plan -> plan.getVehicles().size() == 1)
                .getVehicles().get(0);
        // A new vehicle is named after its own id and starts with capacity 10.
        assertEquals("Vehicle " + vehicle.getId(), vehicle.getName());
        assertEquals(10, vehicle.getCapacity());

        changeCapacity(vehicle.getId(), 3, 204);
        await().until(routeListener::getBestRoutingPlan, plan -> plan.getVehicles().get(0).getCapacity() == 3);

        given().delete("/api/vehicle/" + vehicle.getId()).then().statusCode(204);
        await().until(routeListener::getBestRoutingPlan, plan -> plan.getVehicles().isEmpty());
        // After removal, both a repeated delete and a capacity change on that id must give 404.
        given().delete("/api/vehicle/" + vehicle.getId()).then().statusCode(404);
        changeCapacity(vehicle.getId(), 3, 404);
    }

    @Test
    void vehicleTakesAllVisitsBeyondItsCapacity() {
        given().post("/api/clear").then().statusCode(204);
        // Brussels is added first and becomes the depot, leaving Antwerp and Ghent as the two
        // visits.
        addLocation("{\"lat\":50.85,\"lng\":4.35,\"description\":\"Brussels\"}");
        addLocation("{\"lat\":51.2194,\"lng\":4.4025,\"description\":\"Antwerp\"}");
        addLocation("{\"lat\":51.0543,\"lng\":3.7174,\"description\":\"Ghent\"}");
        given().post("/api/vehicle").then().statusCode(204);
        long id = await().until(routeListener::getBestRoutingPlan, plan -> plan.getVehicles().size() == 1)
                .getVehicles().get(0).getId();
        changeCapacity(id, 1, 204);

        // Capacity is a hard constraint, but a visit left out is worse: both visits stay on the only route.
        RoutingPlan plan = await().until(routeListener::getBestRoutingPlan,
                candidate -> candidate.getVehicles().get(0).getCapacity() == 1 && candidate.getRoutes().size() == 1
                        && candidate.getRoutes().get(0).getVisits().size() == 2);
        // The route's own vehicle must also show capacity 1, not just the plan's vehicle list.
        assertEquals(1, plan.getRoutes().get(0).getVehicle().getCapacity());
    }
}
