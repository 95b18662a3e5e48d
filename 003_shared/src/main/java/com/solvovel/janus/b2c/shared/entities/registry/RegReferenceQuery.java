/*
 * Builds conditions for fetching RegReference records. Each method adds one restriction on a named
 * property and casts the result back to RegReferenceQuery so the calls chain, for example
 * regServiceId(id).referenceNames(names).
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

import java.util.Collection;

/**
 * Business service registry reference query object.
 * 
 */
public class RegReferenceQuery extends BaseAuditEntityQuery<RegReference> {

    public RegReferenceQuery() {
        super(RegReference.class);
    }

    public RegReferenceQuery regServiceId(Long regServiceId) {
		return (RegReferenceQuery) addEquals("regServiceId", regServiceId);
	}

	public RegReferenceQuery referenceName(String referenceName) {
        return (RegReferenceQuery) addEquals("referenceName", referenceName);
    }

    public RegReferenceQuery referenceNames(Collection<String> referenceNames) {
        // Takes a collection of names for one amongst restriction, where referenceName takes a
        // single name for equality.
        return (RegReferenceQuery) addAmongst("referenceName", referenceNames);
    }

	public RegReferenceQuery serviceId(String serviceId) {
		return (RegReferenceQuery) addEquals("serviceId", serviceId);
	}

}
