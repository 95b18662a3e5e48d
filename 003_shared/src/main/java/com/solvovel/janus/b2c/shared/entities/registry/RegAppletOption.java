/*
 * Persists a named option under a registered applet as a row of JN_REGAPPLETOPTION, linked to its
 * applet by regAppletId. The unique constraint lets each option name appear only once per applet,
 * and the label serves as the record's description.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * Registered applet options entity.
 */
@Table(name = "JN_REGAPPLETOPTION", uniqueConstraints = { @UniqueConstraint({ "regAppletId", "name" }) })
public class RegAppletOption extends BaseAuditEntity {

    // Foreign key to the owning RegApplet record; together with name it forms the unique key, so
    // "x" may exist under applets 1 and 2 but not twice under 1.
    @ForeignKey(RegApplet.class)
    private Long regAppletId;
    
    @Column(name = "OPTION_NM", length = 64)
    private String name;

    @Column(name = "OPTION_LABEL", length = 128)
    private String label;

    @Override
    public String getDescription() {
        return label;
    }

    public Long getRegAppletId() {
        return regAppletId;
    }

    public void setRegAppletId(Long regAppletId) {
        this.regAppletId = regAppletId;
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
