/*
 * Stand-in for the platform's role branch master data query (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Role branch query.
 */
public class RoleBranchQuery extends BaseAuditEntityQuery<RoleBranch> {

    public RoleBranchQuery() {
        super(RoleBranch.class);
    }

    public RoleBranchQuery roleId(Long roleId) {
        return (RoleBranchQuery) addEquals("roleId", roleId);
    }
}
