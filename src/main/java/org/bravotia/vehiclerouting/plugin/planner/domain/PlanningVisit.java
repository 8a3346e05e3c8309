/*
 * Solver-owned entity for one stop: the solver chooses its previousStandstill, either a vehicle or
 * another visit, building one chain per vehicle. From that choice it keeps nextVisit as the
 * inverse link and vehicle as the chain's anchor, and the distance methods read the legs of the
 * route from these links.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.Comparator;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.lookup.PlanningId;
import org.optaplanner.core.api.domain.variable.AnchorShadowVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariableGraphType;

@PlanningEntity(difficultyComparatorClass = PlanningVisit.DifficultyComparator.class)
public class PlanningVisit implements Standstill {

    /**
     * Taken from the location id, so visits share ids with their locations.
     */
    @PlanningId
    private long id;
    private PlanningLocation location;
    private int demand;

    /**
     * Chained: values come from both vehicleRange and visitRange, and a chain starts at a vehicle.
     */
    @PlanningVariable(valueRangeProviderRefs = { "vehicleRange", "visitRange" },
            graphType = PlanningVariableGraphType.CHAINED)
    private Standstill previousStandstill;

    private PlanningVisit nextVisit;

    /**
     * The PlanningVehicle at the start of this visit's chain, which distanceToDepot reads.
     */
    @AnchorShadowVariable(sourceVariableName = "previousStandstill")
    private PlanningVehicle vehicle;

    public PlanningVisit() {
        // for OptaPlanner's solution cloner
    }

    public PlanningVisit(PlanningLocation location, int demand) {
        this.id = location.getId();
        this.location = location;
        this.demand = demand;
    }

    public long getId() {
        return id;
    }

    @Override
    public PlanningLocation getLocation() {
        return location;
    }

    public int getDemand() {
        return demand;
    }

    public Standstill getPreviousStandstill() {
        return previousStandstill;
    }

    public void setPreviousStandstill(Standstill previousStandstill) {
        this.previousStandstill = previousStandstill;
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }

    public PlanningVehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(PlanningVehicle vehicle) {
        this.vehicle = vehicle;
    }

    public long distanceFromPreviousStandstill() {
        return previousStandstill.getLocation().distanceTo(location);
    }

    public long distanceToDepot() {
        // Back to the chain's vehicle, whose location is its depot.
        return location.distanceTo(vehicle.getLocation());
    }

    public boolean isLast() {
        return nextVisit == null;
    }

    /**
     * Visits with a larger demand are harder to fit, so FIRST_FIT_DECREASING places them first.
     */
    public static class DifficultyComparator implements Comparator<PlanningVisit> {

        @Override
        public int compare(PlanningVisit a, PlanningVisit b) {
            // Ascending by demand, with ties broken by id; since RouteOptimizer gives every visit
            // demand 1, the order is set by id alone.
            return Comparator.comparingInt(PlanningVisit::getDemand)
                    .thenComparingLong(PlanningVisit::getId)
                    .compare(a, b);
        }
    }
}
