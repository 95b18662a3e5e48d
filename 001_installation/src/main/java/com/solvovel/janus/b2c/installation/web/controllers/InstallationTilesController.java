/*
 * Serves the installation workspace's tiles page at /fo/workspace/installation, tying the shared
 * tiles controller to InstallationTilesPageBean, which adds nothing of its own.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageController;
import com.tcdng.unify.core.annotation.Component;

@Component("/fo/workspace/installation")
public class InstallationTilesController extends AbstractTilesPageController<InstallationTilesPageBean> {

    public InstallationTilesController() {
        super(InstallationTilesPageBean.class);
    }

}
