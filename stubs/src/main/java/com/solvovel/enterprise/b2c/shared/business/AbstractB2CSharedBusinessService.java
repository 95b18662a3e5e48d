/*
 * Stand-in for the platform's abstract B2C shared business service (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.business.AbstractBusinessService;

/**
 * Base business service with the environment, the platform utilities and this service's id.
 */
public abstract class AbstractB2CSharedBusinessService extends AbstractBusinessService {

    public static final String SERVICE_ID_SETTING = "flowcentral.application.os.integrationserviceid";

    @Configurable
    private PlatformUtilities platformUtilities;

    protected Environment environment() throws UnifyException {
        return new Environment(db());
    }

    protected PlatformUtilities platform() {
        return platformUtilities;
    }

    protected String getServiceId() throws UnifyException {
        return getContainerSetting(String.class, SERVICE_ID_SETTING);
    }
}
