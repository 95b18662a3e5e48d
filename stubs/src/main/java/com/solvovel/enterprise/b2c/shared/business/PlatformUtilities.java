/*
 * Stand-in for the platform's utilities component (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;

/**
 * Platform utilities: system variables and messaging.
 */
public interface PlatformUtilities extends UnifyComponent {

    /**
     * Sets a system variable.
     */
    void setSystemVariable(String name, Object value) throws UnifyException;

    /**
     * Gets a system variable, null if never set.
     */
    Object getSystemVariable(String name) throws UnifyException;

    /**
     * Sends a message to a service without waiting for an answer.
     */
    void sendAsynchronousMessage(String serviceId, Object message) throws UnifyException;

    /**
     * Sends a message to the messaging hub and returns its answer.
     */
    <T> T sendSynchronousMessageToHub(Class<T> respClass, Object message) throws UnifyException;
}
