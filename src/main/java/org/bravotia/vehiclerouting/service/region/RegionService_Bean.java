/*
 * Registers RegionService as an application-scoped bean with types RegionService and Object.
 * Injection requests through get receive one lazily built client proxy. create builds a real
 * instance by resolving RegionProperties and then Region through their providers, each under a
 * child creational context. The RegionProperties supplier is wrapped so that, during its lookup,
 * the container knows the injection point is the first constructor parameter with default
 * qualifiers.
 */
package org.bravotia.vehiclerouting.service.region;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class RegionService_Bean
    implements
    InjectableBean,
    Supplier {

  private final Set types;
  private volatile RegionService_ClientProxy proxy;
  private final Supplier regionPropertiesSupplier;
  private final Supplier regionSupplier;

  /**
   * Reads the volatile field once into a local; if two threads pass the null check together each
   * builds a proxy and the last write stays, all carrying the same identifier.
   */
  private RegionService_ClientProxy proxy() {
    RegionService_ClientProxy result = this.proxy;
    if (result == null) {
      result = new RegionService_ClientProxy("ce996755bfcb38493bbe9b6f7456c015907455fa");
      this.proxy = result;
    }
    return result;
  }

  public RegionService_Bean(Supplier regionPropertiesSupplier, Supplier regionSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet annotations = new HashSet();
      // These parameter types select the RegionService constructor whose first parameter, index 0
      // below, is the RegionProperties injection point.
      Class[] paramClasses = new Class[]{RegionProperties.class, Region.class};
      Constructor constructor = Reflections.findConstructor(RegionService.class, paramClasses);
      Class regionPropertiesClass = Class.forName("org.bravotia.vehiclerouting.service.region.RegionProperties", false, classLoader);
      InjectableReferenceProvider injectionPointProvider = new CurrentInjectionPointProvider(this, regionPropertiesSupplier, regionPropertiesClass, qualifiers, annotations, constructor, 0);
      // FixedValueSupplier returns the same injection point provider on every get.
      this.regionPropertiesSupplier = new FixedValueSupplier(injectionPointProvider);
      // The Region supplier is kept as given, with no injection point wrapping.
      this.regionSupplier = regionSupplier;
      this.types = Sets.of(Class.forName("org.bravotia.vehiclerouting.service.region.RegionService", false, classLoader), Object.class);
    }
    catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public String getIdentifier() {
    return "ce996755bfcb38493bbe9b6f7456c015907455fa";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public RegionService create(CreationalContext creationalContext) {
    InjectableReferenceProvider regionPropertiesProvider = (InjectableReferenceProvider)this.regionPropertiesSupplier.get();
    // A child context per dependency keeps the objects each dependency creates tied to this
    // creation.
    CreationalContextImpl regionPropertiesContext = CreationalContextImpl.child(regionPropertiesProvider, creationalContext);
    Object regionProperties = regionPropertiesProvider.get(regionPropertiesContext);
    InjectableReferenceProvider regionProvider = (InjectableReferenceProvider)this.regionSupplier.get();
    CreationalContextImpl regionContext = CreationalContextImpl.child(regionProvider, creationalContext);
    Object region = regionProvider.get(regionContext);
    // Arguments follow the constructor order RegionProperties, Region, matching the parameter
    // classes used to find the constructor.
    return new RegionService((RegionProperties)regionProperties, (Region)region);
  }

  @Override
  public RegionService get(CreationalContext creationalContext) {
    // The context is unused, and every caller gets the shared proxy, not a fresh instance from
    // create.
    return proxy();
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class getBeanClass() {
    return RegionService.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (object instanceof InjectableBean) {
      return "ce996755bfcb38493bbe9b6f7456c015907455fa".equals(((InjectableBean)object).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant hash agrees with equals, which compares only the identifier.
    return -995684647;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
