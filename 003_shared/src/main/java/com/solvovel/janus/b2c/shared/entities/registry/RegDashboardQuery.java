/*
 * Builds criteria for selecting RegDashboard records by owning service id, dashboard name or
 * service id string. Each method adds one equality condition and returns this query cast to its
 * own type, so further filters can be chained.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Registered dashboard query.
 */
public class RegDashboardQuery extends BaseAuditEntityQuery<RegDashboard> {

	public RegDashboardQuery() {
		super(RegDashboard.class);
	}
	
	public RegDashboardQuery regServiceId(Long regServiceId) {
		return (RegDashboardQuery) addEquals("regServiceId", regServiceId);
	}
	
	public RegDashboardQuery dashboardName(String dashboardName) {
		return (RegDashboardQuery) addEquals("dashboardName", dashboardName);
	}
	
	public RegDashboardQuery serviceId(String serviceId) {
        return (RegDashboardQuery) addEquals("serviceId", serviceId);
    }
}
