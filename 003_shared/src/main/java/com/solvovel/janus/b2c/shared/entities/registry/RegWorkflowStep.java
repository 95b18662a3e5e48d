/*
 * Persistent record for one step of a workflow, stored in JN_REGWORKFLOWSTEP. Each step belongs to
 * one RegWorkflow through regWorkflowId, step names are unique within that workflow, and the step
 * owns its RegWorkflowUserAction children as a child list. It carries a name, description, label,
 * applet and an optional type, and reports its description text as its description.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

import java.util.List;

/**
 * Business service registry workflow step.
 * 
 */
@Table(name = "JN_REGWORKFLOWSTEP", uniqueConstraints = { @UniqueConstraint({ "regWorkflowId", "stepName" }) })
public class RegWorkflowStep extends BaseAuditEntity {

    @ForeignKey(RegWorkflow.class)
    private Long regWorkflowId;

    @Column(name = "STEP_NM", length = 64)
    private String stepName;

    @Column(name = "STEP_DESC", length = 128)
    private String stepDescription;

    @Column(name = "STEP_LABEL", length = 128)
    private String stepLabel;

    // Stored as APPLET with up to 128 characters, wider than the 64 allowed for the workflow's
    // case applet.
    @Column(name = "APPLET", length = 128)
    private String applet;

    // The only nullable column here, stored as STEP_TYPE; no length is given, so the annotation's
    // default applies.
    @Column(name = "STEP_TYPE", nullable = true)
    private String type;

    // User actions point back to this step through regWorkflowStepId and are unique by action name
    // within the step.
    @ChildList
    private List<RegWorkflowUserAction> userActions;

    @Override
    public String getDescription() {
        return stepDescription;
    }

    public Long getRegWorkflowId() {
        return regWorkflowId;
    }

    public void setRegWorkflowId(Long regWorkflowId) {
        this.regWorkflowId = regWorkflowId;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getStepDescription() {
        return stepDescription;
    }

    public void setStepDescription(String stepDescription) {
        this.stepDescription = stepDescription;
    }

    public String getStepLabel() {
        return stepLabel;
    }

    public void setStepLabel(String stepLabel) {
        this.stepLabel = stepLabel;
    }

    public String getApplet() {
        return applet;
    }

    public void setApplet(String applet) {
        this.applet = applet;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<RegWorkflowUserAction> getUserActions() {
        return userActions;
    }

    public void setUserActions(List<RegWorkflowUserAction> userActions) {
        this.userActions = userActions;
    }

}
