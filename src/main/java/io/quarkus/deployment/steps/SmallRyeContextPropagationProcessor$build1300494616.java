/*
 * Sets up SmallRye context propagation on the shared executor. deploy_0 reads the executor that
 * the thread-pool task stored under "proxykey48", together with the shutdown context, and
 * configures the recorder's runtime with both. It then builds a managed executor over the same
 * executor and stores it under "proxykey59", which the runtime synthetic-bean task reads.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$build1300494616 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] parameters) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        java.lang.Object executor = context.getValue("proxykey48");
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        smallRyeContextPropagationRecorder.configureRuntime(((java.util.concurrent.ExecutorService) executor), ((io.quarkus.runtime.ShutdownContext) shutdownContext));
        // The managed executor is created only after configureRuntime has run on the same
        // executor, and both calls receive the identical ExecutorService.
        context.putValue("proxykey59", smallRyeContextPropagationRecorder.initializeManagedExecutor(((java.util.concurrent.ExecutorService) executor)));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
