/*
 * Serves the services workspace route as a tiles page, passing its tiles page bean class to the
 * base controller.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageController;
import com.tcdng.unify.core.annotation.Component;

@Component("/fo/workspace/services")
public class ServiceTilesController extends AbstractTilesPageController<ServiceTilesPageBean> {

    public ServiceTilesController() {
        super(ServiceTilesPageBean.class);
    }

}
