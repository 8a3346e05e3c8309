/*
 * A startup task that fills a DataSourceSupport with fixed settings and a single H2 entry named
 * "<default>". It then stores the recorder's supplier for that support object in the startup
 * context under "proxykey40".
 */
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
        io.quarkus.agroal.runtime.AgroalRecorder recorder=new io.quarkus.agroal.runtime.AgroalRecorder();
        io.quarkus.agroal.runtime.DataSourceSupport dataSourceSupport=new io.quarkus.agroal.runtime.DataSourceSupport();
        // Both flags are assigned explicitly, so the support object carries these values whatever
        // the field defaults are.
        dataSourceSupport.disableSslSupport = false;
        dataSourceSupport.mpMetricsPresent = false;
        java.util.HashMap entries=new java.util.HashMap();
        io.quarkus.agroal.runtime.DataSourceSupport.Entry defaultEntry=new io.quarkus.agroal.runtime.DataSourceSupport.Entry();
        defaultEntry.dataSourceName = "<default>";
        defaultEntry.resolvedDbKind = "h2";
        defaultEntry.resolvedDriverClass = "org.h2.Driver";
        defaultEntry.isDefault = true;
        // The map key and dataSourceName are the same string, and HashMap keeps one value per key,
        // so a second put with "<default>" would replace this entry.
        entries.put("<default>",defaultEntry);
        dataSourceSupport.entries = entries;
        context.putValue("proxykey40",recorder.dataSourceSupportSupplier(dataSourceSupport));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
