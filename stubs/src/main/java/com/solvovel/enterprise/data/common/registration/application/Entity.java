/*
 * Stand-in for the platform's registration data: entity (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Registered entity.
 */
public class Entity {

    private String entityName;

    private String entityDescription;

    private List<EntityField> fields;

    private List<EntityAttachment> attachments;

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityDescription() {
        return entityDescription;
    }

    public void setEntityDescription(String entityDescription) {
        this.entityDescription = entityDescription;
    }

    public List<EntityField> getFields() {
        return fields;
    }

    public void setFields(List<EntityField> fields) {
        this.fields = fields;
    }

    public List<EntityAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<EntityAttachment> attachments) {
        this.attachments = attachments;
    }
}
