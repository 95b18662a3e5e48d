/*
 * Empty bean type that binds the installation tiles controller to the shared tiles bean.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageBean;

public class InstallationTilesPageBean extends AbstractTilesPageBean {

}
