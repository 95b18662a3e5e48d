/*
 * Stand-in for the platform's messaging function type (not served by any registry). Functions are
 * named by the services that register them, so this is a value holding a code, not a closed list.
 */
package com.solvovel.flowcentral.messaging.os.data.constants;

/**
 * Messaging function, identified by its code.
 */
public final class OSMessagingFunction {

    private final String code;

    private OSMessagingFunction(String code) {
        this.code = code;
    }

    /**
     * Returns the function with the given code, null for a null code.
     */
    public static OSMessagingFunction fromCode(String code) {
        return code != null ? new OSMessagingFunction(code) : null;
    }

    public String code() {
        return code;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof OSMessagingFunction && code.equals(((OSMessagingFunction) obj).code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return code;
    }
}
