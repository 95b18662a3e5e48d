/*
 * Keeps each registered service's privilege tree and each role's chosen privileges, and pushes
 * role privilege changes to the owning services as asynchronous messages. synchronrizePrivileges
 * creates or updates a service's privileges, keyed by registry service id and privilege code.
 * getPrivileges reads them back as an indented tree marked with one role's choices. savePrivileges
 * replaces a role's chosen resource privileges under a ServiceRoleSync record and schedules that
 * record five seconds ahead. The periodic syncPrivileges then sends each due record to its
 * service. The save and the sync pass share one named lock, and the lookup methods are scoped to
 * getServiceId().
 */
package com.solvovel.janus.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.business.AbstractB2CSharedBusinessService;
import com.solvovel.enterprise.b2c.shared.business.RolePrivilegeAssignmentProvider;
import com.solvovel.enterprise.b2c.shared.constants.RolePrivilegeType;
import com.solvovel.enterprise.b2c.shared.entities.master.Role;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleBranchQuery;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleDepartmentQuery;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleQuery;
import com.solvovel.enterprise.data.common.role.RoleCategorySyncReq;
import com.solvovel.enterprise.data.janus.privilege.ItemPrivilege;
import com.solvovel.flowcentral.common.business.ApplicationPrivilegeManager;
import com.solvovel.flowcentral.common.constants.ConfigType;
import com.solvovel.janus.b2c.shared.entities.privilege.ServicePrivilege;
import com.solvovel.janus.b2c.shared.entities.privilege.ServicePrivilegeQuery;
import com.solvovel.janus.b2c.shared.entities.privilege.ServiceRolePrivilege;
import com.solvovel.janus.b2c.shared.entities.privilege.ServiceRolePrivilegeQuery;
import com.solvovel.janus.b2c.shared.entities.privilege.ServiceRoleSync;
import com.solvovel.janus.b2c.shared.entities.privilege.ServiceRoleSyncQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegService;
import com.solvovel.janus.b2c.shared.entities.registry.RegServiceQuery;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Periodic;
import com.tcdng.unify.core.annotation.PeriodicType;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.constant.FrequencyUnit;
import com.tcdng.unify.core.data.IndentedSelectInfo;
import com.tcdng.unify.core.data.ListData;
import com.tcdng.unify.core.task.TaskMonitor;
import com.tcdng.unify.core.util.CalendarUtils;
import com.tcdng.unify.core.util.DataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

@Transactional
@Component("janus-b2c-shared-privilege-businessservice")
public class JanusB2CSharedPrivilegeModuleServiceImpl extends AbstractB2CSharedBusinessService
        implements JanusB2CSharedPrivilegeModuleService, ApplicationPrivilegeManager, RolePrivilegeAssignmentProvider {

    /**
     * Lock name shared by syncPrivileges and savePrivileges, so that a save does not rewrite a
     * role's privilege rows while a sync pass is reading them.
     */
    private static final String SHARED_SYNC_PRIVILEGES_SYNC = "janus::sharedsynchprivileges";

    public JanusB2CSharedPrivilegeModuleServiceImpl() {
        super();
    }

    @Override
    public List<? extends Listable> getPrivilegeServices() throws UnifyException {
        // With no criteria set, ignoreEmptyCriteria lets the query list every registered service,
        // reduced to distinct id and description pairs and ordered by description; when there are
        // none, an empty list is returned instead of an empty ArrayList.
        final List<RegService> services = environment().listAll(new RegServiceQuery()
                .ignoreEmptyCriteria(true).addSelect("serviceId", "serviceDescription")
                .setDistinct(true).addOrder("serviceDescription"));
        if (!DataUtils.isBlank(services)) {
            List<ListData> list = new ArrayList<ListData>();
            for (RegService service : services) {
                list.add(new ListData(service.getServiceId(), service.getServiceDescription()));
            }

            return list;
        }

        return Collections.emptyList();
    }

    @Override
    public List<IndentedSelectInfo> getPrivileges(String roleCode, String serviceId) throws UnifyException {
        // The role's assigned privilege codes are loaded once as a set, so each row's selected
        // flag is a set lookup. The tree is then filled from the service's root privileges, those
        // with no parent, ordered by caption.
        List<IndentedSelectInfo> list = new ArrayList<IndentedSelectInfo>();
        Set<String> rolePrivileges = environment().valueSet(String.class, "privilege",
                new ServiceRolePrivilegeQuery().serviceId(serviceId).roleCode(roleCode));
        List<ServicePrivilege> privileges = environment()
                .findAll(new ServicePrivilegeQuery().serviceId(serviceId)
                        .parentPrivilegeIsNull().addSelect("privilege", "caption", "description")
                        .addOrder("caption"));
        loadIndentedInfo(serviceId, list, rolePrivileges, privileges, 0);
        return list;
    }

    /**
     * Runs on the framework's FASTER periodic schedule. tryGrabLock is used, so a pass whose lock
     * is held elsewhere does nothing and leaves the due records for a later run.
     */
    @Periodic(PeriodicType.FASTER)
    public void syncPrivileges(TaskMonitor tm) throws UnifyException {
        if (tryGrabLock(SHARED_SYNC_PRIVILEGES_SYNC)) {
            try {
                // One timestamp both picks the due records and stamps them as synchronized.
                final Date now = getNow();
                // Selects sync records that the query's readiness criterion admits at this moment
                // and that carry no synchronized stamp. savePrivileges puts records into this
                // state.
                List<ServiceRoleSync> serviceRoleSyncs = environment()
                        .listAll(new ServiceRoleSyncQuery().readyForSynchronization(now).notSynchronized());
                if (!DataUtils.isBlank(serviceRoleSyncs)) {
                    for (ServiceRoleSync sync : serviceRoleSyncs) {
                        final RolePrivilegeType type = sync.getType();
                        // Resource syncs send the privilege codes saved under this sync record,
                        // with the all-flag false.
                        if (type.isResource()) {
                            List<String> privileges = environment().valueList(String.class, "privilege",
                                    new ServiceRolePrivilegeQuery().serviceRoleSyncId(sync.getId()));
                            platform()
                                    .sendAsynchronousMessage(sync.getServiceId(), new RoleCategorySyncReq(type.code(),
                                            sync.getRoleCode(), privileges, false));
                        } else {
                            // Branch and department syncs read the role's current master data, not
                            // stored privilege rows. Any non-resource type that is not branch is
                            // handled as department.
                            final Role role = environment().find(new RoleQuery().code(sync.getRoleCode()));
                            if (type.isBranch()) {
                                // A code list is sent only when the role has assigned branches,
                                // otherwise an empty list. The role's all-branches setting travels
                                // as the request's flag either way.
                                List<String> branches = role.getBranchPrivilege().isAssignedBranches()
                                        ? environment().valueList(String.class, "branchCode",
                                                new RoleBranchQuery().roleId(role.getId()))
                                        : Collections.emptyList();
                                platform().sendAsynchronousMessage(sync.getServiceId(),
                                        new RoleCategorySyncReq(type.code(), sync.getRoleCode(), branches,
                                                role.getBranchPrivilege().isAllBranches()));
                            } else {
                                // Same rule as for branches: department codes are sent only for
                                // assigned departments, together with the all-departments flag.
                                List<String> departments = role.getDepartmentPrivilege().isAssignedDepartments()
                                        ? environment().valueList(String.class, "departmentCode",
                                                new RoleDepartmentQuery().roleId(role.getId()))
                                        : Collections.emptyList();
                                platform().sendAsynchronousMessage(sync.getServiceId(),
                                        new RoleCategorySyncReq(type.code(), sync.getRoleCode(), departments,
                                                role.getDepartmentPrivilege().isAllDepartments()));
                            }
                        }

                        // Each record is stamped, updated by id and version, and committed on its
                        // own. If a later record fails, the records already stamped stay
                        // synchronized and are not sent again.
                        sync.setSynchronizedOn(now);
                        environment().updateByIdVersion(sync);
                        commitTransactions();
                    }
                }
            } finally {
                // Released in finally, so a failed send or update does not leave the lock held for
                // later passes or saves.
                releaseLock(SHARED_SYNC_PRIVILEGES_SYNC);
            }
        }
    }

    @Override
    public void savePrivileges(String roleCode, String serviceId, List<IndentedSelectInfo> infos)
            throws UnifyException {
        // The save runs only when grabLock returns true; otherwise the call returns without saving
        // anything.
        if (grabLock(SHARED_SYNC_PRIVILEGES_SYNC)) {
            try {
                Long serviceRoleSyncId = null;
                // Each service and role pair has one RESOURCE sync record, which is reused here or
                // created below.
                ServiceRoleSync serviceRoleSync = environment().find(new ServiceRoleSyncQuery()
                        .type(RolePrivilegeType.RESOURCE).serviceId(serviceId).roleCode(roleCode));
                if (serviceRoleSync == null) {
                    // The registry row id is looked up from serviceId, and the new record's
                    // generated id is kept for its privilege rows.
                    Long regServiceId =
                            environment().value(Long.class, "id", new RegServiceQuery().serviceId(serviceId));
                    serviceRoleSync = new ServiceRoleSync();
                    serviceRoleSync.setRegServiceId(regServiceId);
                    serviceRoleSync.setType(RolePrivilegeType.RESOURCE);
                    serviceRoleSync.setRoleCode(roleCode);
                    serviceRoleSyncId = (Long) environment().create(serviceRoleSync);
                } else {
                    serviceRoleSyncId = serviceRoleSync.getId();
                    // The old privilege rows are deleted first, so the saved set replaces the
                    // earlier one instead of merging with it.
                    environment().deleteAll(new ServiceRolePrivilegeQuery().serviceRoleSyncId(serviceRoleSyncId));
                }

                List<String> selPrivileges = new ArrayList<String>();
                // Only selected entries are stored. For example, infos A (selected), B (not
                // selected) and C (selected) leave rows A and C, and a code listed twice creates
                // two rows.
                for (IndentedSelectInfo info : infos) {
                    if (info.isSelected()) {
                        selPrivileges.add(info.getCode());
                    }
                }

                if (!DataUtils.isBlank(selPrivileges)) {
                    for (String privilege : selPrivileges) {
                        ServiceRolePrivilege serviceRolePrivilege = new ServiceRolePrivilege();
                        serviceRolePrivilege.setServiceRoleSyncId(serviceRoleSyncId);
                        serviceRolePrivilege.setPrivilege(privilege);
                        environment().create(serviceRolePrivilege);
                    }
                }

                // Mark for synchronization
                serviceRoleSync.setNextSyncOn(
                        CalendarUtils.getDateWithFrequencyOffset(getNow(), FrequencyUnit.SECOND, 5));
                // Clearing synchronizedOn and setting nextSyncOn five seconds ahead puts the
                // record back into syncPrivileges' selection. A save at 10:00:00 becomes due at
                // 10:00:05, and an empty selection still sends an empty list.
                serviceRoleSync.setSynchronizedOn(null);
                environment().updateByIdVersion(serviceRoleSync);
            } finally {
                releaseLock(SHARED_SYNC_PRIVILEGES_SYNC);
            }
        }
    }

    @Override
    public void synchronrizePrivileges(String serviceId, String type, String privilege, String caption,
            String description, List<ItemPrivilege> items) throws UnifyException {
        // Creates or updates the top privilege as a root, then each item under its own parent, all
        // keyed by registry id and privilege code. Stored privileges that are absent from this
        // call are left untouched.
        Long regServiceId = environment().value(Long.class, "id", new RegServiceQuery().serviceId(serviceId));
        ServicePrivilege servicePrivilege = environment()
                .find(new ServicePrivilegeQuery().regServiceId(regServiceId).privilege(privilege));
        if (servicePrivilege == null) {
            servicePrivilege = new ServicePrivilege();
            servicePrivilege.setRegServiceId(regServiceId);
            servicePrivilege.setType(type);
            servicePrivilege.setPrivilege(privilege);
            // The top privilege is forced to have no parent, so getPrivileges lists it at depth 0.
            servicePrivilege.setParentPrivilege(null);
            servicePrivilege.setCaption(caption);
            servicePrivilege.setDescription(description);
            environment().create(servicePrivilege);
        } else {
            servicePrivilege.setType(type);
            servicePrivilege.setParentPrivilege(null);
            servicePrivilege.setCaption(caption);
            servicePrivilege.setDescription(description);
            environment().updateByIdVersion(servicePrivilege);
        }

        // Items carry their own parent codes, which link them into the tree below the top
        // privilege or below one another.
        for (ItemPrivilege item : items) {
            servicePrivilege = environment()
                    .find(new ServicePrivilegeQuery().regServiceId(regServiceId).privilege(item.getPrivilege()));
            if (servicePrivilege == null) {
                servicePrivilege = new ServicePrivilege();
                servicePrivilege.setRegServiceId(regServiceId);
                servicePrivilege.setType(item.getType());
                servicePrivilege.setPrivilege(item.getPrivilege());
                servicePrivilege.setParentPrivilege(item.getParent());
                servicePrivilege.setCaption(item.getCaption());
                servicePrivilege.setDescription(item.getDescription());
                environment().create(servicePrivilege);
            } else {
                servicePrivilege.setType(item.getType());
                servicePrivilege.setPrivilege(item.getPrivilege());
                servicePrivilege.setParentPrivilege(item.getParent());
                servicePrivilege.setCaption(item.getCaption());
                servicePrivilege.setDescription(item.getDescription());
                environment().updateByIdVersion(servicePrivilege);
            }
        }
    }

    @Override
    public boolean isRoleWithPrivilege(String roleCode, String privilege) throws UnifyException {
        // Matches rows only for this application's own service id. The same scoping applies to the
        // find methods below.
        return environment().exists(
                new ServiceRolePrivilegeQuery().serviceId(getServiceId()).roleCode(roleCode).privilege(privilege));
    }

    @Override
    public boolean assignPrivilegeToRole(String roleCode, String privilegeCode) throws UnifyException {
        return false;
    }

    @Override
    public void backupApplicationRolePrivileges(Long applicationId) throws UnifyException {

    }

    @Override
    public Set<String> findPrivilegeRoles(String privilegeCategoryCode, String privilegeCode) throws UnifyException {
        // The category code is not used; the result is the set of distinct role codes holding the
        // privilege in this service.
        return environment().valueSet(String.class, "roleCode",
                new ServiceRolePrivilegeQuery().serviceId(getServiceId()).privilege(privilegeCode));
    }

    @Override
    public Set<String> findRolePrivileges(String privilegeCategoryCode, String roleCode) throws UnifyException {
        // The category code is not used; the result is the set of distinct privilege codes saved
        // for the role in this service.
        return environment().valueSet(String.class, "privilege",
                new ServiceRolePrivilegeQuery().serviceId(getServiceId()).roleCode(roleCode));
    }

    @Override
    public boolean isRegisteredPrivilege(String privilegeCategoryCode, String privilegeCode) throws UnifyException {
        return environment()
                .exists(new ServicePrivilegeQuery().serviceId(getServiceId()).privilege(privilegeCode));
    }

    @Override
    public void registerPrivilege(ConfigType configType, Long applicationId, String privilegeCategoryCode,
            String privilegeCode, String privilegeDesc) throws UnifyException {

    }

    @Override
    public void restoreApplicationRolePrivileges() throws UnifyException {

    }

    @Override
    public void unregisterApplicationPrivileges(Long applicationId) throws UnifyException {

    }

    @Override
    public void unregisterCustomApplicationPrivileges(Long applicationId) throws UnifyException {

    }

    @Override
    public boolean unregisterPrivilege(Long applicationId, String privilegeCategoryCode, String privilegeCode)
            throws UnifyException {
        return true;
    }

    private void loadIndentedInfo(String serviceId, List<IndentedSelectInfo> list, Set<String> rolePrivileges,
            List<ServicePrivilege> privileges, int depth) throws UnifyException {
        if (!DataUtils.isBlank(privileges)) {
            // The rows flag is true only at depth 2, so in the example above only L is marked.
            final boolean rows = depth == 2;
            for (ServicePrivilege privilege : privileges) {
                final boolean selected = rolePrivileges.contains(privilege.getPrivilege());
                list.add(new IndentedSelectInfo(privilege.getPrivilege(), privilege.getCaption(),
                        privilege.getDescription(), depth, rows, selected));
                List<ServicePrivilege> _privileges = environment()
                        .findAll(new ServicePrivilegeQuery().serviceId(serviceId)
                                .parentPrivilege(privilege.getPrivilege())
                                .addSelect("privilege", "caption", "description").addOrder("caption"));
                loadIndentedInfo(serviceId, list, rolePrivileges, _privileges, depth + 1);
            }
        }
    }
}
