/*
 * Common base for installation search page beans. It ties an audited entity class to its search
 * page definition through the generic entity search bean.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;

/**
 * Abstract installation search page bean.
 *
 * @param <T>
 *            the base entity class type
 */
public abstract class AbstractInstallationSearchPageBean<T extends BaseAuditEntity>
        extends AbstractEntitySearchPageBean<T> {

    /**
     * Both arguments go straight to the base constructor with no checks here.
     */
    public AbstractInstallationSearchPageBean(Class<T> entityClass, SearchPageDef searchPageDef) {
        super(entityClass, searchPageDef);
    }
}
