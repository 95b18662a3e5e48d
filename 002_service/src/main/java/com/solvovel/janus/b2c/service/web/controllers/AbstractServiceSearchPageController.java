package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageController;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;

/**
 * Abstract Service search page controller.
 * 
 *
 * @param <U> the entity type
 * @param <T> the page bean type
 */
public abstract class AbstractServiceSearchPageController<U extends BaseAuditEntity, T extends AbstractServiceSearchPageBean<U>>
        extends AbstractEntitySearchPageController<U, T> {

    /**
     * Only the page bean class is passed; the entity type U comes from the bean's own generic
     * parameter.
     */
    public AbstractServiceSearchPageController(Class<T> pageBeanClass) {
        super(pageBeanClass);
    }
}
