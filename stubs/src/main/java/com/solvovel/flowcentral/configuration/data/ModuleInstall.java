/*
 * Stand-in for the platform's module installation data (not served by any registry).
 */
package com.solvovel.flowcentral.configuration.data;

/**
 * Module installation data handed to a module service when its features are installed. This
 * program's modules read none of it.
 */
public class ModuleInstall {

}
