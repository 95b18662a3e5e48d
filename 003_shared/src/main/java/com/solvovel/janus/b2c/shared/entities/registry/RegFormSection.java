/*
 * Persistent record for one section of a form tab, stored in JN_REGFORMSECTION. Each section
 * belongs to one RegFormTab through regFormTabId, and the table's unique constraint makes section
 * names unique within that tab. A section owns its RegFormField children as a child list and
 * reports its section name as its description.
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
 * Business service registry form section.
 * 
 */
@Table(name = "JN_REGFORMSECTION", uniqueConstraints = {
        @UniqueConstraint({ "regFormTabId", "sectionName" }) })
public class RegFormSection extends BaseAuditEntity {

    // Key of the parent tab; with sectionName it forms the unique pair, so two sections may share
    // a name only if they sit under different tabs.
    @ForeignKey(RegFormTab.class)
    private Long regFormTabId;

    @Column(name = "SECTION_NM", length = 64)
    private String sectionName;

    // Optional display text and the only column here declared nullable.
    @Column(length = 128, nullable = true)
    private String label;

    @Column(length = 32)
    private String columns;

    @ChildList
    private List<RegFormField> fields;

    @Override
    public String getDescription() {
        return sectionName;
    }

    public Long getRegFormTabId() {
        return regFormTabId;
    }

    public void setRegFormTabId(Long regFormTabId) {
        this.regFormTabId = regFormTabId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColumns() {
        return columns;
    }

    public void setColumns(String columns) {
        this.columns = columns;
    }

    public List<RegFormField> getFields() {
        return fields;
    }

    public void setFields(List<RegFormField> fields) {
        this.fields = fields;
    }
}
