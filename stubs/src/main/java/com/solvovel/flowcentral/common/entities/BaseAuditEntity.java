/*
 * Stand-in for the platform's base audit entity (not served by any registry).
 */
package com.solvovel.flowcentral.common.entities;

import java.util.Date;

import com.tcdng.unify.common.annotation.ColumnType;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.Policy;
import com.tcdng.unify.core.annotation.Version;
import com.tcdng.unify.core.system.entities.AbstractSequencedEntity;

/**
 * Base entity with a sequenced id, a version number and audit fields.
 */
@Policy("fc-baseauditentitypolicy")
public abstract class BaseAuditEntity extends AbstractSequencedEntity {

    @Version
    private long version;

    @Column(type = ColumnType.TIMESTAMP, name = "CREATE_DT", nullable = true)
    private Date createDt;

    @Column(name = "CREATED_BY", length = 64, nullable = true)
    private String createdBy;

    @Column(type = ColumnType.TIMESTAMP, name = "UPDATE_DT", nullable = true)
    private Date updateDt;

    @Column(name = "UPDATED_BY", length = 64, nullable = true)
    private String updatedBy;

    @Override
    public abstract String getDescription();

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public Date getCreateDt() {
        return createDt;
    }

    public void setCreateDt(Date createDt) {
        this.createDt = createDt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getUpdateDt() {
        return updateDt;
    }

    public void setUpdateDt(Date updateDt) {
        this.updateDt = updateDt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
