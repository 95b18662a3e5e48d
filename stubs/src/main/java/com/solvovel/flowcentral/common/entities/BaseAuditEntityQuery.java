/*
 * Stand-in for the platform's base audit entity query (not served by any registry).
 */
package com.solvovel.flowcentral.common.entities;

import com.tcdng.unify.core.system.entities.SequencedEntityQuery;

/**
 * Base query over audit entities.
 *
 * @param <T>
 *            the entity type
 */
public class BaseAuditEntityQuery<T extends BaseAuditEntity> extends SequencedEntityQuery<T> {

    public BaseAuditEntityQuery(Class<T> entityClass) {
        super(entityClass);
    }
}
