/*
 * Starts the Undertow servlet server at startup. It builds a recorder around the HTTP
 * configuration and takes the shutdown context, an executor and the deployment manager from the
 * startup context. It then stores the result of startUndertow back into that context. The
 * deployment manager under proxykey115 is put there by UndertowBuildStep$build767851419, so that
 * task has to run earlier for the key to hold a value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot761526869 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.boot");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
        // Unlike the other Undertow tasks, this recorder wraps the HTTP configuration rather than
        // an empty runtime value.
        RuntimeValue httpConfig = new RuntimeValue(Config.HttpConfiguration);
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(httpConfig);
        // Passed to startUndertow as its fourth argument; nothing is ever added to it here.
        ArrayList emptyList = new ArrayList();
        ServletRuntimeConfig servletConfig = Config.ServletRuntimeConfig;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = context.getValue("proxykey48");
        Object deploymentManager = context.getValue("proxykey115");
        // Each cast throws ClassCastException if its key holds another type. The started server's
        // value is published under proxykey117.
        context.putValue("proxykey117", recorder.startUndertow((ShutdownContext) shutdownContext, (ExecutorService) executor, (DeploymentManager) deploymentManager, emptyList, servletConfig));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
