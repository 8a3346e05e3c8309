/*
 * Stands in for a DistanceKey by routing its fromId and toId getters and setters, the matching
 * field hooks, equals, hashCode, toString, clone, writeReplace and getHibernateLazyInitializer
 * through one Hibernate ProxyConfiguration interceptor held per instance. Each call becomes a
 * reflective Method plus an argument array passed to InterceptorDispatcher. The Method objects are
 * resolved once when the class initializes and shared by all instances. The attribute-interceptor
 * and composite-owner methods skip the interceptor and go straight to the superclass. The
 * interceptor stays null until $$_hibernate_set_interceptor runs.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class DistanceKey$HibernateProxy$K5Fq31jS extends DistanceKey
        implements HibernateProxy,
        ProxyConfiguration {
    /**
     * Set by $$_hibernate_set_interceptor and read on every intercepted call; each instance keeps
     * its own.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    private static final Method getLazyInitializerMethod$$0;
    private static final Method equalsMethod$$1;
    private static final Method cloneMethod$$2;
    private static final Method setToIdMethod$$3;
    private static final Method getToIdMethod$$4;
    private static final Method readFromIdMethod$$5;
    private static final Method toStringMethod$$6;
    private static final Method hashCodeMethod$$7;
    private static final Method writeToIdMethod$$8;
    private static final Method getFromIdMethod$$9;
    private static final Method writeReplaceMethod$$10;
    private static final Method setFromIdMethod$$11;
    private static final Method writeFromIdMethod$$12;
    private static final Method readToIdMethod$$13;

    static {
        // The four id getters and setters are found with getDeclaredMethod because they are not
        // public, while the $$_hibernate_ hooks, equals and hashCode are public and are found with
        // getMethod.
        try {
            getLazyInitializerMethod$$0 = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[]{});
            equalsMethod$$1 = DistanceKey.class.getMethod("equals", new Class[]{Object.class});
            cloneMethod$$2 = Object.class.getDeclaredMethod("clone", new Class[]{});
            setToIdMethod$$3 = DistanceKey.class.getDeclaredMethod("setToId", new Class[]{java.lang.Long.class});
            getToIdMethod$$4 = DistanceKey.class.getDeclaredMethod("getToId", new Class[]{});
            readFromIdMethod$$5 = DistanceKey.class.getMethod("$$_hibernate_read_fromId", new Class[]{});
            toStringMethod$$6 = Object.class.getMethod("toString", new Class[]{});
            hashCodeMethod$$7 = DistanceKey.class.getMethod("hashCode", new Class[]{});
            writeToIdMethod$$8 = DistanceKey.class.getMethod("$$_hibernate_write_toId", new Class[]{java.lang.Long.class});
            getFromIdMethod$$9 = DistanceKey.class.getDeclaredMethod("getFromId", new Class[]{});
            writeReplaceMethod$$10 = HibernateProxy.class.getMethod("writeReplace", new Class[]{});
            setFromIdMethod$$11 = DistanceKey.class.getDeclaredMethod("setFromId", new Class[]{java.lang.Long.class});
            writeFromIdMethod$$12 = DistanceKey.class.getMethod("$$_hibernate_write_fromId", new Class[]{java.lang.Long.class});
            readToIdMethod$$13 = DistanceKey.class.getMethod("$$_hibernate_read_toId", new Class[]{});
        } catch (Throwable e) {
            // Any missing member makes class initialization fail, so a mismatch with DistanceKey
            // shows up the first time this class is used.
            throw sneakyThrow(e);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod$$2, new Object[0], null, $$_hibernate_interceptor);
    }
    @Override
    public String toString() {
        return (String) intercept(this, toStringMethod$$6, new Object[0], null, $$_hibernate_interceptor);
    }
    @Override
    java.lang.Long getFromId() {
        return (java.lang.Long) intercept(this, getFromIdMethod$$9, new Object[0], null, $$_hibernate_interceptor);
    }
    @Override
    void setFromId(java.lang.Long fromId) {
        // Setters pass null as the stub, and the dispatcher's result is discarded because the
        // method is void.
        intercept(this, setFromIdMethod$$11, new Object[]{fromId}, null, $$_hibernate_interceptor);
    }
    @Override
    java.lang.Long getToId() {
        return (java.lang.Long) intercept(this, getToIdMethod$$4, new Object[0], null, $$_hibernate_interceptor);
    }
    @Override
    void setToId(java.lang.Long toId) {
        intercept(this, setToIdMethod$$3, new Object[]{toId}, null, $$_hibernate_interceptor);
    }
    @Override
    public boolean equals(Object o) {
        // false is the stub so the Boolean result can be unboxed without a NullPointerException.
        return (Boolean) intercept(this, equalsMethod$$1, new Object[]{o}, false, $$_hibernate_interceptor);
    }
    @Override
    public int hashCode() {
        // 0 is the stub for the same reason, because the return type is int.
        return (Integer) intercept(this, hashCodeMethod$$7, new Object[0], 0, $$_hibernate_interceptor);
    }
    /**
     * These four methods bypass the interceptor, so the attribute interceptor and owner links they
     * read or set are those stored in this proxy object, not in the instance behind the
     * interceptor.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }
    public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
        super.$$_hibernate_setOwner(name, owner);
    }
    public void $$_hibernate_clearOwner(String name) {
        super.$$_hibernate_clearOwner(name);
    }
    /**
     * The fromId and toId field hooks are intercepted like the getters and setters, so none of
     * them reads or writes this object's inherited fields directly.
     */
    public java.lang.Long $$_hibernate_read_fromId() {
        return (java.lang.Long) intercept(this, readFromIdMethod$$5, new Object[0], null, this.$$_hibernate_interceptor);
    }
    public void $$_hibernate_write_fromId(java.lang.Long fromId) {
        intercept(this, writeFromIdMethod$$12, new Object[]{fromId}, null, this.$$_hibernate_interceptor);
    }
    public java.lang.Long $$_hibernate_read_toId() {
        return (java.lang.Long) intercept(this, readToIdMethod$$13, new Object[0], null, this.$$_hibernate_interceptor);
    }
    public void $$_hibernate_write_toId(java.lang.Long toId) {
        intercept(this, writeToIdMethod$$8, new Object[]{toId}, null, this.$$_hibernate_interceptor);
    }
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod$$10, new Object[0], null, this.$$_hibernate_interceptor);
    }
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) intercept(this, getLazyInitializerMethod$$0, new Object[0], null, this.$$_hibernate_interceptor);
    }
    /**
     * Must be called before the intercepted methods are used, since each one reads this field when
     * it is called.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }
    public DistanceKey$HibernateProxy$K5Fq31jS() {
    }
    /**
     * Takes primitive longs, so neither id can be null when built this way, unlike values passed
     * through the Long-typed setters.
     */
    public DistanceKey$HibernateProxy$K5Fq31jS(long fromId, long toId) {
        super(fromId, toId);
    }

    // Forwards to Hibernate's interceptor, which declares Throwable.
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue,
            ProxyConfiguration.Interceptor interceptor) {
        try {
            // Example: setToId(7L) arrives as setToIdMethod$$3 with arguments {7L} and stub null;
            // any Throwable the dispatcher throws is rethrown as is.
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
