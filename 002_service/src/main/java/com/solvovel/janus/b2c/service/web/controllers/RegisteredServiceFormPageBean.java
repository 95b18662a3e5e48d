/*
 * Page bean for the service form, built on one static form definition that every instance shares.
 * The definition sets the view title, links the form to the service search path, and adds one
 * section of seven text fields. The search page table also shows these same seven fields, so a
 * field renamed here should be renamed there too.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.janus.b2c.service.constants.ServicePathConstants;
import com.solvovel.janus.b2c.shared.entities.registry.RegService;

/**
 * Registered service form page bean
 * 
 *
 */
public class RegisteredServiceFormPageBean extends AbstractEntityFormPageBean<RegService> {

    /**
     * All seven fields sit in column 0. Five use an alphanumeric input of size 48, while
     * serviceName and vendorName add space:true and dash:true and take size 56. The
     * serviceShortName and vendorName help text keys use camel case, unlike the other keys.
     */
    private static final FormDef SERVICE_FORM_DEF = FormDef.newBuilder()
            .viewTitle("$m{service.registeredservice.view}")
            .searchPath(ServicePathConstants.REGISTEREDSERVICE_SEARCH_PATH)
            .newSection()
            .addFormField(0, "serviceId", "$m{service.registeredservice.serviceid}", "!ui-alphanumeric size:48",
                    "$m{service.registeredservice.helptext.serviceid}")
            .addFormField(0, "serviceName", "$m{service.registeredservice.name}", "!ui-alphanumeric space:true dash:true size:56",
                    "$m{service.registeredservice.helptext.name}")
            .addFormField(0, "serviceDescription", "$m{service.registeredservice.description}", "!ui-alphanumeric size:48",
                    "$m{service.registeredservice.helptext.description}")
            .addFormField(0, "serviceShortName", "$m{service.registeredservice.shortname}", "!ui-alphanumeric size:48",
                    "$m{service.registeredservice.helptext.shortName}")
            .addFormField(0, "vendorName", "$m{service.registeredservice.vendorname}", "!ui-alphanumeric space:true dash:true size:56",
                    "$m{service.registeredservice.helptext.vendorName}")
            .addFormField(0, "serviceVersion", "$m{service.registeredservice.version}", "!ui-alphanumeric size:48",
                    "$m{service.registeredservice.helptext.version}")
            .addFormField(0, "statusDesc", "$m{service.registeredservice.status}", "!ui-alphanumeric size:48",
                    "$m{service.registeredservice.helptext.status}")
            .build();

    /**
     * Passes RegService and the shared definition to the parent bean.
     */
    public RegisteredServiceFormPageBean() {
        super(RegService.class, SERVICE_FORM_DEF);
    }
}
