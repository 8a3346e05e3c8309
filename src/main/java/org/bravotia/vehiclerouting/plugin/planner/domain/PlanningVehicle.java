/*
 * Start of one chain of visits in the solver's model: it holds the vehicle's id and a copy of its
 * capacity, stands at its depot's location, and learns its first visit through nextVisit, which
 * the solver keeps as the inverse of PlanningVisit.previousStandstill.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.optaplanner.core.api.domain.lookup.PlanningId;

public class PlanningVehicle implements Standstill {

    @PlanningId
    private long id;
    private Vehicle vehicle;
    /**
     * Copied from the Vehicle and read by the capacity constraint.
     */
    private int capacity;
    private PlanningDepot depot;
    private PlanningVisit nextVisit;

    public PlanningVehicle() {
        // for OptaPlanner's solution cloner
    }

    public PlanningVehicle(Vehicle vehicle, PlanningDepot depot) {
        this.id = vehicle.getId();
        this.vehicle = vehicle;
        this.capacity = vehicle.getCapacity();
        this.depot = depot;
    }

    public long getId() {
        return id;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public int getCapacity() {
        return capacity;
    }

    public PlanningDepot getDepot() {
        return depot;
    }

    @Override
    public PlanningLocation getLocation() {
        return depot.getLocation();
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }
}
