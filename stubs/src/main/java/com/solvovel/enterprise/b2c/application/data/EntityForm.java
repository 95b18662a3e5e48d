/*
 * Stand-in for the platform's entity form (not served by any registry).
 */
package com.solvovel.enterprise.b2c.application.data;

import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;

/**
 * Form over an entity record.
 */
public class EntityForm extends AbstractForm {

    public EntityForm(FormDef formDef, BaseAuditEntity entity, FormMode mode) {
        super(formDef, entity, mode);
    }

    public BaseAuditEntity getEntity() {
        return (BaseAuditEntity) getBean();
    }
}
