/*
 * Page bean that holds the application search definition. Its view action links each row to
 * REGISTEREDAPPLICATION_VIEW_PATH, which the application form controller serves.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.janus.b2c.service.constants.ServicePathConstants;
import com.solvovel.janus.b2c.shared.entities.registry.RegApplication;

/**
 * Application page search bean.
 * 
 *
 */
public class RegisteredApplicationSearchPageBean extends AbstractServiceSearchPageBean<RegApplication> {

    /**
     * Rows are searched by applicationName and serviceName, both labelled with literal text. Each
     * of the three columns takes width 2, six in total, and the serviceName column borrows a
     * service.registeredservice key for its heading.
     */
    private static final SearchPageDef REGISTEREDAPPLICATION_SEARCH_DEF = SearchPageDef.newBuilder()
            .title("$m{service.registeredapplication.title}")
            .subTitle("$m{service.registeredapplication.subtitle}")
            .viewAction("$m{service.registeredapplication.view}", ServicePathConstants.REGISTEREDAPPLICATION_VIEW_PATH)
            .placeholder("$m{service.registeredapplication.placeholder}")
            .addTableSearchField("applicationName", "Application Name")
            .addTableSearchField("serviceName", "Service Name")
            .addTableColumn("applicationName", "$m{service.registeredapplication.Name}", "!ui-label", 2, true)
            .addTableColumn("applicationDescription", "$m{service.registeredapplication.applicationDescription}", "!ui-label", 2, true)
            .addTableColumn("serviceName", "$m{service.registeredservice.serviceName}", "!ui-label", 2, true)
            .build();

    public RegisteredApplicationSearchPageBean() {
        super(RegApplication.class, REGISTEREDAPPLICATION_SEARCH_DEF);
    }
}
