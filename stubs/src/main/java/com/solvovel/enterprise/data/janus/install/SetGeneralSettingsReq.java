/*
 * Stand-in for the platform's set-general-settings hub message (not served by any registry).
 */
package com.solvovel.enterprise.data.janus.install;

/**
 * Asks the hub to keep new general settings.
 */
public class SetGeneralSettingsReq {

    private final String applicationUrl;

    private final Integer resetLinkTimeout;

    public SetGeneralSettingsReq(String applicationUrl, Integer resetLinkTimeout) {
        this.applicationUrl = applicationUrl;
        this.resetLinkTimeout = resetLinkTimeout;
    }

    public String getApplicationUrl() {
        return applicationUrl;
    }

    public Integer getResetLinkTimeout() {
        return resetLinkTimeout;
    }
}
