/*
 * Stand-in for the platform's abstract B2C module service (not served by any registry).
 */
package com.solvovel.enterprise.b2c.common.business;

import com.solvovel.enterprise.b2c.shared.business.AbstractB2CSharedBusinessService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.application.InstallationContext;

/**
 * Base module service.
 */
public abstract class AbstractB2CFlowCentralModuleService extends AbstractB2CSharedBusinessService
        implements B2CFlowCentralModuleService {

    @Override
    public void installFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {
        doInstallModuleFeatures(ctx, moduleInstall);
    }

    protected abstract void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall)
            throws UnifyException;
}
