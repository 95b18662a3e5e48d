/*
 * Holds URL paths under the installation workspace. Controllers use them as component names, and
 * menus, forms and searches link to them. Paths containing id={0} are templates whose placeholder
 * is filled with an entity id. Their view, update and delete variants all target one edit page and
 * differ only in the act parameter.
 */
package com.solvovel.janus.b2c.installation.constants;

import com.solvovel.enterprise.b2c.application.constants.ApplicationPathConstants;

/**
 * Installation path constants.
 */
public interface InstallationPathConstants extends ApplicationPathConstants {

    /**
     * Root path of the installation menu; every other path here begins with it.
     */
    static final String INSTALLATION_PATH = "/fo/workspace/installation";

    static final String GENERALSETTINGS_EDIT_PATH = "/fo/workspace/installation/generalsettings/edit";

    static final String MESSAGINGPEER_SEARCH_PATH = "/fo/workspace/installation/messagingpeers";

    static final String MESSAGINGPEER_CREATE_PATH = "/fo/workspace/installation/messagingpeers/edit";

    static final String MESSAGINGPEER_VIEW_PATH = "/fo/workspace/installation/messagingpeers/edit?act=view&id={0}";

    static final String MESSAGINGPEER_EDIT_PATH = "/fo/workspace/installation/messagingpeers/edit?act=update&id={0}";

    static final String MESSAGINGPEER_DELETE_PATH = "/fo/workspace/installation/messagingpeers/edit?act=delete&id={0}";
    
    static final String MESSAGINGPEER_SYNCHRONIZE_PATH = "/fo/workspace/installation/messagingpeers/upload";

    static final String EMAILSETTINGS_SEARCH_PATH = "/fo/workspace/installation/emailsettings";
    
    /**
     * Also the component name of EmailSettingsFormController and the search path of its form, so
     * the create page is where the email settings form returns.
     */
    static final String EMAILSETTINGS_CREATE_PATH = "/fo/workspace/installation/emailsettings/edit";

    static final String EMAILSETTINGS_VIEW_PATH = "/fo/workspace/installation/emailsettings/edit?act=view&id={0}";

    static final String EMAILSETTINGS_EDIT_PATH = "/fo/workspace/installation/emailsettings/edit?act=update&id={0}";

    /**
     * Component name of EmailSettingsHistorySearchController and the search path used by the
     * history form definition.
     */
    static final String EMAILSETTINGSHIST_SEARCH_PATH = "/fo/workspace/installation/emailsettingshistory";
    
    static final String EMAILSETTINGSHIST_CREATE_PATH = "/fo/workspace/installation/emailsettingshistory/edit";

    static final String EMAILSETTINGSHIST_VIEW_PATH = "/fo/workspace/installation/emailsettingshistory/edit?act=view&id={0}";

}
