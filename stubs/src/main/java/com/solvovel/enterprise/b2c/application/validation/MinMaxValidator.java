/*
 * Stand-in for the platform's minimum-maximum length validator (not served by any registry).
 */
package com.solvovel.enterprise.b2c.application.validation;

import com.tcdng.unify.core.UnifyError;

/**
 * Checks that a value's text is between a minimum and a maximum number of characters.
 */
public class MinMaxValidator implements FieldValidator {

    private final int min;

    private final int max;

    public MinMaxValidator(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public UnifyError validate(String caption, Object value) {
        if (value != null) {
            final int length = String.valueOf(value).length();
            if (length < min) {
                return new UnifyError("validation.greaterthanorequal", caption, min);
            }

            if (length > max) {
                return new UnifyError("validation.lessthanorequal", caption, max);
            }
        }

        return null;
    }
}
