/*
 * Builds criteria for RegEntity lookups by owning service id, single entity name, a set of entity
 * names or the list-only service id. entityNames uses a membership test, so passing {"A","B"}
 * selects entities named A or B; every method returns this query cast back for chaining.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

import java.util.Collection;

/**
 * Registered entity query.
 */
public class RegEntityQuery extends BaseAuditEntityQuery<RegEntity> {

	public RegEntityQuery() {
		super(RegEntity.class);
	}
	
	public RegEntityQuery regServiceId(Long regServiceId) {
		return (RegEntityQuery) addEquals("regServiceId", regServiceId);
	}
	
	public RegEntityQuery entityName(String entityName) {
		return (RegEntityQuery) addEquals("entityName", entityName);
	}
	
	public RegEntityQuery entityNames(Collection<String> entityNames) {
		return (RegEntityQuery) addAmongst("entityName", entityNames);
	}
	
	public RegEntityQuery serviceId(String serviceId) {
        return (RegEntityQuery) addEquals("serviceId", serviceId);
    }
}
