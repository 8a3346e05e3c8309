/*
 * Registers LocationResource as a singleton bean, but the instance it builds is
 * LocationResource_Subclass, which routes calls through one interceptor. create resolves the
 * location service through a child context, takes the interceptor from a second supplier, and
 * hands both plus the creational context to the subclass. get reaches the shared instance through
 * the singleton context.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.bravotia.vehiclerouting.service.location.LocationService;

public class LocationResource_Bean implements InjectableBean, Supplier {

  private final Set types;
  private final Supplier locationServiceProvider;
  private final Supplier interceptorProvider;

  public LocationResource_Bean(Supplier locationServiceProvider, Supplier interceptorProvider) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.locationServiceProvider = locationServiceProvider;
      this.interceptorProvider = interceptorProvider;
      // Only LocationResource and Object are advertised, even though create returns the subclass,
      // so injection points see the plain resource type.
      types = Sets.of(Class.forName("org.bravotia.vehiclerouting.plugin.rest.LocationResource", false, cl), Object.class);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "fd50f1eb6e595cd52eb210fffacdc1711289bd07";
  }

  @Override
  public Object get() {
    return this;
  }

  /**
   * Builds the interceptor-aware subclass rather than LocationResource itself.
   */
  public LocationResource create(CreationalContext creationalContext) {
    InjectableReferenceProvider provider = (InjectableReferenceProvider)this.locationServiceProvider.get();
    CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
    LocationService locationService = (LocationService)provider.get(childContext);
    // The interceptor supplier's value is cast to InjectableInterceptor; the subclass, not this
    // method, obtains the interceptor instance from it.
    Object interceptor = this.interceptorProvider.get();
    // The parent context is passed, not childContext, so the subclass can create its own child for
    // the interceptor instance.
    return new LocationResource_Subclass(locationService, creationalContext, (InjectableInterceptor)interceptor);
  }

  public LocationResource get(CreationalContext context) {
    // Calls create at most once through the active singleton context; later calls return that
    // stored subclass instance.
    return (LocationResource)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return LocationResource.class;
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
      // Matches any bean reporting this identifier.
      return "fd50f1eb6e595cd52eb210fffacdc1711289bd07".equals(((InjectableBean)other).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return -152382300;
  }

  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Rethrows unchecked by generic cast.
    throw (T)thrown;
  }
}
