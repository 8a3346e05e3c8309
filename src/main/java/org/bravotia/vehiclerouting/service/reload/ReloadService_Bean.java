/*
 * Registers ReloadService as an application-scoped bean with types Object and ReloadService. Its
 * constructor stores four suppliers, for the vehicle repository, vehicle service, location
 * repository and location service, without loading their classes or building injection point
 * metadata. create pulls a provider from each supplier, resolves the object under a child of the
 * given creational context and passes all four to the ReloadService constructor. get hands out a
 * single lazily created client proxy instead.
 */
package org.bravotia.vehiclerouting.service.reload;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

public class ReloadService_Bean
    implements
    InjectableBean,
    Supplier {

  private final Set types;
  /**
   * Cached client proxy, volatile so that a proxy written by one thread is seen by others.
   */
  private volatile ReloadService_ClientProxy proxy;
  private final Supplier vehicleRepositorySupplier;
  private final Supplier vehicleServiceSupplier;
  private final Supplier locationRepositorySupplier;
  private final Supplier locationServiceSupplier;

  /**
   * The local copy avoids a second volatile read, and concurrent first calls may each create a
   * proxy, with the last assignment kept.
   */
  private ReloadService_ClientProxy proxy() {
    ReloadService_ClientProxy result = this.proxy;
    if (result == null) {
      result = new ReloadService_ClientProxy("d1e6d55b3fb25ab63a7d975ea0e592c527fcd3d5");
      this.proxy = result;
    }
    return result;
  }

  public ReloadService_Bean(Supplier vehicleRepositorySupplier, Supplier vehicleServiceSupplier, Supplier locationRepositorySupplier, Supplier locationServiceSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.vehicleRepositorySupplier = vehicleRepositorySupplier;
      this.vehicleServiceSupplier = vehicleServiceSupplier;
      this.locationRepositorySupplier = locationRepositorySupplier;
      this.locationServiceSupplier = locationServiceSupplier;
      // Only ReloadService is loaded here, through the context class loader and without running
      // its static initializers, and a missing class leaves the constructor through sneakyThrow.
      this.types = Sets.of(Object.class, Class.forName("org.bravotia.vehiclerouting.service.reload.ReloadService", false, classLoader));
    }
    catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public String getIdentifier() {
    return "d1e6d55b3fb25ab63a7d975ea0e592c527fcd3d5";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public ReloadService create(CreationalContext creationalContext) {
    // The cast requires each supplier to yield an InjectableReferenceProvider, otherwise a
    // ClassCastException ends create.
    InjectableReferenceProvider vehicleRepositoryProvider = (InjectableReferenceProvider)this.vehicleRepositorySupplier.get();
    // Child contexts let objects created for a dependency be tracked under this creation.
    CreationalContextImpl vehicleRepositoryContext = CreationalContextImpl.child(vehicleRepositoryProvider, creationalContext);
    Object vehicleRepository = vehicleRepositoryProvider.get(vehicleRepositoryContext);
    InjectableReferenceProvider vehicleServiceProvider = (InjectableReferenceProvider)this.vehicleServiceSupplier.get();
    CreationalContextImpl vehicleServiceContext = CreationalContextImpl.child(vehicleServiceProvider, creationalContext);
    Object vehicleService = vehicleServiceProvider.get(vehicleServiceContext);
    InjectableReferenceProvider locationRepositoryProvider = (InjectableReferenceProvider)this.locationRepositorySupplier.get();
    CreationalContextImpl locationRepositoryContext = CreationalContextImpl.child(locationRepositoryProvider, creationalContext);
    Object locationRepository = locationRepositoryProvider.get(locationRepositoryContext);
    InjectableReferenceProvider locationServiceProvider = (InjectableReferenceProvider)this.locationServiceSupplier.get();
    CreationalContextImpl locationServiceContext = CreationalContextImpl.child(locationServiceProvider, creationalContext);
    Object locationService = locationServiceProvider.get(locationServiceContext);
    // Dependencies are resolved and passed in the order vehicle repository, vehicle service,
    // location repository, location service, and a failure in any lookup stops create before later
    // ones run.
    return new ReloadService((VehicleRepository)vehicleRepository, (VehicleService)vehicleService, (LocationRepository)locationRepository, (LocationService)locationService);
  }

  @Override
  public ReloadService get(CreationalContext creationalContext) {
    // Ignores the context and returns the shared proxy.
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
    return ReloadService.class;
  }

  @Override
  public boolean isSuppressed() {
    // Always reports the bean as active.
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
      // Any InjectableBean carrying the same identifier counts as equal, whatever its class.
      return "d1e6d55b3fb25ab63a7d975ea0e592c527fcd3d5".equals(((InjectableBean)object).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 326306676;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  /**
   * T is inferred as an unchecked type at each call, so checked exceptions pass through without a
   * throws clause, and the declared return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
