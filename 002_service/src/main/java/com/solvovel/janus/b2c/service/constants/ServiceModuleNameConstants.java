/*
 * Holds the name strings the services module and its module service go by.
 */
package com.solvovel.janus.b2c.service.constants;

/**
 * Services module name constants.
 *
 *
 */
public interface ServiceModuleNameConstants {

    public static final String SERVICES_MODULE_NAME = "services";
    
    public static final String SERVICES_MODULE_SERVICE = "janus-b2c-services-moduleservice";
}
