/*
 * Builds criteria for RegDataImport lookups. regServiceId and dataImportName match the two stored
 * columns of its unique key, so using both selects at most one record, while serviceId matches the
 * list-only service id resolved through the owning service.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Registered data import query.
 */
public class RegDataImportQuery extends BaseAuditEntityQuery<RegDataImport> {

	public RegDataImportQuery() {
		super(RegDataImport.class);
	}
	
	public RegDataImportQuery regServiceId(Long regServiceId) {
		return (RegDataImportQuery) addEquals("regServiceId", regServiceId);
	}
	
	public RegDataImportQuery dataImportName(String dataImportName) {
		return (RegDataImportQuery) addEquals("dataImportName", dataImportName);
	}
	
	public RegDataImportQuery serviceId(String serviceId) {
        return (RegDataImportQuery) addEquals("serviceId", serviceId);
    }
}
