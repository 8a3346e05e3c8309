package org.bravotia.vehiclerouting.service.region;

import java.util.List;

import org.bravotia.vehiclerouting.domain.Coordinates;

/**
 * Source of the map bounds. AirDistanceCalculator is one such source, covering the whole world.
 */
public interface Region {

    /**
     * @return the south-west and the north-east corner of the region's bounding box
     */
    List<Coordinates> getBounds();
}
