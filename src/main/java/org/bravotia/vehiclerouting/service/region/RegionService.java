/*
 * Answers the region questions of the server info endpoint. The country codes come from
 * configuration, or an empty list when none are set, and the bounding box comes from whichever
 * Region bean is injected, such as the world bounds of the air distance calculator.
 */
package org.bravotia.vehiclerouting.service.region;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Coordinates;

@ApplicationScoped
public class RegionService {

    private final RegionProperties regionProperties;
    private final Region region;

    RegionService(RegionProperties regionProperties, Region region) {
        this.regionProperties = regionProperties;
        this.region = region;
    }

    public List<String> countryCodes() {
        return regionProperties.countryCodes().orElse(List.of());
    }

    public List<Coordinates> boundingBox() {
        return region.getBounds();
    }
}
