/*
 * A startup task that records, for each of six classes, the name of its proxy class and the
 * interfaces that proxy implements, then hands this table to the Hibernate ORM recorder. The
 * recorder is built with the table and yields suppliers for the session factory and the session of
 * "<default>", stored under "proxykey75" and "proxykey78". Every entry follows one pattern: a
 * details holder, a sorted set holding one interface name, the proxy class name, then a put keyed
 * by the class's fully qualified name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask {

    public HibernateOrmCdiProcessor$generateDataSourceBeans560149093() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies preGeneratedProxies=new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        // Keys are fully qualified class names and values are their proxy details; a repeated key
        // would replace the earlier entry.
        java.util.HashMap proxies=new java.util.HashMap();
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder distanceEntityProxyDetails=new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // A TreeSet keeps interface names sorted and free of duplicates; each set in this method
        // holds only HibernateProxy.
        java.util.TreeSet distanceEntityProxyInterfaces = new java.util.TreeSet();
        distanceEntityProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        distanceEntityProxyDetails.setProxyInterfaces(distanceEntityProxyInterfaces);
        distanceEntityProxyDetails.setClassName("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity$HibernateProxy$G7brvgoe");
        // The key is the entity class while the stored class name is its proxy, so the map leads
        // from an entity name to the name of its proxy class.
        proxies.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity",distanceEntityProxyDetails);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder locationEntityProxyDetails=new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet locationEntityProxyInterfaces = new java.util.TreeSet();
        locationEntityProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        locationEntityProxyDetails.setProxyInterfaces(locationEntityProxyInterfaces);
        locationEntityProxyDetails.setClassName("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$YBQ6VcZ2");
        proxies.put("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity",locationEntityProxyDetails);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder vehicleEntityProxyDetails=new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet vehicleEntityProxyInterfaces = new java.util.TreeSet();
        vehicleEntityProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        vehicleEntityProxyDetails.setProxyInterfaces(vehicleEntityProxyInterfaces);
        vehicleEntityProxyDetails.setClassName("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity$HibernateProxy$eA8ExSzH");
        proxies.put("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity",vehicleEntityProxyDetails);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder distanceKeyProxyDetails=new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet distanceKeyProxyInterfaces = new java.util.TreeSet();
        distanceKeyProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        distanceKeyProxyDetails.setProxyInterfaces(distanceKeyProxyInterfaces);
        distanceKeyProxyDetails.setClassName("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$K5Fq31jS");
        proxies.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey",distanceKeyProxyDetails);
        // The two Panache base classes get entries too, in the same form as the application
        // entities.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityBaseProxyDetails=new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet panacheEntityBaseProxyInterfaces = new java.util.TreeSet();
        panacheEntityBaseProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        panacheEntityBaseProxyDetails.setProxyInterfaces(panacheEntityBaseProxyInterfaces);
        panacheEntityBaseProxyDetails.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$WNEmeI7X");
        proxies.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase",panacheEntityBaseProxyDetails);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityProxyDetails=new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet panacheEntityProxyInterfaces = new java.util.TreeSet();
        panacheEntityProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        panacheEntityProxyDetails.setProxyInterfaces(panacheEntityProxyInterfaces);
        panacheEntityProxyDetails.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$WmtZBvQD");
        proxies.put("io.quarkus.hibernate.orm.panache.PanacheEntity",panacheEntityProxyDetails);
        // All six entries are in the map before it is set here and before the recorder is built
        // with preGeneratedProxies.
        preGeneratedProxies.setProxies(proxies);
        // Unlike the other recorders in these tasks, this one takes state through its constructor.
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder=new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(preGeneratedProxies);
        // Both suppliers come from the same recorder, so they share its proxy table and the
        // "<default>" name.
        context.putValue("proxykey75",recorder.sessionFactorySupplier("<default>"));
        // Stored under "proxykey78" for later tasks to read by that key.
        context.putValue("proxykey78",recorder.sessionSupplier("<default>"));
    }

    /**
     * Returns a fresh empty array; deploy_0 never reads its parameters argument.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
