/*
 * Stand-in for the platform's role master data query (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Role query.
 */
public class RoleQuery extends BaseAuditEntityQuery<Role> {

    public RoleQuery() {
        super(Role.class);
    }

    public RoleQuery code(String code) {
        return (RoleQuery) addEquals("code", code);
    }
}
