/*
 * Stand-in for the platform's form section definition (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import java.util.Collections;
import java.util.List;

import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;

/**
 * A form section: its columns type and its fields in the order added.
 */
public class FormSectionDef {

    private final FormColumnsType columnsType;

    private final List<FormFieldDef> fieldDefs;

    public FormSectionDef(FormColumnsType columnsType, List<FormFieldDef> fieldDefs) {
        this.columnsType = columnsType;
        this.fieldDefs = Collections.unmodifiableList(fieldDefs);
    }

    public FormColumnsType getColumnsType() {
        return columnsType;
    }

    public List<FormFieldDef> getFieldDefs() {
        return fieldDefs;
    }
}
