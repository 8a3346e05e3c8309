/*
 * Binds the optional list of country codes under the app.region configuration prefix; when it is
 * not configured, the Optional is empty.
 */
package org.bravotia.vehiclerouting.service.region;

import java.util.List;
import java.util.Optional;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "app.region")
public interface RegionProperties {

    Optional<List<String>> countryCodes();
}
