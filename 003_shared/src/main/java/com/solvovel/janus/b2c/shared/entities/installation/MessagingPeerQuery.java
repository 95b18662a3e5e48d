/*
 * Builds queries over MessagingPeer; each method adds one condition and returns the query cast to
 * its own type so filters chain.
 */
package com.solvovel.janus.b2c.shared.entities.installation;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Messaging peer query.
 *
 */
public class MessagingPeerQuery extends BaseAuditEntityQuery<MessagingPeer> {

    public MessagingPeerQuery() {
        super(MessagingPeer.class);
    }

    public MessagingPeerQuery appId(String appId) {
        return (MessagingPeerQuery) addEquals("appId", appId);
    }

    public MessagingPeerQuery name(String name) {
        return (MessagingPeerQuery) addEquals("name", name);
    }

    /**
     * Adds a pattern match on the description instead of the exact matches used by the other
     * filters.
     */
    public MessagingPeerQuery descriptionLike(String description) {
        return (MessagingPeerQuery) addLike("description", description);
    }

    public MessagingPeerQuery synched(boolean synched) {
        return (MessagingPeerQuery) addEquals("synched", synched);
    }
}
