/*
 * Drives the messaging peer edit page, binding the MessagingPeer entity to its form bean. Create
 * gets no extra setup, no expanded tab sheet is supplied, and duplication returns no new id. When
 * the form switches state, a peer marked as local target is forced into view mode. For any other
 * peer the form keeps its mode, and only the localTarget field's state is changed.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.enterprise.b2c.application.data.AbstractForm;
import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageController;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.janus.b2c.shared.entities.installation.MessagingPeer;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

@Component("/fo/workspace/installation/messagingpeers/edit")
public class MessagingPeerFormController
        extends AbstractEntityFormPageController<MessagingPeer, MessagingPeerFormPageBean> {

    public MessagingPeerFormController() {
        super(MessagingPeer.class, MessagingPeerFormPageBean.class);
    }

    @Override
    protected ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException {
        return null;
    }

    @Override
    protected void onCreateInit(MessagingPeer messagingPeer) throws UnifyException {
    }

    @Override
    protected void onSwitchState(EntityForm form, MessagingPeer messagingPeer) throws UnifyException {
        if (messagingPeer.isLocalTarget()) {
            // Do not allow any changes to local target
            form.setMode(AbstractForm.FormMode.VIEW);
        } else {
            form.setState("localTarget", true, false, true);
        }
    }

    @Override
    protected Long createDuplicate(Long oId) throws UnifyException {
        // Unsupported
        return null;
    }

}
