/*
 * Auto-detected settings that give the base class the resource bundle named for installation
 * messages, together with a fixed number.
 */
package com.solvovel.janus.b2c.installation.constants;

import com.solvovel.enterprise.b2c.shared.constants.AbstractB2CFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Auto-detectable installation module static settings.
 */
@AutoDetect
public class InstallationModuleStaticSettings extends AbstractB2CFlowCentralStaticSettings {

    public InstallationModuleStaticSettings() {
        super("com.solvovel.janus.resources.janus-b2c-installation-messages", -4);
    }
}
