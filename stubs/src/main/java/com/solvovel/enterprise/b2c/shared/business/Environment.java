/*
 * Stand-in for the platform's environment service as the business services use it (not served by
 * any registry): hands every call on to the service's Unify database.
 */
package com.solvovel.enterprise.b2c.shared.business;

import java.util.List;
import java.util.Set;

import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.database.Database;
import com.tcdng.unify.core.database.Query;

/**
 * Environment: database operations of a business service.
 */
public class Environment {

    private final Database db;

    public Environment(Database db) {
        this.db = db;
    }

    public <T extends Entity> T find(Query<T> query) throws UnifyException {
        return db.find(query);
    }

    public <T extends Entity> T findLean(Query<T> query) throws UnifyException {
        return db.findLean(query);
    }

    public <T extends Entity> List<T> findAll(Query<T> query) throws UnifyException {
        return db.findAll(query);
    }

    public <T extends Entity> List<T> findAllWithChildren(Query<T> query) throws UnifyException {
        return db.findAllWithChildren(query);
    }

    public <T extends Entity> List<T> listAll(Query<T> query) throws UnifyException {
        return db.listAll(query);
    }

    public <T, U extends Entity> T value(Class<T> fieldClass, String fieldName, Query<U> query)
            throws UnifyException {
        return db.value(fieldClass, fieldName, query);
    }

    public <T, U extends Entity> List<T> valueList(Class<T> fieldClass, String fieldName, Query<U> query)
            throws UnifyException {
        return db.valueList(fieldClass, fieldName, query);
    }

    public <T, U extends Entity> Set<T> valueSet(Class<T> fieldClass, String fieldName, Query<U> query)
            throws UnifyException {
        return db.valueSet(fieldClass, fieldName, query);
    }

    public <T extends Entity> int countAll(Query<T> query) throws UnifyException {
        return db.countAll(query);
    }

    public <T extends Entity> boolean exists(Query<T> query) throws UnifyException {
        return db.countAll(query) > 0;
    }

    public Object create(Entity record) throws UnifyException {
        return db.create(record);
    }

    public int updateByIdVersion(Entity record) throws UnifyException {
        return db.updateByIdVersion(record);
    }

    public int updateAll(Query<? extends Entity> query, Update update) throws UnifyException {
        return db.updateAll(query, update);
    }

    public int deleteAll(Query<? extends Entity> query) throws UnifyException {
        return db.deleteAll(query);
    }
}
