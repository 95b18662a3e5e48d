/*
 * Persists a named option under a registered dashboard as a row of JN_REGDASHBOARDOPTION, linked
 * by regDashboardId. The unique constraint lets a name appear only once per dashboard, so "x" may
 * exist under dashboards 1 and 2 but not twice under 1.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * Registered dashboard options entity.
 */
@Table(name = "JN_REGDASHBOARDOPTION", uniqueConstraints = { @UniqueConstraint({ "regDashboardId", "name" }) })
public class RegDashboardOption extends BaseAuditEntity {

    // Id of the owning RegDashboard record and first half of the unique key.
    @ForeignKey(RegDashboard.class)
    private Long regDashboardId;
    
    @Column(name = "OPTIONT_NM", length = 64)
    private String name;

    @Column(name = "OPTION_LABEL", length = 128)
    private String label;

    // Uses the label, not the name, as the record's description.
    @Override
    public String getDescription() {
        return label;
    }

    public Long getRegDashboardId() {
        return regDashboardId;
    }

    public void setRegDashboardId(Long regDashboardId) {
        this.regDashboardId = regDashboardId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
