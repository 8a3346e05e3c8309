/*
 * Describes to the dependency-injection container an application-scoped Hibernate Session,
 * registered under the types EntityManager and Session. As with the SessionFactory bean, injection
 * receives a single lazily built proxy. The real object comes from a supplier stored in
 * ArcRecorder.supplierMap under a fixed key, and a CreationException is thrown when that supplier
 * is absent or yields null. Identity and equality rest on the bean's identifier string.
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

public class Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Volatile, so a stored proxy is visible fully built to other threads; only proxy() writes it.
     */
    private volatile Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy proxy;

    private final Map params;

    private Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy proxy() {
        Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The identifier passed here is the same one getIdentifier returns.
            proxy = new Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy("5b93bee577ae2f8d76647de04cfab36afbf52958");
            this.proxy = proxy;
        }
        return proxy;
    }

    public Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loads both types without initializing them; if either one cannot be found, the bean
            // is not constructed and the original exception is rethrown.
            this.types = Sets.of(Class.forName("javax.persistence.EntityManager", false, classLoader), Class.forName("org.hibernate.Session", false, classLoader));
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared) {
            // The throw keyword lets the compiler treat the catch as ending, so the final fields
            // need no values on this path.
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "5b93bee577ae2f8d76647de04cfab36afbf52958";
    }

    @Override
    public Object get() {
        // Serves as a Supplier of itself.
        return this;
    }

    @Override
    public org.hibernate.Session create(CreationalContext context) {
        org.hibernate.Session instance = createSynthetic(context);
        // A null would leave the proxy nothing to forward to, so it is rejected with the bean's
        // description in the message.
        if (instance == null) {
            throw new CreationException("Null contextual instance was produced by a normal scoped synthetic bean: " + this.toString());
        }
        return instance;
    }

    private org.hibernate.Session createSynthetic(CreationalContext context) {
        // Each call runs the stored supplier again; whether it returns a new Session or the same
        // one is up to the supplier.
        Object supplier = ArcRecorder.supplierMap.get("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
        if (supplier != null) {
            return (org.hibernate.Session) ((Supplier) supplier).get();
        } else {
            throw new CreationException("Synthetic bean instance for org.hibernate.Session not initialized yet: org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
    }

    @Override
    public org.hibernate.Session get(CreationalContext context) {
        // The cast gives the proxy the Session return type; the real Session is not touched here.
        return (org.hibernate.Session) proxy();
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
        return Session.class;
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
            // Matches any InjectableBean with the same identifier, regardless of its class.
            return "5b93bee577ae2f8d76647de04cfab36afbf52958".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fixed for all instances, matching the identifier-only equality.
        return 526373294;
    }

    @Override
    public String toString() {
        // The description comes from Beans.toString and appears in the null-instance error above.
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
