/*
 * Declares one business-service operation that takes a service id, a top privilege's type, code,
 * caption and description, and that privilege's item privileges.
 */
package com.solvovel.janus.b2c.shared.business;

import com.solvovel.enterprise.data.janus.privilege.ItemPrivilege;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.business.BusinessService;

import java.util.List;

public interface JanusB2CSharedPrivilegeModuleService extends BusinessService {

    void synchronrizePrivileges(String serviceId, String type, String privilege, String caption, String description, List<ItemPrivilege> items) throws UnifyException;

}
