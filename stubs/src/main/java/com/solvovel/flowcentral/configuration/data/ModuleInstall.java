/*
 * Stand-in for the platform's module installation data (not served by any registry).
 */
package com.solvovel.flowcentral.configuration.data;

/**
 * Module installation data handed to a module service when its features are installed.
 */
public class ModuleInstall {

    private final String moduleName;

    public ModuleInstall(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleName() {
        return moduleName;
    }
}
