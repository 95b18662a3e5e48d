/*
 * Page bean that holds the applet search definition. Its view action links each row to
 * REGISTEREDAPPLET_VIEW_PATH, which the applet form controller serves.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.janus.b2c.service.constants.ServicePathConstants;
import com.solvovel.janus.b2c.shared.entities.registry.RegApplet;

/**
 * Applet page search bean.
 * 
 *
 */
public class RegisteredAppletSearchPageBean extends AbstractServiceSearchPageBean<RegApplet> {

    /**
     * Only appletDescription is searchable, and it is labelled with the literal text Applet rather
     * than a message key. Each of the three columns takes width 2, six in total, and passes true
     * as its last argument.
     */
    private static final SearchPageDef REGISTEREDAPPLET_SEARCH_DEF = SearchPageDef.newBuilder()
            .title("$m{service.registeredapplet.title}")
            .subTitle("$m{service.registeredapplet.subtitle}")
            .viewAction("$m{service.registeredapplet.view}", ServicePathConstants.REGISTEREDAPPLET_VIEW_PATH)
            .placeholder("$m{service.registeredapplet.placeholder}")
            .addTableSearchField("appletDescription", "Applet")
            .addTableColumn("appletName", "$m{service.registeredapplet.name}", "!ui-label", 2, true)
            .addTableColumn("appletDescription", "$m{service.registeredapplet.description}", "!ui-label", 2, true)
            .addTableColumn("type", "$m{service.registeredapplet.type}", "!ui-label", 2, true)
            .build();

    public RegisteredAppletSearchPageBean() {
        super(RegApplet.class, REGISTEREDAPPLET_SEARCH_DEF);
    }
}
