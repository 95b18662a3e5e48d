/*
 * Tracks, for each registered service, the synchronization of one role's privileges of a given
 * type, stored in JN_SERVICEROLESYNC. The unique constraint on service, type and role code allows
 * at most one row per combination. nextSyncOn and synchronizedOn drive the selections in
 * ServiceRoleSyncQuery. ServiceRolePrivilege rows hang off this entity and read its service and
 * role values.
 */
package com.solvovel.janus.b2c.shared.entities.privilege;

import com.solvovel.enterprise.b2c.shared.constants.RolePrivilegeType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.solvovel.janus.b2c.shared.entities.registry.RegService;
import com.tcdng.unify.common.annotation.ColumnType;
import com.tcdng.unify.common.annotation.Index;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

import java.util.Date;

/**
 * Service role synchronization entity.
 *
 */
@Table(name = "JN_SERVICEROLESYNC", uniqueConstraints = @UniqueConstraint({"regServiceId", "type", "roleCode"}),
    indexes = @Index("roleCode"))
public class ServiceRoleSync extends BaseAuditEntity {

    // Part of the unique key together with type and roleCode; the two list-only fields resolve
    // through it.
    @ForeignKey(RegService.class)
    private Long regServiceId;

    @Column(name = "ROLE_PRIVILEGE_TY")
    private RolePrivilegeType type;
    
    // Indexed separately as well as inside the unique key, supporting lookups by role code alone.
    @Column(name = "ROLE_CD", length = 64)
    private String roleCode;

    // Nullable; ServiceRoleSyncQuery.readyForSynchronization selects rows whose value is earlier
    // than the given time.
    @Column(type = ColumnType.TIMESTAMP, name = "NEXT_SYNC_ON", nullable = true)
    private Date nextSyncOn;

    // Null means never synchronized; ServiceRoleSyncQuery.notSynchronized selects rows in that
    // state.
    @Column(type = ColumnType.TIMESTAMP, name = "SYNCHRONIZED_ON", nullable = true)
    private Date synchronizedOn;

    @ListOnly(key = "regServiceId", property = "serviceId")
    private String serviceId;

    @ListOnly(key = "regServiceId", property = "serviceDescription")
    private String serviceDescription;

    // Joins the service description and role code with one space, e.g. Payments and ADMIN give
    // Payments ADMIN; the description part depends on the list-only field being filled.
    @Override
    public String getDescription() {
        return serviceDescription + " " + roleCode;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public Long getRegServiceId() {
        return regServiceId;
    }

    public void setRegServiceId(Long regServiceId) {
        this.regServiceId = regServiceId;
    }

    public RolePrivilegeType getType() {
        return type;
    }

    public void setType(RolePrivilegeType type) {
        this.type = type;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public Date getNextSyncOn() {
        return nextSyncOn;
    }

    public void setNextSyncOn(Date nextSyncOn) {
        this.nextSyncOn = nextSyncOn;
    }

    public Date getSynchronizedOn() {
        return synchronizedOn;
    }

    public void setSynchronizedOn(Date synchronizedOn) {
        this.synchronizedOn = synchronizedOn;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

}
