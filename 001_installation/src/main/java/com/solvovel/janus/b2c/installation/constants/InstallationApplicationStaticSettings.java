/*
 * Registers the installation workspace menu through an auto-detected static settings class. The
 * constructor builds one MenuDef rooted at the installation path and hands it, with a fixed
 * number, to the base class.
 */
package com.solvovel.janus.b2c.installation.constants;

import com.solvovel.enterprise.b2c.application.constants.AbstractApplicationStaticSettings;
import com.solvovel.enterprise.b2c.shared.data.MenuDef;
import com.solvovel.enterprise.b2c.shared.data.MenuItemAliasDef;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Auto-detectable installation application static settings.
 */
@AutoDetect
public class InstallationApplicationStaticSettings extends AbstractApplicationStaticSettings {

    public InstallationApplicationStaticSettings() {
        // General settings opens its edit page directly. Email settings opens the create path, and
        // its two aliases link the view and update URLs, which carry an {0} id placeholder, to
        // that same menu item.
        super(MenuDef.newBuilder()
                .caption("$m{menu.setup.installation}")
                .description("$m{menu.setup.installation.desc}")
                .icon("cog")
                .path(InstallationPathConstants.INSTALLATION_PATH)
                .addMenuItem(
                        "$m{menu.setup.installation.generalsettings}",
                        "$m{menu.setup.installation.generalsettings.desc}",
                        InstallationPathConstants.GENERALSETTINGS_EDIT_PATH, "project-diagram")
                .addMenuItem(
                        "$m{menu.setup.installation.emailsettings}",
                        "$m{menu.setup.installation.emailsettings.desc}",
                        InstallationPathConstants.EMAILSETTINGS_CREATE_PATH, "project-diagram",
                        new MenuItemAliasDef("$m{installation.emailsettings.view}",
                                InstallationPathConstants.EMAILSETTINGS_VIEW_PATH),
                        new MenuItemAliasDef("$m{installation.emailsettings.edit}",
                                InstallationPathConstants.EMAILSETTINGS_EDIT_PATH))
                .build(), -8);
    }
}
