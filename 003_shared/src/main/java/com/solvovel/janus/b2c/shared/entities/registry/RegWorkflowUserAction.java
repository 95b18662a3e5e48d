/*
 * Persistent record for one user action offered at a workflow step, stored in
 * JN_REGWORKFLOWUSERACT. Each action belongs to one RegWorkflowStep through regWorkflowStepId, and
 * action names are unique within that step.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * Business service registry workflow user action.
 * 
 */
@Table(name = "JN_REGWORKFLOWUSERACT", uniqueConstraints = {
        @UniqueConstraint({ "regWorkflowStepId", "userActionName" }) })
public class RegWorkflowUserAction extends BaseAuditEntity {

    @ForeignKey(RegWorkflowStep.class)
    private Long regWorkflowStepId;

    // Name and label are stored as USER_ACTION_NM and USER_ACTION_LABEL; the name is capped at 64
    // characters and the label at 128.
    @Column(name = "USER_ACTION_NM", length = 64)
    private String userActionName;

    @Column(name = "USER_ACTION_LABEL", length = 128)
    private String userActionLabel;

    // Optional, and the only nullable column of this record.
    @Column(length = 64, nullable = true)
    private String highlight;

    // Described by its label, unlike functions, which use their name.
    @Override
    public String getDescription() {
        return userActionLabel;
    }

    public Long getRegWorkflowStepId() {
        return regWorkflowStepId;
    }

    public void setRegWorkflowStepId(Long regWorkflowStepId) {
        this.regWorkflowStepId = regWorkflowStepId;
    }

    public String getUserActionName() {
        return userActionName;
    }

    public void setUserActionName(String userActionName) {
        this.userActionName = userActionName;
    }

    public String getUserActionLabel() {
        return userActionLabel;
    }

    public void setUserActionLabel(String userActionLabel) {
        this.userActionLabel = userActionLabel;
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

}
