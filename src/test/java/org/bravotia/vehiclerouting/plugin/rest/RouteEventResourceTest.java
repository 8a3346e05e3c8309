/*
 * Checks the server-sent event stream of routing plans, read line by line over a plain
 * HttpURLConnection. A first client reads one plan and disconnects. A second client must then
 * still get a new plan after each of two location changes, so a vanished subscriber must not stall
 * delivery. Each event's data line is parsed as JSON, and nextPlan skips plans until one matches a
 * predicate, because intermediate plans can arrive first.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.bravotia.vehiclerouting.plugin.rest.LocationResourceTest.addLocation;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class RouteEventResourceTest {

    /**
     * Quarkus fills in the full URL of the events path on the test server's port.
     */
    @TestHTTPResource("/api/events")
    URI eventsUri;

    @Test
    void eventStreamDeliversEachNewPlanAfterAnotherClientHasGone() throws Exception {
        given().post("/api/clear").then().statusCode(204);
        addLocation("{\"lat\":50.85,\"lng\":4.35,\"description\":\"Brussels\"}");
        given().post("/api/vehicle").then().statusCode(204);

        HttpURLConnection gone = subscribe();
        // The first client reads just one plan and then disconnects while the stream is still
        // open.
        nextPlan(reader(gone), plan -> true);
        gone.disconnect();

        // A connection of its own, closed at the end, so that the server does not keep streaming to it.
        HttpURLConnection connection = subscribe();
        try (BufferedReader reader = reader(connection)) {
            nextPlan(reader, plan -> true);
            // Two changes: the client that went away held back every plan after the first one it missed.
            addLocation("{\"lat\":51.2194,\"lng\":4.4025,\"description\":\"Antwerp\"}");
            nextPlan(reader, plan -> plan.path("visits").size() == 1);
            addLocation("{\"lat\":51.0543,\"lng\":3.7174,\"description\":\"Ghent\"}");
            // Intermediate plans may assign fewer visits, so the test waits for one whose first
            // route holds both Antwerp and Ghent.
            JsonNode plan = nextPlan(reader, candidate -> candidate.path("routes").path(0).path("visits").size() == 2);
            JsonNode route = plan.get("routes").get(0);
            assertEquals("Brussels", route.get("depot").get("description").asText());
            // Out to two visits and back: three legs, the last one ending at the depot.
            assertEquals(3, route.get("track").size());
            // Checks that the third leg's entry at index 1 carries the depot's latitude.
            assertEquals(route.get("depot").get("lat"), route.get("track").get(2).get(1).get("lat"));
            // A formatted distance other than zero shows that the legs carry travel time.
            assertNotEquals("0h 0m 0s", plan.get("distance").asText());
        } finally {
            connection.disconnect();
        }
    }

    private HttpURLConnection subscribe() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) eventsUri.toURL().openConnection();
        // With a 30-second read timeout, a stream that never sends the wanted plan fails the test
        // instead of hanging.
        connection.setReadTimeout(30_000);
        return connection;
    }

    private static BufferedReader reader(HttpURLConnection connection) throws IOException {
        return new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
    }

    /**
     * Reads lines lazily and keeps only SSE data lines, parsing the text after the data: prefix.
     * It returns the first plan that matches. Lines read are consumed, so the next call resumes
     * after the matched event. If the stream ends first, orElseThrow raises
     * NoSuchElementException.
     */
    private static JsonNode nextPlan(BufferedReader reader, Predicate<JsonNode> wanted) {
        return reader.lines()
                .filter(line -> line.startsWith("data:"))
                .map(line -> readTree(line.substring("data:".length())))
                .filter(wanted)
                .findFirst().orElseThrow();
    }

    private static JsonNode readTree(String json) {
        try {
            return new ObjectMapper().readTree(json);
        } catch (IOException e) {
            // Wraps the checked IOException so the parse can run inside the stream's map lambda.
            throw new IllegalStateException(e);
        }
    }
}
