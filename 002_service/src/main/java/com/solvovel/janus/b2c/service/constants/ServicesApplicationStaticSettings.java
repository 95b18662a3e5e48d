/*
 * Builds the services menu once, at construction, and hands it to the application settings parent
 * together with the value -4. The menu has a single item, for the registered services search page.
 * That item carries four aliases, for create, view, edit and delete, and each alias pairs a
 * message key with one of the form paths from ServicePathConstants. The application, applet and
 * workflow paths get no menu item here.
 */
package com.solvovel.janus.b2c.service.constants;

import com.solvovel.enterprise.b2c.application.constants.AbstractApplicationStaticSettings;
import com.solvovel.enterprise.b2c.shared.data.MenuDef;
import com.solvovel.enterprise.b2c.shared.data.MenuItemAliasDef;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Services module application static settings.
 * 
 *
 */
@AutoDetect
public class ServicesApplicationStaticSettings extends AbstractApplicationStaticSettings {

    public ServicesApplicationStaticSettings() {
        // Captions and descriptions are $m{...} message keys rather than literal text. The view,
        // edit and delete alias paths keep their {0} slot for the record id.
        super(MenuDef.newBuilder()
                .caption("$m{menu.setup.service}").description("$m{menu.setup.service.desc}")
                .icon("user-cog").path(ServicePathConstants.SERVICES_PATH)
                .addMenuItem("$m{menu.setup.services.registeredservices}", "$m{menu.setup.services.registeredservices.desc}",
                        ServicePathConstants.REGISTEREDSERVICE_SEARCH_PATH, "project-diagram",
                        new MenuItemAliasDef[] { new MenuItemAliasDef("$m{service.registeredservice.create}",
                                ServicePathConstants.REGISTEREDSERVICE_CREATE_PATH),
                                new MenuItemAliasDef("$m{service.registeredservice.view}",
                                        ServicePathConstants.REGISTEREDSERVICE_VIEW_PATH),
                                new MenuItemAliasDef("$m{service.registeredservice.edit}",
                                        ServicePathConstants.REGISTEREDSERVICE_EDIT_PATH),
                                new MenuItemAliasDef("$m{service.registeredservice.delete}",
                                        ServicePathConstants.REGISTEREDSERVICE_DELETE_PATH)
                        })
                .build(), -4);
    }
}
