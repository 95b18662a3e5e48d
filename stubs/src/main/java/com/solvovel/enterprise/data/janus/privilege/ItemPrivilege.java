/*
 * Stand-in for the platform's item privilege message data (not served by any registry): a
 * privilege a service registers under a parent privilege.
 */
package com.solvovel.enterprise.data.janus.privilege;

/**
 * Item privilege.
 */
public class ItemPrivilege {

    private String privilege;

    private String type;

    private String parent;

    private String caption;

    private String description;

    public ItemPrivilege(String privilege, String type, String parent, String caption, String description) {
        this.privilege = privilege;
        this.type = type;
        this.parent = parent;
        this.caption = caption;
        this.description = description;
    }

    public String getPrivilege() {
        return privilege;
    }

    public String getType() {
        return type;
    }

    public String getParent() {
        return parent;
    }

    public String getCaption() {
        return caption;
    }

    public String getDescription() {
        return description;
    }
}
