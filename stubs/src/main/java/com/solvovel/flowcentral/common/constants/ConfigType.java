/*
 * Stand-in for the platform's configuration type (not served by any registry): the kind of
 * configuration a privilege is registered for.
 */
package com.solvovel.flowcentral.common.constants;

/**
 * Configuration type.
 */
public enum ConfigType {
    STATIC,
    CUSTOM;
}
