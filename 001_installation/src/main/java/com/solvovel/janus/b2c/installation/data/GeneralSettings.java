/*
 * Plain holder for two general settings, an application URL and a reset link timeout, read and
 * written through getters and setters.
 */
package com.solvovel.janus.b2c.installation.data;

/**
 * General settings.
 */
public class GeneralSettings {

    private String applicationUrl;

    /**
     * Boxed Integer, so an unset timeout stays null rather than zero.
     */
    private Integer resetLinkTimeout;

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
