/*
 * Immutable vehicle value of id, name and capacity; PlanningVehicle copies the id and capacity
 * from it when RouteOptimizer builds a problem.
 */
package org.bravotia.vehiclerouting.domain;

public class Vehicle {

    private final long id;
    private final String name;
    private final int capacity;

    public Vehicle(long id, String name, int capacity) {
        this.id = id;
        this.name = name;
        this.capacity = capacity;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCapacity() {
        return capacity;
    }
}
