/*
 * Page bean that holds the service search definition. Its view action links each row to
 * REGISTEREDSERVICE_VIEW_PATH, which RegisteredServiceFormController serves, and the table shows a
 * serial number column.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.janus.b2c.service.constants.ServicePathConstants;
import com.solvovel.janus.b2c.shared.entities.registry.RegService;

/**
 * Service page search bean.
 * 
 *
 */
public class RegisteredServiceSearchPageBean extends AbstractServiceSearchPageBean<RegService> {

    /**
     * Three fields are searchable, each labelled with literal text. The seven columns take widths
     * 2, 2, 3, 2, 3, 2 and 2, sixteen in total, with the wider columns given to description and
     * vendor name. Every column passes true as its last argument.
     */
    private static final SearchPageDef REGISTEREDSERVICE_SEARCH_DEF = SearchPageDef.newBuilder()
            .title("$m{service.registeredservice.title}")
            .subTitle("$m{service.registeredservice.subtitle}")
            .viewAction("$m{service.registeredservice.view}", ServicePathConstants.REGISTEREDSERVICE_VIEW_PATH)
            .placeholder("$m{service.registeredservice.placeholder}")
            .addTableSearchField("serviceName", "Service Name")
            .addTableSearchField("vendorName", "Vendor Name")
            .addTableSearchField("serviceDescription", "Service Description")
            .addTableColumn("serviceId", "$m{service.registeredservice.serviceid}", "!ui-label", 2, true)
            .addTableColumn("serviceName", "$m{service.registeredservice.name}", "!ui-label", 2, true)
            .addTableColumn("serviceDescription", "$m{service.registeredservice.description}", "!ui-label", 3, true)
            .addTableColumn("serviceShortName", "$m{service.registeredservice.shortname}", "!ui-label", 2, true)
            .addTableColumn("vendorName", "$m{service.registeredservice.vendorname}", "!ui-label", 3, true)
            .addTableColumn("serviceVersion", "$m{service.registeredservice.version}", "!ui-label", 2, true)
            .addTableColumn("statusDesc", "$m{service.registeredservice.status}", "!ui-label", 2, true)
            .showSerialNo(true)
            .build();

    public RegisteredServiceSearchPageBean() {
        super(RegService.class, REGISTEREDSERVICE_SEARCH_DEF);
    }
}
