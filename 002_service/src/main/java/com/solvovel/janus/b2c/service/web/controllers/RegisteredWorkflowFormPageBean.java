/*
 * Defines the edit and view form for registered workflow records. A single static form definition
 * is built once and handed to the generic entity form base class along with the workflow entity
 * type. The form's search path is the same route that the registered workflow search controller is
 * registered under.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.janus.b2c.shared.entities.registry.RegWorkflow;

public class RegisteredWorkflowFormPageBean extends AbstractEntityFormPageBean<RegWorkflow> {

    /**
     * All six fields sit in section 0: three describe the workflow and three name the service it
     * belongs to. Each field is given a message-key label, the same "!ui-alphanumeric size:48"
     * editor and a message-key help text. Field names such as "workflowName" have to match
     * properties of the workflow entity.
     */
    private static final FormDef WORKFLOW_FORM_DEF =
            FormDef.newBuilder().viewTitle("$m{services.registeredworkflow.view}")
                    .searchPath("/fo/workspace/services/registeredworkflows").newSection()
                    .addFormField(0, "workflowName", "$m{services.registeredworkflow.name}",
                            "!ui-alphanumeric size:48", "$m{services.registeredworkflow.helptext.name}")
                    .addFormField(0, "workflowDescription",
                            "$m{services.registeredworkflow.description}", "!ui-alphanumeric size:48",
                            "$m{services.registeredworkflow.helptext.description}")
                    .addFormField(0, "workflowLabel", "$m{services.registeredworkflow.label}",
                            "!ui-alphanumeric size:48", "$m{services.registeredworkflow.helptext.label}")
                    .addFormField(0, "serviceId", "$m{services.registeredservice.serviceid}",
                            "!ui-alphanumeric size:48", "$m{services.registeredservice.helptext.serviceid}")
                    .addFormField(0, "serviceName", "$m{services.registeredservice.name}",
                            "!ui-alphanumeric size:48", "$m{services.registeredservice.helptext.name}")
                    .addFormField(0, "serviceVersion", "$m{services.registeredservice.version}",
                            "!ui-alphanumeric size:48", "$m{services.registeredservice.helptext.version}")

                    .build();

    /**
     * Takes no arguments and passes the entity class with the shared static definition, so every
     * instance uses the same form layout.
     */
    public RegisteredWorkflowFormPageBean() {
        super(RegWorkflow.class, WORKFLOW_FORM_DEF);
    }

}
