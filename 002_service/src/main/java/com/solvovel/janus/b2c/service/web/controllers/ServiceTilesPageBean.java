/*
 * Adds nothing to the tiles page bean base class.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageBean;

public class ServiceTilesPageBean extends AbstractTilesPageBean {

}
