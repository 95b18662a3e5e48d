/*
 * Search page controller for registered applets, bound to the applet search path and built on
 * RegisteredAppletSearchPageBean.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.janus.b2c.service.constants.ServicePathConstants;
import com.solvovel.janus.b2c.shared.entities.registry.RegApplet;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.criterion.Restriction;

/**
 * Registered applet search.
 *
 *
 */
@Component(ServicePathConstants.REGISTEREDAPPLET_SEARCH_PATH)
public class RegisteredAppletSearchController
        extends AbstractServiceSearchPageController<RegApplet, RegisteredAppletSearchPageBean> {

    public RegisteredAppletSearchController() {
        super(RegisteredAppletSearchPageBean.class);
    }

    /**
     * Returns null, adding no restriction to the search.
     */
    protected Restriction getAdditionalRestriction() throws UnifyException {
        return null;
    }
}
