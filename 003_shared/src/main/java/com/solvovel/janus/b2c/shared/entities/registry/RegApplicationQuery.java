/*
 * Builds criteria for selecting RegApplication records. Each method adds one equality condition on
 * regServiceId, applicationName or serviceId and returns the same query cast to this type, so new
 * RegApplicationQuery().regServiceId(5L).applicationName("a") carries both conditions.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Registered application query.
 */
public class RegApplicationQuery extends BaseAuditEntityQuery<RegApplication> {

	public RegApplicationQuery() {
		super(RegApplication.class);
	}
	
	public RegApplicationQuery regServiceId(Long regServiceId) {
		return (RegApplicationQuery) addEquals("regServiceId", regServiceId);
	}
	
	public RegApplicationQuery applicationName(String applicationName) {
		return (RegApplicationQuery) addEquals("applicationName", applicationName);
	}
	
	public RegApplicationQuery serviceId(String serviceId) {
        return (RegApplicationQuery) addEquals("serviceId", serviceId);
    }
}
