/*
 * Stand-in for the platform's maximum length validator (not served by any registry).
 */
package com.solvovel.enterprise.b2c.application.validation;

import com.tcdng.unify.core.UnifyError;

/**
 * Checks that a value's text has at most a maximum number of characters.
 */
public class MaxValidator implements FieldValidator {

    private final int max;

    public MaxValidator(int max) {
        this.max = max;
    }

    @Override
    public UnifyError validate(String caption, Object value) {
        if (value != null && String.valueOf(value).length() > max) {
            return new UnifyError("validation.lessthanorequal", caption, max);
        }

        return null;
    }
}
