/*
 * Stand-in for the platform's role department privilege setting (not served by any registry):
 * which departments a role reaches.
 */
package com.solvovel.enterprise.b2c.shared.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.constants.EnumConst;

/**
 * Department privilege type of a role.
 */
@StaticList(name = "departmentprivilegetypelist", description = "$m{staticlist.departmentprivilegetypelist}")
public enum DepartmentPrivilegeType implements EnumConst {

    NONE("N"),
    ASSIGNED_DEPARTMENTS("A"),
    ALL_DEPARTMENTS("L");

    private final String code;

    private DepartmentPrivilegeType(String code) {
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

    public boolean isAssignedDepartments() {
        return ASSIGNED_DEPARTMENTS.equals(this);
    }

    public boolean isAllDepartments() {
        return ALL_DEPARTMENTS.equals(this);
    }
}
