/*
 * Stand-in for the platform's abstract form (not served by any registry): the state of a form
 * page built from a FormDef over one bean.
 */
package com.solvovel.enterprise.b2c.application.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.solvovel.enterprise.b2c.application.validation.FieldValidator;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormFieldDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormSectionDef;
import com.tcdng.unify.core.UnifyError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.Input;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.ReflectUtils;
import com.tcdng.unify.core.util.StringUtils;

/**
 * Form over a bean: its mode, the state of each field, and one Unify input per shown field,
 * split by column. An input's editor is the field's editor descriptor, made read-only when the
 * form or the field is not editable and disabled when the field is disabled.
 */
public abstract class AbstractForm {

    public enum FormMode {
        CREATE,
        VIEW,
        EDIT,
        DELETE;

        public boolean isEditable() {
            return this == CREATE || this == EDIT;
        }
    }

    private final FormDef formDef;

    private final Object bean;

    private final Map<String, FieldState> fieldStates = new HashMap<String, FieldState>();

    private FormMode mode;

    private List<Input<?>> column0Inputs = Collections.emptyList();

    private List<Input<?>> column1Inputs = Collections.emptyList();

    private Map<String, String> helpTexts = Collections.emptyMap();

    private List<String> errors = Collections.emptyList();

    protected AbstractForm(FormDef formDef, Object bean, FormMode mode) {
        this.formDef = formDef;
        this.bean = bean;
        this.mode = mode;
    }

    public FormDef getFormDef() {
        return formDef;
    }

    public FormMode getMode() {
        return mode;
    }

    public void setMode(FormMode mode) {
        this.mode = mode;
    }

    /**
     * Sets the state of a field.
     *
     * @param fieldName
     *            the field
     * @param visible
     *            false leaves the field off the form
     * @param editable
     *            false shows the field read-only
     * @param disabled
     *            true shows the field disabled
     */
    public void setState(String fieldName, boolean visible, boolean editable, boolean disabled) {
        fieldStates.put(fieldName, new FieldState(visible, editable, disabled));
    }

    /**
     * Returns the title of the current mode: the create, view, edit or delete title.
     */
    public String getTitle() {
        switch (mode) {
            case CREATE:
                return formDef.getCreateTitle();
            case EDIT:
                return formDef.getEditTitle();
            case DELETE:
                return formDef.getDeleteTitle();
            case VIEW:
            default:
                return formDef.getViewTitle();
        }
    }

    public List<Input<?>> getColumn0Inputs() {
        return column0Inputs;
    }

    public List<Input<?>> getColumn1Inputs() {
        return column1Inputs;
    }

    /**
     * Returns the help text of each field by field name.
     */
    public Map<String, String> getHelpTexts() {
        return helpTexts;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    /**
     * Builds the inputs from the field definitions, the field states and the bean's values.
     */
    public void loadInputs() throws UnifyException {
        List<Input<?>> column0 = new ArrayList<Input<?>>();
        List<Input<?>> column1 = new ArrayList<Input<?>>();
        Map<String, String> helpTexts = new HashMap<String, String>();
        for (FormSectionDef sectionDef : formDef.getSectionDefs()) {
            for (FormFieldDef fieldDef : sectionDef.getFieldDefs()) {
                final String fieldName = fieldDef.getFieldName();
                final FieldState state = getFieldState(fieldName);
                if (state.visible) {
                    StringBuilder editor = new StringBuilder(fieldDef.getEditor());
                    if (!mode.isEditable() || !state.editable) {
                        editor.append(" readOnly:true");
                    }

                    if (state.disabled) {
                        editor.append(" disabled:true");
                    }

                    Input<?> input = DataUtils.newInput(ReflectUtils.getGetterInfo(bean.getClass(), fieldName).getType(),
                            fieldName, fieldDef.getCaption(), editor.toString(), fieldDef.isRequired());
                    DataUtils.setBeanProperty(input, "value", ReflectUtils.getBeanProperty(bean, fieldName));
                    (fieldDef.getColumn() == 0 ? column0 : column1).add(input);
                    helpTexts.put(fieldName, fieldDef.getHelpText());
                }
            }
        }

        column0Inputs = column0;
        column1Inputs = column1;
        this.helpTexts = helpTexts;
        errors = Collections.emptyList();
    }

    /**
     * Checks the values of the fields the user can change: a required field must have a value,
     * then its validators run in order and the first failure counts. Parameter {0} of each
     * failure is the field's caption as defined.
     *
     * @return the failures, empty when every check passes
     */
    public List<UnifyError> validate() throws UnifyException {
        List<UnifyError> failures = new ArrayList<UnifyError>();
        for (Input<?> input : getChangeableInputs()) {
            Object value = input.getTypeValue();
            if (value == null || (value instanceof String && StringUtils.isBlank((String) value))) {
                if (input.isMandatory()) {
                    failures.add(new UnifyError("validation.required", input.getDescription()));
                }

                continue;
            }

            for (FieldValidator validator : formDef.getValidators(input.getName())) {
                UnifyError failure = validator.validate(input.getDescription(), value);
                if (failure != null) {
                    failures.add(failure);
                    break;
                }
            }
        }

        return failures;
    }

    /**
     * Copies the values of the fields the user can change into the bean.
     */
    public void applyInputs() throws UnifyException {
        for (Input<?> input : getChangeableInputs()) {
            DataUtils.setBeanProperty(bean, input.getName(), input.getTypeValue());
        }
    }

    protected Object getBean() {
        return bean;
    }

    private List<Input<?>> getChangeableInputs() {
        List<Input<?>> inputs = new ArrayList<Input<?>>();
        if (mode.isEditable()) {
            for (List<Input<?>> column : Arrays.asList(column0Inputs, column1Inputs)) {
                for (Input<?> input : column) {
                    final FieldState state = getFieldState(input.getName());
                    if (state.editable && !state.disabled) {
                        inputs.add(input);
                    }
                }
            }
        }

        return inputs;
    }

    private FieldState getFieldState(String fieldName) {
        FieldState state = fieldStates.get(fieldName);
        return state != null ? state : FieldState.DEFAULT;
    }

    private static class FieldState {

        static final FieldState DEFAULT = new FieldState(true, true, false);

        final boolean visible;

        final boolean editable;

        final boolean disabled;

        FieldState(boolean visible, boolean editable, boolean disabled) {
            this.visible = visible;
            this.editable = editable;
            this.disabled = disabled;
        }
    }
}
