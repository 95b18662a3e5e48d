/*
 * Stand-in for the platform's search page definition (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.tcdng.unify.core.constant.OrderType;
import com.tcdng.unify.core.criterion.Order;

/**
 * Search page definition: titles, the search fields, the result table's columns and order, and
 * the create, view, edit and delete actions. An action path may hold {0}, the row's id.
 */
public class SearchPageDef {

    private final String title;

    private final String subTitle;

    private final String placeholder;

    private final ActionDef createAction;

    private final ActionDef viewAction;

    private final ActionDef editAction;

    private final ActionDef deleteAction;

    private final List<SearchFieldDef> searchFields;

    private final List<TableColumnDef> tableColumns;

    private final List<Order.Part> tableOrder;

    private final boolean showSerialNo;

    private SearchPageDef(Builder builder) {
        this.title = builder.title;
        this.subTitle = builder.subTitle;
        this.placeholder = builder.placeholder;
        this.createAction = builder.createAction;
        this.viewAction = builder.viewAction;
        this.editAction = builder.editAction;
        this.deleteAction = builder.deleteAction;
        this.searchFields = Collections.unmodifiableList(builder.searchFields);
        this.tableColumns = Collections.unmodifiableList(builder.tableColumns);
        this.tableOrder = Collections.unmodifiableList(builder.tableOrder.getParts());
        this.showSerialNo = builder.showSerialNo;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public ActionDef getCreateAction() {
        return createAction;
    }

    public ActionDef getViewAction() {
        return viewAction;
    }

    public ActionDef getEditAction() {
        return editAction;
    }

    public ActionDef getDeleteAction() {
        return deleteAction;
    }

    public List<SearchFieldDef> getSearchFields() {
        return searchFields;
    }

    public List<TableColumnDef> getTableColumns() {
        return tableColumns;
    }

    public List<Order.Part> getTableOrder() {
        return tableOrder;
    }

    public boolean isShowSerialNo() {
        return showSerialNo;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class ActionDef {

        private final String caption;

        private final String path;

        private ActionDef(String caption, String path) {
            this.caption = caption;
            this.path = path;
        }

        public String getCaption() {
            return caption;
        }

        public String getPath() {
            return path;
        }

        /**
         * Returns the path with {0} replaced by the given id.
         */
        public String getPath(Object id) {
            return path.replace("{0}", String.valueOf(id));
        }
    }

    public static class SearchFieldDef {

        private final String fieldName;

        private final String label;

        private SearchFieldDef(String fieldName, String label) {
            this.fieldName = fieldName;
            this.label = label;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * A result column: the field shown, its caption, the widget descriptor that renders the value,
     * its width ratio against the other columns, and whether the user may sort on it.
     */
    public static class TableColumnDef {

        private final String fieldName;

        private final String caption;

        private final String widget;

        private final int widthRatio;

        private final boolean sortable;

        private TableColumnDef(String fieldName, String caption, String widget, int widthRatio, boolean sortable) {
            this.fieldName = fieldName;
            this.caption = caption;
            this.widget = widget;
            this.widthRatio = widthRatio;
            this.sortable = sortable;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getCaption() {
            return caption;
        }

        public String getWidget() {
            return widget;
        }

        public int getWidthRatio() {
            return widthRatio;
        }

        public boolean isSortable() {
            return sortable;
        }
    }

    public static class Builder {

        private String title;

        private String subTitle;

        private String placeholder;

        private ActionDef createAction;

        private ActionDef viewAction;

        private ActionDef editAction;

        private ActionDef deleteAction;

        private List<SearchFieldDef> searchFields = new ArrayList<SearchFieldDef>();

        private List<TableColumnDef> tableColumns = new ArrayList<TableColumnDef>();

        private Order tableOrder = new Order();

        private boolean showSerialNo;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder placeholder(String placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder createAction(String caption, String path) {
            this.createAction = new ActionDef(caption, path);
            return this;
        }

        public Builder viewAction(String caption, String path) {
            this.viewAction = new ActionDef(caption, path);
            return this;
        }

        public Builder editAction(String caption, String path) {
            this.editAction = new ActionDef(caption, path);
            return this;
        }

        public Builder deleteAction(String caption, String path) {
            this.deleteAction = new ActionDef(caption, path);
            return this;
        }

        public Builder addTableSearchField(String fieldName, String label) {
            searchFields.add(new SearchFieldDef(fieldName, label));
            return this;
        }

        public Builder addTableColumn(String fieldName, String caption, String widget, int widthRatio,
                boolean sortable) {
            tableColumns.add(new TableColumnDef(fieldName, caption, widget, widthRatio, sortable));
            return this;
        }

        public Builder addTableOrder(OrderType type, String fieldName) {
            tableOrder.add(fieldName, type);
            return this;
        }

        public Builder showSerialNo(boolean showSerialNo) {
            this.showSerialNo = showSerialNo;
            return this;
        }

        public SearchPageDef build() {
            return new SearchPageDef(this);
        }
    }
}
