package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.bravotia.vehiclerouting.plugin.rest.LocationResourceTest.addLocation;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class RouteEventResourceTest {

    @TestHTTPResource("/api/events")
    URI eventsUri;

    @Test
    void eventStreamDeliversPlanWithEveryVisitOnARoute() throws Exception {
        given().post("/api/clear").then().statusCode(204);
        addLocation("{\"lat\":50.85,\"lng\":4.35,\"description\":\"Brussels\"}");
        addLocation("{\"lat\":51.2194,\"lng\":4.4025,\"description\":\"Antwerp\"}");
        addLocation("{\"lat\":51.0543,\"lng\":3.7174,\"description\":\"Ghent\"}");
        given().post("/api/vehicle").then().statusCode(204);

        // A connection of its own, closed at the end, so that the server does not keep streaming to it.
        HttpURLConnection connection = (HttpURLConnection) eventsUri.toURL().openConnection();
        connection.setReadTimeout(30_000);
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            JsonNode plan = reader.lines()
                    .filter(line -> line.startsWith("data:"))
                    .map(line -> readTree(line.substring("data:".length())))
                    .filter(candidate -> candidate.path("routes").path(0).path("visits").size() == 2)
                    .findFirst().orElseThrow();
            JsonNode route = plan.get("routes").get(0);
            assertEquals("Brussels", route.get("depot").get("description").asText());
            // Out to two visits and back: three legs, the last one ending at the depot.
            assertEquals(3, route.get("track").size());
            assertEquals(route.get("depot").get("lat"), route.get("track").get(2).get(1).get("lat"));
            assertNotEquals("0h 0m 0s", plan.get("distance").asText());
        } finally {
            connection.disconnect();
        }
    }

    private static JsonNode readTree(String json) {
        try {
            return new ObjectMapper().readTree(json);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
