/*
 * Defines the URL paths of the services workspace, each built by appending to a path defined above
 * it, so changing SERVICES_PATH moves every page. Each entity type gets a search path, and a form
 * path under it ending in /edit. The view, edit and delete paths add an act value and an id={0}
 * slot where a record id goes.
 */
package com.solvovel.janus.b2c.service.constants;

import com.solvovel.enterprise.b2c.application.constants.ApplicationPathConstants;

/**
 * Services module path constants.
 *
 *
 */
public interface ServicePathConstants extends ApplicationPathConstants {

    public static final String SERVICES_PATH = "/fo/workspace/services";
    
    public static final String REGISTEREDSERVICE_SEARCH_PATH = SERVICES_PATH + "/registeredservices";

    /**
     * Form path of registered services; the view, edit and delete paths below reuse it and differ
     * only in their act value.
     */
    public static final String REGISTEREDSERVICE_CREATE_PATH = REGISTEREDSERVICE_SEARCH_PATH + "/edit";

    /**
     * Example: with id 7 this reads /fo/workspace/services/registeredservices/edit?act=view&id=7.
     */
    public static final String REGISTEREDSERVICE_VIEW_PATH = REGISTEREDSERVICE_CREATE_PATH + "?act=view&id={0}";
    
    public static final String REGISTEREDSERVICE_EDIT_PATH = REGISTEREDSERVICE_CREATE_PATH + "?act=update&id={0}";
    
    public static final String REGISTEREDSERVICE_DELETE_PATH = REGISTEREDSERVICE_CREATE_PATH + "?act=delete&id={0}";

    public static final String REGISTEREDAPPLICATION_SEARCH_PATH = SERVICES_PATH + "/registeredapplications";

    /**
     * The applets and workflows below follow the same pattern as applications: a search path, then
     * a view path that appends /edit with act=view.
     */
    public static final String REGISTEREDAPPLICATION_VIEW_PATH = REGISTEREDAPPLICATION_SEARCH_PATH + "/edit?act=view&id={0}";
    
    public static final String REGISTEREDAPPLET_SEARCH_PATH = SERVICES_PATH + "/registeredapplets";

    public static final String REGISTEREDAPPLET_VIEW_PATH = REGISTEREDAPPLET_SEARCH_PATH + "/edit?act=view&id={0}";
    
    public static final String REGISTEREDWORKFLOW_SEARCH_PATH = SERVICES_PATH + "/registeredworkflows";

    public static final String REGISTEREDWORKFLOW_VIEW_PATH = REGISTEREDWORKFLOW_SEARCH_PATH + "/edit?act=view&id={0}";
}
