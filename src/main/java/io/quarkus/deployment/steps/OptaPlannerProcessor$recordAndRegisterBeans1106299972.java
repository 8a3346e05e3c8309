/*
 * Builds the OptaPlanner solver configuration for the vehicle-routing domain and publishes it
 * through the StartupContext. deploy_0 first creates one member accessor per planning field or
 * method, plus a solution cloner, and stores each under its own key. It then assembles a
 * SolverConfig with a construction-heuristic phase followed by a late-acceptance local-search
 * phase. Next it reads the accessors and the cloner back into two maps keyed by class name, and
 * hands the config and both maps to OptaPlannerRecorder. The results go under "proxykey91" and
 * "proxykey92" for the static synthetic-bean task, and any failure is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

public class OptaPlannerProcessor$recordAndRegisterBeans1106299972 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OptaPlannerProcessor.recordAndRegisterBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] parameters) {
        // The whole body sits in one try block because Class.forName throws the checked
        // ClassNotFoundException. The catch passes every Throwable to rethrow, so it propagates as
        // it is rather than wrapped.
        try {
            org.optaplanner.quarkus.OptaPlannerRecorder optaPlannerRecorder = new org.optaplanner.quarkus.OptaPlannerRecorder();
            // Each accessor is wrapped in a RuntimeValue and stored under its own key, and the
            // same keys are read back further down. The put and get pairs must stay in step: for
            // example "proxykey80" holds the visitList accessor in both places.
            org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList visitListAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList();
            context.putValue("proxykey80", new io.quarkus.runtime.RuntimeValue(visitListAccessor));
            org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill previousStandstillAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill();
            context.putValue("proxykey81", new io.quarkus.runtime.RuntimeValue(previousStandstillAccessor));
            org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id visitIdAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id();
            context.putValue("proxykey82", new io.quarkus.runtime.RuntimeValue(visitIdAccessor));
            org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList vehicleListAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList();
            context.putValue("proxykey83", new io.quarkus.runtime.RuntimeValue(vehicleListAccessor));
            org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score scoreAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score();
            context.putValue("proxykey84", new io.quarkus.runtime.RuntimeValue(scoreAccessor));
            org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id vehicleIdAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id();
            context.putValue("proxykey85", new io.quarkus.runtime.RuntimeValue(vehicleIdAccessor));
            org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit nextVisitAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit();
            context.putValue("proxykey86", new io.quarkus.runtime.RuntimeValue(nextVisitAccessor));
            org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle visitVehicleAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle();
            context.putValue("proxykey87", new io.quarkus.runtime.RuntimeValue(visitVehicleAccessor));
            org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList depotListAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList();
            context.putValue("proxykey88", new io.quarkus.runtime.RuntimeValue(depotListAccessor));
            // The cloner goes under "proxykey89" and later into its own map, separate from the
            // accessor map.
            org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner solutionCloner = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner();
            context.putValue("proxykey89", new io.quarkus.runtime.RuntimeValue(solutionCloner));
            org.optaplanner.core.config.solver.SolverConfig solverConfig = new org.optaplanner.core.config.solver.SolverConfig();
            // With initialize set to true, the class is loaded and initialised through the
            // thread's context class loader, so the domain classes must be visible to that loader
            // at startup. A missing class surfaces as ClassNotFoundException through rethrow.
            java.lang.Class solutionClass = java.lang.Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            solverConfig.setSolutionClass(solutionClass);
            // In daemon mode solve() does not return on its own once it runs out of work; it waits
            // for problem changes until terminated early.
            solverConfig.setDaemon(true);
            // GIZMO access goes with the accessor and cloner objects placed in the dependency maps
            // below, which the recorder receives together with this config.
            solverConfig.setDomainAccessType(org.optaplanner.core.api.domain.common.DomainAccessType.GIZMO);
            org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig scoreDirectorFactoryConfig = new org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig();
            // ONLY_DOWN declares that, while variables are being initialised, assigning one can
            // only lower the score, which lets the construction heuristic cut its search short.
            scoreDirectorFactoryConfig.setInitializingScoreTrend("ONLY_DOWN");
            java.lang.Class constraintProviderClass = java.lang.Class.forName("org.bravotia.vehiclerouting.plugin.planner.VehicleRoutingConstraintProvider", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            scoreDirectorFactoryConfig.setConstraintProviderClass(constraintProviderClass);
            solverConfig.setScoreDirectorFactoryConfig(scoreDirectorFactoryConfig);
            // Capacity 2 matches the two entity classes added next, Standstill and PlanningVisit.
            java.util.ArrayList entityClassList = new java.util.ArrayList(2);
            java.lang.Class standstillClass = java.lang.Class.forName(
                    "org.bravotia.vehiclerouting.plugin.planner.domain.Standstill", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            entityClassList.add(standstillClass);
            java.lang.Class planningVisitClass = java.lang.Class.forName(
                    "org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            entityClassList.add(planningVisitClass);
            solverConfig.setEntityClassList(entityClassList);
            // Phases run in list order, so the construction heuristic assigns every uninitialised
            // entity first and local search then improves that solution.
            java.util.ArrayList phaseConfigList = new java.util.ArrayList(2);
            org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig constructionHeuristicPhaseConfig = new org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig();
            // First fit decreasing takes entities from most to least difficult and puts each one
            // in the best place found for it.
            constructionHeuristicPhaseConfig.setConstructionHeuristicType(org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicType.FIRST_FIT_DECREASING);
            phaseConfigList.add(constructionHeuristicPhaseConfig);
            org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig localSearchPhaseConfig = new org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig();
            org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig unionMoveSelectorConfig = new org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig();
            // The union draws moves from four selectors: change, swap, and the two chained
            // sub-chain moves.
            java.util.ArrayList moveSelectorConfigList = new java.util.ArrayList(4);
            org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig changeMoveSelectorConfig = new org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig();
            moveSelectorConfigList.add(changeMoveSelectorConfig);
            org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig swapMoveSelectorConfig = new org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig();
            moveSelectorConfigList.add(swapMoveSelectorConfig);
            org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig subChainChangeMoveSelectorConfig = new org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig();
            // Reversing moves also try the sub-chain in reverse order; for example, visits A, B, C
            // can be reinserted as C, B, A.
            subChainChangeMoveSelectorConfig.setSelectReversingMoveToo(true);
            moveSelectorConfigList.add(subChainChangeMoveSelectorConfig);
            org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig subChainSwapMoveSelectorConfig = new org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig();
            subChainSwapMoveSelectorConfig.setSelectReversingMoveToo(true);
            moveSelectorConfigList.add(subChainSwapMoveSelectorConfig);
            unionMoveSelectorConfig.setMoveSelectorConfigList(moveSelectorConfigList);
            unionMoveSelectorConfig.setMoveSelectorList(moveSelectorConfigList);
            localSearchPhaseConfig
                    .setMoveSelectorConfig(unionMoveSelectorConfig);
            org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig localSearchForagerConfig = new org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig();
            // With an accepted count limit of 1, the forager takes the first accepted move as the
            // step instead of evaluating more candidates.
            localSearchForagerConfig.setAcceptedCountLimit(1);
            localSearchPhaseConfig.setForagerConfig(localSearchForagerConfig);
            org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig localSearchAcceptorConfig = new org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig();
            // Late acceptance of 200 accepts a move when its score is not worse than the score
            // from 200 steps earlier or the current score.
            localSearchAcceptorConfig.setLateAcceptanceSize(200);
            localSearchPhaseConfig.setAcceptorConfig(localSearchAcceptorConfig);
            phaseConfigList.add(localSearchPhaseConfig);
            solverConfig.setPhaseConfigList(phaseConfigList);
            // Keys are the fully qualified accessor class names, and values are the RuntimeValue
            // wrappers read back from the context.
            java.util.HashMap solverConfigDependencies = new java.util.HashMap();
            java.lang.Object visitListValue = context.getValue("proxykey80");
            solverConfigDependencies.put(
                    "org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList",
                    visitListValue);
            java.lang.Object previousStandstillValue = context.getValue("proxykey81");
            solverConfigDependencies.put(
                    "org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill",
                    previousStandstillValue);
            java.lang.Object visitIdValue = context.getValue("proxykey82");
            solverConfigDependencies.put(
                    "org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id",
                    visitIdValue);
            java.lang.Object vehicleListValue = context.getValue("proxykey83");
            solverConfigDependencies.put(
                    "org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList",
                    vehicleListValue);
            java.lang.Object scoreValue = context.getValue("proxykey84");
            solverConfigDependencies.put(
                    "org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score",
                    scoreValue);
            java.lang.Object vehicleIdValue = context.getValue("proxykey85");
            solverConfigDependencies.put(
                    "org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id",
                    vehicleIdValue);
            java.lang.Object nextVisitValue = context.getValue("proxykey86");
            solverConfigDependencies.put(
                    "org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit",
                    nextVisitValue);
            java.lang.Object visitVehicleValue = context.getValue("proxykey87");
            solverConfigDependencies.put(
                    "org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle",
                    visitVehicleValue);
            java.lang.Object depotListValue = context.getValue("proxykey88");
            solverConfigDependencies.put(
                    "org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList",
                    depotListValue);
            // The cloner gets a map of its own, keyed the same way by its class name.
            java.util.HashMap solutionClonerDependencies = new java.util.HashMap();
            java.lang.Object solutionClonerValue = context.getValue("proxykey89");
            solutionClonerDependencies.put(
                    "org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner",
                    solutionClonerValue);
            // Under "proxykey91" goes whatever solverConfigSupplier returns, not the SolverConfig
            // itself. "proxykey92" gets a default SolverManagerConfig passed through the recorder,
            // and the static synthetic-bean task reads both keys.
            context.putValue("proxykey91", optaPlannerRecorder.solverConfigSupplier(solverConfig, solverConfigDependencies, solutionClonerDependencies));
            context.putValue("proxykey92", optaPlannerRecorder
                    .solverManagerConfig(new org.optaplanner.core.config.solver.SolverManagerConfig()));
        } catch (Throwable t) {
            // rethrow never returns normally; the throw keyword only tells the compiler that this
            // path ends here.
            throw rethrow(t);
        }
    }

    /**
     * deploy_0 ignores its parameters array, so an empty array suffices.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is erased, so the cast does no runtime check and the original throwable leaves here.
        // The declared RuntimeException return value is never produced.
        throw (T) t;
    }
}
