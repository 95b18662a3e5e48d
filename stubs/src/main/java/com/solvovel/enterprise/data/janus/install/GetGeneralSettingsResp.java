/*
 * Stand-in for the platform's get-general-settings hub answer (not served by any registry).
 */
package com.solvovel.enterprise.data.janus.install;

/**
 * The hub's answer to {@link GetGeneralSettingsReq}. Made with no arguments, it is a failed
 * answer.
 */
public class GetGeneralSettingsResp {

    private final boolean successful;

    private final String applicationUrl;

    private final Integer resetLinkTimeout;

    public GetGeneralSettingsResp(String applicationUrl, Integer resetLinkTimeout) {
        this.successful = true;
        this.applicationUrl = applicationUrl;
        this.resetLinkTimeout = resetLinkTimeout;
    }

    public GetGeneralSettingsResp() {
        this.successful = false;
        this.applicationUrl = null;
        this.resetLinkTimeout = null;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getApplicationUrl() {
        return applicationUrl;
    }

    public Integer getResetLinkTimeout() {
        return resetLinkTimeout;
    }
}
