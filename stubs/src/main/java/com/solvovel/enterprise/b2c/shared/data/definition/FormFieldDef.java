/*
 * Stand-in for the platform's form field definition (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

/**
 * A form field: the bean property it edits, its column in its section, its caption, its Unify
 * editor descriptor and its help text.
 */
public class FormFieldDef {

    private final int column;

    private final String fieldName;

    private final String caption;

    private final String editor;

    private final String helpText;

    private final boolean required;

    public FormFieldDef(int column, String fieldName, String caption, String editor, String helpText,
            boolean required) {
        this.column = column;
        this.fieldName = fieldName;
        this.caption = caption;
        this.editor = editor;
        this.helpText = helpText;
        this.required = required;
    }

    public int getColumn() {
        return column;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getCaption() {
        return caption;
    }

    public String getEditor() {
        return editor;
    }

    public String getHelpText() {
        return helpText;
    }

    public boolean isRequired() {
        return required;
    }
}
