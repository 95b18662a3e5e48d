/*
 * Lists messaging peers at /fo/workspace/installation/messagingpeers using the shared installation
 * search controller and MessagingPeerSearchPageBean.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.janus.b2c.shared.entities.installation.MessagingPeer;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.criterion.Restriction;

@Component("/fo/workspace/installation/messagingpeers")
public class MessagingPeerSearchController
        extends AbstractInstallationSearchPageController<MessagingPeer, MessagingPeerSearchPageBean> {

    public MessagingPeerSearchController() {
        super(MessagingPeerSearchPageBean.class);
    }

    /**
     * Returns null, so this controller adds no restriction of its own on top of the page's search
     * fields.
     */
    @Override
    protected Restriction getAdditionalRestriction() throws UnifyException {
        return null;
    }

}
