/*
 * Defines the email settings entry form and carries the edit path set by the controller. A single
 * static FormDef lays out a two-column section: column 0 holds sender identity and SMTP connection
 * fields, and column 1 holds throttling and retry numbers. Text length limits in the widget specs
 * match the validator bounds. For example, the sender name widget allows 64 characters, and
 * MinMaxValidator requires 1 to 64.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.enterprise.b2c.application.validation.EmailValidator;
import com.solvovel.enterprise.b2c.application.validation.MinMaxValidator;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.janus.b2c.installation.constants.InstallationPathConstants;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettings;

/**
 * Email settings form page bean.
 */
public class EmailSettingsFormPageBean extends AbstractEntityFormPageBean<EmailSettings> {

    /**
     * Built once and shared by every bean instance, with the create path as its search path. The
     * column-1 fields pass an extra false argument that the column-0 fields omit. Only the five
     * text fields are validated: the sender email must pass EmailValidator, the host and username
     * need 1 to 128 characters, and the password needs 1 to 64 characters even though its widget
     * sets no maxLen. The four integer fields get no validator.
     */
    private static final FormDef EMAIL_SETTINGS_FORM_DEF = FormDef
            .newBuilder().createTitle("$m{installation.emailsettings.create}")
            .viewTitle("$m{installation.emailsettings.view}").editTitle("$m{installation.emailsettings.edit}")
            .searchPath(InstallationPathConstants.EMAILSETTINGS_CREATE_PATH)
            .newSection(FormColumnsType.TYPE_2)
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
            .addFormField(1, "messagesPerMinute", "$m{installation.emailsettings.messagesperminute}",
                    "!ui-integer precision:5", "$m{installation.emailsettings.helptext.messagesperminute}", false)
            .addFormField(1, "maxBatchSize", "$m{installation.emailsettings.maxbatchsize}", "!ui-integer precision:5",
                    "$m{installation.emailsettings.helptext.maxbatchsize}", false)
            .addFormField(1, "maxRetries", "$m{installation.emailsettings.maxretries}", "!ui-integer precision:4",
                    "$m{installation.emailsettings.helptext.maxretries}", false)
            .addFormField(1, "retriesInMinutes", "$m{installation.emailsettings.retriesinminutes}",
                    "!ui-integer precision:5", "$m{installation.emailsettings.helptext.retriesinminutes}", false)
            .addValidation("senderName", new MinMaxValidator(1, 64))
            .addValidation("senderEmail", EmailValidator.INSTANCE)
            .addValidation("smtpHostAddress", new MinMaxValidator(1, 128))
            .addValidation("smtpUsername", new MinMaxValidator(1, 128))
            .addValidation("smtpPassword", new MinMaxValidator(1, 64)).build();

    /**
     * Set to the create path by EmailSettingsFormController in onInitPage, and null before that.
     */
    private String editPath;

    public EmailSettingsFormPageBean() {
        super(EmailSettings.class, EMAIL_SETTINGS_FORM_DEF);
    }

    public String getEditPath() {
        return editPath;
    }

    public void setEditPath(String editPath) {
        this.editPath = editPath;
    }
}
