/*
 * Generic base for this module's search page beans: it passes the entity class and the search page
 * definition, unchanged, to the entity search page bean parent.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;

/**
 * Service Search Page
 * 
 *
 */
public abstract class AbstractServiceSearchPageBean<T extends BaseAuditEntity> extends AbstractEntitySearchPageBean<T> {

    public AbstractServiceSearchPageBean(Class<T> entityClass, SearchPageDef searchPageDef) {
        super(entityClass, searchPageDef);
    }
}
