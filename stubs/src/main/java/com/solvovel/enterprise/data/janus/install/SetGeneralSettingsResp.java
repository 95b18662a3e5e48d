/*
 * Stand-in for the platform's set-general-settings hub answer (not served by any registry).
 */
package com.solvovel.enterprise.data.janus.install;

/**
 * The hub's answer to {@link SetGeneralSettingsReq}. Made with no arguments, it is a failed
 * answer.
 */
public class SetGeneralSettingsResp {

    private final boolean successful;

    public SetGeneralSettingsResp(boolean successful) {
        this.successful = successful;
    }

    public SetGeneralSettingsResp() {
        this(false);
    }

    public boolean isSuccessful() {
        return successful;
    }
}
