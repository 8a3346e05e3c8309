/*
 * Describes to the dependency-injection container an application-scoped SessionFactory that this
 * code does not build itself. The container reads its types, scope and identifier from here.
 * Injection calls get(context), which hands out one lazily built client proxy. The proxy later
 * asks for the real object, which create obtains by running a supplier looked up in
 * ArcRecorder.supplierMap. If no supplier is stored under the key yet, creation fails with a
 * CreationException that explains the required initialization order.
 */
package org.hibernate;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Volatile, so a proxy stored by one thread is seen fully built by other threads.
     */
    private volatile SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy proxy;

    private final Map params;

    private SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy proxy() {
        // Reads the field once into a local, so the null test and the return use the same value.
        SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy("12eda9c48804599c3f7735587b95a719257e2891");
            this.proxy = proxy;
        }
        return proxy;
    }

    public SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Passing false loads the two classes without running their static initializers; a
            // missing class throws ClassNotFoundException, which the catch below rethrows
            // unchanged.
            this.types = Sets.of(Class.forName("javax.persistence.EntityManagerFactory", false, classLoader), Class.forName("org.hibernate.SessionFactory", false, classLoader));
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared) {
            // Written as a throw so the compiler sees the branch end and accepts that the final
            // fields are set on every normal path.
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "12eda9c48804599c3f7735587b95a719257e2891";
    }

    /**
     * The bean also acts as its own Supplier, yielding itself.
     */
    @Override
    public Object get() {
        return this;
    }

    @Override
    public org.hibernate.SessionFactory create(CreationalContext context) {
        org.hibernate.SessionFactory instance = createSynthetic(context);
        // An application-scoped bean is reached through a proxy, which needs a real object to
        // forward to, so a null from the supplier is refused here.
        if (instance == null) {
            throw new CreationException("Null contextual instance was produced by a normal scoped synthetic bean: " + this.toString());
        }
        return instance;
    }

    private org.hibernate.SessionFactory createSynthetic(CreationalContext context) {
        // The key is fixed, and the supplier is present only once something has put it into the
        // shared map; a call made before then reaches the else branch.
        Object supplier = ArcRecorder.supplierMap.get("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
        if (supplier != null) {
            return (org.hibernate.SessionFactory) ((Supplier) supplier).get();
        } else {
            throw new CreationException("Synthetic bean instance for org.hibernate.SessionFactory not initialized yet: org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
    }

    @Override
    public org.hibernate.SessionFactory get(CreationalContext context) {
        // Returns the shared proxy rather than the real instance; the instance is created only
        // when a proxy method first needs it.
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
        return SessionFactory.class;
    }

    @Override
    public boolean isDefaultBean() {
        // The container uses a default bean only when no other bean provides the same type.
        return true;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            // Equality rests only on the identifier, so any InjectableBean reporting the same
            // identifier counts as equal.
            return "12eda9c48804599c3f7735587b95a719257e2891".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant, which keeps equal beans hashing alike.
        return 1982000583;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, checked
        // or not.
        throw (T) thrown;
    }
}
