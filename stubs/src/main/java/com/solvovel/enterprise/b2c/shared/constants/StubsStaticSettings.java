/*
 * Static settings of the stand-ins module: hands the stand-ins' own message bundle to Unify.
 */
package com.solvovel.enterprise.b2c.shared.constants;

import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Stand-ins static settings.
 */
@AutoDetect
public class StubsStaticSettings extends AbstractB2CFlowCentralStaticSettings {

    public StubsStaticSettings() {
        super("com.solvovel.stubs.resources.stubs-messages", -3);
    }
}
