/*
 * Stand-in for the platform's entity form page controller (not served by any registry).
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import java.util.ArrayList;
import java.util.List;

import com.solvovel.enterprise.b2c.application.business.EntityPageService;
import com.solvovel.enterprise.b2c.application.data.AbstractForm.FormMode;
import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.core.UnifyError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.util.ReflectUtils;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.ui.AbstractPageController;

/**
 * Entity form page. The request's act parameter picks the mode: none (or create) opens a new
 * record, view shows record id read-only, update edits it, delete shows it read-only with a
 * delete button. A save checks the fields first, then creates or updates the record through the
 * entity's policies and goes to the edit path, or the search path when there is none; a delete
 * removes the record and goes to the search path.
 *
 * @param <T>
 *            the entity type
 * @param <U>
 *            the page bean type
 */
@UplBinding("web/b2c/upl/entityformpage.upl")
@ResultMappings({
        @ResultMapping(name = AbstractEntityFormPageController.REFRESH_FORM,
                response = { "!refreshpanelresponse panels:$l{formPanel}" }),
        @ResultMapping(name = AbstractEntityFormPageController.FORWARD_NEXT,
                response = { "!forwardresponse pathBinding:$s{nextPath}" }) })
public abstract class AbstractEntityFormPageController<T extends BaseAuditEntity, U extends AbstractEntityFormPageBean<T>>
        extends AbstractPageController<U> {

    protected static final String REFRESH_FORM = "refreshform";

    protected static final String FORWARD_NEXT = "forwardnext";

    @Configurable
    private EntityPageService entityPageService;

    private final Class<T> entityClass;

    public AbstractEntityFormPageController(Class<T> entityClass, Class<U> pageBeanClass) {
        super(pageBeanClass);
        this.entityClass = entityClass;
    }

    @Action
    public String save() throws UnifyException {
        final EntityForm form = getPageBean().getForm();
        if (!form.getMode().isEditable()) {
            return noResult();
        }

        List<UnifyError> failures = form.validate();
        if (!failures.isEmpty()) {
            List<String> errors = new ArrayList<String>();
            for (UnifyError failure : failures) {
                Object[] params = failure.getErrorParams().clone();
                params[0] = resolveSessionMessage((String) params[0]);
                errors.add(getSessionMessage(failure.getErrorCode(), params));
            }

            form.setErrors(errors);
            return REFRESH_FORM;
        }

        form.applyInputs();
        final BaseAuditEntity entity = form.getEntity();
        if (form.getMode() == FormMode.CREATE) {
            entityPageService.create(entity);
        } else {
            entityPageService.update(entity);
        }

        final String editPath = getPageBean().getEditPath();
        return forwardTo(editPath != null ? editPath.replace("{0}", String.valueOf(entity.getId()))
                : getPageBean().getFormDef().getSearchPath());
    }

    @Action
    public String delete() throws UnifyException {
        final EntityForm form = getPageBean().getForm();
        if (form.getMode() != FormMode.DELETE) {
            return noResult();
        }

        entityPageService.delete(form.getEntity());
        return forwardTo(getPageBean().getFormDef().getSearchPath());
    }

    @Action
    public String cancel() throws UnifyException {
        return forwardTo(getPageBean().getFormDef().getSearchPath());
    }

    @Override
    protected void onInitPage() throws UnifyException {
        super.onInitPage();
        getPageBean().setEditPath(getPageBean().getFormDef().getEditPath());
    }

    @Override
    protected void onIndexPage() throws UnifyException {
        super.onIndexPage();
        final String act = getHttpRequestParameter(String.class, "act");
        final FormMode mode = "view".equals(act) ? FormMode.VIEW
                : "update".equals(act) ? FormMode.EDIT : "delete".equals(act) ? FormMode.DELETE : FormMode.CREATE;
        final T entity;
        final EntityForm form;
        if (mode == FormMode.CREATE) {
            entity = ReflectUtils.newInstance(entityClass);
            onCreateInit(entity);
            form = new EntityForm(getPageBean().getFormDef(), entity, mode);
        } else {
            entity = entityPageService.load(entityClass, getHttpRequestParameter(Long.class, "id"));
            form = new EntityForm(getPageBean().getFormDef(), entity, mode);
            onSwitchState(form, entity);
        }

        form.loadInputs();
        getPageBean().setForm(form);
        setWidgetStates();
    }

    /**
     * Sets the visibility of the buttons for the form's mode.
     */
    protected void setWidgetStates() throws UnifyException {
        final EntityForm form = getPageBean().getForm();
        setPageWidgetVisible("saveBtn", form.getMode().isEditable());
        setPageWidgetVisible("deleteBtn", form.getMode() == FormMode.DELETE);
        setPageWidgetVisible("cancelBtn", true);
        setPageWidgetVisible("formColumn1", !form.getColumn1Inputs().isEmpty());
    }

    /**
     * Returns the expanded tab sheet of the form, null for none.
     */
    protected abstract ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException;

    /**
     * Prepares a new record before the form shows it.
     */
    protected abstract void onCreateInit(T entity) throws UnifyException;

    /**
     * Adjusts the form's mode and field states after a record is loaded.
     */
    protected abstract void onSwitchState(EntityForm form, T entity) throws UnifyException;

    /**
     * Makes a copy of a record, returning the copy's id; null when copies are not made.
     */
    protected abstract Long createDuplicate(Long id) throws UnifyException;

    private String forwardTo(String path) throws UnifyException {
        getPageBean().setNextPath(path);
        return FORWARD_NEXT;
    }
}
