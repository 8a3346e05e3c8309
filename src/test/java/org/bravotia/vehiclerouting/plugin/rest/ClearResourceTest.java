/*
 * Checks that posting to the clear endpoint empties the stored locations, vehicles and distances,
 * and that the planner then publishes an empty plan. It first loads the Belgium demo and waits
 * until a plan with routes appears. That way the clear acts on a problem the planner is already
 * working on.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.awaitility.Awaitility.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.inject.Inject;

import org.bravotia.vehiclerouting.plugin.persistence.DistanceCrudRepository;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.route.RouteListener;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.junit.jupiter.api.Test;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class ClearResourceTest {

    @Inject
    LocationRepository locationRepository;
    @Inject
    VehicleRepository vehicleRepository;
    @Inject
    DistanceCrudRepository distanceCrudRepository;
    @Inject
    RouteListener routeListener;

    @Test
    void clearRemovesEverything() {
        given().post("/api/demo/Belgium").then().statusCode(204);
        await().until(routeListener::getBestRoutingPlan, plan -> !plan.getRoutes().isEmpty());

        given().post("/api/clear").then().statusCode(204);

        // Each repository read runs in its own transaction through QuarkusTransaction.call,
        // because the test method itself does not run in one.
        assertTrue(QuarkusTransaction.call(locationRepository::locations).isEmpty());
        assertTrue(QuarkusTransaction.call(vehicleRepository::vehicles).isEmpty());
        assertEquals(0L, QuarkusTransaction.call(() -> distanceCrudRepository.count()));
        // The plan check is awaited rather than asserted, because the planner publishes plans
        // asynchronously. A null depot with empty visits, vehicles and routes is the cleared
        // state.
        await().until(routeListener::getBestRoutingPlan, plan -> plan.getDepot() == null
                && plan.getVisits().isEmpty() && plan.getVehicles().isEmpty() && plan.getRoutes().isEmpty());
    }
}
