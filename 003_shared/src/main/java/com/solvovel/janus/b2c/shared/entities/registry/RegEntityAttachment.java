/*
 * Persistent row in JN_REGENTITYATTACHMENT that names one attachment of a RegEntity, linked
 * through regEntityId, with the name unique within each entity. The name and type are required,
 * and the label is optional. There is no description column, so getDescription returns the name.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * Registered entity attachment entity.
 */
@Table(name = "JN_REGENTITYATTACHMENT", uniqueConstraints = { @UniqueConstraint({ "regEntityId", "name" }) })
public class RegEntityAttachment extends BaseAuditEntity {

    // The foreign key to RegEntity scopes the unique attachment name.
    @ForeignKey(RegEntity.class)
    private Long regEntityId;

    @Column(name = "ATTACHMENT_NM", length = 64)
    private String name;

    @Column(name = "ATTACHMENT_LABEL", length = 128, nullable = true)
    private String label;

    // The type is required, holds up to 32 characters, and is not checked by this class.
    @Column(name = "ATTACHMENT_TY", length = 32)
    private String type;

    // Uses the attachment name as the description, since this entity has no description field.
    @Override
    public String getDescription() {
        return name;
    }

    public Long getRegEntityId() {
        return regEntityId;
    }

    public void setRegEntityId(Long regEntityId) {
        this.regEntityId = regEntityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
