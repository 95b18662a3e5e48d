/*
 * Part of the stand-in for the platform's entity form page (not served by any registry): the
 * fields of one form column.
 */
package com.solvovel.enterprise.b2c.application.web.widgets;

import java.util.Map;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplAttribute;
import com.tcdng.unify.core.annotation.UplAttributes;
import com.tcdng.unify.web.ui.widget.control.MultiDynamic;

/**
 * Unify's multi-dynamic control over a list of inputs, with each field's help text, read by field
 * name from the map that helpTextBinding names.
 */
@Component("b2c-formfields")
@UplAttributes({ @UplAttribute(name = "helpTextBinding", type = String.class, mandatory = true) })
public class FormFields extends MultiDynamic {

    @SuppressWarnings("unchecked")
    public Map<String, String> getHelpTexts() throws UnifyException {
        return (Map<String, String>) getValue(getUplAttribute(String.class, "helpTextBinding"));
    }
}
