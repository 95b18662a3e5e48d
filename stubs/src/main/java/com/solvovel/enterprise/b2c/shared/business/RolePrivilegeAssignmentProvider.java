/*
 * Stand-in for the platform's role privilege assignment provider interface (not served by any
 * registry), written from the methods its implementation overrides.
 */
package com.solvovel.enterprise.b2c.shared.business;

import java.util.List;

import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.IndentedSelectInfo;

/**
 * Provides the privileges of services for assignment to roles.
 */
public interface RolePrivilegeAssignmentProvider extends UnifyComponent {

    List<? extends Listable> getPrivilegeServices() throws UnifyException;

    List<IndentedSelectInfo> getPrivileges(String roleCode, String serviceId) throws UnifyException;

    void savePrivileges(String roleCode, String serviceId, List<IndentedSelectInfo> infos) throws UnifyException;
}
