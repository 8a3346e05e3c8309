/*
 * Stands in for the application-scoped SessionFactory wherever it is injected, forwarding every
 * call to the current real instance. The constructor looks up the bean by its identifier and the
 * active context for its scope, once. Each method then calls delegate(), which asks
 * ClientProxies.getApplicationScopedDelegate for the instance held in that context, so the
 * container creates it through the bean on first use. The proxy keeps no SessionFactory state of
 * its own, so it can exist before the real factory does.
 */
package org.hibernate;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.sql.Connection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.persistence.EntityGraph;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceUnitUtil;
import javax.persistence.SynchronizationType;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.metamodel.EntityType;

import org.hibernate.boot.spi.SessionFactoryOptions;
import org.hibernate.engine.spi.FilterDefinition;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.metadata.CollectionMetadata;
import org.hibernate.stat.Statistics;

public class SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy implements ClientProxy, SessionFactory {

    private final InjectableBean bean;

    private final InjectableContext context;

    public SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy(String beanId) {
        // Needs a running container: both the bean lookup and the context lookup happen here, so
        // the proxy must be built after the bean is registered and while its scope's context is
        // active.
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(bean.getScope());
    }

    private SessionFactory delegate() {
        // Resolved on each call rather than cached, so all callers share whatever instance the
        // application context currently holds.
        return (SessionFactory) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Returning the delegate means that asking for the contextual instance may itself create
        // the real factory.
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        // Even toString goes to the real instance, so printing the proxy can trigger its creation.
        return delegate().toString();
    }

    @Override
    public StatelessSessionBuilder withStatelessOptions() {
        // Like every SessionFactory method below, passes its arguments through and returns the
        // real factory's result unchanged; exceptions propagate as thrown.
        return delegate().withStatelessOptions();
    }

    @Override
    public Cache getCache() {
        return delegate().getCache();
    }

    @Override
    public TypeHelper getTypeHelper() {
        return delegate().getTypeHelper();
    }

    @Override
    public String getEntityManagerFactoryName() {
        return delegate().getEntityManagerFactoryName();
    }

    @Override
    public StatelessSession openStatelessSession() {
        return delegate().openStatelessSession();
    }

    @Override
    public Metamodel getMetamodel() {
        return delegate().getMetamodel();
    }

    @Override
    public FilterDefinition getFilterDefinition(String filterName) throws HibernateException {
        return delegate().getFilterDefinition(filterName);
    }

    @Override
    public ClassMetadata getClassMetadata(String entityName) {
        return delegate().getClassMetadata(entityName);
    }

    @Override
    public <T> T unwrap(Class<T> type) {
        // The type check is done by the real factory, so the result reflects its class rather than
        // the proxy's.
        return delegate().unwrap(type);
    }

    @Override
    public CriteriaBuilder getCriteriaBuilder() {
        return delegate().getCriteriaBuilder();
    }

    @Override
    public void close() throws HibernateException {
        // Closes the shared factory held by the application context, so every other holder of this
        // proxy then reaches a closed factory.
        delegate().close();
    }

    @Override
    public SessionBuilder withOptions() {
        return delegate().withOptions();
    }

    @Override
    public void addNamedQuery(String name, javax.persistence.Query query) {
        // Registers the query on the shared factory, so it is visible through every proxy, not
        // just this one.
        delegate().addNamedQuery(name, query);
    }

    @Override
    public Statistics getStatistics() {
        return delegate().getStatistics();
    }

    @Override
    public SessionFactoryOptions getSessionFactoryOptions() {
        return delegate().getSessionFactoryOptions();
    }

    @Override
    public Map<String, Object> getProperties() {
        return delegate().getProperties();
    }

    @Override
    public <T> void addNamedEntityGraph(String graphName, EntityGraph<T> entityGraph) {
        delegate().addNamedEntityGraph(graphName, entityGraph);
    }

    @Override
    public EntityManager createEntityManager(SynchronizationType synchronizationType, Map map) {
        // Each of the three createEntityManager overloads goes to the matching overload on the
        // real factory; none adds defaults of its own.
        return delegate().createEntityManager(synchronizationType, map);
    }

    @Override
    public CollectionMetadata getCollectionMetadata(String roleName) {
        return delegate().getCollectionMetadata(roleName);
    }

    @Override
    public Map getAllCollectionMetadata() {
        return delegate().getAllCollectionMetadata();
    }

    @Override
    public EntityType getEntityTypeByName(String entityName) {
        return delegate().getEntityTypeByName(entityName);
    }

    @Override
    public PersistenceUnitUtil getPersistenceUnitUtil() {
        return delegate().getPersistenceUnitUtil();
    }

    @Override
    public Reference getReference() throws NamingException {
        // A NamingException from the real factory propagates unchanged, since this method declares
        // it.
        return delegate().getReference();
    }

    @Override
    public boolean isClosed() {
        // isClosed and isOpen are answered by the delegate, so they report on the shared factory.
        return delegate().isClosed();
    }

    @Override
    public Map<String, ClassMetadata> getAllClassMetadata() {
        return delegate().getAllClassMetadata();
    }

    @Override
    public EntityManager createEntityManager(SynchronizationType synchronizationType) {
        return delegate().createEntityManager(synchronizationType);
    }

    @Override
    public Session getCurrentSession() throws HibernateException {
        // The current session comes from the real factory, under whatever rule it uses to tie
        // sessions to a scope.
        return delegate().getCurrentSession();
    }

    @Override
    public Session openSession() throws HibernateException {
        // Each call opens a new session on the shared factory, and the caller owns that session
        // and must close it.
        return delegate().openSession();
    }

    @Override
    public <T> List<EntityGraph<? super T>> findEntityGraphsByType(Class<T> entityClass) {
        return delegate().findEntityGraphsByType(entityClass);
    }

    @Override
    public EntityManager createEntityManager() {
        return delegate().createEntityManager();
    }

    @Override
    public StatelessSession openStatelessSession(Connection connection) {
        return delegate().openStatelessSession(connection);
    }

    @Override
    public boolean isOpen() {
        return delegate().isOpen();
    }

    @Override
    public Set getDefinedFilterNames() {
        return delegate().getDefinedFilterNames();
    }

    @Override
    public ClassMetadata getClassMetadata(Class entityClass) {
        return delegate().getClassMetadata(entityClass);
    }

    @Override
    public boolean containsFetchProfileDefinition(String name) {
        return delegate().containsFetchProfileDefinition(name);
    }

    @Override
    public SessionFactoryImplementor getSessionFactory() {
        // Returns what the real factory reports, not this proxy.
        return delegate().getSessionFactory();
    }

    @Override
    public EntityManager createEntityManager(Map map) {
        // The Map-only overload; the properties pass straight through to the real factory.
        return delegate().createEntityManager(map);
    }
}
