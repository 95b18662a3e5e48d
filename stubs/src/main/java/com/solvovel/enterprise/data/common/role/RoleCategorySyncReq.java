/*
 * Stand-in for the platform's role category synchronization request message (not served by any
 * registry): the privileges, branches or departments of a role sent to a service.
 */
package com.solvovel.enterprise.data.common.role;

import java.util.List;

/**
 * Role category synchronization request.
 */
public class RoleCategorySyncReq {

    private String typeCode;

    private String roleCode;

    private List<String> items;

    private boolean all;

    public RoleCategorySyncReq(String typeCode, String roleCode, List<String> items, boolean all) {
        this.typeCode = typeCode;
        this.roleCode = roleCode;
        this.items = items;
        this.all = all;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public List<String> getItems() {
        return items;
    }

    public boolean isAll() {
        return all;
    }
}
