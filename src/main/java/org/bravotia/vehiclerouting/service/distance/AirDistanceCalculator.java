/*
 * Estimates the travel time between two locations from their great-circle distance, with no road
 * data, and reports the whole globe as the region bounds. The distance comes from the haversine
 * formula on a sphere of the mean Earth radius and is then turned into milliseconds at a fixed
 * rate.
 */
package org.bravotia.vehiclerouting.service.distance;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.region.Region;

/**
 * Travel times along the great circle at a constant speed; with no map data the region is the whole world.
 */
@ApplicationScoped
public class AirDistanceCalculator implements Region {

    private static final double EARTH_RADIUS_METERS = 6_371_000;
    // 50 km/h is 50,000 m in 3,600,000 ms.
    private static final double MILLIS_PER_METER = 3_600_000.0 / 50_000;

    public long travelTimeMillis(Location from, Location to) {
        double fromLat = Math.toRadians(from.getLat());
        double toLat = Math.toRadians(to.getLat());
        double latDelta = toLat - fromLat;
        double lngDelta = Math.toRadians(to.getLng() - from.getLng());
        // The value stays within 0 to 1 up to rounding; two points on the equator 90 degrees apart
        // give 0.5, then asin(sqrt 0.5) = pi/4, about 10,007,543 m, which is about 720,543,096 ms.
        double haversine = Math.pow(Math.sin(latDelta / 2), 2)
                + Math.cos(fromLat) * Math.cos(toLat) * Math.pow(Math.sin(lngDelta / 2), 2);
        double meters = 2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(haversine));
        return Math.round(meters * MILLIS_PER_METER);
    }

    @Override
    public List<Coordinates> getBounds() {
        // South-west corner first, then north-east, as the Region contract asks.
        return List.of(new Coordinates(-90, -180), new Coordinates(90, 180));
    }
}
