/*
 * Stand-in for the platform's form columns type (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.constants;

/**
 * Number of columns of a form section.
 */
public enum FormColumnsType {

    TYPE_1(1),
    TYPE_2(2);

    private final int columns;

    private FormColumnsType(int columns) {
        this.columns = columns;
    }

    public int columns() {
        return columns;
    }
}
