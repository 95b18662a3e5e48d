/*
 * Builds conditions for fetching RegService records by service id or name. Each method adds one
 * restriction and returns the query cast to RegServiceQuery for chaining.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Business service registry query object.
 * 
 */
public class RegServiceQuery extends BaseAuditEntityQuery<RegService> {

    public RegServiceQuery() {
        super(RegService.class);
    }

    public RegServiceQuery serviceId(String serviceId) {
        return (RegServiceQuery) addEquals("serviceId", serviceId);
    }

    public RegServiceQuery serviceIdNot(String serviceId) {
        // Excludes the given service id instead of matching it, through a not-equals restriction.
        return (RegServiceQuery) addNotEquals("serviceId", serviceId);
    }

    public RegServiceQuery serviceName(String serviceName) {
        return (RegServiceQuery) addEquals("serviceName", serviceName);
    }

}
