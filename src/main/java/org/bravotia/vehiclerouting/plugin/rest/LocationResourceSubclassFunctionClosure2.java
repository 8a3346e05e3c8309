/*
 * Same shape as the addLocation closure, for deleteLocation: the first parameter is cast to Long
 * and passed to deleteLocation$$superforward1 of the held LocationResource_Subclass, and null is
 * returned.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

/**
 * Runs the intercepted {@code deleteLocation} at the end of the interceptor chain.
 */
public class LocationResourceSubclassFunctionClosure2 implements Function<InvocationContext, Object> {

    private final LocationResource_Subclass subclass;

    public LocationResourceSubclassFunctionClosure2(LocationResource_Subclass subclass) {
        this.subclass = subclass;
    }

    @Override
    public Object apply(InvocationContext context) {
        Object[] parameters = context.getParameters();
        subclass.deleteLocation$$superforward1((Long) parameters[0]);
        return null;
    }
}
