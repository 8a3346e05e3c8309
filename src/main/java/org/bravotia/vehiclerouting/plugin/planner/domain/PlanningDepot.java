/*
 * Wraps the PlanningLocation that the PlanningVehicles of a problem start from and return to.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

public class PlanningDepot {

    private final PlanningLocation location;

    public PlanningDepot(PlanningLocation location) {
        this.location = location;
    }

    public PlanningLocation getLocation() {
        return location;
    }
}
