/*
 * Stand-in for the messaging hub, a server of the platform that routes messages between services
 * and is not rebuilt. It answers the messages this program sends it, keeping what they set in its
 * own table of this program's database.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.data.janus.install.GetGeneralSettingsReq;
import com.solvovel.enterprise.data.janus.install.GetGeneralSettingsResp;
import com.solvovel.enterprise.data.janus.install.SetGeneralSettingsReq;
import com.solvovel.enterprise.data.janus.install.SetGeneralSettingsResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.business.AbstractBusinessService;
import com.tcdng.unify.core.system.entities.SequencedEntityQuery;

/**
 * Messaging hub stand-in.
 */
@Transactional
@Component("stub-messaginghub")
public class MessagingHub extends AbstractBusinessService {

    /**
     * Returns the hub's answer to a message, null when it has none for it.
     */
    public Object answer(Object message) throws UnifyException {
        if (message instanceof GetGeneralSettingsReq) {
            HubGeneralSettings settings = findGeneralSettings();
            return settings != null
                    ? new GetGeneralSettingsResp(settings.getApplicationUrl(), settings.getResetLinkTimeout())
                    : new GetGeneralSettingsResp(null, null);
        }

        if (message instanceof SetGeneralSettingsReq) {
            SetGeneralSettingsReq req = (SetGeneralSettingsReq) message;
            HubGeneralSettings settings = findGeneralSettings();
            if (settings == null) {
                settings = new HubGeneralSettings();
                settings.setApplicationUrl(req.getApplicationUrl());
                settings.setResetLinkTimeout(req.getResetLinkTimeout());
                db().create(settings);
            } else {
                settings.setApplicationUrl(req.getApplicationUrl());
                settings.setResetLinkTimeout(req.getResetLinkTimeout());
                db().updateById(settings);
            }

            return new SetGeneralSettingsResp(true);
        }

        return null;
    }

    private HubGeneralSettings findGeneralSettings() throws UnifyException {
        return db().find(new SequencedEntityQuery<HubGeneralSettings>(HubGeneralSettings.class)
                .ignoreEmptyCriteria(true));
    }
}
