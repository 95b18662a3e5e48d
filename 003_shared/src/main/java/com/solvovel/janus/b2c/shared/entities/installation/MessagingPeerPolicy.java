/*
 * Marks messaging peers for resynchronization on every create and update. Both hooks clear the
 * synched flag and set the messaging-peer housekeeping system variable to true before the base
 * audit handling runs. Rows marked this way are the ones MessagingPeerQuery.synched(false)
 * selects.
 */
package com.solvovel.janus.b2c.shared.entities.installation;

import static com.solvovel.janus.b2c.shared.constants.SystemVariableNameConstants.JANUS_MESSAGING_PEER_HOUSEKEEP_FLAG;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.flowcentral.common.entities.BaseAuditEntityPolicy;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;

import java.util.Date;

/**
 * Messaging peer entity policy.
 *
 */
@Component("jnmessagingpeerpolicy")
public class MessagingPeerPolicy extends BaseAuditEntityPolicy<MessagingPeer> {

    @Configurable
    private PlatformUtilities platform;

    @Override
    public Object preCreate(MessagingPeer record, Date now) throws UnifyException {
        record.setSynched(false);
        platform.setSystemVariable(JANUS_MESSAGING_PEER_HOUSEKEEP_FLAG, true);
        return super.preCreate(record, now);
    }

    @Override
    public void preUpdate(MessagingPeer record, Date now) throws UnifyException {
        // Cleared on every update, even one that leaves the peer details unchanged, so any save
        // puts the peer back in the unsynched set.
        record.setSynched(false);
        platform.setSystemVariable(JANUS_MESSAGING_PEER_HOUSEKEEP_FLAG, true);
        super.preUpdate(record, now);
    }

}
