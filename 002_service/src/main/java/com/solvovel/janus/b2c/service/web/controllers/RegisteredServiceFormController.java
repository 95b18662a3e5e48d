/*
 * Form page controller for registered services. It pairs the RegService entity with
 * RegisteredServiceFormPageBean, which holds the form definition, and leaves each hook empty.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageController;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.janus.b2c.service.constants.ServicePathConstants;
import com.solvovel.janus.b2c.shared.entities.registry.RegService;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Bound to the service edit path, which the view links of its search page open with act=view.
 */
@Component(ServicePathConstants.REGISTEREDSERVICE_CREATE_PATH)
public class RegisteredServiceFormController extends AbstractEntityFormPageController<RegService, RegisteredServiceFormPageBean> {

    /**
     * Hands the entity class and the page bean class to the parent form controller.
     */
    public RegisteredServiceFormController() {
        super(RegService.class, RegisteredServiceFormPageBean.class);
    }

    /**
     * Returns null, so this controller supplies no expanded tab sheet definition.
     */
    protected ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException {
        return null;
    }
     /**
      * A new service gets no preset values here.
      */
     @Override
    protected void onCreateInit(RegService entity) throws UnifyException {
    }
    /**
     * No extra work is done when the form switches state.
     */
    @Override
    protected void onSwitchState(EntityForm entityForm, RegService entity) throws UnifyException {        
    }

    /**
     * Returns null for every id, so no duplicate record id is produced.
     */
    protected Long createDuplicate(Long id) throws UnifyException {
        return null;
    }
}
