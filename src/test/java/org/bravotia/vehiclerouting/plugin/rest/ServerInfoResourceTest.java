/*
 * Checks that server info reports a bounding box covering the whole globe, the single country code
 * BE, and one Belgium demo with 15 visits. Coordinates are compared as floats because
 * RestAssured's JSON path parses decimals that way.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.is;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class ServerInfoResourceTest {

    @Test
    void serverInfo() {
        given().get("/api/serverInfo").then()
                .statusCode(200)
                .body("boundingBox[0].lat", is(-90f), "boundingBox[0].lng", is(-180f))
                .body("boundingBox[1].lat", is(90f), "boundingBox[1].lng", is(180f))
                .body("countryCodes", contains("BE"))
                .body("demos.name", contains("Belgium"), "demos.visits", contains(15));
    }
}
