/*
 * Stand-in for the platform's B2C module service interface (not served by any registry).
 */
package com.solvovel.enterprise.b2c.common.business;

import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.application.PostBootSetup;
import com.tcdng.unify.core.business.BusinessService;

/**
 * Module service: installs its module's features and performs post-boot setup.
 */
public interface B2CFlowCentralModuleService extends BusinessService, PostBootSetup {

    /**
     * Installs this module's features.
     *
     * @param ctx
     *            the installation context
     * @param moduleInstall
     *            the module installation data
     * @throws UnifyException
     *             if an error occurs
     */
    void installFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException;
}
