/*
 * Initialises static synthetic beans. deploy_0 gathers five context values into a map keyed by
 * bean identifier strings and passes it to ArcRecorder.initStaticSupplierBeans. Among them are the
 * two values the OptaPlanner task stored under "proxykey91" and "proxykey92", so that task has to
 * run before this one.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] parameters) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        java.util.HashMap parameter = new java.util.HashMap();
        java.lang.Object solverManagerConfig = context.getValue("proxykey92");
        parameter.put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                solverManagerConfig);
        java.lang.Object servletContext = context.getValue("proxykey72");
        parameter.put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", servletContext);
        // This value is the result of solverConfigSupplier, not the bare SolverConfig, and it is
        // placed under the SolverConfig key.
        java.lang.Object solverConfig = context.getValue("proxykey91");
        parameter.put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                solverConfig);
        java.lang.Object jacksonSupport = context.getValue("proxykey67");
        parameter.put("io_quarkus_jackson_runtime_JacksonSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                jacksonSupport);
        java.lang.Object dataSourceSupport = context.getValue("proxykey40");
        parameter.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                dataSourceSupport);
        arcRecorder.initStaticSupplierBeans(parameter);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
