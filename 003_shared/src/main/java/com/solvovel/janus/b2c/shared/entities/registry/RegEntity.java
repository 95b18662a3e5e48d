/*
 * Persists an entity definition registered under a service in JN_REGENTITY, with entityName unique
 * within the owning service. It carries two child lists, fields and attachments, made of records
 * that point back to it, plus list-only service details resolved through regServiceId. The stored
 * description column is what getDescription returns.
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
 * Registered entities entity.
 */
@Table(name = "JN_REGENTITY", uniqueConstraints = { @UniqueConstraint({ "regServiceId", "entityName" }) })
public class RegEntity extends BaseAuditEntity {

	// Parent service link; both the unique key and the list-only service fields depend on it.
	@ForeignKey(RegService.class)
	private Long regServiceId;
	
	@Column(name = "ENTITY_NM", length = 128)
	private String entityName;

	@Column(name = "ENTITY_DESC", length = 128)
	private String entityDescription;

	// Read-only view of the owning service's serviceId, not stored here; RegEntityQuery.serviceId
	// filters on this property.
	@ListOnly(key = "regServiceId", property = "serviceId")
	private String serviceId;

	@ListOnly(key = "regServiceId", property = "serviceName")
	private String serviceName;

	@ListOnly(key = "regServiceId", property = "serviceVersion")
	private String serviceVersion;

	// Child RegEntityField records whose regEntityId refers to this entity; by RegEntityField's
	// unique constraint each field name appears at most once per entity.
	@ChildList
	private List<RegEntityField> fields;
	
	// Child RegEntityAttachment records belonging to this entity.
	@ChildList
	private List<RegEntityAttachment> attachments;

	@Override
	public String getDescription() {
		return entityDescription;
	}

	public Long getRegServiceId() {
		return regServiceId;
	}

	public void setRegServiceId(Long regServiceId) {
		this.regServiceId = regServiceId;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public String getEntityDescription() {
		return entityDescription;
	}

	public void setEntityDescription(String entityDescription) {
		this.entityDescription = entityDescription;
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

	public List<RegEntityField> getFields() {
		return fields;
	}

	public void setFields(List<RegEntityField> fields) {
		this.fields = fields;
	}

	public List<RegEntityAttachment> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<RegEntityAttachment> attachments) {
		this.attachments = attachments;
	}
}
