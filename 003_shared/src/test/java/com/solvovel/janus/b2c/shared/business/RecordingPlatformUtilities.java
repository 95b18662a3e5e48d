/*
 * Records what a test sends through PlatformUtilities instead of delivering it. Each
 * sendAsynchronousMessage call appends the service id to targets and the message to messages; a
 * test reads both back and empties them with clear(). System variables are not kept, so
 * getSystemVariable gives null even after a set, and synchronous hub requests also answer null.
 */
package com.solvovel.janus.b2c.shared.business;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyException;

/**
 * Test platform utilities that keep the asynchronous messages sent.
 *
 */
public class RecordingPlatformUtilities extends AbstractUnifyComponent implements PlatformUtilities {

    private final List<Object> messages = Collections.synchronizedList(new ArrayList<Object>());

    private final List<String> targets = Collections.synchronizedList(new ArrayList<String>());

    @Override
    public void setSystemVariable(String name, Object value) throws UnifyException {

    }

    @Override
    public Object getSystemVariable(String name) throws UnifyException {
        return null;
    }

    @Override
    public void sendAsynchronousMessage(String serviceId, Object message) throws UnifyException {
        // The target is added before the message, so with one sending thread, entry i of both
        // lists comes from the same call.
        targets.add(serviceId);
        messages.add(message);
    }

    @Override
    public <T> T sendSynchronousMessageToHub(Class<T> respClass, Object message) throws UnifyException {
        return null;
    }

    /**
     * Returns the live synchronized list, not a copy; iterate it inside synchronized on the list
     * if sends may still be running.
     */
    public List<Object> getMessages() {
        return messages;
    }

    public List<String> getTargets() {
        return targets;
    }

    public void clear() {
        messages.clear();
        targets.clear();
    }

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }
}
