/*
 * Sets up Vert.x at startup. configureVertx receives the Vert.x configuration, the NORMAL launch
 * mode, the shutdown context, an empty list and the executor stored under proxykey48. The Undertow
 * boot task reads that same key for its executor. The configured result goes under proxykey52, and
 * the main and boss suppliers from the same recorder go under proxykey54 and proxykey55.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        VertxConfiguration vertxConfig = Config.VertxConfiguration;
        // Passed to configureVertx as its fourth argument; nothing is ever added to it here.
        ArrayList emptyList = new ArrayList();
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = context.getValue("proxykey48");
        // A ClassCastException is thrown here if proxykey48 holds something that is not an
        // ExecutorService.
        context.putValue("proxykey52", recorder.configureVertx(vertxConfig, launchMode, (ShutdownContext) shutdownContext, emptyList, (ExecutorService) executor));
        context.putValue("proxykey54", recorder.mainSupplier());
        context.putValue("proxykey55", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
