/*
 * Builds queries over ServiceRolePrivilege; each method adds one condition and returns the query
 * cast to its own type for chaining.
 */
package com.solvovel.janus.b2c.shared.entities.privilege;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

import java.util.Collection;

/**
 * Service role privilege entity query.
 *
 */
public class ServiceRolePrivilegeQuery extends BaseAuditEntityQuery<ServiceRolePrivilege> {

    public ServiceRolePrivilegeQuery() {
        super(ServiceRolePrivilege.class);
    }

    public ServiceRolePrivilegeQuery serviceRoleSyncId(Long serviceRoleSyncId) {
        return (ServiceRolePrivilegeQuery) addEquals("serviceRoleSyncId", serviceRoleSyncId);
    }

    /**
     * serviceId and roleCode filter on list-only values resolved through the linked
     * ServiceRoleSync.
     */
    public ServiceRolePrivilegeQuery serviceId(String serviceId) {
        return (ServiceRolePrivilegeQuery) addEquals("serviceId", serviceId);
    }

    public ServiceRolePrivilegeQuery roleCode(String roleCode) {
        return (ServiceRolePrivilegeQuery) addEquals("roleCode", roleCode);
    }

    public ServiceRolePrivilegeQuery privilege(String privilege) {
        return (ServiceRolePrivilegeQuery) addEquals("privilege", privilege);
    }

    /**
     * Matches any of the given codes, e.g. a collection of VIEW and EDIT selects rows whose
     * privilege is VIEW or EDIT, instead of one equality test per code.
     */
    public ServiceRolePrivilegeQuery privilegeIn(Collection<String> privileges) {
        return (ServiceRolePrivilegeQuery) addAmongst("privilege", privileges);
    }
}
