/*
 * Stand-in for the platform's abstract static settings (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.constants;

import com.tcdng.unify.common.constants.AbstractUnifyStaticSettings;

/**
 * Static settings that hand a module's message bundle to Unify.
 */
public abstract class AbstractB2CFlowCentralStaticSettings extends AbstractUnifyStaticSettings {

    public AbstractB2CFlowCentralStaticSettings(String messageBase, int level) {
        super(messageBase, level);
    }
}
