/*
 * Defines the messaging peer search page: a static definition sets the titles, table columns,
 * search fields and the create, view, edit and delete actions. The constructor passes it, with the
 * MessagingPeer entity type, to the shared installation search bean. Every action targets the same
 * edit path, where act selects view, update or delete and {0} fills the id parameter.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.janus.b2c.shared.entities.installation.MessagingPeer;

public class MessagingPeerSearchPageBean extends AbstractInstallationSearchPageBean<MessagingPeer> {

    /**
     * Only appId, name and description are searchable, while shortName, endpointUrl and synched
     * are shown but cannot be filtered. No table order is set, unlike the email settings history
     * page, which sorts by createDt.
     */
    private static final SearchPageDef MESSAGINGPEER_SEARCH_DEF = SearchPageDef.newBuilder()
            .title("$m{installation.messagingpeer.title}").subTitle("$m{installation.messagingpeer.subtitle}")
            .createAction("$m{installation.messagingpeer.create}", "/fo/workspace/installation/messagingpeers/edit")
            .viewAction("$m{installation.messagingpeer.view}",
                    "/fo/workspace/installation/messagingpeers/edit?act=view&id={0}")
            .editAction("$m{installation.messagingpeer.edit}",
                    "/fo/workspace/installation/messagingpeers/edit?act=update&id={0}")
            .deleteAction("$m{installation.messagingpeer.delete}",
                    "/fo/workspace/installation/messagingpeers/edit?act=delete&id={0}")
            .addTableSearchField("appId", "Application ID").addTableSearchField("name", "Name")
            .addTableSearchField("description", "Description")
            .addTableColumn("appId", "$m{installation.messagingpeer.appid}", "!ui-label", 2, true)
            .addTableColumn("shortName", "$m{installation.messagingpeer.shortname}", "!ui-label", 2, true)
            .addTableColumn("name", "$m{installation.messagingpeer.name}", "!ui-label", 2, true)
            .addTableColumn("description", "$m{installation.messagingpeer.description}", "!ui-label", 3, true)
            .addTableColumn("endpointUrl", "$m{installation.messagingpeer.endpointurl}", "!ui-label", 3, true)
            .addTableColumn("synched", "$m{installation.messagingpeer.synched}", "!ui-label", 2, true)
            .showSerialNo(true).build();

    public MessagingPeerSearchPageBean() {
        super(MessagingPeer.class, MESSAGINGPEER_SEARCH_DEF);
    }

}
