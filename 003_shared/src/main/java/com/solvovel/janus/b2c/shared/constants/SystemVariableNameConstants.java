/*
 * Names the system variables used as housekeeping flags, which the email-settings and
 * messaging-peer entity policies set to true.
 */
package com.solvovel.janus.b2c.shared.constants;

/**
 * System variable name constants.
 *
 */
public interface SystemVariableNameConstants {

    static final String JANUS_MESSAGING_PEER_HOUSEKEEP_FLAG = "janus-messagingpeerhousekeep";

    static final String JANUS_EMAILSETTINGS_HOUSEKEEP_FLAG = "janus-emailsettingshousekeep";

}
