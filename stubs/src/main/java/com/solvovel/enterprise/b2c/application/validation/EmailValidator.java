/*
 * Stand-in for the platform's e-mail address validator (not served by any registry).
 */
package com.solvovel.enterprise.b2c.application.validation;

import java.util.regex.Pattern;

import com.tcdng.unify.core.UnifyError;

/**
 * Checks that a value is an e-mail address: a local part, '@', and a domain of dot-separated
 * labels ending in a top-level label of letters.
 */
public final class EmailValidator implements FieldValidator {

    public static final EmailValidator INSTANCE = new EmailValidator();

    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z]{2,}$");

    private EmailValidator() {

    }

    @Override
    public UnifyError validate(String caption, Object value) {
        if (value != null && !EMAIL.matcher(String.valueOf(value)).matches()) {
            return new UnifyError("validation.invalidemail", caption);
        }

        return null;
    }
}
