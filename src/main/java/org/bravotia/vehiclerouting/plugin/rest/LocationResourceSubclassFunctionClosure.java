/*
 * Function given an InvocationContext: it takes the first parameter, casts it to PortableLocation,
 * passes it to addLocation$$superforward1 of the held LocationResource_Subclass, and always
 * returns null.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.bravotia.vehiclerouting.plugin.rest.model.PortableLocation;

/**
 * Runs the intercepted {@code addLocation} at the end of the interceptor chain.
 */
public class LocationResourceSubclassFunctionClosure implements Function<InvocationContext, Object> {

    private final LocationResource_Subclass subclass;

    public LocationResourceSubclassFunctionClosure(LocationResource_Subclass subclass) {
        this.subclass = subclass;
    }

    @Override
    public Object apply(InvocationContext context) {
        Object[] parameters = context.getParameters();
        subclass.addLocation$$superforward1((PortableLocation) parameters[0]);
        return null;
    }
}
