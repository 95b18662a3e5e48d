/*
 * Persistent record for one column of a registry table, stored in JN_REGTABLECOLUMN. Each row
 * belongs to one RegTable through regTableId, and the unique constraint lets a field name appear
 * only once per table. Widget, label, order and link action are optional strings, and the field
 * name serves as the description.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * Business service registry table column.
 * 
 */
@Table(name = "JN_REGTABLECOLUMN", uniqueConstraints = { @UniqueConstraint({ "regTableId", "field" }) })
public class RegTableColumn extends BaseAuditEntity {

    @ForeignKey(RegTable.class)
    private Long regTableId;

    // Name of the field this column shows, at most 64 characters.
    @Column(length = 64)
    private String field;

    @Column(length = 128, nullable = true)
    private String renderWidget;

    @Column(length = 128, nullable = true)
    private String label;

    // A primitive int, so a ratio that was never set reads as 0 rather than null.
    @Column
    private int widthRatio;

    // Mapped to COLUMN_ORDER, not to a column named after the field; ORDER is a reserved word in
    // SQL. Holds at most 32 characters and may be null.
    @Column(name = "COLUMN_ORDER", length = 32, nullable = true)
    private String order;

    @Column(length = 32, nullable = true)
    private String linkAct;

    @Override
    public String getDescription() {
        return field;
    }

    public Long getRegTableId() {
        return regTableId;
    }

    public void setRegTableId(Long regTableId) {
        this.regTableId = regTableId;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getRenderWidget() {
        return renderWidget;
    }

    public void setRenderWidget(String renderWidget) {
        this.renderWidget = renderWidget;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getWidthRatio() {
        return widthRatio;
    }

    public void setWidthRatio(int widthRatio) {
        this.widthRatio = widthRatio;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getLinkAct() {
        return linkAct;
    }

    public void setLinkAct(String linkAct) {
        this.linkAct = linkAct;
    }
}
