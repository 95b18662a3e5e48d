/*
 * Page bean for the applet form, built on one static form definition that every instance shares.
 * The definition sets the view title, links the form to the applet search path, and adds one
 * section of three text fields.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.janus.b2c.service.constants.ServicePathConstants;
import com.solvovel.janus.b2c.shared.entities.registry.RegApplet;

/**
 * Registered applet form page bean
 * 
 *
 */
public class RegisteredAppletFormPageBean extends AbstractEntityFormPageBean<RegApplet> {

    /**
     * The three fields all sit in column 0 of a single section and use the same alphanumeric input
     * of size 48, each with its own label and help text key.
     */
    private static final FormDef APPLET_FORM_DEF = FormDef.newBuilder()
            .viewTitle("$m{services.registeredapplet.view}")
            .searchPath(ServicePathConstants.REGISTEREDAPPLET_SEARCH_PATH)
            .newSection()
            .addFormField(0, "appletName", "$m{services.registeredapplet.name}", "!ui-alphanumeric size:48",
                    "$m{services.registeredapplet.helptext.name}")
            .addFormField(0, "appletDescription", "$m{services.registeredapplet.description}", "!ui-alphanumeric size:48",
                    "$m{services.registeredapplet.helptext.description}")
            .addFormField(0, "label", "$m{services.registeredapplet.label}", "!ui-alphanumeric size:48",
                    "$m{services.registeredapplet.helptext.label}")
            .build();

    /**
     * Passes RegApplet and the shared definition to the parent bean.
     */
    public RegisteredAppletFormPageBean() {
        super(RegApplet.class, APPLET_FORM_DEF);
    }
}
