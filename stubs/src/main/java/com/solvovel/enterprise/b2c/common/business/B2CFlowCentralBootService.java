/*
 * Stand-in for the platform's boot service (not served by any registry): after Unify's own boot
 * work it installs each module service's features and runs every post-boot setup.
 */
package com.solvovel.enterprise.b2c.common.business;

import java.util.Collections;
import java.util.List;

import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.application.AbstractBootService;
import com.tcdng.unify.core.application.BootInstallationInfo;
import com.tcdng.unify.core.application.FeatureDefinition;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.application.PostBootSetup;
import com.tcdng.unify.core.application.StartupShutdownHook;

/**
 * Application boot service.
 */
@Component("b2c-bootservice")
public class B2CFlowCentralBootService extends AbstractBootService<FeatureDefinition> {

    @Override
    protected List<StartupShutdownHook> getStartupShutdownHooks() throws UnifyException {
        return Collections.emptyList();
    }

    @Override
    protected BootInstallationInfo<FeatureDefinition> prepareBootInstallation() throws UnifyException {
        return new BootInstallationInfo<FeatureDefinition>();
    }

    @Override
    protected void onStartup(boolean isInstallationPerformed) throws UnifyException {
        if (isInstallationPerformed) {
            InstallationContext ctx = new InstallationContext();
            for (B2CFlowCentralModuleService moduleService : getComponents(B2CFlowCentralModuleService.class)) {
                logInfo("Installing module features of [{0}]...", moduleService.getName());
                moduleService.installFeatures(ctx, new ModuleInstall());
            }
        }

        for (PostBootSetup postBootSetup : getComponents(PostBootSetup.class)) {
            postBootSetup.performPostBootSetup(isInstallationPerformed);
        }
    }

    @Override
    protected void onShutdown() throws UnifyException {

    }
}
