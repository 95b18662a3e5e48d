/*
 * Stand-in for the platform's utilities component (not served by any registry). System variables
 * are kept in memory; the messaging hub, a server of the platform, is not rebuilt: asynchronous
 * messages are written to the log, synchronous ones are answered by the hub stand-in
 * (MessagingHub).
 */
package com.solvovel.enterprise.b2c.shared.business;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.util.ReflectUtils;
import com.tcdng.unify.core.util.StringUtils;

/**
 * Platform utilities stand-in.
 */
@Component("platform-utilities")
public class PlatformUtilitiesImpl extends AbstractUnifyComponent implements PlatformUtilities {

    @Configurable
    private MessagingHub messagingHub;

    private final Map<String, Object> systemVariables = new ConcurrentHashMap<String, Object>();

    @Override
    public void setSystemVariable(String name, Object value) throws UnifyException {
        systemVariables.put(name, value);
    }

    @Override
    public Object getSystemVariable(String name) throws UnifyException {
        return systemVariables.get(name);
    }

    @Override
    public void sendAsynchronousMessage(String serviceId, Object message) throws UnifyException {
        logInfo("Message to [{0}]: {1} {2}", serviceId, message.getClass().getSimpleName(),
                StringUtils.toXmlString(message));
    }

    @Override
    public <T> T sendSynchronousMessageToHub(Class<T> respClass, Object message) throws UnifyException {
        Object resp = messagingHub.answer(message);
        if (respClass.isInstance(resp)) {
            return respClass.cast(resp);
        }

        // No answer of that type: a failed answer
        logWarn("Hub has no [{0}] answer for [{1}].", respClass.getSimpleName(),
                message.getClass().getSimpleName());
        return ReflectUtils.newInstance(respClass);
    }

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }
}
