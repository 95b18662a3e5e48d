/*
 * Persistent record for one tab of a registry form, stored in JN_REGFORMTAB. Each tab belongs to
 * one RegForm through regFormId, and tab names are unique per form. The tab owns its
 * RegFormSection children as a child list, and each section owns its fields, giving the chain
 * form, tab, section, field. A tab reports its tab name as its description.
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
 * Business service registry form tab.
 * 
 */
@Table(name = "JN_REGFORMTAB", uniqueConstraints = { @UniqueConstraint({ "regFormId", "tabName" }) })
public class RegFormTab extends BaseAuditEntity {

    @ForeignKey(RegForm.class)
    private Long regFormId;
    
    // Stored as TAB_NM, at most 64 characters, and unique only within the parent form.
    @Column(name = "TAB_NM", length = 64)
    private String tabName;

    @Column(length = 128)
    private String label;

    @Column(length = 64)
    private String contentType;
    
    // childApplet and parentFieldName are declared nullable, unlike label and contentType, so a
    // tab may be saved without them.
    @Column(length = 64, nullable = true)
    private String childApplet;
    
    @Column(length = 32, nullable = true)
    private String parentFieldName;
    
    // Sections owned by this tab; each RegFormSection points back here through its regFormTabId.
    @ChildList
    private List<RegFormSection> sections;
    
    @Override
    public String getDescription() {
        return tabName;
    }

    public Long getRegFormId() {
        return regFormId;
    }

    public void setRegFormId(Long regFormId) {
        this.regFormId = regFormId;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getChildApplet() {
        return childApplet;
    }

    public void setChildApplet(String childApplet) {
        this.childApplet = childApplet;
    }

    public String getParentFieldName() {
        return parentFieldName;
    }

    public void setParentFieldName(String parentFieldName) {
        this.parentFieldName = parentFieldName;
    }

    public List<RegFormSection> getSections() {
        return sections;
    }

    public void setSections(List<RegFormSection> sections) {
        this.sections = sections;
    }
}
