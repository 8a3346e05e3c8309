/*
 * Checks that a reload hands the stored problem, including its stored travel times, to the
 * planner. Locations, asymmetric distances and a vehicle are written straight to the repositories
 * in one transaction, without going through REST.
 */
package org.bravotia.vehiclerouting.service.reload;

import static io.restassured.RestAssured.given;
import static org.awaitility.Awaitility.await;

import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.route.RouteListener;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.junit.jupiter.api.Test;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class ReloadServiceTest {

    @Inject
    ReloadService reloadService;
    @Inject
    LocationRepository locationRepository;
    @Inject
    VehicleRepository vehicleRepository;
    @Inject
    DistanceRepository distanceRepository;
    @Inject
    RouteListener routeListener;

    @Test
    void reloadHandsStoredProblemToPlannerWithStoredDistances() {
        given().post("/api/clear").then().statusCode(204);
        // Stored behind the planner's back, with travel times no calculation would give.
        QuarkusTransaction.run(() -> {
            Location depot = locationRepository.createLocation(50.85, 4.35, "Brussels");
            Location visit = locationRepository.createLocation(51.2194, 4.4025, "Antwerp");
            distanceRepository.saveDistance(depot, visit, 3_600_000);
            distanceRepository.saveDistance(visit, depot, 60_000);
            vehicleRepository.createVehicle(10);
        });

        // Reload is invoked directly, and its effect is observed only through the plan published
        // afterwards.
        reloadService.reload(null);

        // The route runs from the depot to Antwerp (3,600,000 ms) and back (60,000 ms), a total of
        // 3,660,000 ms or 1h 1m 0s. Only the stored values give that total, so a match shows they
        // were used.
        await().until(routeListener::getBestRoutingPlan, plan -> plan.getVehicles().size() == 1
                && plan.getRoutes().size() == 1 && plan.getRoutes().get(0).getVisits().size() == 1
                && plan.getDistance().equals("1h 1m 0s"));
    }
}
