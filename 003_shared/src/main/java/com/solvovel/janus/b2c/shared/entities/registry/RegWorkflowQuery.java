/*
 * Builds conditions for fetching RegWorkflow records by service key, workflow name or service id.
 * Each method adds an equality restriction and casts the inherited result back to RegWorkflowQuery
 * so the conditions chain, for example regServiceId(id).workflowName(name).
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Business service registry workflow query object.
 * 
 */
public class RegWorkflowQuery extends BaseAuditEntityQuery<RegWorkflow> {

    public RegWorkflowQuery() {
        super(RegWorkflow.class);
    }

    public RegWorkflowQuery regServiceId(Long regServiceId) {
        return (RegWorkflowQuery) addEquals("regServiceId", regServiceId);
    }

    public RegWorkflowQuery workflowName(String workflowName) {
        return (RegWorkflowQuery) addEquals("workflowName", workflowName);
    }

    public RegWorkflowQuery serviceId(String serviceId) {
        return (RegWorkflowQuery) addEquals("serviceId", serviceId);
    }

}
