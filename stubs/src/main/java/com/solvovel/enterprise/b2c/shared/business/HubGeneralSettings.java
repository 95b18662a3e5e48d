/*
 * Stand-in store of the messaging hub, a server of the platform that is not rebuilt: the general
 * settings it keeps, one row.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.system.entities.AbstractSequencedEntity;

/**
 * General settings kept by the hub stand-in.
 */
@Table("STUB_HUB_GENSETTINGS")
public class HubGeneralSettings extends AbstractSequencedEntity {

    @Column(name = "APPLICATION_URL", length = 256, nullable = true)
    private String applicationUrl;

    @Column(name = "RESET_LINK_TIMEOUT", nullable = true)
    private Integer resetLinkTimeout;

    @Override
    public String getDescription() {
        return applicationUrl;
    }

    public String getApplicationUrl() {
        return applicationUrl;
    }

    public void setApplicationUrl(String applicationUrl) {
        this.applicationUrl = applicationUrl;
    }

    public Integer getResetLinkTimeout() {
        return resetLinkTimeout;
    }

    public void setResetLinkTimeout(Integer resetLinkTimeout) {
        this.resetLinkTimeout = resetLinkTimeout;
    }
}
