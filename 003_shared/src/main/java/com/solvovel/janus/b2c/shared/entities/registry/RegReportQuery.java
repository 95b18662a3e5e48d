/*
 * Builds conditions for fetching RegReport records by service key, report name or service id. Each
 * method adds an equality restriction and casts the inherited result back to RegReportQuery so the
 * conditions chain.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Business service registry report query object.
 * 
 */
public class RegReportQuery extends BaseAuditEntityQuery<RegReport> {

    public RegReportQuery() {
        super(RegReport.class);
    }

    public RegReportQuery regServiceId(Long regServiceId) {
		return (RegReportQuery) addEquals("regServiceId", regServiceId);
	}

	public RegReportQuery reportName(String reportName) {
        return (RegReportQuery) addEquals("reportName", reportName);
    }

	public RegReportQuery serviceId(String serviceId) {
		return (RegReportQuery) addEquals("serviceId", serviceId);
	}

}
