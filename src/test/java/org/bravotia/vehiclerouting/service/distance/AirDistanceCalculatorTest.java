/*
 * Checks that travel time is great-circle distance at 50 km/h and is zero for identical
 * coordinates. 50 km/h is 50,000 m per 3,600,000 ms, which is 72 ms a metre. So 343,500 m gives
 * 24,732,000 ms, and a 0.5 % tolerance is allowed.
 */
package org.bravotia.vehiclerouting.service.distance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bravotia.vehiclerouting.domain.Location;
import org.junit.jupiter.api.Test;

class AirDistanceCalculatorTest {

    private final AirDistanceCalculator calculator = new AirDistanceCalculator();

    @Test
    void travelTimeIsGreatCircleDistanceAt50KilometresPerHour() {
        Location paris = new Location(1, 48.8566, 2.3522, "Paris");
        Location london = new Location(2, 51.5074, -0.1278, "London");
        // About 343.5 km apart; 50 km/h is 72 ms a metre.
        assertEquals(343_500 * 72, calculator.travelTimeMillis(paris, london), 343_500 * 72 * 0.005);
        // Identical coordinates under a different id and description still give exactly zero.
        assertEquals(0, calculator.travelTimeMillis(paris, new Location(3, 48.8566, 2.3522, "Paris again")));
    }
}
