/*
 * Builds criteria for RegEnumeration lookups by owning service id, enumeration name or list-only
 * service id; regServiceId plus enumName covers the unique key, so together they select at most
 * one record.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Registered enumeration query.
 */
public class RegEnumerationQuery extends BaseAuditEntityQuery<RegEnumeration> {

	public RegEnumerationQuery() {
		super(RegEnumeration.class);
	}
	
	public RegEnumerationQuery regServiceId(Long regServiceId) {
		return (RegEnumerationQuery) addEquals("regServiceId", regServiceId);
	}
	
	public RegEnumerationQuery enumName(String enumName) {
		return (RegEnumerationQuery) addEquals("enumName", enumName);
	}
	
	public RegEnumerationQuery serviceId(String serviceId) {
        return (RegEnumerationQuery) addEquals("serviceId", serviceId);
    }
}
