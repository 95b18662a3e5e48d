/*
 * Persists one field of a registered entity in JN_REGENTITYFIELD, linked to its RegEntity by
 * regEntityId, with fieldName unique within that entity. Each row records the field's label, type
 * name, input widget and three flags, plus an optional entity name; the field name serves as its
 * description.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * Registered entity fields entity.
 */
@Table(name = "JN_REGENTITYFIELD", uniqueConstraints = { @UniqueConstraint({ "regEntityId", "fieldName" }) })
public class RegEntityField extends BaseAuditEntity {

	// Parent entity id; the owning RegEntity gathers these rows in its fields child list.
	@ForeignKey(RegEntity.class)
	private Long regEntityId;

	@Column(name = "FLD_NM", length = 64)
	private String fieldName;

	@Column(length = 128)
	private String label;

	@Column(name = "FLD_TY", length = 64)
	private String type;

	// The only column in this class declared nullable = true; the others keep the annotation's
	// default.
	@Column(length = 64, nullable = true)
	private String entity;

	@Column(length = 128)
	private String inputWidget;

	// Primitive flags, so this and the two below are false on a new instance until set.
	@Column
	private boolean basicSearch;

	@Column
	private boolean nullable;
	
	@Column(name = "ARRAY_FG")
	private boolean array;

	// Returns the field name, not the label, as the description.
	@Override
	public String getDescription() {
		return fieldName;
	}

	public Long getRegEntityId() {
		return regEntityId;
	}

	public void setRegEntityId(Long regEntityId) {
		this.regEntityId = regEntityId;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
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

	public String getInputWidget() {
		return inputWidget;
	}

	public void setInputWidget(String inputWidget) {
		this.inputWidget = inputWidget;
	}

	public boolean isBasicSearch() {
		return basicSearch;
	}

	public void setBasicSearch(boolean basicSearch) {
		this.basicSearch = basicSearch;
	}

	public boolean isNullable() {
		return nullable;
	}

	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}

	public String getEntity() {
		return entity;
	}

	public void setEntity(String entity) {
		this.entity = entity;
	}

	public boolean isArray() {
		return array;
	}

	public void setArray(boolean array) {
		this.array = array;
	}
}
