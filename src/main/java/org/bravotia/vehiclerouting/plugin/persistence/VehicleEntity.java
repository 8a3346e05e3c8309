/*
 * JPA entity storing a vehicle's name and capacity under a generated id. Unlike LocationEntity it
 * has setters, because VehicleRepositoryImpl names a vehicle after its id once persisted and
 * changes capacity in place.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class VehicleEntity {

    @Id
    @GeneratedValue
    private Long id;
    private String name;
    private int capacity;

    protected VehicleEntity() {
        // for JPA
    }

    VehicleEntity(String name, int capacity) {
        this.name = name;
        this.capacity = capacity;
    }

    Long getId() {
        return id;
    }

    String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    int getCapacity() {
        return capacity;
    }

    void setCapacity(int capacity) {
        this.capacity = capacity;
    }
}
