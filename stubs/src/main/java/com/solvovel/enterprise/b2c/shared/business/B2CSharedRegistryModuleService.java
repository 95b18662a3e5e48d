/*
 * Stand-in for the platform's B2C shared registry service interface (not served by any registry).
 */
package com.solvovel.enterprise.b2c.shared.business;

import java.util.List;
import java.util.Optional;

import com.solvovel.enterprise.data.common.registration.ApplicationRegistrationReq;
import com.solvovel.enterprise.data.common.registration.ServiceRegistrationReq;
import com.solvovel.enterprise.data.common.registration.application.ApplicationDetails;
import com.solvovel.enterprise.data.common.registration.application.ServiceDetails;
import com.solvovel.enterprise.data.janus.install.application.Application;
import com.solvovel.enterprise.data.janus.install.application.Service;
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.business.BusinessService;

/**
 * Registry of services, the functions they serve and the applications they define.
 */
public interface B2CSharedRegistryModuleService extends BusinessService {

    /**
     * Registers a service, or updates a known one, and returns its functions.
     */
    List<OSMessagingFunction> performServiceRegistration(ServiceRegistrationReq req) throws UnifyException;

    /**
     * Registers an application of a registered service, or updates it.
     */
    void performApplicationRegistration(ApplicationRegistrationReq req) throws UnifyException;

    /**
     * Returns everything the service registered.
     */
    ServiceDetails getServiceDetails(String serviceId) throws UnifyException;

    /**
     * Returns the details of one application of a service.
     */
    ApplicationDetails getApplicationDetails(String serviceId, String applicationName) throws UnifyException;

    /**
     * Returns the applications of a service.
     */
    List<Application> findAllApplications(String serviceId) throws UnifyException;

    /**
     * Returns the registered services.
     */
    List<Service> findAllOtherServices(String excludedServiceId) throws UnifyException;

    /**
     * Tells whether a service is registered.
     */
    boolean isRegisteredService(String serviceId) throws UnifyException;

    /**
     * Returns the id of a service that serves the function, if any.
     */
    Optional<String> getServiceByDelegateFunction(OSMessagingFunction function) throws UnifyException;
}
