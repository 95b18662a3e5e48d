/*
 * Persists a form registered under a service in JN_REGFORM, with formName unique within the owning
 * service. It names the entity the form works on, holds a remote validation flag and owns
 * RegFormTab child records. Service id, name and version are list-only values read through
 * regServiceId, and getDescription returns the stored form description.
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
 * Registered forms entity.
 */
@Table(name = "JN_REGFORM", uniqueConstraints = { @UniqueConstraint({ "regServiceId", "formName" }) })
public class RegForm extends BaseAuditEntity {

	// Owning service; the unique key and the three list-only fields below depend on it.
	@ForeignKey(RegService.class)
	private Long regServiceId;
	
	@Column(name = "FORM_NM", length = 128)
	private String formName;

	@Column(name = "FORM_DESC", length = 128)
	private String formDescription;

	// Entity referred to by name as plain text, not by a foreign key.
	@Column(length = 64)
	private String entity;

	// Primitive flag, so false until set.
	@Column
	private boolean remoteValidation;

	// Taken from the owning RegService's serviceId for listing; not stored in this table.
	@ListOnly(key = "regServiceId", property = "serviceId")
	private String serviceId;

	@ListOnly(key = "regServiceId", property = "serviceName")
	private String serviceName;

	@ListOnly(key = "regServiceId", property = "serviceVersion")
	private String serviceVersion;

	// Child RegFormTab records belonging to this form.
	@ChildList
	private List<RegFormTab> tabs;

	// Returns formDescription, so a form without a description yields null here.
	@Override
	public String getDescription() {
		return formDescription;
	}

	public Long getRegServiceId() {
		return regServiceId;
	}

	public void setRegServiceId(Long regServiceId) {
		this.regServiceId = regServiceId;
	}

	public String getFormName() {
		return formName;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

	public String getFormDescription() {
		return formDescription;
	}

	public void setFormDescription(String formDescription) {
		this.formDescription = formDescription;
	}

	public String getEntity() {
		return entity;
	}

	public void setEntity(String entity) {
		this.entity = entity;
	}

	public boolean isRemoteValidation() {
		return remoteValidation;
	}

	public void setRemoteValidation(boolean remoteValidation) {
		this.remoteValidation = remoteValidation;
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

	public List<RegFormTab> getTabs() {
		return tabs;
	}

	public void setTabs(List<RegFormTab> tabs) {
		this.tabs = tabs;
	}
}
