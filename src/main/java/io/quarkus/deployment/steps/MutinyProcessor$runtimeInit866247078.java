/*
 * Wires Mutiny's runtime infrastructure at startup. deploy records the step name, then deploy_0
 * reads the executor, the shutdown context and the context handler from the shared StartupContext
 * and passes them to MutinyInfrastructure.configureMutinyInfrastructure. The executor is the one
 * the thread-pool task stores under "proxykey48", so that task has to run earlier.
 */
package io.quarkus.deployment.steps;

public class MutinyProcessor$runtimeInit866247078 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] parameters) {
        io.quarkus.mutiny.runtime.MutinyInfrastructure mutinyInfrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        java.lang.Object executor = context.getValue("proxykey48");
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object contextHandler = context.getValue("proxykey14");
        mutinyInfrastructure.configureMutinyInfrastructure(((java.util.concurrent.ExecutorService) executor),
                ((io.quarkus.runtime.ShutdownContext) shutdownContext), ((org.jboss.threads.ContextHandler) contextHandler));
    }

    /**
     * deploy_0 never reads its parameters array, so an empty one is enough.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
