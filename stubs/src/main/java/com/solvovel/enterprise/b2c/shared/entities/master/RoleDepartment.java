/*
 * Stand-in for the platform's role department master data entity (not served by any registry): a
 * department assigned to a role.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * Role department entity.
 */
@Table(name = "FC_ROLEDEPARTMENT", uniqueConstraints = @UniqueConstraint({"roleId", "departmentCode"}))
public class RoleDepartment extends BaseAuditEntity {

    @ForeignKey(Role.class)
    private Long roleId;

    @Column(name = "DEPARTMENT_CD", length = 32)
    private String departmentCode;

    @Override
    public String getDescription() {
        return departmentCode;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }
}
