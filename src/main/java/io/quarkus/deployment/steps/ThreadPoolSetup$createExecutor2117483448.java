/*
 * Creates the application executor. deploy_0 builds an ExecutorRecorder from the thread-pool
 * configuration and reads the shutdown context, a thread factory and a context handler from the
 * StartupContext. It stores the result of setupRunTime under "proxykey48". The Mutiny and
 * context-propagation tasks read that key and cast it to ExecutorService, so this task must run
 * before both.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] parameters) {
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        io.quarkus.runtime.ExecutorRecorder executorRecorder = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfig);
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL here instead of being read from the context.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        java.lang.Object threadFactory = context.getValue("proxykey26");
        java.lang.Object contextHandler = context.getValue("proxykey14");
        context.putValue("proxykey48",
                executorRecorder.setupRunTime(((io.quarkus.runtime.ShutdownContext) shutdownContext), launchMode, ((java.util.concurrent.ThreadFactory) threadFactory), ((org.jboss.threads.ContextHandler) contextHandler)));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
