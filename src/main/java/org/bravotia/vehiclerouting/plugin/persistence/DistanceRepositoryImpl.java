/*
 * Stores and reads directed distances between domain locations through DistanceCrudRepository,
 * turning each pair of locations into a DistanceKey of their ids.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;

@ApplicationScoped
public class DistanceRepositoryImpl implements DistanceRepository {

    private final DistanceCrudRepository distanceCrudRepository;

    DistanceRepositoryImpl(DistanceCrudRepository distanceCrudRepository) {
        this.distanceCrudRepository = distanceCrudRepository;
    }

    @Override
    public void saveDistance(Location from, Location to, long distance) {
        distanceCrudRepository.persist(new DistanceEntity(new DistanceKey(from.getId(), to.getId()), distance));
    }

    @Override
    public long getDistance(Location from, Location to) {
        // Looks up the directed pair; with no row it fails with IllegalStateException rather than
        // returning a default distance.
        return distanceCrudRepository.findByIdOptional(new DistanceKey(from.getId(), to.getId()))
                .orElseThrow(() -> new IllegalStateException(
                        "No distance stored from location " + from.getId() + " to " + to.getId()))
                .getDistance();
    }

    @Override
    public void deleteDistances(Location location) {
        // One query removes every row with the location at either end; the single parameter ?1 is
        // bound in both conditions.
        distanceCrudRepository.delete("key.fromId = ?1 or key.toId = ?1", location.getId());
    }

    @Override
    public void deleteAll() {
        distanceCrudRepository.deleteAll();
    }
}
