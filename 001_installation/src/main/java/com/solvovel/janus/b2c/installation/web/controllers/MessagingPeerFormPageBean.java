/*
 * Defines the form used to create, view, edit and delete messaging peers. Identity fields (appId,
 * shortName, name, description) go under index 0 of a single section, and connection fields
 * (endpoint URL, password, local target flag) go under index 1. The constructor passes the entity
 * type and this definition to the shared entity form bean, and the matching controller drives it
 * at the edit path.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.enterprise.b2c.application.validation.MaxValidator;
import com.solvovel.enterprise.b2c.application.validation.MinMaxValidator;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.janus.b2c.shared.entities.installation.MessagingPeer;

public class MessagingPeerFormPageBean extends AbstractEntityFormPageBean<MessagingPeer> {

    /**
     * Each min-max validator matches its widget's maxLen. For example, appId takes 1 to 32
     * characters with maxLen 32, and shortName's bounds of 3 and 3 allow exactly three characters,
     * which its widget sets to upper case. peerPassword has only an upper bound of 128 and its
     * widget sets no maxLen, while localTarget has no validator at all.
     */
    private static final FormDef MESSAGINGPEER_FORM_DEF = FormDef.newBuilder()
            .createTitle("$m{installation.messagingpeer.create}").viewTitle("$m{installation.messagingpeer.view}")
            .editTitle("$m{installation.messagingpeer.edit}").deleteTitle("$m{installation.messagingpeer.delete}")
            .searchPath("/fo/workspace/installation/messagingpeers")
            .editPath("/fo/workspace/installation/messagingpeers/edit?act=update&id={0}")
            .newSection(FormColumnsType.TYPE_2)
            .addFormField(0, "appId", "$m{installation.messagingpeer.appid}", "!ui-alphanumeric dash:true maxLen:32",
                    "$m{installation.messagingpeer.helptext.appid}")
            .addFormField(0, "shortName", "$m{installation.messagingpeer.shortname}",
                    "!ui-alphanumeric case:upper maxLen:3", "$m{installation.messagingpeer.helptext.shortname}")
            .addFormField(0, "name", "$m{installation.messagingpeer.name}", "!ui-alphanumeric maxLen:64",
                    "$m{installation.messagingpeer.helptext.name}")
            .addFormField(0, "description", "$m{installation.messagingpeer.description}", "!ui-text maxLen:256",
                    "$m{installation.messagingpeer.helptext.description}")
            .addFormField(1, "endpointUrl", "$m{installation.messagingpeer.endpointurl}", "!ui-textarea maxLen:512",
                    "$m{installation.messagingpeer.helptext.endpointurl}", false)
            .addFormField(1, "peerPassword", "$m{installation.messagingpeer.password}", "!ui-password",
                    "$m{installation.messagingpeer.helptext.password}", false)
            .addFormField(1, "localTarget", "$m{installation.messagingpeer.localtarget}", "!ui-checkbox",
                    "$m{installation.messagingpeer.helptext.localtarget}")
            .addValidation("appId", new MinMaxValidator(1, 32)).addValidation("shortName", new MinMaxValidator(3, 3))
            .addValidation("name", new MinMaxValidator(1, 64)).addValidation("description", new MinMaxValidator(1, 256))
            .addValidation("endpointUrl", new MinMaxValidator(1, 512))
            .addValidation("peerPassword", new MaxValidator(128))
            .build();

    public MessagingPeerFormPageBean() {
        super(MessagingPeer.class, MESSAGINGPEER_FORM_DEF);
    }
}
