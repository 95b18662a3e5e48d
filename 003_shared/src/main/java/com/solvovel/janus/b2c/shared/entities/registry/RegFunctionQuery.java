/*
 * Builds conditions for fetching RegFunction records by service key and function name. Each method
 * adds an equality restriction and casts the inherited result back to RegFunctionQuery so the
 * calls can be chained.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Business service registry function query object.
 * 
 */
public class RegFunctionQuery extends BaseAuditEntityQuery<RegFunction> {

    public RegFunctionQuery() {
        super(RegFunction.class);
    }

    public RegFunctionQuery regServiceId(Long regServiceId) {
        return (RegFunctionQuery) addEquals("regServiceId", regServiceId);
    }

    public RegFunctionQuery functionName(String functionName) {
        return (RegFunctionQuery) addEquals("functionName", functionName);
    }
}
