/*
 * Stand-in for the platform's entity form page bean (not served by any registry).
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.web.ui.AbstractPageBean;

/**
 * Entity form page bean: the entity class and form definition of the page, the form shown, the
 * path to go to after a save and the path the page goes to next.
 *
 * @param <T>
 *            the entity type
 */
public abstract class AbstractEntityFormPageBean<T extends BaseAuditEntity> extends AbstractPageBean {

    private final Class<T> entityClass;

    private final FormDef formDef;

    private EntityForm form;

    private String editPath;

    private String nextPath;

    public AbstractEntityFormPageBean(Class<T> entityClass, FormDef formDef) {
        this.entityClass = entityClass;
        this.formDef = formDef;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    public FormDef getFormDef() {
        return formDef;
    }

    public EntityForm getForm() {
        return form;
    }

    public void setForm(EntityForm form) {
        this.form = form;
    }

    /**
     * Returns the path to go to after a save, {0} standing for the record id; none means the
     * search path.
     */
    public String getEditPath() {
        return editPath;
    }

    public void setEditPath(String editPath) {
        this.editPath = editPath;
    }

    public String getNextPath() {
        return nextPath;
    }

    public void setNextPath(String nextPath) {
        this.nextPath = nextPath;
    }
}
