/*
 * Persistent record for one legend entry of a registry table, stored in JN_REGTABLELEGEND. It
 * pairs a color with a label, labels are unique per table, and the label is used as the
 * description.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * Business service registry table legend.
 * 
 */
@Table(name = "JN_REGTABLELEGEND", uniqueConstraints = { @UniqueConstraint({ "regTableId", "label" }) })
public class RegTableLegend extends BaseAuditEntity {

    @ForeignKey(RegTable.class)
    private Long regTableId;

    // The color and label are stored under LEGEND_COLOR and LEGEND_LABEL, while the unique
    // constraint names the label by its field name.
    @Column(name = "LEGEND_COLOR", length = 64)
    private String color;

    @Column(name = "LEGEND_LABEL", length = 128)
    private String label;

    @Override
    public String getDescription() {
        return label;
    }

    public Long getRegTableId() {
        return regTableId;
    }

    public void setRegTableId(Long regTableId) {
        this.regTableId = regTableId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
