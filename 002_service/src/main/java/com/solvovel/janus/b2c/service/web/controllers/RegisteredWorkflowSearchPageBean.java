/*
 * Describes the search page for registered workflows. A static page definition sets the title,
 * placeholder, one search field and the result table, and the constructor passes it to the service
 * search base bean.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.janus.b2c.shared.entities.registry.RegWorkflow;

public class RegisteredWorkflowSearchPageBean extends AbstractServiceSearchPageBean<RegWorkflow> {

    /**
     * The view action's "{0}" marks where a row's id is placed, giving a link to the edit route in
     * view mode. The table shows four columns, each with the "!ui-label" renderer, the value 2 and
     * the flag true.
     */
    private static final SearchPageDef REGISTEREDWORKFLOW_SEARCH_DEF =
            SearchPageDef.newBuilder().title("$m{service.registeredworkflow.title}")
                    .subTitle("$m{service.registeredworkflow.subtitle}")
                    .viewAction("$m{service.registeredworkflow.view}",
                            "/fo/workspace/services/registeredworkflows/edit?act=view&id={0}")
                    .placeholder("$m{service.registeredworkflow.placeholder}")
                    .addTableSearchField("workflowName", "Workflow Name")
                    .addTableColumn("workflowName", "$m{service.registeredworkflow.name}", "!ui-label", 2, true)
                    .addTableColumn("workflowDescription", "$m{service.registeredworkflow.description}", "!ui-label", 2,
                            true)
                    .addTableColumn("serviceName", "$m{service.registeredservice.name}", "!ui-label", 2, true)
                    .addTableColumn("entity", "$m{service.registeredentity.name}", "!ui-label", 2, true)

                    .build();

    /**
     * Binds the page to the workflow entity class with the shared static definition.
     */
    public RegisteredWorkflowSearchPageBean() {
        super(RegWorkflow.class, REGISTEREDWORKFLOW_SEARCH_DEF);
    }

}
