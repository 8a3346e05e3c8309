/*
 * Registers DemoResource as a singleton bean that depends on one demo service. The container
 * reaches the shared instance through get, which defers to the active singleton context; that
 * context calls create only when no instance is stored yet. Bean identity and equality rest on the
 * identifier string.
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

import org.bravotia.vehiclerouting.service.demo.DemoService;

public class DemoResource_Bean implements InjectableBean, Supplier {

  private final Set types;
  private final Supplier demoServiceProvider;

  public DemoResource_Bean(Supplier demoServiceProvider) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.demoServiceProvider = demoServiceProvider;
      // The set has two entries, Object and DemoResource, loaded via the context class loader
      // without running static initializers.
      types = Sets
          .of(Object.class,
              Class.forName("org.bravotia.vehiclerouting.plugin.rest.DemoResource", false, cl));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "8dd7dfa8a30df53b46e62f9b42472df93c25cb01";
  }

  @Override
  public Object get() {
    return this;
  }

  /**
   * Obtains the demo service from its provider under a child of the given context before
   * constructing the resource, so the service is ready when the constructor runs.
   */
  public DemoResource create(CreationalContext creationalContext) {
    InjectableReferenceProvider provider = (InjectableReferenceProvider)this.demoServiceProvider.get();
    CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
    DemoService demoService = (DemoService)provider.get(childContext);
    return new DemoResource(demoService);
  }

  public DemoResource get(CreationalContext context) {
    // A new context bound to this bean is created on each call, but the singleton context uses it
    // only when it has to call create.
    return (DemoResource)Arc
        .container()
        .getActiveContext(Singleton.class)
        .get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return DemoResource.class;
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
      // Equality checks only the identifier, so a null or a non-bean object is never equal.
      return "8dd7dfa8a30df53b46e62f9b42472df93c25cb01".equals(((InjectableBean)other).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return 469252133;
  }

  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Rethrows the original Throwable unchanged, bypassing checked-exception rules.
    throw (T)thrown;
  }
}
