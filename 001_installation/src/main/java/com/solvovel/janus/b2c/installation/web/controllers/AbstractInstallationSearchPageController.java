package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageController;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;

/**
 * Abstract installation search page controller.
 *
 * @param <U>
 *            the base entity class type
 * @param <T>
 *            page bean type
 */
public abstract class AbstractInstallationSearchPageController<U extends BaseAuditEntity, T extends AbstractInstallationSearchPageBean<U>>
        extends AbstractEntitySearchPageController<U, T> {

    /**
     * The bean class must be an installation search bean over the same entity type U, as the type
     * bounds require.
     */
    public AbstractInstallationSearchPageController(Class<T> pageBeanClass) {
        super(pageBeanClass);
    }
}
