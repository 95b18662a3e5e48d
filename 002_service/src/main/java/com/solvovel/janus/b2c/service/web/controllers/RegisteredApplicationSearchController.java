/*
 * Search page controller for registered applications, bound to the application search path and
 * built on RegisteredApplicationSearchPageBean.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.janus.b2c.service.constants.ServicePathConstants;
import com.solvovel.janus.b2c.shared.entities.registry.RegApplication;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.criterion.Restriction;

/**
 * Registered application search.
 *
 *
 */
@Component(ServicePathConstants.REGISTEREDAPPLICATION_SEARCH_PATH)
public class RegisteredApplicationSearchController
        extends AbstractServiceSearchPageController<RegApplication, RegisteredApplicationSearchPageBean> {

    public RegisteredApplicationSearchController() {
        super(RegisteredApplicationSearchPageBean.class);
    }

    /**
     * Returns null, adding no restriction to the search.
     */
    protected Restriction getAdditionalRestriction() throws UnifyException {
        return null;
    }
}
