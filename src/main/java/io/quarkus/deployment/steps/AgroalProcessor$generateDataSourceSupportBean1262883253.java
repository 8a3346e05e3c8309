package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {

    public AgroalProcessor$generateDataSourceSupportBean1262883253() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        io.quarkus.agroal.runtime.AgroalRecorder recorder1=new io.quarkus.agroal.runtime.AgroalRecorder();
        io.quarkus.agroal.runtime.DataSourceSupport instance1=new io.quarkus.agroal.runtime.DataSourceSupport();
        instance1.disableSslSupport = false;
        instance1.mpMetricsPresent = false;
        java.util.HashMap map1=new java.util.HashMap();
        io.quarkus.agroal.runtime.DataSourceSupport.Entry instance2=new io.quarkus.agroal.runtime.DataSourceSupport.Entry();
        instance2.dataSourceName = "<default>";
        instance2.resolvedDbKind = "h2";
        instance2.resolvedDriverClass = "org.h2.Driver";
        instance2.isDefault = true;
        map1.put("<default>",instance2);
        instance1.entries = map1;
        context.putValue("proxykey40",recorder1.dataSourceSupportSupplier(instance1));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
