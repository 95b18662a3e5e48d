/*
 * Stand-in for the platform's application privilege manager interface (not served by any
 * registry), written from the methods its implementation overrides.
 */
package com.solvovel.flowcentral.common.business;

import java.util.Set;

import com.solvovel.flowcentral.common.constants.ConfigType;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;

/**
 * Manages application privileges and their assignment to roles.
 */
public interface ApplicationPrivilegeManager extends UnifyComponent {

    boolean isRoleWithPrivilege(String roleCode, String privilege) throws UnifyException;

    boolean assignPrivilegeToRole(String roleCode, String privilegeCode) throws UnifyException;

    void backupApplicationRolePrivileges(Long applicationId) throws UnifyException;

    Set<String> findPrivilegeRoles(String privilegeCategoryCode, String privilegeCode) throws UnifyException;

    Set<String> findRolePrivileges(String privilegeCategoryCode, String roleCode) throws UnifyException;

    boolean isRegisteredPrivilege(String privilegeCategoryCode, String privilegeCode) throws UnifyException;

    void registerPrivilege(ConfigType configType, Long applicationId, String privilegeCategoryCode,
            String privilegeCode, String privilegeDesc) throws UnifyException;

    void restoreApplicationRolePrivileges() throws UnifyException;

    void unregisterApplicationPrivileges(Long applicationId) throws UnifyException;

    void unregisterCustomApplicationPrivileges(Long applicationId) throws UnifyException;

    boolean unregisterPrivilege(Long applicationId, String privilegeCategoryCode, String privilegeCode)
            throws UnifyException;
}
