/*
 * Describes to the ArC container a synthetic bean whose instances are RegionProperties config
 * mapping objects. The constructor loads the RegionProperties interface through the thread context
 * class loader. It stores that interface as the only bean type, and again in the parameter map
 * next to the prefix app.region. create passes that map to ConfigMappingCreator, and
 * get(CreationalContext) calls create and links the result to the parent context when dependents
 * were recorded. Equality rests on the identifier string alone.
 */
package org.bravotia.vehiclerouting.service.region;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class RegionProperties_6a3d61f6b149fa978398f6776c0e37ce65433838_Synthetic_Bean
    implements
    InjectableBean,
    Supplier {

  private final Set types;
  private final Map params;

  public RegionProperties_6a3d61f6b149fa978398f6776c0e37ce65433838_Synthetic_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // Loading with initialize set to false skips static initializers, and with RegionProperties
      // as the single type only injection points of that type resolve to this bean.
      this.types = Sets.of(Class.forName("org.bravotia.vehiclerouting.service.region.RegionProperties", false, classLoader));
      HashMap params = new HashMap();
      params.put("prefix", "app.region");
      Class regionPropertiesClass = Class.forName("org.bravotia.vehiclerouting.service.region.RegionProperties", false, Thread.currentThread().getContextClassLoader());
      params.put("type", regionPropertiesClass);
      this.params = params;
    }
    catch (Throwable throwable) {
      // A missing class surfaces as the original ClassNotFoundException, rethrown without
      // wrapping, so the final fields are either all set or the constructor exits.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public String getIdentifier() {
    return "6a3d61f6b149fa978398f6776c0e37ce65433838";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public RegionProperties create(CreationalContext creationalContext) {
    // Each call builds a new mapping object from the params map, and nothing is cached here.
    return (RegionProperties)new ConfigMappingCreator().create(creationalContext, params);
  }

  @Override
  public RegionProperties get(CreationalContext creationalContext) {
    RegionProperties regionProperties = create(creationalContext);
    // With no dependents tracked the instance is returned directly; otherwise it is also
    // registered on the parent context before being returned.
    if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
      return regionProperties;
    }
    CreationalContextImpl.addDependencyToParent(this, regionProperties, creationalContext);
    return regionProperties;
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getBeanClass() {
    return RegionProperties.class;
  }

  @Override
  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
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
      return "6a3d61f6b149fa978398f6776c0e37ce65433838".equals(((InjectableBean)object).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 11371182;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
