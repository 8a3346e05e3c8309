/*
 * Registers shutdown listeners. deploy_0 builds a ShutdownRecorder from the shutdown configuration
 * held in the static Config field, then passes it a list holding the two values that earlier tasks
 * stored under "proxykey69" and "proxykey119".
 */
package io.quarkus.deployment.steps;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] parameters) {
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        io.quarkus.runtime.shutdown.ShutdownRecorder shutdownRecorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(shutdownConfig);
        java.util.ArrayList listeners = new java.util.ArrayList(2);
        // The listener order in the list is the order of these two adds.
        listeners.add(context.getValue("proxykey69"));
        listeners.add(context.getValue("proxykey119"));
        shutdownRecorder.setListeners(listeners);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
