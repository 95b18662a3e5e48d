/*
 * Stand-in for the platform's installation data: service (not served by any registry).
 */
package com.solvovel.enterprise.data.janus.install.application;

/**
 * A registered service.
 */
public class Service {

    private String serviceId;

    private String serviceShortName;

    private String serviceName;

    private String serviceDescription;

    private String serviceVersion;

    private String vendorName;

    private String vendorDomain;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceShortName() {
        return serviceShortName;
    }

    public void setServiceShortName(String serviceShortName) {
        this.serviceShortName = serviceShortName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorDomain() {
        return vendorDomain;
    }

    public void setVendorDomain(String vendorDomain) {
        this.vendorDomain = vendorDomain;
    }
}
