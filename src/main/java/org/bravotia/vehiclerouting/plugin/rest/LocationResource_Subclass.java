/*
 * Wraps LocationResource so that addLocation and deleteLocation run through an interceptor chain
 * bound with @Transactional REQUIRED. The constructor builds a one-element chain from the
 * interceptor, stores it with the binding set in two maps, and initMetadata turns those into
 * per-method metadata. Each overridden method then hands its arguments, the reflected method and a
 * forwarding function to performAroundInvoke. The constructed flag decides whether interception is
 * active, and the superforward methods give direct access to the parent implementations.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;
import javax.transaction.Transactional;
import javax.transaction.Transactional_ArcAnnotationLiteral;

import org.bravotia.vehiclerouting.plugin.rest.model.PortableLocation;
import org.bravotia.vehiclerouting.service.location.LocationService;

public class LocationResource_Subclass extends LocationResource implements Subclass {

  /**
   * Stays false while the parent constructor runs, so any intercepted method called during
   * construction goes straight to the parent implementation instead of reading metadata that is
   * still null.
   */
  private final boolean constructed;

  public LocationResource_Subclass(LocationService locationService, CreationalContext creationalContext,
      InjectableInterceptor interceptor) {
    super(locationService);
    // A child of the given context owns the interceptor instance created for this object.
    CreationalContext childContext = CreationalContextImpl.child(creationalContext);
    Object interceptorInstance = interceptor.get(childContext);
    Map interceptorChains = new HashMap();
    Map bindings = new HashMap();
    // The chain holds a single around-invoke step pairing the interceptor bean with its instance.
    List chain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance));
    interceptorChains.put("i1", chain);
    // Transaction type REQUIRED with empty rollbackOn and dontRollbackOn class arrays, so the
    // binding carries no exception overrides.
    Transactional_ArcAnnotationLiteral transactional = new Transactional_ArcAnnotationLiteral(
        Transactional.TxType.REQUIRED, AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY);
    Set transactionalBindings = Collections.singleton(transactional);
    bindings.put("b1", transactionalBindings);
    initMetadata(interceptorChains, bindings);
    // Set last, after initMetadata has filled both metadata fields; only then do calls take the
    // intercepted path.
    constructed = true;
  }

  /**
   * Calls the parent method directly and skips interception; used when constructed is still false.
   */
  public void addLocation$$superforward1(PortableLocation location) {
    super.addLocation(location);
  }

  public void deleteLocation$$superforward1(long id) {
    super.deleteLocation(id);
  }

  private InterceptedMethodMetadata interceptedAddLocation;
  private InterceptedMethodMetadata interceptedDeleteLocation;

  // Both intercepted methods share the same interceptor chain and @Transactional bindings
  private void initMetadata(Map interceptorChains, Map bindings) {
    // Resolves each method by name and exact parameter types; Long.TYPE matches the primitive long
    // parameter of deleteLocation.
    List chain = (List)interceptorChains.get("i1");
    Method addLocationMethod = Reflections.findMethod(LocationResource.class, "addLocation", new Class[] { PortableLocation.class });
    Set methodBindings = (Set)bindings.get("b1");
    this.interceptedAddLocation = new InterceptedMethodMetadata(chain, addLocationMethod, methodBindings);
    Method deleteLocationMethod = Reflections.findMethod(LocationResource.class, "deleteLocation", new Class[] { Long.TYPE });
    this.interceptedDeleteLocation = new InterceptedMethodMetadata(chain, deleteLocationMethod, methodBindings);
  }

  public void addLocation(PortableLocation location) {
    // The argument array is what the interceptors see and may inspect.
    Object[] args = new Object[] { location };

    try {
      if (this.constructed) {
        // Passed to performAroundInvoke as the final step after the interceptor chain.
        Function forward = new LocationResourceSubclassFunctionClosure(this);
        Method method = this.interceptedAddLocation.method;
        List chain = this.interceptedAddLocation.chain;
        Set bindings = this.interceptedAddLocation.bindings;
        InvocationContexts.performAroundInvoke(this, method, forward, args, chain, bindings);
      } else {
        this.addLocation$$superforward1(location);
      }
    } catch (RuntimeException e) {
      // Unchecked exceptions pass through unchanged; checked ones are wrapped because addLocation
      // declares none.
      throw e;
    } catch (Exception e) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
    }
  }

  public void deleteLocation(long id) {
    // The primitive id is boxed to a Long so it can go in the Object array.
    Object[] args = new Object[] { id };

    try {
      if (this.constructed) {
        Function forward = new LocationResourceSubclassFunctionClosure2(this);
        Method method = this.interceptedDeleteLocation.method;
        List chain = this.interceptedDeleteLocation.chain;
        Set bindings = this.interceptedDeleteLocation.bindings;
        InvocationContexts.performAroundInvoke(this, method, forward, args, chain, bindings);
      } else {
        this.deleteLocation$$superforward1(id);
      }
    } catch (RuntimeException e) {
      // Same exception policy as addLocation: runtime exceptions as-is, checked ones wrapped.
      throw e;
    } catch (Exception e) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
    }
  }
}
