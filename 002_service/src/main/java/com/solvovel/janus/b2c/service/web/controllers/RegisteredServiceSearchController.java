/*
 * Search page controller for registered services, bound to the service search path and built on
 * RegisteredServiceSearchPageBean.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.janus.b2c.service.constants.ServicePathConstants;
import com.solvovel.janus.b2c.shared.entities.registry.RegService;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.criterion.Restriction;

/**
 * Service search.
 *
 *
 */
@Component(ServicePathConstants.REGISTEREDSERVICE_SEARCH_PATH)
public class RegisteredServiceSearchController
        extends AbstractServiceSearchPageController<RegService, RegisteredServiceSearchPageBean> {

    public RegisteredServiceSearchController() {
        super(RegisteredServiceSearchPageBean.class);
    }

    /**
     * Returns null, adding no restriction to the search.
     */
    protected Restriction getAdditionalRestriction() throws UnifyException {
        return null;
    }
}
