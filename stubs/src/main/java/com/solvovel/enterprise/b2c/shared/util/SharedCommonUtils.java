/*
 * Stand-in for the platform's shared utilities (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.util;

/**
 * Shared utilities.
 */
public final class SharedCommonUtils {

    private SharedCommonUtils() {

    }

    /**
     * Returns the long name of an application item: application name and item name joined by a
     * dot. A name that already holds a dot is taken as long and returned as it is; so is a null
     * name.
     */
    public static String ensureLongNameReference(String applicationName, String name) {
        if (name == null || name.indexOf('.') >= 0) {
            return name;
        }

        return applicationName + "." + name;
    }
}
