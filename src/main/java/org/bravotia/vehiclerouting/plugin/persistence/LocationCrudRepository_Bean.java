/*
 * Describes LocationCrudRepository to the Quarkus ArC container as an application-scoped bean with
 * no dependencies. create makes a new repository with its default constructor, while get returns a
 * single client proxy built on first use. The type set, fixed in the constructor, lets the bean be
 * found through the Panache repository interfaces parameterized with LocationEntity, and equality
 * rests only on the identifier string.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class LocationCrudRepository_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * Built lazily by proxy() and volatile so other threads see it once stored; a race on first
     * use can create two, keeping the last written.
     */
    private volatile LocationCrudRepository_ClientProxy proxy;

    private LocationCrudRepository_ClientProxy proxy() {
        LocationCrudRepository_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LocationCrudRepository_ClientProxy("66eac2b1fcc8ce8cd403b2321d6956e6d9bf6864");
            this.proxy = proxy;
        }

        return proxy;
    }
    public LocationCrudRepository_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Four types are registered: PanacheRepository<LocationEntity>,
            // LocationCrudRepository, Object and PanacheRepositoryBase<LocationEntity, Long>, so
            // an injection point of any of these resolves here; classes are loaded without being
            // initialized.
            this.types = Sets.of(new Type[]{new ParameterizedTypeImpl(Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepository", false, classLoader), new Type[]{Class.forName("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity", false, classLoader)}), Class.forName("org.bravotia.vehiclerouting.plugin.persistence.LocationCrudRepository", false, classLoader), Object.class, new ParameterizedTypeImpl(Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase", false, classLoader), new Type[]{Class.forName("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity", false, classLoader), java.lang.Long.class})});
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    public String getIdentifier() {
        return "66eac2b1fcc8ce8cd403b2321d6956e6d9bf6864";
    }
    /**
     * The Supplier view returns this bean descriptor itself.
     */
    public Object get() {
        return this;
    }

    public LocationCrudRepository create(CreationalContext context) {
        // No dependencies are injected, so the creational context goes unused.
        return new LocationCrudRepository();
    }

    public LocationCrudRepository get(CreationalContext context) {
        // Every lookup gets the same client proxy, regardless of the context passed in.
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }
    public Class getScope() {
        return ApplicationScoped.class;
    }
    public Class getBeanClass() {
        return LocationCrudRepository.class;
    }
    public boolean isSuppressed() {
        return false;
    }
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            // Equal to any InjectableBean that reports the same identifier; anything else,
            // including null, is unequal.
            return o instanceof InjectableBean ? "66eac2b1fcc8ce8cd403b2321d6956e6d9bf6864".equals(((InjectableBean) o).getIdentifier()) : false;
        }
    }
    public int hashCode() {
        // Fixed value independent of instance state.
        return -983916580;
    }
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
