/*
 * Stand-in for the platform's base audit entity policy (not served by any registry).
 */
package com.solvovel.flowcentral.common.entities;

import java.util.Date;

import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UserToken;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.system.entities.SequencedEntityPolicy;

/**
 * Assigns a sequenced id and fills the audit fields of audit entities.
 *
 * @param <T>
 *            the entity type
 */
@Component("fc-baseauditentitypolicy")
public class BaseAuditEntityPolicy<T extends BaseAuditEntity> extends SequencedEntityPolicy {

    public BaseAuditEntityPolicy() {
        super(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object preCreate(Entity record, Date now) throws UnifyException {
        return preCreate((T) record, now);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void preUpdate(Entity record, Date now) throws UnifyException {
        preUpdate((T) record, now);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void postCreate(Entity record, Date now) throws UnifyException {
        postCreate((T) record, now);
    }

    public Object preCreate(T record, Date now) throws UnifyException {
        final String user = getUserLoginId();
        record.setCreateDt(now);
        record.setCreatedBy(user);
        record.setUpdateDt(now);
        record.setUpdatedBy(user);
        return super.preCreate(record, now);
    }

    public void preUpdate(T record, Date now) throws UnifyException {
        record.setUpdateDt(now);
        record.setUpdatedBy(getUserLoginId());
    }

    public void postCreate(T record, Date now) throws UnifyException {

    }

    private String getUserLoginId() throws UnifyException {
        UserToken userToken = getUserToken();
        return userToken != null ? userToken.getUserLoginId() : "SYSTEM";
    }
}
