/*
 * Registers DataSetDownloadResource as a singleton bean that is built around one demo service. get
 * hands this bean to the container's active singleton context, and on first use that context calls
 * create, which fetches the demo service through its supplier. Identity rests on the identifier
 * string.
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

public class DataSetDownloadResource_Bean implements InjectableBean, Supplier {

  private final Set types;
  private final Supplier demoServiceProvider;

  public DataSetDownloadResource_Bean(Supplier demoServiceProvider) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.demoServiceProvider = demoServiceProvider;
      // forName with false loads DataSetDownloadResource without initializing it; any failure,
      // such as ClassNotFoundException, is rethrown unwrapped.
      types = Sets.of(Object.class,
          Class.forName("org.bravotia.vehiclerouting.plugin.rest.DataSetDownloadResource", false, cl));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "cdabd6fd37e8a71065f0c6321d7fe062b4f877fb";
  }

  @Override
  public Object get() {
    return this;
  }

  public DataSetDownloadResource create(CreationalContext creationalContext) {
    // The supplier gives a reference provider, and the child context ties the demo service to the
    // resource's creation.
    InjectableReferenceProvider provider = (InjectableReferenceProvider)this.demoServiceProvider.get();
    CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
    DemoService demoService = (DemoService)provider.get(childContext);
    return new DataSetDownloadResource(demoService);
  }

  /**
   * Ignores its argument and always goes through the singleton context, so repeated calls share
   * one instance.
   */
  public DataSetDownloadResource get(CreationalContext context) {
    return (DataSetDownloadResource)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return DataSetDownloadResource.class;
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
      // Two beans are equal exactly when their identifiers match, and the constant hash code keeps
      // every instance of this class in one bucket.
      return "cdabd6fd37e8a71065f0c6321d7fe062b4f877fb".equals(((InjectableBean)other).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return -1372640670;
  }

  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Never returns; the generic cast lets a checked Throwable pass the constructor without a
    // throws clause.
    throw (T)thrown;
  }
}
