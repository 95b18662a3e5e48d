/*
 * Stand-in for the platform's form field validator type (not served by any registry).
 */
package com.solvovel.enterprise.b2c.application.validation;

import com.tcdng.unify.core.UnifyError;

/**
 * Checks the value of a form field. A null value passes: the required check covers it.
 */
public interface FieldValidator {

    /**
     * Checks a value.
     *
     * @param caption
     *            the field's caption, parameter {0} of the failure message
     * @param value
     *            the value, may be null
     * @return null when the value passes, else the failure as a message key with its parameters
     */
    UnifyError validate(String caption, Object value);
}
