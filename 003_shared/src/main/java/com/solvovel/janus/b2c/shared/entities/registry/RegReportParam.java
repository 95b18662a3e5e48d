/*
 * Persistent row in JN_REGREPORTPARAM for one parameter of a RegReport, with the parameter name
 * unique within each report. The name and type are required. The description, label, editor and
 * default value are optional strings, and a primitive flag marks the parameter as mandatory.
 * getDescription returns the description field, which may be null.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * Registered report parameter entity.
 */
@Table(name = "JN_REGREPORTPARAM", uniqueConstraints = { @UniqueConstraint({ "regReportId", "name" }) })
public class RegReportParam extends BaseAuditEntity {

    // The foreign key to RegReport scopes the unique parameter name.
    @ForeignKey(RegReport.class)
    private Long regReportId;

    @Column(name = "PARAM_NM", length = 64)
    private String name;

    @Column(name = "PARAM_DESC", length = 128, nullable = true)
    private String description;

    @Column(name = "PARAM_LABEL", length = 128, nullable = true)
    private String label;

    // The type is required and holds up to 64 characters, and the class does not check its value.
    @Column(name = "PARAM_TY", length = 64)
    private String type;

    @Column(length = 128, nullable = true)
    private String editor;

    // The default is kept as a string of up to 128 characters whatever the type is, and it is not
    // converted here.
    @Column(name = "DEFAULT_VAL", length = 128, nullable = true)
    private String defaultVal;

    // Being a primitive flag, it is false unless set.
    @Column(name = "MANDATORY_FG")
    private boolean mandatory;

    // Returns the description column, which is nullable here, so callers may receive null.
    @Override
    public String getDescription() {
        return description;
    }

    public Long getRegReportId() {
        return regReportId;
    }

    public void setRegReportId(Long regReportId) {
        this.regReportId = regReportId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getDefaultVal() {
        return defaultVal;
    }

    public void setDefaultVal(String defaultVal) {
        this.defaultVal = defaultVal;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }
}
