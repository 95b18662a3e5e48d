/*
 * Stand-in for the platform's get-general-settings hub message (not served by any registry).
 */
package com.solvovel.enterprise.data.janus.install;

/**
 * Asks the hub for the general settings.
 */
public class GetGeneralSettingsReq {

}
