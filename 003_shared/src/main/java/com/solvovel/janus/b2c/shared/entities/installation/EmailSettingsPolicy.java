/*
 * Applies create-time rules to EmailSettings rows. Before the insert it asks the registry service
 * to invalidate its current email settings and marks the new row active. After the insert it sets
 * the email-settings housekeeping system variable to true. Each hook then runs the base audit
 * handling.
 */
package com.solvovel.janus.b2c.shared.entities.installation;

import static com.solvovel.janus.b2c.shared.constants.SystemVariableNameConstants.JANUS_EMAILSETTINGS_HOUSEKEEP_FLAG;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.flowcentral.common.entities.BaseAuditEntityPolicy;
import com.solvovel.janus.b2c.shared.business.JanusB2CSharedRegistryModuleService;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;

import java.util.Date;

/**
 * Email settings entity policy.
 *
 */
@Component("jnemailsettingspolicy")
public class EmailSettingsPolicy extends BaseAuditEntityPolicy<EmailSettings> {

    @Configurable
    private JanusB2CSharedRegistryModuleService janusB2CSharedRegistryModuleService;

    @Configurable
    private PlatformUtilities platformUtilities;

    @Override
    public Object preCreate(EmailSettings record, Date now) throws UnifyException {
        // Runs ahead of the base preCreate and the insert, so the service drops its current
        // settings before the new row exists.
        janusB2CSharedRegistryModuleService.invalidateCurrentEmailSettings();
        record.setActive(true);
        return super.preCreate(record, now);
    }

    @Override
    public void postCreate(EmailSettings record, Date now) throws UnifyException {
        platformUtilities.setSystemVariable(JANUS_EMAILSETTINGS_HOUSEKEEP_FLAG, true);
        super.postCreate(record, now);
    }
}
