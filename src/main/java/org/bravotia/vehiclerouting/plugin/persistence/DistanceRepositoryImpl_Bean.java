/*
 * Describes DistanceRepositoryImpl to the Quarkus ArC container as an application-scoped bean.
 * create builds a real instance, taking its DistanceCrudRepository from a provider under a child
 * creational context, while get returns one client proxy made on first use. The bean's types,
 * scope and class are fixed at construction, and equality with any other InjectableBean depends
 * only on the identifier string.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class DistanceRepositoryImpl_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * Created lazily by proxy(); volatile so that a proxy stored by one thread is fully visible to
     * others. Two threads racing on first use may each build one, and the later write is kept.
     */
    private volatile DistanceRepositoryImpl_ClientProxy proxy;
    /**
     * Yields the provider of the DistanceCrudRepository constructor argument; it is asked again on
     * every create call.
     */
    private final Supplier injectProviderSupplier;

    private DistanceRepositoryImpl_ClientProxy proxy() {
        DistanceRepositoryImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DistanceRepositoryImpl_ClientProxy("34867f35b3919626fd62dd2ef100f6f4c7fc06b8");
            this.proxy = proxy;
        }

        return proxy;
    }
    public DistanceRepositoryImpl_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            // Classes are loaded with initialize set to false through the thread's context class
            // loader, so building the bean does not run their static initializers; the bean
            // matches lookups by DistanceRepositoryImpl, by DistanceRepository, or by Object.
            this.types = Sets.of(new Type[]{Class.forName("org.bravotia.vehiclerouting.plugin.persistence.DistanceRepositoryImpl", false, classLoader), Class.forName("org.bravotia.vehiclerouting.service.distance.DistanceRepository", false, classLoader), Object.class});
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    public String getIdentifier() {
        return "34867f35b3919626fd62dd2ef100f6f4c7fc06b8";
    }
    /**
     * The Supplier view hands back this bean descriptor, not an instance of the repository.
     */
    public Object get() {
        return this;
    }
    public DistanceRepositoryImpl create(CreationalContext context) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
        // The dependency is obtained under a child of the given context, so its creation is
        // tracked beneath the one creating this repository.
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        return new DistanceRepositoryImpl((DistanceCrudRepository)provider.get(childContext));
    }
    public DistanceRepositoryImpl get(CreationalContext context) {
        // Ignores the context and always gives the shared client proxy; new instances come only
        // from create.
        return this.proxy();
    }
    public Set getTypes() {
        return this.types;
    }
    public Class getScope() {
        return ApplicationScoped.class;
    }
    public Class getBeanClass() {
        return DistanceRepositoryImpl.class;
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
            // Two beans are equal when their identifiers match, whatever their classes.
            return o instanceof InjectableBean ? "34867f35b3919626fd62dd2ef100f6f4c7fc06b8".equals(((InjectableBean) o).getIdentifier()) : false;
        }
    }
    public int hashCode() {
        // A constant that depends on no instance state.
        return -1352568771;
    }
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
