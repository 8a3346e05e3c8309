/*
 * A startup task that builds the datasource supplier for "<default>" from the runtime datasource
 * configuration and stores it in the startup context under "proxykey62", where later tasks can
 * read it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask {

    public AgroalProcessor$generateDataSourceBeans109901991() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The "<default>" name is the same string used by the support entry and the Hibernate
        // suppliers elsewhere in this document.
        context.putValue("proxykey62",new io.quarkus.agroal.runtime.AgroalRecorder().agroalDataSourceSupplier("<default>",Config.DataSourcesRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
