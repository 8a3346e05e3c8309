/*
 * Forwards each Hibernate Session operation to a contextual instance that the Arc container
 * resolves at call time, so callers can hold one proxy object while the instance it acts on is
 * looked up on every call. The constructor finds the bean by its id and the active context for
 * that bean's scope, and stores both in final fields, the only state the proxy keeps. Each Session
 * method calls delegate() once, passes its arguments on unchanged and returns the result as is.
 * The two arc_ methods expose the bean and the current instance.
 */
package org.hibernate;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.Serializable;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityGraph;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.FlushModeType;
import javax.persistence.LockModeType;
import javax.persistence.StoredProcedureQuery;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaDelete;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.CriteriaUpdate;

import org.hibernate.graph.RootGraph;
import org.hibernate.jdbc.ReturningWork;
import org.hibernate.jdbc.Work;
import org.hibernate.procedure.ProcedureCall;
import org.hibernate.query.NativeQuery;
import org.hibernate.stat.SessionStatistics;

/**
 * Implements both ClientProxy and Session, so it can be injected wherever a Session is expected
 * while the container still treats it as a proxy through the arc_ methods. The class extends
 * nothing, so equals and hashCode come from Object and compare proxies by identity, whereas
 * toString is forwarded.
 */
public class Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy implements ClientProxy, Session {

    /**
     * Found once by id in the constructor and never replaced; arc_bean hands it out directly, and
     * delegate() passes it with the context on every call.
     */
    private final InjectableBean bean;
    /**
     * Fetched once, at construction, from the bean's scope. Every later call reuses this same
     * context object rather than asking the container again, so the scope this proxy reads from is
     * fixed for its life.
     */
    private final InjectableContext context;

    /**
     * The order matters: the container is taken first, then the bean by id, and only then the
     * context, because the scope it is looked up by is read from the bean.
     */
    public Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(this.bean.getScope());
    }

    // Resolves the current contextual instance every call is forwarded to.
    private Session delegate() {
        // The cast to Session is unchecked at compile time; it holds because the bean behind this
        // proxy yields Session instances. No instance is cached here, so two calls in a row each
        // go through this lookup.
        return (Session)ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Resolves afresh like every forwarding method, so two calls may return different objects if
     * the context yields a different instance in between.
     */
    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    /**
     * Unlike arc_contextualInstance this touches neither the context nor the delegate, so it
     * returns the same bean on every call.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * The pattern used by every Session method below: resolve the delegate, call the same-named
     * method with the same arguments, and return its result with no wrapping, checking or caching.
     */
    @Override
    public FlushModeType getFlushMode() {
        return this.delegate().getFlushMode();
    }

    @Override
    public LockModeType getLockMode(Object o) {
        return this.delegate().getLockMode(o);
    }

    @Override
    public void joinTransaction() {
        this.delegate().joinTransaction();
    }

    /**
     * Each overload forwards to the overload with the same parameter types, here and in
     * persist(Object), so the delegate applies the same overload the caller chose.
     */
    @Override
    public void persist(String s, Object o) {
        this.delegate().persist(s, o);
    }

    @Override
    public Filter getEnabledFilter(String filterName) {
        return this.delegate().getEnabledFilter(filterName);
    }

    @Override
    public ProcedureCall createStoredProcedureCall(String s, String[] strings) {
        return this.delegate().createStoredProcedureCall(s, strings);
    }

    /**
     * The unwrapped object comes from the instance resolved for this call, so keeping it skips the
     * per-call lookup on later use.
     */
    @Override
    public <T> T unwrap(Class<T> aClass) {
        return this.delegate().unwrap(aClass);
    }

    @Override
    public boolean isJoinedToTransaction() {
        return this.delegate().isJoinedToTransaction();
    }

    @Override
    public EntityManagerFactory getEntityManagerFactory() {
        return this.delegate().getEntityManagerFactory();
    }

    @Override
    public org.hibernate.query.Query createQuery(String s) {
        return this.delegate().createQuery(s);
    }

    @Override
    public void detach(Object o) {
        this.delegate().detach(o);
    }

    /**
     * No try or catch surrounds the forward, so a HibernateException or any runtime exception from
     * the delegate or the Work reaches the caller unchanged.
     */
    @Override
    public void doWork(Work work) throws HibernateException {
        this.delegate().doWork(work);
    }

    /**
     * Returns the connection of whichever instance delegate() resolves now; reconnect also
     * resolves anew, so the pair only meets one session if the context yields the same instance
     * both times.
     */
    @Override
    public Connection disconnect() {
        return this.delegate().disconnect();
    }

    @Override
    public Object load(String entityName, Serializable id, LockMode lockMode) {
        return this.delegate().load(entityName, id, lockMode);
    }

    @Override
    public Serializable getIdentifier(Object object) {
        return this.delegate().getIdentifier(object);
    }

    @Override
    public String getTenantIdentifier() {
        return this.delegate().getTenantIdentifier();
    }

    @Override
    public Map<String, Object> getProperties() {
        return this.delegate().getProperties();
    }

    @Override
    public LobHelper getLobHelper() {
        return this.delegate().getLobHelper();
    }

    /**
     * The Transaction returned belongs to the instance resolved for this call; later calls on that
     * Transaction go straight to it, not through this proxy.
     */
    @Override
    public Transaction getTransaction() {
        return this.delegate().getTransaction();
    }

    @Override
    public void cancelQuery() throws HibernateException {
        this.delegate().cancelQuery();
    }

    @Override
    public org.hibernate.query.Query createQuery(CriteriaDelete criteriaDelete) {
        return this.delegate().createQuery(criteriaDelete);
    }

    @Override
    public org.hibernate.query.Query createQuery(CriteriaQuery criteriaQuery) {
        return this.delegate().createQuery(criteriaQuery);
    }

    @Override
    public SessionFactory getSessionFactory() {
        return this.delegate().getSessionFactory();
    }

    @Override
    public CacheMode getCacheMode() {
        return this.delegate().getCacheMode();
    }

    @Override
    public javax.persistence.metamodel.Metamodel getMetamodel() {
        return this.delegate().getMetamodel();
    }

    @Override
    public boolean isDefaultReadOnly() {
        return this.delegate().isDefaultReadOnly();
    }

    @Override
    public StoredProcedureQuery createStoredProcedureQuery(String s, String[] strings) {
        return this.delegate().createStoredProcedureQuery(s, strings);
    }

    @Override
    public <T> T get(Class<T> aClass, Serializable serializable) {
        return this.delegate().get(aClass, serializable);
    }

    @Override
    public <T> T find(Class<T> aClass, Object o, LockModeType lockModeType) {
        return this.delegate().find(aClass, o, lockModeType);
    }

    @Override
    public org.hibernate.query.Query getNamedQuery(String s) {
        return this.delegate().getNamedQuery(s);
    }

    @Override
    public Object getDelegate() {
        return this.delegate().getDelegate();
    }

    /**
     * The setter and getJdbcBatchSize each resolve the delegate separately; the proxy stores no
     * copy of the value, so a read reflects whatever the instance resolved at read time holds.
     */
    @Override
    public void setJdbcBatchSize(Integer integer) {
        this.delegate().setJdbcBatchSize(integer);
    }

    @Override
    public StoredProcedureQuery createStoredProcedureQuery(String s) {
        return this.delegate().createStoredProcedureQuery(s);
    }

    @Override
    public SimpleNaturalIdLoadAccess bySimpleNaturalId(String s) {
        return this.delegate().bySimpleNaturalId(s);
    }

    @Override
    public RootGraph createEntityGraph(Class aClass) {
        return this.delegate().createEntityGraph(aClass);
    }

    @Override
    public boolean contains(Object o) {
        return this.delegate().contains(o);
    }

    @Override
    public RootGraph<?> getEntityGraph(String s) {
        return this.delegate().getEntityGraph(s);
    }

    /**
     * Settings such as the cache mode are not kept on the proxy; they live only on the resolved
     * instance and persist only as long as that instance does.
     */
    @Override
    public void setCacheMode(CacheMode cacheMode) {
        this.delegate().setCacheMode(cacheMode);
    }

    /**
     * Forwarded like the Session methods, so printing or logging the proxy resolves the delegate
     * and shows its text rather than the default Object form.
     */
    @Override
    public String toString() {
        return this.delegate().toString();
    }

    @Override
    public SharedSessionBuilder sessionWithOptions() {
        return this.delegate().sessionWithOptions();
    }

    @Override
    public TypeHelper getTypeHelper() {
        return this.delegate().getTypeHelper();
    }

    @Override
    public void refresh(Object o, LockModeType lockModeType) {
        this.delegate().refresh(o, lockModeType);
    }

    @Override
    public void refresh(Object o, Map<String, Object> map) {
        this.delegate().refresh(o, map);
    }

    @Override
    public void delete(String entityName, Object object) {
        this.delegate().delete(entityName, object);
    }

    @Override
    public <T> MultiIdentifierLoadAccess<T> byMultipleIds(Class<T> entityClass) {
        return this.delegate().byMultipleIds(entityClass);
    }

    @Override
    public org.hibernate.query.Query createQuery(String s, Class aClass) {
        return this.delegate().createQuery(s, aClass);
    }

    @Override
    public <T> T find(Class<T> aClass, Object o, Map<String, Object> map) {
        return this.delegate().find(aClass, o, map);
    }

    @Override
    public boolean isFetchProfileEnabled(String name) throws UnknownProfileException {
        return this.delegate().isFetchProfileEnabled(name);
    }

    @Override
    public NativeQuery createNativeQuery(String sqlString, Class resultClass) {
        return this.delegate().createNativeQuery(sqlString, resultClass);
    }

    @Override
    public CriteriaBuilder getCriteriaBuilder() {
        return this.delegate().getCriteriaBuilder();
    }

    @Override
    public FlushMode getHibernateFlushMode() {
        return this.delegate().getHibernateFlushMode();
    }

    /**
     * Clears the instance resolved for this call; the proxy has no state of its own to reset.
     */
    @Override
    public void clear() {
        this.delegate().clear();
    }

    @Override
    public Criteria createCriteria(String s, String alias) {
        return this.delegate().createCriteria(s, alias);
    }

    @Override
    public Serializable save(String entityName, Object object) {
        return this.delegate().save(entityName, object);
    }

    @Override
    public <T> T load(Class<T> aClass, Serializable serializable) {
        return this.delegate().load(aClass, serializable);
    }

    @Override
    public void lock(Object o, LockModeType lockModeType, Map<String, Object> map) {
        this.delegate().lock(o, lockModeType, map);
    }

    @Override
    public void saveOrUpdate(Object object) {
        this.delegate().saveOrUpdate(object);
    }

    @Override
    public void refresh(String entityName, Object object, LockOptions lockOptions) {
        this.delegate().refresh(entityName, object, lockOptions);
    }

    /**
     * The key and value go to the delegate untouched; getProperties reads them back from whichever
     * instance is resolved at that time.
     */
    @Override
    public void setProperty(String key, Object value) {
        this.delegate().setProperty(key, value);
    }

    /**
     * Generic result T is returned exactly as the delegate produced it; exceptions from the work
     * pass through because there is no catch.
     */
    @Override
    public <T> T doReturningWork(ReturningWork<T> work) throws HibernateException {
        return this.delegate().doReturningWork(work);
    }

    @Override
    public void remove(Object o) {
        this.delegate().remove(o);
    }

    @Override
    public <T> List<EntityGraph<? super T>> getEntityGraphs(Class<T> tClass) {
        return this.delegate().getEntityGraphs(tClass);
    }

    @Override
    public ProcedureCall createStoredProcedureCall(String s, Class[] classes) {
        return this.delegate().createStoredProcedureCall(s, classes);
    }

    /**
     * Like the other setters, this changes only the resolved instance; isDefaultReadOnly reads
     * back through a fresh lookup.
     */
    @Override
    public void setDefaultReadOnly(boolean readOnly) {
        this.delegate().setDefaultReadOnly(readOnly);
    }

    @Override
    public void replicate(String entityName, Object object, ReplicationMode replicationMode) {
        this.delegate().replicate(entityName, object, replicationMode);
    }

    @Override
    public LockMode getCurrentLockMode(Object object) {
        return this.delegate().getCurrentLockMode(object);
    }

    @Override
    public NativeQuery createSQLQuery(String sql) {
        return this.delegate().createSQLQuery(sql);
    }

    @Override
    public <T> T get(Class<T> aClass, Serializable serializable, LockMode lockMode) {
        return this.delegate().get(aClass, serializable, lockMode);
    }

    /**
     * Three flush-mode setters exist: this one takes the JPA FlushModeType, and the two taking
     * FlushMode forward to their own delegate overloads, so none converts between the enum types
     * here.
     */
    @Override
    public void setFlushMode(FlushModeType flushModeType) {
        this.delegate().setFlushMode(flushModeType);
    }

    @Override
    public Query getNamedSQLQuery(String s) {
        return this.delegate().getNamedSQLQuery(s);
    }

    @Override
    public <T> org.hibernate.query.Query<T> createNamedQuery(String name, Class<T> resultType) {
        return this.delegate().createNamedQuery(name, resultType);
    }

    @Override
    public NativeQuery createNativeQuery(String sqlString) {
        return this.delegate().createNativeQuery(sqlString);
    }

    /**
     * The array reference is passed as given, not copied, so later changes the caller makes to it
     * are visible to the delegate if it keeps the array.
     */
    @Override
    public void addEventListeners(SessionEventListener[] listeners) {
        this.delegate().addEventListeners(listeners);
    }

    @Override
    public boolean isConnected() {
        return this.delegate().isConnected();
    }

    @Override
    public Integer getJdbcBatchSize() {
        return this.delegate().getJdbcBatchSize();
    }

    @Override
    public String getEntityName(Object object) {
        return this.delegate().getEntityName(object);
    }

    @Override
    public Serializable save(Object object) {
        return this.delegate().save(object);
    }

    @Override
    public StoredProcedureQuery createStoredProcedureQuery(String s, Class[] classes) {
        return this.delegate().createStoredProcedureQuery(s, classes);
    }

    @Override
    public boolean isDirty() throws HibernateException {
        return this.delegate().isDirty();
    }

    @Override
    public StoredProcedureQuery createNamedStoredProcedureQuery(String s) {
        return this.delegate().createNamedStoredProcedureQuery(s);
    }

    @Override
    public void update(String entityName, Object object) {
        this.delegate().update(entityName, object);
    }

    /**
     * Filters enabled through enableFilter are held by the resolved instance, so disabling affects
     * the instance resolved now, which need not be the one a filter was enabled on.
     */
    @Override
    public void disableFilter(String filterName) {
        this.delegate().disableFilter(filterName);
    }

    @Override
    public <T> T load(Class<T> aClass, Serializable serializable, LockOptions lockOptions) {
        return this.delegate().load(aClass, serializable, lockOptions);
    }

    @Override
    public NaturalIdLoadAccess byNaturalId(String entityName) {
        return this.delegate().byNaturalId(entityName);
    }

    @Override
    public void saveOrUpdate(String entityName, Object object) {
        this.delegate().saveOrUpdate(entityName, object);
    }

    @Override
    public RootGraph<?> createEntityGraph(String s) {
        return this.delegate().createEntityGraph(s);
    }

    @Override
    public MultiIdentifierLoadAccess byMultipleIds(String s) {
        return this.delegate().byMultipleIds(s);
    }

    @Override
    public NativeQuery createNativeQuery(String sqlString, String resultSetMapping) {
        return this.delegate().createNativeQuery(sqlString, resultSetMapping);
    }

    @Override
    public Session.LockRequest buildLockRequest(LockOptions lockOptions) {
        return this.delegate().buildLockRequest(lockOptions);
    }

    @Override
    public void refresh(Object object, LockMode lockMode) {
        this.delegate().refresh(object, lockMode);
    }

    @Override
    public <T> T get(Class<T> aClass, Serializable serializable, LockOptions lockOptions) {
        return this.delegate().get(aClass, serializable, lockOptions);
    }

    @Override
    public Criteria createCriteria(String s) {
        return this.delegate().createCriteria(s);
    }

    @Override
    public org.hibernate.query.Query createNamedQuery(String name) {
        return this.delegate().createNamedQuery(name);
    }

    @Override
    public Object get(String entityName, Serializable id) {
        return this.delegate().get(entityName, id);
    }

    @Override
    public <T> T load(Class<T> aClass, Serializable serializable, LockMode lockMode) {
        return this.delegate().load(aClass, serializable, lockMode);
    }

    @Override
    public IdentifierLoadAccess byId(String entityName) {
        return this.delegate().byId(entityName);
    }

    @Override
    public void evict(Object object) {
        this.delegate().evict(object);
    }

    @Override
    public void disableFetchProfile(String name) throws UnknownProfileException {
        this.delegate().disableFetchProfile(name);
    }

    @Override
    public <T> T getReference(Class<T> aClass, Object o) {
        return this.delegate().getReference(aClass, o);
    }

    @Override
    public void delete(Object object) {
        this.delegate().delete(object);
    }

    @Override
    public SessionStatistics getStatistics() {
        return this.delegate().getStatistics();
    }

    @Override
    public <T> IdentifierLoadAccess<T> byId(Class<T> entityClass) {
        return this.delegate().byId(entityClass);
    }

    @Override
    public void lock(Object object, LockModeType lockModeType) {
        this.delegate().lock(object, lockModeType);
    }

    @Override
    public void lock(Object object, LockMode lockMode) {
        this.delegate().lock(object, lockMode);
    }

    @Override
    public void refresh(String entityName, Object object) {
        this.delegate().refresh(entityName, object);
    }

    @Override
    public Object merge(Object object) {
        return this.delegate().merge(object);
    }

    @Override
    public <T> NaturalIdLoadAccess<T> byNaturalId(Class<T> entityClass) {
        return this.delegate().byNaturalId(entityClass);
    }

    @Override
    public void setReadOnly(Object entityOrProxy, boolean readOnly) {
        this.delegate().setReadOnly(entityOrProxy, readOnly);
    }

    @Override
    public ProcedureCall getNamedProcedureCall(String name) {
        return this.delegate().getNamedProcedureCall(name);
    }

    @Override
    public <T> SimpleNaturalIdLoadAccess<T> bySimpleNaturalId(Class<T> entityClass) {
        return this.delegate().bySimpleNaturalId(entityClass);
    }

    @Override
    public void refresh(Object o, LockModeType lockModeType, Map<String, Object> map) {
        this.delegate().refresh(o, lockModeType, map);
    }

    @Override
    public void refresh(Object o) {
        this.delegate().refresh(o);
    }

    @Override
    public void replicate(Object object, ReplicationMode replicationMode) {
        this.delegate().replicate(object, replicationMode);
    }

    @Override
    public Object get(String entityName, Serializable id, LockMode lockMode) {
        return this.delegate().get(entityName, id, lockMode);
    }

    @Override
    public Criteria createCriteria(Class persistentClass, String alias) {
        return this.delegate().createCriteria(persistentClass, alias);
    }

    @Override
    public boolean isReadOnly(Object entityOrProxy) {
        return this.delegate().isReadOnly(entityOrProxy);
    }

    @Override
    public Object get(String entityName, Serializable id, LockOptions lockOptions) {
        return this.delegate().get(entityName, id, lockOptions);
    }

    @Override
    public Object load(String entityName, Serializable id) {
        return this.delegate().load(entityName, id);
    }

    @Override
    public Criteria createCriteria(Class persistentClass) {
        return this.delegate().createCriteria(persistentClass);
    }

    @Override
    public void persist(Object o) {
        this.delegate().persist(o);
    }

    /**
     * Closes the instance resolved now; the proxy itself stays usable, and later calls look up an
     * instance through delegate() again.
     */
    @Override
    public void close() throws HibernateException {
        this.delegate().close();
    }

    @Override
    public void lock(String entityName, Object object, LockMode lockMode) {
        this.delegate().lock(entityName, object, lockMode);
    }

    @Override
    public void update(Object object) {
        this.delegate().update(object);
    }

    @Override
    public <T> T getReference(T entity) {
        return this.delegate().getReference(entity);
    }

    @Override
    public void setFlushMode(FlushMode flushMode) {
        this.delegate().setFlushMode(flushMode);
    }

    @Override
    public Object load(String entityName, Serializable id, LockOptions lockOptions) {
        return this.delegate().load(entityName, id, lockOptions);
    }

    @Override
    public boolean contains(String entityName, Object object) {
        return this.delegate().contains(entityName, object);
    }

    /**
     * The connection is forwarded without any check against the one disconnect returned earlier.
     */
    @Override
    public void reconnect(Connection connection) {
        this.delegate().reconnect(connection);
    }

    /**
     * Sets the Hibernate FlushMode on the resolved instance; getHibernateFlushMode reads it back
     * through its own lookup.
     */
    @Override
    public void setHibernateFlushMode(FlushMode flushMode) {
        this.delegate().setHibernateFlushMode(flushMode);
    }

    @Override
    public Object merge(String entityName, Object object) {
        return this.delegate().merge(entityName, object);
    }

    @Override
    public org.hibernate.query.Query createQuery(CriteriaUpdate criteriaUpdate) {
        return this.delegate().createQuery(criteriaUpdate);
    }

    /**
     * The Session returned comes from the resolved instance, not this proxy, so a caller that
     * keeps it bypasses the per-call resolution in delegate().
     */
    @Override
    public Session getSession() {
        return this.delegate().getSession();
    }

    /**
     * Flushes the instance resolved for this call; pending changes made on an instance resolved
     * earlier are flushed only if the context yields that same instance again.
     */
    @Override
    public void flush() throws HibernateException {
        this.delegate().flush();
    }

    @Override
    public void load(Object object, Serializable id) {
        this.delegate().load(object, id);
    }

    @Override
    public Query createFilter(Object collection, String queryString) {
        return this.delegate().createFilter(collection, queryString);
    }

    @Override
    public <T> T find(Class<T> aClass, Object o, LockModeType lockModeType, Map<String, Object> map) {
        return this.delegate().find(aClass, o, lockModeType, map);
    }

    /**
     * Reports the state of the currently resolved instance, so it can read true even after close
     * if a different instance is resolved.
     */
    @Override
    public boolean isOpen() {
        return this.delegate().isOpen();
    }

    /**
     * Returns the Filter object of the resolved instance, so parameter changes on it apply to that
     * instance directly.
     */
    @Override
    public Filter enableFilter(String filterName) {
        return this.delegate().enableFilter(filterName);
    }

    @Override
    public <T> T find(Class<T> aClass, Object o) {
        return this.delegate().find(aClass, o);
    }

    @Override
    public void refresh(Object object, LockOptions lockOptions) {
        this.delegate().refresh(object, lockOptions);
    }

    @Override
    public NativeQuery getNamedNativeQuery(String name) {
        return this.delegate().getNamedNativeQuery(name);
    }

    @Override
    public void enableFetchProfile(String name) throws UnknownProfileException {
        this.delegate().enableFetchProfile(name);
    }

    @Override
    public ProcedureCall createStoredProcedureCall(String procedureName) {
        return this.delegate().createStoredProcedureCall(procedureName);
    }

    /**
     * Begins the transaction on the instance resolved now; the returned Transaction stays bound to
     * that instance for commit or rollback.
     */
    @Override
    public Transaction beginTransaction() {
        return this.delegate().beginTransaction();
    }

}
