/*
 * Persists one field placed in a registered form section, in JN_REGFORMFIELD, linked by
 * regFormSectionId, with fieldName unique within that section. It records an optional label, input
 * widget, column position and required flag, and the field name serves as its description.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * Registered form fields entity.
 */
@Table(name = "JN_REGFORMFIELD", uniqueConstraints = { @UniqueConstraint({ "regFormSectionId", "fieldName" }) })
public class RegFormField extends BaseAuditEntity {

	@ForeignKey(RegFormSection.class)
	private Long regFormSectionId;
	
	@Column(name = "FIELD_NM", length = 64)
	private String fieldName;
	
	// Declared nullable, so a field may be stored without its own label.
	@Column(name = "FIELD_LABEL", length = 64, nullable = true)
	private String fieldLabel;

	@Column(length = 128)
	private String inputWidget;

	// Boxed Integer, so it can hold null when no column position is set.
	@Column(name = "COLUMN_NM")
	private Integer column;

	// Boxed Boolean with three states, true, false or null when never set; callers unboxing it
	// must handle null.
	@Column
	private Boolean required;

	@Override
	public String getDescription() {
		return fieldName;
	}

	public Long getRegFormSectionId() {
		return regFormSectionId;
	}

	public void setRegFormSectionId(Long regFormSectionId) {
		this.regFormSectionId = regFormSectionId;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldLabel() {
		return fieldLabel;
	}

	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}

	public String getInputWidget() {
		return inputWidget;
	}

	public void setInputWidget(String inputWidget) {
		this.inputWidget = inputWidget;
	}

	public Integer getColumn() {
		return column;
	}

	public void setColumn(Integer column) {
		this.column = column;
	}

	public Boolean getRequired() {
		return required;
	}

	public void setRequired(Boolean required) {
		this.required = required;
	}
}
