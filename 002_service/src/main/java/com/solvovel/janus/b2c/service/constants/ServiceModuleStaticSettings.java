/*
 * Supplies the services module's static settings by passing a messages resource name and the fixed
 * value -4 to its parent settings class.
 */
package com.solvovel.janus.b2c.service.constants;

import com.solvovel.enterprise.b2c.shared.constants.AbstractB2CFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Services module static settings.
 * 
 *
 */
@AutoDetect
public class ServiceModuleStaticSettings extends AbstractB2CFlowCentralStaticSettings {

    public ServiceModuleStaticSettings() {
        super("com.solvovel.janus.resources.janus-b2c-service-messages", -4);
    }
}
