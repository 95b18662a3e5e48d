/*
 * Stand-in for the platform's role branch master data entity (not served by any registry): a
 * branch assigned to a role.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * Role branch entity.
 */
@Table(name = "FC_ROLEBRANCH", uniqueConstraints = @UniqueConstraint({"roleId", "branchCode"}))
public class RoleBranch extends BaseAuditEntity {

    @ForeignKey(Role.class)
    private Long roleId;

    @Column(name = "BRANCH_CD", length = 32)
    private String branchCode;

    @Override
    public String getDescription() {
        return branchCode;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }
}
