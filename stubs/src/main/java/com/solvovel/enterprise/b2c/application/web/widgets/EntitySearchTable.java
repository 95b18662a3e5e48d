/*
 * Part of the stand-in for the platform's entity search page (not served by any registry): the
 * result table, whose columns and row actions come from the page's search definition.
 */
package com.solvovel.enterprise.b2c.application.web.widgets;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageController;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.util.TokenUtils;
import com.tcdng.unify.web.ui.widget.control.Table;

/**
 * Unify table that adds, when its page is built, one column per table column of the search page
 * definition of the page's controller, then one link column per row action. Each link's value is
 * the row id; its click fires the page action named after the row action (viewAct, editAct,
 * deleteAct).
 */
@Component("b2c-entitysearchtable")
public class EntitySearchTable extends Table {

    private SearchPageDef searchPageDef;

    @Override
    public boolean isSerialNumbers() throws UnifyException {
        return searchPageDef.isShowSerialNo();
    }

    @Override
    protected void doOnPageConstruct() throws UnifyException {
        // A page's widget long names are its controller's name, a dot and the widget's id
        final String longName = getLongName();
        searchPageDef = ((AbstractEntitySearchPageController<?, ?>) getComponent(
                longName.substring(0, longName.lastIndexOf('.')))).getSearchPageDef();

        int totalRatio = 0;
        for (SearchPageDef.TableColumnDef columnDef : searchPageDef.getTableColumns()) {
            totalRatio += columnDef.getWidthRatio();
        }

        for (SearchPageDef.TableColumnDef columnDef : searchPageDef.getTableColumns()) {
            StringBuilder sb = new StringBuilder(columnDef.getWidget());
            sb.append(" binding:").append(columnDef.getFieldName());
            appendCaption(sb, "caption", columnDef.getCaption());
            appendWidth(sb, columnDef.getWidthRatio(), totalRatio);
            if (columnDef.isSortable()) {
                sb.append(" sortable:true");
            }

            addExternalChildWidget(sb.toString());
        }

        final SearchPageDef.ActionDef[] rowActions = { searchPageDef.getViewAction(), searchPageDef.getEditAction(),
                searchPageDef.getDeleteAction() };
        final String[] actionIds = { "viewAct", "editAct", "deleteAct" };
        for (int i = 0; i < rowActions.length; i++) {
            if (rowActions[i] != null) {
                // The link shows the action's caption on one line; the column has no caption and
                // takes the width the link needs. The link gets its own copies of the event
                // handlers, for the page controller to bind to the page's actions.
                StringBuilder sb = new StringBuilder(
                        "!ui-link binding:id copyEventHandlers:true style:$s{white-space:nowrap;}");
                appendCaption(sb, "preferredCaption", rowActions[i].getCaption());
                sb.append(" eventHandler:$d{!ui-event event:onclick action:$c{").append(actionIds[i]).append("}}");
                addExternalChildWidget(sb.toString());
            }
        }

        super.doOnPageConstruct();
    }

    private void appendCaption(StringBuilder sb, String attribute, String caption) {
        sb.append(' ').append(attribute).append(':');
        if (TokenUtils.isMessageToken(caption)) {
            sb.append(caption);
        } else {
            sb.append("$s{").append(caption).append("}");
        }
    }

    private void appendWidth(StringBuilder sb, int ratio, int totalRatio) {
        sb.append(" columnStyle:$s{width:").append(ratio * 100 / totalRatio).append("%;}");
    }
}
