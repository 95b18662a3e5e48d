/*
 * Extends the shared registry service contract with a single operation that invalidates the
 * current email settings; it declares no state.
 */
package com.solvovel.janus.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.business.B2CSharedRegistryModuleService;
import com.tcdng.unify.core.UnifyException;

/**
 * Janus registry module service interface.
 *
 */
public interface JanusB2CSharedRegistryModuleService extends B2CSharedRegistryModuleService {

    void invalidateCurrentEmailSettings() throws UnifyException;    

}
