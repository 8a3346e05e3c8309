/*
 * Checks adding locations over REST, the travel times stored between them, how the published plan
 * follows, and deletion. The first location added becomes the plan's depot and later ones become
 * visits, as the awaited checks show. addLocation is a shared helper that other test classes
 * import.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.awaitility.Awaitility.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.route.RouteListener;
import org.junit.jupiter.api.Test;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class LocationResourceTest {

    @Inject
    LocationRepository locationRepository;
    @Inject
    DistanceRepository distanceRepository;
    @Inject
    RouteListener routeListener;

    /**
     * Posts the JSON body as a new location and fails unless the response is 204 No Content.
     */
    static void addLocation(String body) {
        given().contentType(ContentType.JSON).body(body).post("/api/location").then().statusCode(204);
    }

    @Test
    void addAndDeleteLocations() {
        given().post("/api/clear").then().statusCode(204);
        addLocation("{\"lat\":50.85,\"lng\":4.35,\"description\":\"Brussels\"}");
        addLocation("{\"lat\":51.2194,\"lng\":4.4025,\"description\":\"Antwerp\"}");

        // The assertion below requires that locations come back in the order they were added, so
        // index 0 is Brussels and index 1 is Antwerp.
        List<Location> locations = QuarkusTransaction.call(locationRepository::locations);
        assertEquals(List.of("Brussels", "Antwerp"), locations.stream().map(Location::getDescription).collect(Collectors.toList()));
        Location brussels = locations.get(0);
        Location antwerp = locations.get(1);
        long there = QuarkusTransaction.call(() -> distanceRepository.getDistance(brussels, antwerp));
        long back = QuarkusTransaction.call(() -> distanceRepository.getDistance(antwerp, brussels));
        // Distances are travel times in milliseconds. About 41 km at 72 ms a metre gives roughly
        // 2,952,000, just above the 2,900,000 floor, and both directions must be equal.
        assertTrue(there > 2_900_000 && there == back, "Brussels-Antwerp is about 41 km: " + there);
        // Depots are matched by id rather than by object, since the plan's depot need not be the
        // instance read from the repository.
        await().until(routeListener::getBestRoutingPlan, plan -> plan.getDepot() != null
                && plan.getDepot().getId() == brussels.getId() && plan.getVisits().size() == 1);

        given().delete("/api/location/" + antwerp.getId()).then().statusCode(204);
        // Deleting the same id a second time must give 404, not 204.
        given().delete("/api/location/" + antwerp.getId()).then().statusCode(404);
        assertEquals(1, QuarkusTransaction.call(locationRepository::locations).size());
        // Once Antwerp is removed, a lookup of its distance throws IllegalStateException instead
        // of returning a value.
        assertThrows(IllegalStateException.class,
                () -> QuarkusTransaction.call(() -> distanceRepository.getDistance(brussels, antwerp)));
        await().until(routeListener::getBestRoutingPlan, plan -> plan.getVisits().isEmpty());
    }

    @Test
    void locationWithoutLatIsRejected() {
        given().post("/api/clear").then().statusCode(204);
        // A body without lat is rejected with 400, and the check below confirms that nothing was
        // stored.
        given().contentType(ContentType.JSON).body("{\"lng\":4.35,\"description\":\"Nowhere\"}")
                .post("/api/location").then().statusCode(400);
        assertTrue(QuarkusTransaction.call(locationRepository::locations).isEmpty());
    }
}
