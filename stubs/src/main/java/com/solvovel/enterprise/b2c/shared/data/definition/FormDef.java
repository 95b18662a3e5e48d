/*
 * Stand-in for the platform's form definition (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.solvovel.enterprise.b2c.application.validation.FieldValidator;
import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;

/**
 * Form definition: titles per mode, the paths to go to after a save or delete, the sections
 * with their fields, and the validations per field.
 */
public class FormDef {

    private final String createTitle;

    private final String viewTitle;

    private final String editTitle;

    private final String deleteTitle;

    private final String searchPath;

    private final String editPath;

    private final List<FormSectionDef> sectionDefs;

    private final Map<String, List<FieldValidator>> validations;

    private FormDef(Builder builder) {
        this.createTitle = builder.createTitle;
        this.viewTitle = builder.viewTitle;
        this.editTitle = builder.editTitle;
        this.deleteTitle = builder.deleteTitle;
        this.searchPath = builder.searchPath;
        this.editPath = builder.editPath;
        List<FormSectionDef> sectionDefs = new ArrayList<FormSectionDef>();
        for (SectionBuilder sectionBuilder : builder.sections) {
            sectionDefs.add(new FormSectionDef(sectionBuilder.columnsType, sectionBuilder.fieldDefs));
        }
        this.sectionDefs = Collections.unmodifiableList(sectionDefs);
        this.validations = Collections.unmodifiableMap(builder.validations);
    }

    public String getCreateTitle() {
        return createTitle;
    }

    public String getViewTitle() {
        return viewTitle;
    }

    public String getEditTitle() {
        return editTitle;
    }

    public String getDeleteTitle() {
        return deleteTitle;
    }

    public String getSearchPath() {
        return searchPath;
    }

    public String getEditPath() {
        return editPath;
    }

    public List<FormSectionDef> getSectionDefs() {
        return sectionDefs;
    }

    /**
     * Returns the validators added for a field, an empty list if none.
     */
    public List<FieldValidator> getValidators(String fieldName) {
        List<FieldValidator> list = validations.get(fieldName);
        return list != null ? list : Collections.<FieldValidator>emptyList();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private String createTitle;

        private String viewTitle;

        private String editTitle;

        private String deleteTitle;

        private String searchPath;

        private String editPath;

        private final List<SectionBuilder> sections = new ArrayList<SectionBuilder>();

        private final Map<String, List<FieldValidator>> validations =
                new LinkedHashMap<String, List<FieldValidator>>();

        public Builder createTitle(String createTitle) {
            this.createTitle = createTitle;
            return this;
        }

        public Builder viewTitle(String viewTitle) {
            this.viewTitle = viewTitle;
            return this;
        }

        public Builder editTitle(String editTitle) {
            this.editTitle = editTitle;
            return this;
        }

        public Builder deleteTitle(String deleteTitle) {
            this.deleteTitle = deleteTitle;
            return this;
        }

        public Builder searchPath(String searchPath) {
            this.searchPath = searchPath;
            return this;
        }

        public Builder editPath(String editPath) {
            this.editPath = editPath;
            return this;
        }

        /**
         * Opens a one-column section; fields added after go into it.
         */
        public Builder newSection() {
            return newSection(FormColumnsType.TYPE_1);
        }

        /**
         * Opens a section of the given columns type; fields added after go into it.
         */
        public Builder newSection(FormColumnsType columnsType) {
            sections.add(new SectionBuilder(columnsType));
            return this;
        }

        /**
         * Adds a required field to the current section.
         */
        public Builder addFormField(int column, String fieldName, String caption, String editor, String helpText) {
            return addFormField(column, fieldName, caption, editor, helpText, true);
        }

        /**
         * Adds a field to the current section.
         */
        public Builder addFormField(int column, String fieldName, String caption, String editor, String helpText,
                boolean required) {
            sections.get(sections.size() - 1).fieldDefs
                    .add(new FormFieldDef(column, fieldName, caption, editor, helpText, required));
            return this;
        }

        /**
         * Adds a validator to a field; a field's validators run in the order added.
         */
        public Builder addValidation(String fieldName, FieldValidator validator) {
            List<FieldValidator> list = validations.get(fieldName);
            if (list == null) {
                list = new ArrayList<FieldValidator>();
                validations.put(fieldName, list);
            }

            list.add(validator);
            return this;
        }

        public FormDef build() {
            return new FormDef(this);
        }
    }

    private static class SectionBuilder {

        private final FormColumnsType columnsType;

        private final List<FormFieldDef> fieldDefs = new ArrayList<FormFieldDef>();

        SectionBuilder(FormColumnsType columnsType) {
            this.columnsType = columnsType;
        }
    }
}
