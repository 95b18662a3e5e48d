/*
 * Persistent record for one workflow of a registered service, stored in JN_REGWORKFLOW, with
 * workflow names unique per service. It records an entity name, optional case and description
 * settings and a manual submission flag. It owns its RegWorkflowStep children as a child list, and
 * each step owns its user actions. Service id, name and version are not stored here but read as
 * list-only values through regServiceId. The description reported is the workflow description, not
 * the name.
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
 * Business service registry workflow.
 * 
 */
@Table(name = "JN_REGWORKFLOW", uniqueConstraints = { @UniqueConstraint({ "regServiceId", "workflowName" }) })
public class RegWorkflow extends BaseAuditEntity {

    // Key of the owning service; it scopes the unique workflow name and is also the key that the
    // three list-only fields below resolve through.
    @ForeignKey(RegService.class)
    private Long regServiceId;

    // Allows up to 128 characters, twice the 64 used for the names of tabs, steps and functions.
    @Column(name = "WORKFLOW_NM", length = 128)
    private String workflowName;

    @Column(name = "WORKFLOW_DESC", length = 128)
    private String workflowDescription;

    @Column(name = "WORKFLOW_LABEL", length = 64)
    private String workflowLabel;

    @Column(length = 64)
    private String entity;

    // At most 4 characters and nullable, so a workflow may have no case prefix.
    @Column(length = 4, nullable = true)
    private String casePrefix;

    @Column(length = 64, nullable = true)
    private String caseApplet;
    
    @Column(length = 256, nullable = true)
    private String descFormat;
    
    // Primitive flag stored as MANUAL_SUBMISSION_FG; a new instance starts as false until it is
    // set.
    @Column(name = "MANUAL_SUBMISSION_FG")
    private boolean manualSubmission;
    
    // List-only: read from property serviceId of the RegService record keyed by regServiceId, not
    // stored in this table.
    @ListOnly(key = "regServiceId", property = "serviceId")
    private String serviceId;

    @ListOnly(key = "regServiceId", property = "serviceName")
    private String serviceName;

    @ListOnly(key = "regServiceId", property = "serviceVersion")
    private String serviceVersion;

    // Steps belong here through their regWorkflowId key and are unique by step name within this
    // workflow.
    @ChildList
    private List<RegWorkflowStep> steps;

    // Returns workflowDescription, so two workflows with the same description show the same text
    // even though their names differ.
    @Override
    public String getDescription() {
        return workflowDescription;
    }

    public Long getRegServiceId() {
        return regServiceId;
    }

    public void setRegServiceId(Long regServiceId) {
        this.regServiceId = regServiceId;
    }

    public String getWorkflowName() {
        return workflowName;
    }

    public void setWorkflowName(String workflowName) {
        this.workflowName = workflowName;
    }

    public String getWorkflowDescription() {
        return workflowDescription;
    }

    public void setWorkflowDescription(String workflowDescription) {
        this.workflowDescription = workflowDescription;
    }

    public String getWorkflowLabel() {
        return workflowLabel;
    }

    public void setWorkflowLabel(String workflowLabel) {
        this.workflowLabel = workflowLabel;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getCasePrefix() {
        return casePrefix;
    }

    public void setCasePrefix(String casePrefix) {
        this.casePrefix = casePrefix;
    }

    public String getCaseApplet() {
        return caseApplet;
    }

    public void setCaseApplet(String caseApplet) {
        this.caseApplet = caseApplet;
    }

    public String getDescFormat() {
        return descFormat;
    }

    public void setDescFormat(String descFormat) {
        this.descFormat = descFormat;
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

    public boolean isManualSubmission() {
        return manualSubmission;
    }

    public void setManualSubmission(boolean manualSubmission) {
        this.manualSubmission = manualSubmission;
    }

    public List<RegWorkflowStep> getSteps() {
        return steps;
    }

    public void setSteps(List<RegWorkflowStep> steps) {
        this.steps = steps;
    }

}
