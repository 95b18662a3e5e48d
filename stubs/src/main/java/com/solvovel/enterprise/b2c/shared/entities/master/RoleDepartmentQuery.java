/*
 * Stand-in for the platform's role department master data query (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Role department query.
 */
public class RoleDepartmentQuery extends BaseAuditEntityQuery<RoleDepartment> {

    public RoleDepartmentQuery() {
        super(RoleDepartment.class);
    }

    public RoleDepartmentQuery roleId(Long roleId) {
        return (RoleDepartmentQuery) addEquals("roleId", roleId);
    }
}
