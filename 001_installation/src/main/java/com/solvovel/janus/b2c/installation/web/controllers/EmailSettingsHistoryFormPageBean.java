/*
 * Defines the form for email settings history records. It reuses the email settings titles and
 * field messages, but places every field in one default section in column 0 with no validators.
 * Its search path leads back to the history search instead of the create page.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.janus.b2c.installation.constants.InstallationPathConstants;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettings;

/**
 * Email settings history form page bean.
 */
public class EmailSettingsHistoryFormPageBean extends AbstractEntityFormPageBean<EmailSettings> {

    /**
     * Uses the same eleven fields and widget specs as the main email settings form, but the two
     * definitions are separate, so a field added to one is absent from the other until added here
     * too. The last four fields keep the trailing false argument even though they sit in column 0.
     */
    private static final FormDef EMAILSETTINGSHIST_FORM_DEF = FormDef.newBuilder()
            .createTitle("$m{installation.emailsettings.create}")
            .viewTitle("$m{installation.emailsettings.view}").editTitle("$m{installation.emailsettings.edit}")
            .searchPath(InstallationPathConstants.EMAILSETTINGSHIST_SEARCH_PATH)
            .newSection()
            .addFormField(0, "senderName", "$m{installation.emailsettings.sendername}", "!ui-text maxLen:64",
                    "$m{installation.emailsettings.helptext.sendername}")
            .addFormField(0, "senderEmail", "$m{installation.emailsettings.senderemail}", "!ui-text maxLen:96",
                    "$m{installation.emailsettings.helptext.senderemail}")
            .addFormField(0, "smtpHostAddress", "$m{installation.emailsettings.smtphostaddress}",
                    "!ui-text maxLen:128", "$m{installation.emailsettings.helptext.smtphostaddress}")
            .addFormField(0, "smtpUsername", "$m{installation.emailsettings.smtpusername}", "!ui-text maxLen:128",
                    "$m{installation.emailsettings.helptext.smtpusername}")
            .addFormField(0, "smtpPassword", "$m{installation.emailsettings.smtppassword}", "!ui-password",
                    "$m{installation.emailsettings.helptext.smtppassword}")
            .addFormField(0, "smtpSecurityType", "$m{installation.emailsettings.smtpsecuritytype}",
                    "!ui-select list:$s{networksecuritytypelist} blankOption:$s{}",
                    "$m{installation.emailsettings.helptext.smtpsecuritytype}")
            .addFormField(0, "smtpHostPort", "$m{installation.emailsettings.smtphostport}", "!ui-integer precision:5",
                    "$m{installation.emailsettings.helptext.smtphostport}")
            .addFormField(0, "messagesPerMinute", "$m{installation.emailsettings.messagesperminute}",
                    "!ui-integer precision:5", "$m{installation.emailsettings.helptext.messagesperminute}", false)
            .addFormField(0, "maxBatchSize", "$m{installation.emailsettings.maxbatchsize}",
                    "!ui-integer precision:5", "$m{installation.emailsettings.helptext.maxbatchsize}", false)
            .addFormField(0, "maxRetries", "$m{installation.emailsettings.maxretries}", "!ui-integer precision:4",
                    "$m{installation.emailsettings.helptext.maxretries}", false)
            .addFormField(0, "retriesInMinutes", "$m{installation.emailsettings.retriesinminutes}",
                    "!ui-integer precision:5", "$m{installation.emailsettings.helptext.retriesinminutes}", false)
            .build();

    /**
     * Each instance uses the shared static definition.
     */
    public EmailSettingsHistoryFormPageBean() {
        super(EmailSettings.class, EMAILSETTINGSHIST_FORM_DEF);
    }
}
