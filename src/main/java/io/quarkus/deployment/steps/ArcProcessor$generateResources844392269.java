/*
 * A startup task that initialises the Arc container and then its bean container. It passes values
 * that earlier tasks put in the startup context and stores each result there for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources844392269 implements StartupTask {

    public ArcProcessor$generateResources844392269() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
        io.quarkus.arc.runtime.ArcRecorder recorder=new io.quarkus.arc.runtime.ArcRecorder();
        // The container is stored under "proxykey100" first because initBeanContainer reads it
        // back by that key two lines later.
        context.putValue("proxykey100",recorder.initContainer((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"),(io.quarkus.runtime.RuntimeValue)context.getValue("proxykey39")));
        // The list is sized for its single listener, the value stored under "proxykey77".
        java.util.ArrayList beanContainerListeners = new java.util.ArrayList(1);
        beanContainerListeners.add(context.getValue("proxykey77"));
        context.putValue("proxykey102",recorder.initBeanContainer((io.quarkus.arc.ArcContainer)context.getValue("proxykey100"),beanContainerListeners));
        } catch (Throwable t) {
            // Any failure, checked or not, propagates unchanged even though deploy_0 declares no
            // exceptions.
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
