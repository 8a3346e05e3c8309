/*
 * Initialises runtime synthetic beans. deploy_0 first wraps the RuntimeValues under "proxykey57"
 * and "proxykey60" in suppliers, stored as "proxykey96" and "proxykey97". It then collects those
 * suppliers and other context values into one map keyed by bean identifier strings and passes the
 * map to ArcRecorder.initRuntimeSupplierBeans. The managed executor comes from the
 * context-propagation task's "proxykey59", so that task must run first.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] parameters) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        java.lang.Object routerValue = context.getValue("proxykey57");
        // The suppliers must be stored before the map is filled, because the map reads
        // "proxykey96" and "proxykey97" back from the context rather than using these return
        // values directly.
        context.putValue("proxykey96", arcRecorder.createSupplier(((io.quarkus.runtime.RuntimeValue) routerValue)));
        java.lang.Object mutinyRouterValue = context.getValue("proxykey60");
        context.putValue("proxykey97", arcRecorder.createSupplier(((io.quarkus.runtime.RuntimeValue) mutinyRouterValue)));
        // Each key is a type name with an identifying suffix, used exactly as written.
        // initRuntimeSupplierBeans receives only this map, so a value is found only under its
        // exact key.
        java.util.HashMap parameter = new java.util.HashMap();
        java.lang.Object bossEventLoopGroup = context.getValue("proxykey55");
        // The two EventLoopGroup entries share a type prefix and differ only in their suffix, each
        // filled from a different context key ("proxykey55" here, "proxykey54" below).
        parameter.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossEventLoopGroup);
        java.lang.Object vertx = context.getValue("proxykey52");
        parameter.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        java.lang.Object mutinyRouter = context.getValue("proxykey97");
        parameter.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                mutinyRouter);
        java.lang.Object sessionFactory = context.getValue("proxykey75");
        parameter.put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", sessionFactory);
        java.lang.Object router = context.getValue("proxykey96");
        parameter.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
        java.lang.Object managedExecutor = context.getValue("proxykey59");
        parameter.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                managedExecutor);
        java.lang.Object basicAuthenticationMechanism = context.getValue("proxykey42");
        parameter.put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                basicAuthenticationMechanism);
        // The raw command-line arguments sit in the context under a fixed string key, not a proxy
        // key, and are mapped as a plain Object.
        java.lang.Object commandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        parameter.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        java.lang.Object mainEventLoopGroup = context.getValue("proxykey54");
        parameter.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainEventLoopGroup);
        java.lang.Object session = context.getValue("proxykey78");
        parameter.put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", session);
        java.lang.Object dataSource = context.getValue("proxykey62");
        parameter.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                dataSource);
        arcRecorder.initRuntimeSupplierBeans(parameter);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
