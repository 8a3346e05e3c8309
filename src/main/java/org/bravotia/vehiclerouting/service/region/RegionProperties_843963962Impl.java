/*
 * Implements RegionProperties by reading its single property from SmallRye Config when constructed
 * with a ConfigMappingContext, borrowing the context's shared name builder and restoring it
 * afterwards.
 */
package org.bravotia.vehiclerouting.service.region;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.List;
import java.util.Optional;
import java.util.function.IntFunction;

public class RegionProperties_843963962Impl
implements ConfigMappingObject,
RegionProperties {
    private Optional<List<String>> countryCodes;

    public RegionProperties_843963962Impl() {
    }

    public RegionProperties_843963962Impl(final ConfigMappingContext mappingContext) {
        StringBuilder propertyNameBuilder = mappingContext.getStringBuilder();
        int prefixLength = propertyNameBuilder.length();
        // An empty builder means no prefix and so no leading dot, while a prefix such as
        // app.region becomes app.region followed by a dot and the mapped name.
        if (propertyNameBuilder.length() != 0) {
            propertyNameBuilder.append('.');
        }
        propertyNameBuilder.append(mappingContext.applyNamingStrategy("countryCodes"));
        // A missing key gives an empty Optional, and present values are converted and collected
        // into a List.
        this.countryCodes = mappingContext.getConfig().getOptionalValues(propertyNameBuilder.toString(), mappingContext.getValueConverter(RegionProperties.class, "countryCodes"), (IntFunction)ConfigMappingContext.createCollectionFactory(List.class));
        // Truncating back to prefixLength leaves the shared builder as it was for the next reader.
        propertyNameBuilder.setLength(prefixLength);
    }

    public void fillInOptionals(final ConfigMappingContext mappingContext) {
        mappingContext.getStringBuilder();
    }

    @Override
    public Optional<List<String>> countryCodes() {
        return this.countryCodes;
    }
}
