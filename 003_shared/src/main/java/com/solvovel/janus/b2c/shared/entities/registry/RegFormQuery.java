/*
 * Builds conditions for fetching RegForm records. Each method adds one condition and casts the
 * inherited result back to RegFormQuery so the calls can be chained, for example new
 * RegFormQuery().regServiceId(id).formNames(names).
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

import java.util.Collection;

/**
 * Business service registry form query object.
 * 
 */
public class RegFormQuery extends BaseAuditEntityQuery<RegForm> {

    public RegFormQuery() {
        super(RegForm.class);
    }

    public RegFormQuery regServiceId(Long regServiceId) {
        return (RegFormQuery) addEquals("regServiceId", regServiceId);
    }

    public RegFormQuery formName(String formName) {
        return (RegFormQuery) addEquals("formName", formName);
    }

    public RegFormQuery formNames(Collection<String> formNames) {
        // Adds one amongst restriction that restricts formName to the given collection, where
        // formName takes a single name for equality.
        return (RegFormQuery) addAmongst("formName", formNames);
    }

    public RegFormQuery serviceId(String serviceId) {
        return (RegFormQuery) addEquals("serviceId", serviceId);
    }

}
