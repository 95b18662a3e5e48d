/*
 * Stores one registered business service as a row of JN_REGSERVICE, unique by serviceId, with its
 * naming, vendor and version details and a child list of RegFunction rows. It extends
 * BaseAuditEntity, and getDescription returns serviceDescription, not serviceName. The registry
 * tests register the same serviceId twice and expect the row id to stay the same while the
 * functions are replaced, so serviceId is the key callers look a service up by.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;

import java.util.List;

/**
 * Business service registry entry.
 */
@Table(name = "JN_REGSERVICE", uniqueConstraints = { @UniqueConstraint({ "serviceId" }) })
public class RegService extends BaseAuditEntity {

    // This is the business key. The unique constraint rejects a second row with the same value, so
    // registering a service again has to update the existing row instead of inserting one.
    @Column(name = "SERVICE_ID", length = 64)
    private String serviceId;

    @Column(name = "SERVICE_SHORT_NM", length = 32, nullable = true)
    private String serviceShortName;

    // This column is required because it has no nullable = true. The privilege test fills it with
    // the serviceId itself when it stores a service directly.
    @Column(name = "SERVICE_NM", length = 64)
    private String serviceName;

    @Column(name = "SERVICE_DESC", length = 128, nullable = true)
    private String serviceDescription;

    @Column(name = "VENDOR_NM", length = 64, nullable = true)
    private String vendorName;

    @Column(name = "VENDOR_DOMAIN", length = 128, nullable = true)
    private String vendorDomain;

    @Column(name = "SERVICE_VERSION", length = 32, nullable = true)
    private String serviceVersion;

    // Shown by the service pages; nothing in registration sets it.
    @Column(name = "STATUS_DESC", length = 64, nullable = true)
    private String statusDesc;

    // Functions the service serves. Registration replaces the whole list.
    @ChildList
    private List<RegFunction> functions;

    // getDescription is answered from the optional description column, so it returns null when no
    // description was registered.
    @Override
    public String getDescription() {
        return serviceDescription;
    }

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

    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    // This is null on an entity built in memory until setFunctions is called, because nothing in
    // this class creates an empty list.
    public List<RegFunction> getFunctions() {
        return functions;
    }

    public void setFunctions(List<RegFunction> functions) {
        this.functions = functions;
    }
}
