/*
 * Stand-in for the platform's abstract B2C shared registry service (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.business;

/**
 * Base registry module service.
 */
public abstract class AbstractB2CSharedRegistryModuleService extends AbstractB2CSharedBusinessService
        implements B2CSharedRegistryModuleService {

}
