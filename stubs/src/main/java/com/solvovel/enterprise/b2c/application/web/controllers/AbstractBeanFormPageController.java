/*
 * Stand-in for the platform's bean form page controller (not served by any registry).
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractBeanFormPageBean.BeanForm;
import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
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
 * Edit form page over a plain bean (not an entity). When the page opens, a new bean is handed to
 * {@link #onInit(Object)} to be filled and the form shows it; save checks the entered values as the
 * entity forms do, showing the failures on the form, or puts them in the bean and hands it to
 * {@link #onSave(Object)}.
 *
 * @param <T>
 *            the bean type
 * @param <U>
 *            the page bean type
 */
@UplBinding("web/b2c/upl/beanformpage.upl")
@ResultMappings({ @ResultMapping(name = AbstractBeanFormPageController.REFRESH_FORM,
        response = { "!refreshpanelresponse panels:$l{formPanel}" }) })
public abstract class AbstractBeanFormPageController<T, U extends AbstractBeanFormPageBean>
        extends AbstractPageController<U> {

    protected static final String REFRESH_FORM = "refreshform";

    @Configurable
    private PlatformUtilities platformUtilities;

    public AbstractBeanFormPageController(Class<U> pageBeanClass) {
        super(pageBeanClass);
    }

    @Action
    public String save() throws UnifyException {
        final BeanForm form = getPageBean().getForm();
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

        form.setErrors(Collections.<String>emptyList());
        form.applyInputs();
        @SuppressWarnings("unchecked")
        T bean = (T) form.getBean();
        onSave(bean);
        return REFRESH_FORM;
    }

    @Override
    protected void onIndexPage() throws UnifyException {
        super.onIndexPage();
        final U pageBean = getPageBean();
        @SuppressWarnings("unchecked")
        T bean = (T) ReflectUtils.newInstance(pageBean.getBeanClass());
        onInit(bean);
        BeanForm form = new BeanForm(pageBean.getFormDef(), bean);
        form.loadInputs();
        pageBean.setForm(form);
        setPageWidgetVisible("formColumn1", !form.getColumn1Inputs().isEmpty());
    }

    protected PlatformUtilities platform() {
        return platformUtilities;
    }

    /**
     * Fills a new bean when the page opens.
     */
    protected abstract void onInit(T bean) throws UnifyException;

    /**
     * Saves a bean whose entered values passed the checks.
     */
    protected abstract void onSave(T bean) throws UnifyException;
}
