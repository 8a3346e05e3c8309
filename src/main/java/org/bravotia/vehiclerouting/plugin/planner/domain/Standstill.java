package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.variable.InverseRelationShadowVariable;

/**
 * A place a vehicle stands at: its depot, where a chain of visits starts, or a visit.
 */
@PlanningEntity
public interface Standstill {

    /**
     * The depot location for a vehicle, or the visit's own location for a visit.
     */
    PlanningLocation getLocation();

    /**
     * Kept by the solver as the inverse of previousStandstill; null at the end of a chain.
     */
    @InverseRelationShadowVariable(sourceVariableName = "previousStandstill")
    PlanningVisit getNextVisit();

    void setNextVisit(PlanningVisit nextVisit);
}
