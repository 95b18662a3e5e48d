/*
 * Form page controller for registered workflows. It pairs the RegWorkflow entity with
 * RegisteredWorkflowFormPageBean and leaves each hook empty, like the other form controllers in
 * this module.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageController;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.janus.b2c.service.constants.ServicePathConstants;
import com.solvovel.janus.b2c.shared.entities.registry.RegWorkflow;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Bound to the workflow edit path, which the view links of its search page open with act=view.
 */
@Component(ServicePathConstants.REGISTEREDWORKFLOW_SEARCH_PATH + "/edit")
public class RegisteredWorkflowFormController extends AbstractEntityFormPageController<RegWorkflow, RegisteredWorkflowFormPageBean> {

    /**
     * Hands the entity class and the page bean class to the parent form controller.
     */
    public RegisteredWorkflowFormController() {
        super(RegWorkflow.class, RegisteredWorkflowFormPageBean.class);
    }

    /**
     * Returns null, so this controller supplies no expanded tab sheet definition.
     */
    protected ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException {
        return null;
    }

    /**
     * A new workflow gets no preset values here.
     */
    @Override
    protected void onCreateInit(RegWorkflow entity) throws UnifyException {
    }

    /**
     * No extra work is done when the form switches state.
     */
    @Override
    protected void onSwitchState(EntityForm entityForm, RegWorkflow entity) throws UnifyException {        
    }

    /**
     * Returns null for every id, so no duplicate record id is produced.
     */
    protected Long createDuplicate(Long id) throws UnifyException {
        return null;
    }
}
