/*
 * Builds queries over ServicePrivilege; each method adds one condition and returns the query cast
 * to its own type for chaining.
 */
package com.solvovel.janus.b2c.shared.entities.privilege;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Service privilege entity query.
 *
 */
public class ServicePrivilegeQuery extends BaseAuditEntityQuery<ServicePrivilege> {

    public ServicePrivilegeQuery() {
        super(ServicePrivilege.class);
    }

    public ServicePrivilegeQuery type(String type) {
        return (ServicePrivilegeQuery) addEquals("type", type);
    }

    public ServicePrivilegeQuery regServiceId(Long regServiceId) {
        return (ServicePrivilegeQuery) addEquals("regServiceId", regServiceId);
    }

    /**
     * Filters on the list-only serviceId taken from the linked RegService, unlike regServiceId,
     * which matches the stored foreign key.
     */
    public ServicePrivilegeQuery serviceId(String serviceId) {
        return (ServicePrivilegeQuery) addEquals("serviceId", serviceId);
    }

    public ServicePrivilegeQuery privilege(String privilege) {
        return (ServicePrivilegeQuery) addEquals("privilege", privilege);
    }
    
    /**
     * Selects top-level privileges; use parentPrivilege(code) instead to fetch the children of one
     * privilege.
     */
    public ServicePrivilegeQuery parentPrivilegeIsNull() {
        return (ServicePrivilegeQuery) addIsNull("parentPrivilege");
    }
    
    public ServicePrivilegeQuery parentPrivilege(String parentPrivilege) {
        return (ServicePrivilegeQuery) addEquals("parentPrivilege", parentPrivilege);
    }
    
}
