/*
 * Defines an audited privilege belonging to a registered service, stored in JN_SERVICEPRIVILEGE.
 * Privileges can form a tree: parentPrivilege names another privilege code, or stays null at the
 * top. Both codes are indexed for lookups such as ServicePrivilegeQuery.parentPrivilegeIsNull. The
 * service id and description are read from the linked RegService and are not stored here.
 */
package com.solvovel.janus.b2c.shared.entities.privilege;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.solvovel.janus.b2c.shared.entities.registry.RegService;
import com.tcdng.unify.common.annotation.Index;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * Service privilege entity.
 *
 */
@Table(
        name = "JN_SERVICEPRIVILEGE",
        indexes = {@Index("privilege"), @Index("parentPrivilege")})
public class ServicePrivilege extends BaseAuditEntity {
    
    // Foreign key to the owning RegService row; the two list-only fields below are resolved
    // through it.
    @ForeignKey(RegService.class)
    private Long regServiceId;

    @Column(name = "PRIVILEGE_TYPE", length = 32, nullable = true)
    private String type;

    // Code of up to 16 characters, matching the length of ServiceRolePrivilege.privilege.
    @Column(name = "PRIVILEGE", length = 16)
    private String privilege;

    // Null marks a top-level privilege; otherwise it holds the code of the parent, e.g. an entry
    // with parent VIEW sits under privilege VIEW.
    @Column(name = "PARENT_PRIVILEGE", length = 16, nullable = true)
    private String parentPrivilege;

    @Column(name = "CAPTION", length = 128)
    private String caption;

    @Column(name = "PRIVILEGE_DESC", length = 256)
    private String description;

    // List-only: filled from RegService.serviceId through regServiceId when listed, with no column
    // of its own, so setting it does not change regServiceId.
    @ListOnly(key = "regServiceId", property = "serviceId")
    private String serviceId;

    @ListOnly(key = "regServiceId", property = "serviceDescription")
    private String serviceDescription;

    // The description column doubles as the display description; setDescription below is its
    // setter.
    @Override
    public String getDescription() {
        return description;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public String getParentPrivilege() {
        return parentPrivilege;
    }

    public void setParentPrivilege(String parentPrivilege) {
        this.parentPrivilege = parentPrivilege;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getRegServiceId() {
        return regServiceId;
    }

    public void setRegServiceId(Long regServiceId) {
        this.regServiceId = regServiceId;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

}
