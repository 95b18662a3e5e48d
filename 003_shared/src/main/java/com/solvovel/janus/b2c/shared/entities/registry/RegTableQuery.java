/*
 * Builds conditions for fetching RegTable records. Each method adds one restriction on a named
 * property and casts the inherited result back to RegTableQuery, so chains such as
 * regServiceId(id).tableNames(names) keep the subclass type.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

import java.util.Collection;

/**
 * Business service registry table query object.
 * 
 */
public class RegTableQuery extends BaseAuditEntityQuery<RegTable> {

    public RegTableQuery() {
        super(RegTable.class);
    }

    public RegTableQuery regServiceId(Long regServiceId) {
        return (RegTableQuery) addEquals("regServiceId", regServiceId);
    }

    public RegTableQuery tableName(String tableName) {
        return (RegTableQuery) addEquals("tableName", tableName);
    }

    public RegTableQuery tableNames(Collection<String> tableNames) {
        // Restricts tableName to the given collection with one amongst condition, instead of one
        // equality per name.
        return (RegTableQuery) addAmongst("tableName", tableNames);
    }

    public RegTableQuery serviceId(String serviceId) {
        return (RegTableQuery) addEquals("serviceId", serviceId);
    }

}
