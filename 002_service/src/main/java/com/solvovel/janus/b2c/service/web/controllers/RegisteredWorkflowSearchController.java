/*
 * Handles search requests for registered workflows at the route named in the component annotation.
 * It passes the workflow search page bean class to the service search base controller.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.janus.b2c.shared.entities.registry.RegWorkflow;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.criterion.Restriction;

@Component("/fo/workspace/services/registeredworkflows")
public class RegisteredWorkflowSearchController
        extends AbstractServiceSearchPageController<RegWorkflow, RegisteredWorkflowSearchPageBean> {

    public RegisteredWorkflowSearchController() {
        super(RegisteredWorkflowSearchPageBean.class);
    }

    @Override
    protected Restriction getAdditionalRestriction() throws UnifyException {
        // Returns null, so this controller adds no workflow-specific restriction to the search.
        return null;
    }

}
