/*
 * Checks three score constraints of the planner with OptaPlanner's ConstraintVerifier, using a
 * depot, two locations and two visits. The route helper links visits to a vehicle as the solver
 * would, and travelTimes gives each directed pair its own value so that a sum shows which legs
 * were counted. The capacity test expects the excess over capacity, and the two distance tests
 * separate the outward legs from the way back.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningDepot;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.Standstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.junit.jupiter.api.Test;
import org.optaplanner.test.api.score.stream.ConstraintVerifier;

class VehicleRoutingConstraintProviderTest {

    /**
     * Built with the solution class and the two planning entity classes, Standstill and
     * PlanningVisit.
     */
    private final ConstraintVerifier<VehicleRoutingConstraintProvider, VehicleRoutingSolution> constraintVerifier =
            ConstraintVerifier.build(new VehicleRoutingConstraintProvider(), VehicleRoutingSolution.class,
                    Standstill.class, PlanningVisit.class);

    /**
     * Every location sits at 0, 0, so travel times come only from setTravelTime, not from
     * coordinates.
     */
    private final PlanningLocation depot = location(1);
    private final PlanningLocation a = location(2);
    private final PlanningLocation b = location(3);
    /**
     * Each visit carries 1, so both on a vehicle of capacity 1 exceed it by 1. JUnit 5 makes a new
     * test instance per method by default, so links set on these visits do not leak between tests.
     */
    private final PlanningVisit visitA = new PlanningVisit(a, 1);
    private final PlanningVisit visitB = new PlanningVisit(b, 1);

    // Sets the shadow variables as the solver would: ConstraintVerifier leaves them to the test.
    private PlanningVehicle route(int capacity, PlanningVisit... visits) {
        // Each call makes a new vehicle with id 1 on the same depot.
        PlanningVehicle vehicle = new PlanningVehicle(new Vehicle(1, "Vehicle 1", capacity), new PlanningDepot(depot));
        Standstill previous = vehicle;
        for (PlanningVisit visit : visits) {
            visit.setPreviousStandstill(previous);
            visit.setVehicle(vehicle);
            // previous starts as the vehicle itself, so the first visit hangs off the vehicle and
            // each later one off the visit before it.
            previous.setNextVisit(visit);
            previous = visit;
        }
        return vehicle;
    }

    private static PlanningLocation location(long id) {
        return new PlanningLocation(new Location(id, 0, 0, "Location " + id));
    }

    private void travelTimes() {
        // Every directed leg differs: depot to A is 1000, A to B is 200, B to depot is 30, and the
        // reverse legs 4, 5 and 6 would change a sum if a constraint used the wrong direction.
        depot.setTravelTime(a.getId(), 1000);
        a.setTravelTime(b.getId(), 200);
        b.setTravelTime(depot.getId(), 30);
        a.setTravelTime(depot.getId(), 4);
        b.setTravelTime(a.getId(), 5);
        depot.setTravelTime(b.getId(), 6);
    }

    @Test
    void vehicleCapacityPenalizesDemandOverCapacity() {
        PlanningVehicle vehicle = route(1, visitA, visitB);
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity)
                .given(vehicle, visitA, visitB)
                .penalizesBy(1);

        // A new visit, because visitA is already linked into the two-visit route above.
        PlanningVisit onlyA = new PlanningVisit(a, 1);
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity)
                .given(route(1, onlyA), onlyA)
                .penalizesBy(0);
    }

    @Test
    void distanceFromPreviousStandstillPenalizesEachLegToAVisit() {
        travelTimes();
        PlanningVehicle vehicle = route(2, visitA, visitB);
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromPreviousStandstill)
                .given(vehicle, visitA, visitB)
                .penalizesBy(1000 + 200);
    }

    @Test
    void distanceFromLastVisitToDepotPenalizesOnlyTheWayBack() {
        travelTimes();
        PlanningVehicle vehicle = route(2, visitA, visitB);
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromLastVisitToDepot)
                .given(vehicle, visitA, visitB)
                .penalizesBy(30);
    }
}
