/*
 * Builds queries over ServiceRoleSync; each method adds one condition and returns the query cast
 * to its own type for chaining.
 */
package com.solvovel.janus.b2c.shared.entities.privilege;

import com.solvovel.enterprise.b2c.shared.constants.RolePrivilegeType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

import java.util.Date;

/**
 * Service role synchronization entity query.
 *
 */
public class ServiceRoleSyncQuery extends BaseAuditEntityQuery<ServiceRoleSync> {

    public ServiceRoleSyncQuery() {
        super(ServiceRoleSync.class);
    }

    public ServiceRoleSyncQuery regServiceId(Long regServiceId) {
        return (ServiceRoleSyncQuery) addEquals("regServiceId", regServiceId);
    }

    /**
     * Filters on the list-only serviceId resolved from RegService, not on the stored key.
     */
    public ServiceRoleSyncQuery serviceId(String serviceId) {
        return (ServiceRoleSyncQuery) addEquals("serviceId", serviceId);
    }

    public ServiceRoleSyncQuery type(RolePrivilegeType type) {
        return (ServiceRoleSyncQuery) addEquals("type", type);
    }

    public ServiceRoleSyncQuery roleCode(String roleCode) {
        return (ServiceRoleSyncQuery) addEquals("roleCode", roleCode);
    }

    /**
     * Uses a strict less-than, so with now at 10:00 a row due at 10:00 is not yet picked, while a
     * row due at 09:59 is.
     */
    public ServiceRoleSyncQuery readyForSynchronization(Date now) {
        return (ServiceRoleSyncQuery) addLessThan("nextSyncOn", now);
    }

    public ServiceRoleSyncQuery notSynchronized() {
        return (ServiceRoleSyncQuery) addIsNull("synchronizedOn");
    }

}
