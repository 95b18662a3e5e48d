/*
 * Stand-in for the platform's role master data entity (not served by any registry): a role with
 * the branches and departments it reaches.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.enterprise.b2c.shared.constants.BranchPrivilegeType;
import com.solvovel.enterprise.b2c.shared.constants.DepartmentPrivilegeType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;

/**
 * Role entity.
 */
@Table(name = "FC_ROLE", uniqueConstraints = @UniqueConstraint({"code"}))
public class Role extends BaseAuditEntity {

    @Column(name = "ROLE_CD", length = 64)
    private String code;

    @Column(name = "ROLE_DESC", length = 128)
    private String description;

    @Column(name = "BRANCH_PRIVILEGE_TY")
    private BranchPrivilegeType branchPrivilege;

    @Column(name = "DEPARTMENT_PRIVILEGE_TY")
    private DepartmentPrivilegeType departmentPrivilege;

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BranchPrivilegeType getBranchPrivilege() {
        return branchPrivilege;
    }

    public void setBranchPrivilege(BranchPrivilegeType branchPrivilege) {
        this.branchPrivilege = branchPrivilege;
    }

    public DepartmentPrivilegeType getDepartmentPrivilege() {
        return departmentPrivilege;
    }

    public void setDepartmentPrivilege(DepartmentPrivilegeType departmentPrivilege) {
        this.departmentPrivilege = departmentPrivilege;
    }
}
