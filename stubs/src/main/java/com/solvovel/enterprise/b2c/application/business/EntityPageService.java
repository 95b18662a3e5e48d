/*
 * Stand-in for the platform's data access behind its entity search and form pages (not served by
 * any registry): page controllers have no database of their own and reach it through this service.
 */
package com.solvovel.enterprise.b2c.application.business;

import java.util.List;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.business.BusinessService;
import com.tcdng.unify.core.database.Query;

/**
 * Entity page business service.
 */
public interface EntityPageService extends BusinessService {

    /**
     * Lists the entities that match a query, with their list-only fields filled.
     *
     * @param query
     *            the search query
     * @return the matching entities in the query's order
     * @throws UnifyException
     *             if an error occurs
     */
    <T extends BaseAuditEntity> List<T> search(Query<T> query) throws UnifyException;

    /**
     * Loads an entity by id, with its list-only fields filled.
     *
     * @param entityClass
     *            the entity type
     * @param id
     *            the entity id
     * @return the entity
     * @throws UnifyException
     *             if no entity has that id, or an error occurs
     */
    <T extends BaseAuditEntity> T load(Class<T> entityClass, Long id) throws UnifyException;

    /**
     * Creates an entity, running its policy.
     *
     * @param entity
     *            the new entity
     * @return the new entity's id
     * @throws UnifyException
     *             if an error occurs
     */
    Long create(BaseAuditEntity entity) throws UnifyException;

    /**
     * Updates an entity by id and version, running its policy.
     *
     * @param entity
     *            the entity
     * @throws UnifyException
     *             if the entity was changed or deleted since it was read, or an error occurs
     */
    void update(BaseAuditEntity entity) throws UnifyException;

    /**
     * Deletes an entity by id and version.
     *
     * @param entity
     *            the entity
     * @throws UnifyException
     *             if the entity was changed or deleted since it was read, or an error occurs
     */
    void delete(BaseAuditEntity entity) throws UnifyException;
}
