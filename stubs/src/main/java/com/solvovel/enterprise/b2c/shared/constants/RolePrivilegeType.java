/*
 * Stand-in for the platform's role privilege type (not served by any registry): what a role
 * privilege synchronization carries.
 */
package com.solvovel.enterprise.b2c.shared.constants;

import com.tcdng.unify.common.annotation.StaticList;
import com.tcdng.unify.common.constants.EnumConst;

/**
 * Role privilege type.
 */
@StaticList(name = "roleprivilegetypelist", description = "$m{staticlist.roleprivilegetypelist}")
public enum RolePrivilegeType implements EnumConst {

    RESOURCE("R"),
    BRANCH("B"),
    DEPARTMENT("D");

    private final String code;

    private RolePrivilegeType(String code) {
        this.code = code;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String defaultCode() {
        return RESOURCE.code;
    }

    public boolean isResource() {
        return RESOURCE.equals(this);
    }

    public boolean isBranch() {
        return BRANCH.equals(this);
    }
}
