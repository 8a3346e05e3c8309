/*
 * JPA entity storing one travel distance between two locations, keyed by the embedded DistanceKey
 * of the two location ids. DistanceRepositoryImpl creates it with the public constructor and reads
 * it back through the package-private getters, while the protected no-argument constructor lets
 * JPA instantiate it.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.Objects;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

@Entity
public class DistanceEntity {

    @EmbeddedId
    private DistanceKey key;
    private Long distance;

    protected DistanceEntity() {
        // for JPA
    }

    public DistanceEntity(DistanceKey key, Long distance) {
        this.key = key;
        this.distance = distance;
    }

    DistanceKey getKey() {
        return key;
    }

    Long getDistance() {
        return distance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DistanceEntity)) {
            return false;
        }
        DistanceEntity other = (DistanceEntity) o;
        return Objects.equals(key, other.key) && Objects.equals(distance, other.distance);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, distance);
    }
}
