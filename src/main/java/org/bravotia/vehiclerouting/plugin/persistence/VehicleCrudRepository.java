/*
 * Panache repository for VehicleEntity rows with Long ids, used by VehicleRepositoryImpl.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

@ApplicationScoped
public class VehicleCrudRepository implements PanacheRepository<VehicleEntity> {
}
