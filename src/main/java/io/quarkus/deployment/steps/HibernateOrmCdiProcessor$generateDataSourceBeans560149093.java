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
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies instance1=new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        java.util.HashMap map1=new java.util.HashMap();
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder instance2=new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet treeSet3 = new java.util.TreeSet();
        treeSet3.add("org.hibernate.proxy.HibernateProxy");
        instance2.setProxyInterfaces(treeSet3);
        instance2.setClassName("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity$HibernateProxy$G7brvgoe");
        map1.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity",instance2);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder instance3=new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet treeSet4 = new java.util.TreeSet();
        treeSet4.add("org.hibernate.proxy.HibernateProxy");
        instance3.setProxyInterfaces(treeSet4);
        instance3.setClassName("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$YBQ6VcZ2");
        map1.put("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity",instance3);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder instance4=new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet treeSet5 = new java.util.TreeSet();
        treeSet5.add("org.hibernate.proxy.HibernateProxy");
        instance4.setProxyInterfaces(treeSet5);
        instance4.setClassName("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity$HibernateProxy$eA8ExSzH");
        map1.put("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity",instance4);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder instance5=new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet treeSet6 = new java.util.TreeSet();
        treeSet6.add("org.hibernate.proxy.HibernateProxy");
        instance5.setProxyInterfaces(treeSet6);
        instance5.setClassName("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$K5Fq31jS");
        map1.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey",instance5);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder instance6=new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet treeSet7 = new java.util.TreeSet();
        treeSet7.add("org.hibernate.proxy.HibernateProxy");
        instance6.setProxyInterfaces(treeSet7);
        instance6.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$WNEmeI7X");
        map1.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase",instance6);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder instance7=new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet treeSet8 = new java.util.TreeSet();
        treeSet8.add("org.hibernate.proxy.HibernateProxy");
        instance7.setProxyInterfaces(treeSet8);
        instance7.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$WmtZBvQD");
        map1.put("io.quarkus.hibernate.orm.panache.PanacheEntity",instance7);
        instance1.setProxies(map1);
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder2=new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(instance1);
        context.putValue("proxykey75",recorder2.sessionFactorySupplier("<default>"));
        context.putValue("proxykey78",recorder2.sessionSupplier("<default>"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
