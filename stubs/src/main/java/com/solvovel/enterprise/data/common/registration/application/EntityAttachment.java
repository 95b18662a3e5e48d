/*
 * Stand-in for the platform's registration data: entity attachment (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

/**
 * Entity attachment.
 */
public class EntityAttachment {

    private String name;

    private String label;

    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
