/*
 * Persistent record naming one function of a registered service, stored in JN_REGFUNCTION, with
 * function names unique per service. Only regServiceId and functionName are declared as columns.
 * serviceId, serviceName and serviceVersion are list-only values taken from the RegService record
 * that regServiceId refers to.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * Business service registry function.
 * 
 */
@Table(name = "JN_REGFUNCTION", uniqueConstraints = { @UniqueConstraint({ "regServiceId", "functionName" }) })
public class RegFunction extends BaseAuditEntity {

    // Key of the owning service; paired with functionName in the unique constraint.
    @ForeignKey(RegService.class)
    private Long regServiceId;

    @Column(name = "FUNCTION_NM", length = 64)
    private String functionName;

    // Not a column of this table: the annotation reads it from property serviceId of the record
    // keyed by regServiceId. The two fields below follow the same rule for the service name and
    // version.
    @ListOnly(key = "regServiceId", property = "serviceId")
    private String serviceId;

    @ListOnly(key = "regServiceId", property = "serviceName")
    private String serviceName;

    @ListOnly(key = "regServiceId", property = "serviceVersion")
    private String serviceVersion;

    // A function is described by its name alone.
    @Override
    public String getDescription() {
        return functionName;
    }

    public Long getRegServiceId() {
        return regServiceId;
    }

    public void setRegServiceId(Long regServiceId) {
        this.regServiceId = regServiceId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }
}
