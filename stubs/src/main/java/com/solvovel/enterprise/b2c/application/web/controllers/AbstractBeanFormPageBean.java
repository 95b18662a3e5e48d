/*
 * Stand-in for the platform's bean form page bean (not served by any registry).
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.AbstractForm;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.tcdng.unify.web.ui.AbstractPageBean;

/**
 * Bean form page bean: the form definition, the class of the plain bean the form edits, and the
 * form over the bean being edited.
 */
public abstract class AbstractBeanFormPageBean extends AbstractPageBean {

    private final FormDef formDef;

    private final Class<?> beanClass;

    private BeanForm form;

    public AbstractBeanFormPageBean(FormDef formDef, Class<?> beanClass) {
        this.formDef = formDef;
        this.beanClass = beanClass;
    }

    public FormDef getFormDef() {
        return formDef;
    }

    public Class<?> getBeanClass() {
        return beanClass;
    }

    public BeanForm getForm() {
        return form;
    }

    public void setForm(BeanForm form) {
        this.form = form;
    }

    /**
     * Edit form over a plain bean.
     */
    public static class BeanForm extends AbstractForm {

        public BeanForm(FormDef formDef, Object bean) {
            super(formDef, bean, FormMode.EDIT);
        }

        @Override
        public Object getBean() {
            return super.getBean();
        }
    }
}
