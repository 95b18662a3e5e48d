package com.solvovel.janus.b2c.installation.business;

import com.solvovel.enterprise.b2c.common.business.B2CFlowCentralModuleService;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettings;
import com.tcdng.unify.core.UnifyException;

/**
 * Janus installation module service.
 */
public interface JanusInstallationB2CFlowCentralModuleService extends B2CFlowCentralModuleService {

    /**
     * Gets active e-mail settings.
     *
     * @return the active e-mail settings
     * @throws UnifyException if an error occurs
     */
    EmailSettings getActiveEmailSettings() throws UnifyException;
}
