/*
 * Registers ClearResource as a singleton bean whose constructor needs a location service and a
 * vehicle service. The container calls get(CreationalContext), the active singleton context calls
 * create once, and create resolves both services through their suppliers before building the
 * resource. Equality follows the identifier string.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

public class ClearResource_Bean implements InjectableBean, Supplier {

  private final Set types;
  private final Supplier locationServiceProvider;
  private final Supplier vehicleServiceProvider;

  public ClearResource_Bean(Supplier locationServiceProvider, Supplier vehicleServiceProvider) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.locationServiceProvider = locationServiceProvider;
      this.vehicleServiceProvider = vehicleServiceProvider;
      // Loads the class through the thread context class loader without running its static
      // initializers (second argument false); a ClassNotFoundException escapes unchanged through
      // rethrow.
      types = Sets.of(Class.forName("org.bravotia.vehiclerouting.plugin.rest.ClearResource", false, cl), Object.class);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "88fda24aadf5a217f218f54cdb73d65d8f969963";
  }

  @Override
  public Object get() {
    // Returning this lets the container use the bean object itself as a supplier, the same way
    // create unwraps its own dependency suppliers.
    return this;
  }

  /**
   * Each supplier yields a reference provider, and each service is fetched under its own child of
   * the given context, so it is recorded as part of this resource's creation; the location service
   * is resolved before the vehicle service.
   */
  public ClearResource create(CreationalContext creationalContext) {
    InjectableReferenceProvider provider = (InjectableReferenceProvider)this.locationServiceProvider.get();
    CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
    LocationService locationService = (LocationService)provider.get(childContext);
    provider = (InjectableReferenceProvider)this.vehicleServiceProvider.get();
    childContext = CreationalContextImpl.child(provider, creationalContext);
    VehicleService vehicleService = (VehicleService)provider.get(childContext);
    return new ClearResource(locationService, vehicleService);
  }

  public ClearResource get(CreationalContext context) {
    // The argument is ignored: a fresh context for this bean goes to the active singleton context,
    // which returns the stored instance or calls create the first time.
    return (ClearResource)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return ClearResource.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else if (other instanceof InjectableBean) {
      // Any InjectableBean that reports the same identifier counts as equal, even a different
      // object.
      return "88fda24aadf5a217f218f54cdb73d65d8f969963".equals(((InjectableBean)other).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return -1940228551;
  }

  public String toString() {
    return Beans.toString(this);
  }

  /**
   * Casts the Throwable to an unchecked type parameter so it is thrown as-is without wrapping; the
   * RuntimeException return type only lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
