/*
 * Holds the definition for the general settings form, a single section with two fields,
 * applicationUrl and resetLinkTimeout. The constructor binds it to the GeneralSettings bean class,
 * which the matching controller fills from the hub and saves back to it.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.enterprise.b2c.application.validation.MinMaxValidator;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractBeanFormPageBean;
import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.janus.b2c.installation.data.GeneralSettings;

public class GeneralSettingsFormPageBean extends AbstractBeanFormPageBean {

    /**
     * The validator's bounds of 1 and 256 mirror the text widget's maxLen of 256 for
     * applicationUrl, while resetLinkTimeout gets no added validation beyond its integer widget
     * settings.
     */
    private static final FormDef GENERAL_SETTINGS_FORM_DEF = FormDef.newBuilder()
            .createTitle("$m{installation.generalsettings.create}")
            .viewTitle("$m{installation.generalsettings.view}").editTitle("$m{installation.generalsettings.edit}")
            .searchPath("/fo/workspace/installation/generalsettings/edit").newSection(FormColumnsType.TYPE_1)
            .addFormField(0, "applicationUrl", "$m{installation.generalsettings.applicationurl}",
                    "!ui-text maxLen:256", "$m{installation.generalsettings.helptext.applicationurl}")
            .addFormField(0, "resetLinkTimeout", "$m{installation.generalsettings.resetlinktimeout}",
                    "!ui-integer precision:5", "$m{installation.generalsettings.helptext.resetlinktimeout}")
            .addValidation("applicationUrl", new MinMaxValidator(1, 256))
            .build();

    public GeneralSettingsFormPageBean() {
        super(GENERAL_SETTINGS_FORM_DEF, GeneralSettings.class);
    }
}
