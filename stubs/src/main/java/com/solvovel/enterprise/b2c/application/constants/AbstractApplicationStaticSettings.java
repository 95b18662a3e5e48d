/*
 * Stand-in for the platform's application static settings (not served by any registry).
 */
package com.solvovel.enterprise.b2c.application.constants;

import com.solvovel.enterprise.b2c.shared.data.MenuDef;
import com.tcdng.unify.common.constants.AbstractUnifyStaticSettings;

/**
 * Static settings that make an application menu known. Unify creates one instance of each
 * auto-detected subclass at boot and keeps it in its static settings list, where the tiles pages
 * find the menu whose path is their own. They name no message bundle.
 */
public abstract class AbstractApplicationStaticSettings extends AbstractUnifyStaticSettings {

    private final MenuDef menuDef;

    public AbstractApplicationStaticSettings(MenuDef menuDef, int level) {
        super(null, level);
        this.menuDef = menuDef;
    }

    public MenuDef getMenuDef() {
        return menuDef;
    }
}
