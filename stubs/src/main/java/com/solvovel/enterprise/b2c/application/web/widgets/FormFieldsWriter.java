/*
 * Part of the stand-in for the platform's entity form page (not served by any registry): writes
 * the fields of one form column.
 */
package com.solvovel.enterprise.b2c.application.web.widgets;

import java.util.Map;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.core.data.Input;
import com.tcdng.unify.web.ui.widget.Control;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.Widget;
import com.tcdng.unify.web.ui.widget.control.DynamicField;
import com.tcdng.unify.web.ui.widget.control.MultiDynamic;
import com.tcdng.unify.web.ui.widget.writer.control.MultiDynamicWriter;

/**
 * Writes one row per field as Unify's multi-dynamic writer does: caption, required mark where
 * the field can be changed, the field's control and its error slot; with the help text under
 * the control.
 */
@Writes(FormFields.class)
@Component("b2c-formfields-writer")
public class FormFieldsWriter extends MultiDynamicWriter {

    @Override
    protected void doWriteStructureAndContent(ResponseWriter writer, Widget widget) throws UnifyException {
        FormFields formFields = (FormFields) widget;
        Map<String, String> helpTexts = formFields.getHelpTexts();
        writer.write("<div");
        writeTagAttributes(writer, formFields);
        writer.write("><table style=\"width:100%;\">");
        DynamicField valueCtrl = formFields.getValueCtrl();
        valueCtrl.setExtraStyle(formFields.getInputStyle());
        for (MultiDynamic.ValueStore item : formFields.getValueList()) {
            valueCtrl.setValueStore(item.getValueStore());
            Control control = valueCtrl.getControl();
            writer.write("<tr><td class=\"secLabel\"><span>");
            writer.writeWithHtmlEscape(resolveSessionMessage(item.getCaption()));
            writer.write(formFields.getCaptionSuffix()).write("</span></td><td class=\"secInputReq\">");
            if (item.isRequired() && control.isEditable() && !control.isDisabled()) {
                writer.write("<span>").write(formFields.getIsRequiredSymbol()).write("</span>");
            }

            writer.write("</td><td class=\"secInput\"><div>");
            writer.writeStructureAndContent(valueCtrl);
            writer.write("</div>");
            String helpText = helpTexts.get(((Input<?>) item.getValueStore().getValueObject()).getName());
            if (helpText != null) {
                writer.write("<div style=\"color:#707070;font-size:8pt;padding-top:2px;\">");
                writer.writeWithHtmlEscape(resolveSessionMessage(helpText));
                writer.write("</div>");
            }

            writer.write("<div><span id=\"").write(control.getNotificationId())
                    .write("\" class=\"secInputErr\"></span></div></td></tr>");
        }

        writer.write("</table></div>");
    }
}
