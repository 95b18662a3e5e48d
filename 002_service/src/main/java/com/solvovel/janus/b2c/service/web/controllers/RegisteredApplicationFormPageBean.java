/*
 * Page bean for the application form, built on one static form definition that every instance
 * shares. The definition sets the view title, links the form to the application search path, and
 * adds one section of six text fields. The first three are application fields; the last three show
 * service fields.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.janus.b2c.service.constants.ServicePathConstants;
import com.solvovel.janus.b2c.shared.entities.registry.RegApplication;

/**
 * Registered Application form page bean
 * 
 *
 */
public class RegisteredApplicationFormPageBean extends AbstractEntityFormPageBean<RegApplication> {

    /**
     * All six fields sit in column 0 and use the same alphanumeric input of size 48. The
     * serviceId, serviceName and serviceVersion fields reuse the services.registeredservice
     * message keys for their labels and help text, so changing those keys also changes these
     * labels.
     */
    private static final FormDef APPLICATION_FORM_DEF = FormDef.newBuilder()
            .viewTitle("$m{services.registeredapplication.view}")
            .searchPath(ServicePathConstants.REGISTEREDAPPLICATION_SEARCH_PATH)
            .newSection()
            .addFormField(0, "applicationName", "$m{services.registeredapplication.name}", "!ui-alphanumeric size:48",
                    "$m{services.registeredapplication.helptext.name}")
            .addFormField(0, "applicationDescription", "$m{services.registeredapplication.description}", "!ui-alphanumeric size:48",
                    "$m{services.registeredapplication.helptext.description}")
            .addFormField(0, "label", "$m{services.registeredapplication.label}", "!ui-alphanumeric size:48",
                    "$m{services.registeredapplication.helptext.label}")
            .addFormField(0, "serviceId", "$m{services.registeredservice.serviceid}", "!ui-alphanumeric size:48", 
                    "$m{services.registeredservice.helptext.serviceid}")
            .addFormField(0, "serviceName", "$m{services.registeredservice.name}", "!ui-alphanumeric size:48", 
                    "$m{services.registeredservice.helptext.name}")
            .addFormField(0, "serviceVersion", "$m{services.registeredservice.version}", "!ui-alphanumeric size:48", 
                    "$m{services.registeredservice.helptext.version}")
            .build();

    /**
     * Passes RegApplication and the shared definition to the parent bean.
     */
    public RegisteredApplicationFormPageBean() {
        super(RegApplication.class, APPLICATION_FORM_DEF);
    }
}
