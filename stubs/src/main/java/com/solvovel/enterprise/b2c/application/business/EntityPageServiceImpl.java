/*
 * Stand-in for the platform's data access behind its entity search and form pages (not served by
 * any registry).
 */
package com.solvovel.enterprise.b2c.application.business;

import java.util.List;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.business.AbstractBusinessService;
import com.tcdng.unify.core.database.Query;

/**
 * Default entity page business service.
 */
@Transactional
@Component("b2c-entitypageservice")
public class EntityPageServiceImpl extends AbstractBusinessService implements EntityPageService {

    @Override
    public <T extends BaseAuditEntity> List<T> search(Query<T> query) throws UnifyException {
        return db().listAll(query);
    }

    @Override
    public <T extends BaseAuditEntity> T load(Class<T> entityClass, Long id) throws UnifyException {
        return db().list(entityClass, id);
    }

    @Override
    public Long create(BaseAuditEntity entity) throws UnifyException {
        return (Long) db().create(entity);
    }

    @Override
    public void update(BaseAuditEntity entity) throws UnifyException {
        db().updateByIdVersion(entity);
    }

    @Override
    public void delete(BaseAuditEntity entity) throws UnifyException {
        db().deleteByIdVersion(entity);
    }
}
