/*
 * Builds queries over EmailSettings; active(flag) adds an equality filter on the active flag and
 * returns the query for chaining.
 */
package com.solvovel.janus.b2c.shared.entities.installation;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Email settings query.
 *
 */
public class EmailSettingsQuery extends BaseAuditEntityQuery<EmailSettings> {

    public EmailSettingsQuery() {
        super(EmailSettings.class);
    }

    public EmailSettingsQuery active(boolean active) {
        return (EmailSettingsQuery) addEquals("active", active);
    }
}
