/*
 * Persistent record in JN_MESSAGINGPEER that describes one messaging peer: an app id, a short
 * name, a name, a description, an optional endpoint URL and password, and two flags. appId must be
 * unique across all rows. Create and update go through the policy component named
 * jnmessagingpeerpolicy. Apart from getDescription, which returns the description field, the
 * members are plain accessors with no checks of their own.
 */
package com.solvovel.janus.b2c.shared.entities.installation;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.Policy;

/**
 * Messaging peer entity.
 */
@Policy("jnmessagingpeerpolicy")
@Table(name = "JN_MESSAGINGPEER", uniqueConstraints = { @UniqueConstraint({ "appId" }) })
public class MessagingPeer extends BaseAuditEntity {

    // appId holds up to 32 characters and is unique, so a second peer with the same appId breaks
    // the table's unique constraint.
    @Column(name = "APP_ID", length = 32)
    private String appId;

    // The column width of 3 limits the short name to three characters.
    @Column(name = "SHORT_NM", length = 3)
    private String shortName;

    // Name and description are not marked nullable, unlike the endpoint URL and password below.
    @Column(name = "PEER_NM", length = 64)
    private String name;

    @Column(name = "PEER_DESC", length = 256)
    private String description;

    // The endpoint URL is optional and holds up to 512 characters, the widest column in this
    // entity.
    @Column(name = "ENDPOINT_URL", length = 512, nullable = true)
    private String endpointUrl;

    // Stored through the twoway-stringcryptograph transformer, like the SMTP password.
    @Column(name = "PEER_PASSWORD", length = 256, nullable = true, transformer = "twoway-stringcryptograph")
    private String peerPassword;

    // Both flags are primitive booleans, so they are never null and start as false on a new
    // instance.
    @Column(name = "LOCAL_TARGET_FG")
    private boolean localTarget;

    // MessagingPeerPolicy clears this on every create and update.
    @Column(name = "SYNCHED_FG")
    private boolean synched;

    // Supplies the entity's description from the description column.
    @Override
    public String getDescription() {
        return description;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEndpointUrl() {
        return endpointUrl;
    }

    public void setEndpointUrl(String endpointUrl) {
        this.endpointUrl = endpointUrl;
    }

    public String getPeerPassword() {
        return peerPassword;
    }

    public void setPeerPassword(String peerPassword) {
        this.peerPassword = peerPassword;
    }

    public boolean isLocalTarget() {
        return localTarget;
    }

    public void setLocalTarget(boolean localTarget) {
        this.localTarget = localTarget;
    }

    public boolean isSynched() {
        return synched;
    }

    public void setSynched(boolean synched) {
        this.synched = synched;
    }
}
