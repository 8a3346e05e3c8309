/*
 * Registers RouteEventResource as an application-scoped bean that depends on a route listener.
 * Unlike the singleton beans, get returns a client proxy created lazily from this bean's
 * identifier; the container calls create to build the real instance from the route listener, and
 * destroy closes its broadcaster and releases the context when the instance is discarded.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.bravotia.vehiclerouting.service.route.RouteListener;

public class RouteEventResource_Bean implements InjectableBean, Supplier {

  private final Set types;
  /**
   * Volatile so a proxy written by one thread is visible to others reading it later.
   */
  private volatile RouteEventResource_ClientProxy proxy;
  private final Supplier routeListenerProvider;

  private RouteEventResource_ClientProxy proxy() {
    // Reads the field once into a local so the null check and the returned value use the same
    // reference; two threads racing here may each build a proxy, and the last write is kept.
    RouteEventResource_ClientProxy currentProxy = proxy;
    if (currentProxy == null) {
      currentProxy = new RouteEventResource_ClientProxy("78ae74b09017ec58d09ec51eba7921f863a74019");
      proxy = currentProxy;
    }
    return currentProxy;
  }

  public RouteEventResource_Bean(Supplier routeListenerProvider) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.routeListenerProvider = routeListenerProvider;
      // Advertised types are Object and RouteEventResource, loaded without static initialization.
      types = Sets
          .of(Object.class,
              Class.forName("org.bravotia.vehiclerouting.plugin.rest.RouteEventResource", false, cl));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "78ae74b09017ec58d09ec51eba7921f863a74019";
  }

  @Override
  public Object get() {
    return this;
  }

  /**
   * Closes the broadcaster before releasing the context, which also covers the child context that
   * held the route listener from create.
   */
  public void destroy(RouteEventResource instance, CreationalContext ctx) {
    instance.closeBroadcaster();
    ctx.release();
  }

  public void destroy(Object instance, CreationalContext ctx) {
    // Any object other than a RouteEventResource fails with ClassCastException here.
    destroy((RouteEventResource) instance,ctx);
  }

  public RouteEventResource create(CreationalContext creationalContext) {
    // The route listener is fetched under a child context so it can be released with the resource.
    InjectableReferenceProvider provider = (InjectableReferenceProvider)this.routeListenerProvider.get();
    CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
    RouteListener routeListener = (RouteListener)provider.get(childContext);
    return new RouteEventResource(routeListener);
  }

  public RouteEventResource get(CreationalContext context) {
    // The argument is unused; callers always receive the shared proxy, never the underlying
    // instance.
    return proxy();
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return RouteEventResource.class;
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
      // Equal to any bean sharing this identifier, the same value the proxy is built with.
      return "78ae74b09017ec58d09ec51eba7921f863a74019".equals(((InjectableBean)other).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return -1347110699;
  }

  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Throws the Throwable unwrapped through a generic cast.
    throw (T)thrown;
  }
}
