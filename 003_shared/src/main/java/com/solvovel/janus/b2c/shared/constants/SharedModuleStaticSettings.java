/*
 * Supplies the shared module's static settings by passing the base class a message resource bundle
 * name and -4; @AutoDetect lets the framework discover it.
 */
package com.solvovel.janus.b2c.shared.constants;

import com.solvovel.enterprise.b2c.shared.constants.AbstractB2CFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Shared module static settings.
 *
 */
@AutoDetect
public class SharedModuleStaticSettings extends AbstractB2CFlowCentralStaticSettings {

	public SharedModuleStaticSettings() {
		super("com.solvovel.janus.resources.flowcentral-janus-b2c-shared-messages", -4);
	}

}
