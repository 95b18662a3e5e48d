/*
 * Stand-in for the platform's installation data: application (not served by any registry).
 */
package com.solvovel.enterprise.data.janus.install.application;

/**
 * An application registered by a service.
 */
public class Application {

    private String name;

    private String description;

    private String label;

    private String module;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
