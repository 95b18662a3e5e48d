/*
 * Implements the installation module service on the shared B2C module base, and the class-level
 * transactional annotation covers its work. getActiveEmailSettings looks up the EmailSettings
 * record flagged active, which the email settings form uses to prefill new entries. After boot,
 * performPostBootSetup upserts a RegService registry record when installation was performed. The
 * record is keyed by the integration service id read from container settings, and is filled with
 * name, vendor and deployment version so that it matches the current deployment.
 */
package com.solvovel.janus.b2c.installation.business;

import com.solvovel.enterprise.b2c.common.business.AbstractB2CFlowCentralModuleService;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettings;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettingsQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegService;
import com.solvovel.janus.b2c.shared.entities.registry.RegServiceQuery;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;

/**
 * Janus installation module service implementation.
 */
@Transactional
@Component("janus-installtionb2cmosuleservice")
public class JanusInstallationB2CFlowCentralModuleServiceImpl extends AbstractB2CFlowCentralModuleService
        implements JanusInstallationB2CFlowCentralModuleService {

    @Override
    public EmailSettings getActiveEmailSettings() throws UnifyException {
        // Returns null when no record is active, and the email settings form controller checks for
        // that case before copying fields.
        return environment().find(new EmailSettingsQuery().active(true));
    }

    /**
     * The body is empty, so this module installs no extra features at this step.
     */
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall)
            throws UnifyException {
    }

    public void performPostBootSetup(boolean isInstallationPerformed) throws UnifyException {
        // Registry work runs only on a boot where installation was performed; other boots leave
        // the RegService record untouched.
        if (isInstallationPerformed) {
            // Register this service in the registry, or refresh its existing entry
            String serviceId =
                    getContainerSetting(String.class, "flowcentral.application.os.integrationserviceid");
            // The service id from the container setting is the lookup key. If that setting
            // changes, a new record is created instead of the old one being updated.
            RegService regService = environment().find(new RegServiceQuery().serviceId(serviceId));
            if (regService == null) {
                // On first registration the service id is set only here, because on the update
                // path it is already the key the query matched.
                regService = new RegService();
                regService.setServiceId(serviceId);
                regService.setServiceShortName(getContainerSetting(String.class,
                        "flowcentral.application.os.shortname"));
                regService.setServiceName("flowCentralJanus");
                regService.setServiceDescription("FlowCentral Janus");
                regService.setVendorName(getContainerSetting(String.class,
                        "flowcentral.application.os.vendorname"));
                regService.setVendorDomain(getContainerSetting(String.class,
                        "flowcentral.application.os.vendordomain"));
                regService.setServiceVersion(getDeploymentVersion());
                environment().create(regService);
            } else {
                // For an existing entry every descriptive field is rewritten, including the
                // version from getDeploymentVersion, so a redeploy refreshes the record while the
                // service id stays as found.
                regService.setServiceShortName(getContainerSetting(String.class,
                        "flowcentral.application.os.shortname"));
                regService.setServiceName("flowCentralJanus");
                regService.setServiceDescription("FlowCentral Janus");
                regService.setVendorName(getContainerSetting(String.class,
                        "flowcentral.application.os.vendorname"));
                regService.setVendorDomain(getContainerSetting(String.class,
                        "flowcentral.application.os.vendordomain"));
                regService.setServiceVersion(getDeploymentVersion());
                // Updates by id and version, so it relies on the entity loaded by the find above
                // and must not be swapped for a freshly built object.
                environment().updateByIdVersion(regService);
            }
        }
    }
}
