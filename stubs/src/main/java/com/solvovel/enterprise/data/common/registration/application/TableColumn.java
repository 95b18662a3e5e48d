/*
 * Stand-in for the platform's registration data: table column (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Table column.
 */
public class TableColumn {

    private String field;

    private String label;

    private String renderWidget;

    private int widthRatio;

    private String order;

    private String linkAct;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRenderWidget() {
        return renderWidget;
    }

    public void setRenderWidget(String renderWidget) {
        this.renderWidget = renderWidget;
    }

    public int getWidthRatio() {
        return widthRatio;
    }

    public void setWidthRatio(int widthRatio) {
        this.widthRatio = widthRatio;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getLinkAct() {
        return linkAct;
    }

    public void setLinkAct(String linkAct) {
        this.linkAct = linkAct;
    }
}
