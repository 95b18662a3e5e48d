/*
 * Loads and saves the general settings through synchronous hub messages. onInit asks the hub for
 * the current values and copies them onto the form bean, and onSave sends the bean's two values
 * back. Each reply is checked with isSuccessful, and a failed reply is reported to the user as an
 * error hint, not raised as an exception.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractBeanFormPageController;
import com.solvovel.enterprise.data.janus.install.GetGeneralSettingsReq;
import com.solvovel.enterprise.data.janus.install.GetGeneralSettingsResp;
import com.solvovel.enterprise.data.janus.install.SetGeneralSettingsReq;
import com.solvovel.enterprise.data.janus.install.SetGeneralSettingsResp;
import com.solvovel.janus.b2c.installation.data.GeneralSettings;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.web.ui.widget.data.Hint;

@Component("/fo/workspace/installation/generalsettings/edit")
public class GeneralSettingsFormPageController
        extends AbstractBeanFormPageController<GeneralSettings, GeneralSettingsFormPageBean> {

    public GeneralSettingsFormPageController() {
        super(GeneralSettingsFormPageBean.class);
    }

    @Override
    protected void onInit(GeneralSettings generalSettings) throws UnifyException {
        // On a failed reply nothing is copied, so the bean keeps whatever values it held before.
        GetGeneralSettingsResp resp =
                platform().sendSynchronousMessageToHub(GetGeneralSettingsResp.class, new GetGeneralSettingsReq());
        if (resp.isSuccessful()) {
            generalSettings.setApplicationUrl(resp.getApplicationUrl());
            generalSettings.setResetLinkTimeout(resp.getResetLinkTimeout());
        } else {
            hintUser(Hint.MODE.ERROR, "$m{generalsettings.fetch.failure}");
        }
    }

    @Override
    protected void onSave(GeneralSettings generalSettings) throws UnifyException {
        // Both fields are sent in one request, so a save always writes the application URL and the
        // reset link timeout as a pair.
        SetGeneralSettingsResp resp =
                platform().sendSynchronousMessageToHub(SetGeneralSettingsResp.class, new SetGeneralSettingsReq(
                        generalSettings.getApplicationUrl(), generalSettings.getResetLinkTimeout()));
        if (resp.isSuccessful()) {
            hintUser("$m{generalsettings.save.success}");
        } else {
            hintUser(Hint.MODE.ERROR, "$m{generalsettings.save.failure}");
        }
    }

}
