/*
 * Stands in for a DistanceEntity by routing each overridden accessor, the equals, hashCode,
 * toString and clone methods, the key and distance field hooks, writeReplace and
 * getHibernateLazyInitializer through one Hibernate ProxyConfiguration interceptor held per
 * instance. Each call is packaged as a reflective Method plus an argument array and handed to
 * InterceptorDispatcher. The Method objects are resolved once in the static block and shared by
 * every instance. The managed-entity and dirty-tracking methods skip the interceptor and call the
 * superclass directly. Until $$_hibernate_set_interceptor is called, the interceptor field is null
 * and each intercepted call passes that null on.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class DistanceEntity$HibernateProxy$G7brvgoe extends DistanceEntity
        implements HibernateProxy,
        ProxyConfiguration {
    /**
     * Written only by $$_hibernate_set_interceptor and read by every intercepted method, so all
     * calls made after that setter reach the same interceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each Method constant identifies to the dispatcher which call is being made; all are final
     * and assigned exactly once in the static block.
     */
    private static final Method readKeyMethod$$0;
    private static final Method toStringMethod$$1;
    private static final Method getDistanceMethod$$2;
    private static final Method getLazyInitializerMethod$$3;
    private static final Method getKeyMethod$$4;
    private static final Method hashCodeMethod$$5;
    private static final Method writeKeyMethod$$6;
    private static final Method readDistanceMethod$$7;
    private static final Method writeReplaceMethod$$8;
    private static final Method cloneMethod$$9;
    private static final Method equalsMethod$$10;
    private static final Method writeDistanceMethod$$11;

    static {
        // getDeclaredMethod is used for getDistance and getKey because they are not public and
        // getMethod finds only public members; clone is protected on Object, so it needs the same
        // lookup.
        try {
            readKeyMethod$$0 = DistanceEntity.class.getMethod("$$_hibernate_read_key", new Class[]{});
            toStringMethod$$1 = Object.class.getMethod("toString", new Class[]{});
            getDistanceMethod$$2 = DistanceEntity.class.getDeclaredMethod("getDistance", new Class[]{});
            getLazyInitializerMethod$$3 = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[]{});
            getKeyMethod$$4 = DistanceEntity.class.getDeclaredMethod("getKey", new Class[]{});
            hashCodeMethod$$5 = DistanceEntity.class.getMethod("hashCode", new Class[]{});
            writeKeyMethod$$6 = DistanceEntity.class.getMethod("$$_hibernate_write_key", new Class[]{DistanceKey.class});
            readDistanceMethod$$7 = DistanceEntity.class.getMethod("$$_hibernate_read_distance", new Class[]{});
            writeReplaceMethod$$8 = HibernateProxy.class.getMethod("writeReplace", new Class[]{});
            cloneMethod$$9 = Object.class.getDeclaredMethod("clone", new Class[]{});
            equalsMethod$$10 = DistanceEntity.class.getMethod("equals", new Class[]{Object.class});
            writeDistanceMethod$$11 = DistanceEntity.class.getMethod("$$_hibernate_write_distance", new Class[]{java.lang.Long.class});
        } catch (Throwable e) {
            // A failed lookup, for example after a member is renamed in DistanceEntity, escapes
            // the static block unchecked, so the class fails to initialize and can't be used at
            // all.
            throw sneakyThrow(e);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Void-free methods with object results pass null as the stub value, so the cast
        // afterwards accepts a null result.
        return intercept(this, cloneMethod$$9, new Object[0], null, $$_hibernate_interceptor);
    }
    @Override
    public String toString() {
        return (String) intercept(this, toStringMethod$$1, new Object[0], null, $$_hibernate_interceptor);
    }
    @Override
    DistanceKey getKey() {
        return (DistanceKey) intercept(this, getKeyMethod$$4, new Object[0], null, $$_hibernate_interceptor);
    }
    @Override
    java.lang.Long getDistance() {
        return (java.lang.Long) intercept(this, getDistanceMethod$$2, new Object[0], null, $$_hibernate_interceptor);
    }
    @Override
    public boolean equals(Object o) {
        // The stub false matches the primitive return type, so a stub result can be unboxed; with
        // null as the stub, the Boolean cast and unboxing would throw NullPointerException.
        return (Boolean) intercept(this, equalsMethod$$10, new Object[]{o}, false, $$_hibernate_interceptor);
    }
    @Override
    public int hashCode() {
        // Likewise 0 is the stub here so the Integer result can be unboxed to int.
        return (Integer) intercept(this, hashCodeMethod$$5, new Object[0], 0, $$_hibernate_interceptor);
    }
    /**
     * From here to $$_hibernate_getCollectionTracker each method forwards to the superclass with
     * no interceptor involved, so the entity entry, the previous and next links, the attribute
     * interceptor and the dirty-tracking state are those stored in this proxy object itself.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setPreviousManagedEntity(entity);
    }
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }
    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setNextManagedEntity(entity);
    }
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }
    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
    }
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }
    /**
     * The field hooks go through the interceptor like the getters do, so reading or writing key or
     * distance this way does not touch this object's inherited fields directly.
     */
    public DistanceKey $$_hibernate_read_key() {
        return (DistanceKey) intercept(this, readKeyMethod$$0, new Object[0], null, this.$$_hibernate_interceptor);
    }
    public void $$_hibernate_write_key(DistanceKey key) {
        intercept(this, writeKeyMethod$$6, new Object[]{key}, null, this.$$_hibernate_interceptor);
    }
    public java.lang.Long $$_hibernate_read_distance() {
        return (java.lang.Long) intercept(this, readDistanceMethod$$7, new Object[0], null, this.$$_hibernate_interceptor);
    }
    public void $$_hibernate_write_distance(java.lang.Long distance) {
        intercept(this, writeDistanceMethod$$11, new Object[]{distance}, null, this.$$_hibernate_interceptor);
    }
    /**
     * The object used in place of this one during Java serialization is whatever the interceptor
     * returns, not this proxy's own state.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod$$8, new Object[0], null, this.$$_hibernate_interceptor);
    }
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) intercept(this, getLazyInitializerMethod$$3, new Object[0], null, this.$$_hibernate_interceptor);
    }
    /**
     * A plain assignment, not intercepted; it must come before any intercepted call for that call
     * to reach a real interceptor.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }
    /**
     * Leaves the inherited state at its defaults and the interceptor null.
     */
    public DistanceEntity$HibernateProxy$G7brvgoe() {
    }
    /**
     * Sets key and distance through the superclass constructor; the interceptor still has to be
     * set afterwards.
     */
    public DistanceEntity$HibernateProxy$G7brvgoe(DistanceKey key, java.lang.Long distance) {
        super(key, distance);
    }

    // Forwards to Hibernate's interceptor, which declares Throwable.
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue,
            ProxyConfiguration.Interceptor interceptor) {
        try {
            // Example: equals(o) arrives as equalsMethod$$10 with arguments {o}, stub false and
            // this instance's interceptor, and whatever the dispatcher returns is passed back
            // unchanged.
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unwrapped; this never
        // returns normally, and callers write throw sneakyThrow(e) only so their own code
        // compiles.
        throw (T) thrown;
    }
}
