/*
 * Persists an enumeration registered under a service in JN_REGENUMERATION, with enumName unique
 * within the owning service. Its items child list holds RegEnumerationItem records that point back
 * to it by regEnumerationId, each code unique within the enumeration. Service id, name and version
 * are list-only values read through regServiceId, and the stored description is returned by
 * getDescription.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

import java.util.List;

/**
 * Registered enumerations entity.
 */
@Table(name = "JN_REGENUMERATION", uniqueConstraints = { @UniqueConstraint({ "regServiceId", "enumName" }) })
public class RegEnumeration extends BaseAuditEntity {

	// Owning service; key for the unique constraint and for the list-only fields below.
	@ForeignKey(RegService.class)
	private Long regServiceId;
	
	@Column(name = "ENUM_NM", length = 128)
	private String enumName;
	
	@Column(name = "ENUM_DESC", length = 128)
	private String enumDescription;
	
	@Column(name = "ENUM_LABEL", length = 64)
	private String enumLabel;
	
	// Boolean flag stored in DYNAMIC_FG; false on a new instance until set.
	@Column(name = "DYNAMIC_FG")
	private boolean dynamic;
	
	// Filled from the owning RegService's serviceId, not stored here;
	// RegEnumerationQuery.serviceId filters on it.
	@ListOnly(key = "regServiceId", property = "serviceId")
	private String serviceId;

	@ListOnly(key = "regServiceId", property = "serviceName")
	private String serviceName;

	@ListOnly(key = "regServiceId", property = "serviceVersion")
	private String serviceVersion;
	
	// Child items, each with a code, label and optional colour; an enumeration may hold codes A
	// and B but not A twice.
	@ChildList
	private List<RegEnumerationItem> items;

	@Override
	public String getDescription() {
		return enumDescription;
	}

	public Long getRegServiceId() {
		return regServiceId;
	}

	public void setRegServiceId(Long regServiceId) {
		this.regServiceId = regServiceId;
	}

	public String getEnumName() {
		return enumName;
	}

	public void setEnumName(String enumName) {
		this.enumName = enumName;
	}

	public String getEnumDescription() {
		return enumDescription;
	}

	public void setEnumDescription(String enumDescription) {
		this.enumDescription = enumDescription;
	}

	public String getEnumLabel() {
		return enumLabel;
	}

	public void setEnumLabel(String enumLabel) {
		this.enumLabel = enumLabel;
	}

	public boolean isDynamic() {
		return dynamic;
	}

	public void setDynamic(boolean dynamic) {
		this.dynamic = dynamic;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceVersion() {
		return serviceVersion;
	}

	public void setServiceVersion(String serviceVersion) {
		this.serviceVersion = serviceVersion;
	}

	public List<RegEnumerationItem> getItems() {
		return items;
	}

	public void setItems(List<RegEnumerationItem> items) {
		this.items = items;
	}
}
