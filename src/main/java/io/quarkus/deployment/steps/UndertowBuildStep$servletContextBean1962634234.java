/*
 * Builds a recorder with an empty runtime value and publishes its servlet context supplier under
 * proxykey72 for later startup tasks. Nothing is read from the context, so the task does not
 * depend on any other task having run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        RuntimeValue emptyValue = new RuntimeValue();
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(emptyValue);
        context.putValue("proxykey72", recorder.servletContextSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
