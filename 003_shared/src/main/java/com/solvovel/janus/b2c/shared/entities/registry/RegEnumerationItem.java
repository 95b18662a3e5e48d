/*
 * Persists one item of a registered enumeration in JN_REGENUMERATIONITEM, linked by
 * regEnumerationId, with code unique within its enumeration. Each item has a label, returned as
 * its description, and an optional colour.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * Registered enumeration items entity.
 */
@Table(name = "JN_REGENUMERATIONITEM", uniqueConstraints = { @UniqueConstraint({ "regEnumerationId", "code" }) })
public class RegEnumerationItem extends BaseAuditEntity {

	// Parent enumeration id; RegEnumeration gathers these rows in its items child list.
	@ForeignKey(RegEnumeration.class)
	private Long regEnumerationId;
	
	@Column(name = "STEP_CD", length = 64)
	private String code;
	
	@Column(name = "STEP_LABEL", length = 128)
	private String itemLabel;
	
	// Declared nullable, so an item may be stored without a colour; capped at 32 characters.
	@Column(name = "COLOR", length = 32, nullable = true)
	private String color;

	@Override
	public String getDescription() {
		return itemLabel;
	}

	public Long getRegEnumerationId() {
		return regEnumerationId;
	}

	public void setRegEnumerationId(Long regEnumerationId) {
		this.regEnumerationId = regEnumerationId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getItemLabel() {
		return itemLabel;
	}

	public void setItemLabel(String itemLabel) {
		this.itemLabel = itemLabel;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
