/*
 * Records one privilege granted to a role within a service role synchronization, stored in
 * JN_SERVICEROLEPRIVILEGE. Each row points at a ServiceRoleSync. The service id, service
 * description and role code are read through that link and are not stored here, so they reflect
 * the sync record.
 */
package com.solvovel.janus.b2c.shared.entities.privilege;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * Service role privilege entity.
 *
 */
@Table("JN_SERVICEROLEPRIVILEGE")
public class ServiceRolePrivilege extends BaseAuditEntity {

    /**
     * Owning ServiceRoleSync row; all three list-only fields below resolve through this key.
     */
    @ForeignKey(ServiceRoleSync.class)
    private Long serviceRoleSyncId;

    /**
     * Privilege code of up to 16 characters, the same length as ServicePrivilege.privilege; it is
     * also the display description.
     */
    @Column(name = "PRIVILEGE", length = 16)
    private String privilege;
    
    /**
     * Resolved from ServiceRoleSync.serviceId, which is itself list-only there and comes from
     * RegService.
     */
    @ListOnly(key = "serviceRoleSyncId", property = "serviceId")
    private String serviceId;

    @ListOnly(key = "serviceRoleSyncId", property = "serviceDescription")
    private String serviceDescription;
    
    @ListOnly(key = "serviceRoleSyncId", property = "roleCode")
    private String roleCode;

    @Override
    public String getDescription() {
        return privilege;
    }

    public Long getServiceRoleSyncId() {
        return serviceRoleSyncId;
    }

    public void setServiceRoleSyncId(Long serviceRoleSyncId) {
        this.serviceRoleSyncId = serviceRoleSyncId;
    }

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }
}
