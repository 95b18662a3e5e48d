/*
 * Stand-in for the platform's role branch privilege setting (not served by any registry): which
 * branches a role reaches.
 */
package com.solvovel.enterprise.b2c.shared.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.constants.EnumConst;

/**
 * Branch privilege type of a role.
 */
@StaticList(name = "branchprivilegetypelist", description = "$m{staticlist.branchprivilegetypelist}")
public enum BranchPrivilegeType implements EnumConst {

    NONE("N"),
    ASSIGNED_BRANCHES("A"),
    ALL_BRANCHES("L");

    private final String code;

    private BranchPrivilegeType(String code) {
        this.code = code;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String defaultCode() {
        return NONE.code;
    }

    public boolean isAssignedBranches() {
        return ASSIGNED_BRANCHES.equals(this);
    }

    public boolean isAllBranches() {
        return ALL_BRANCHES.equals(this);
    }
}
