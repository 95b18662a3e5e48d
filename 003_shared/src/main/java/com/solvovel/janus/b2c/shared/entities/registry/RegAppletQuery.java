/*
 * Builds criteria for selecting RegApplet records by application id or applet name; each method
 * adds one equality condition and returns this query cast to its own type, so filters can be
 * chained.
 */
package com.solvovel.janus.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * Registered applet query.
 */
public class RegAppletQuery extends BaseAuditEntityQuery<RegApplet> {

	public RegAppletQuery() {
		super(RegApplet.class);
	}
	
	public RegAppletQuery regApplicationId(Long regApplicationId) {
		return (RegAppletQuery) addEquals("regApplicationId", regApplicationId);
	}
	
	public RegAppletQuery appletName(String appletName) {
		return (RegAppletQuery) addEquals("appletName", appletName);
	}
}
