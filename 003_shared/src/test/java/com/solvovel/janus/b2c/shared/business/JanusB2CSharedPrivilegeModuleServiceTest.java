/*
 * Tests the privilege business service inside a Unify test container, with platform-utilities
 * replaced by RecordingPlatformUtilities so outgoing sync messages can be counted and read. Each
 * test stores services through registerSales, which saves a RegService row and synchronizes a
 * fixed five-item sales privilege tree. The tests then call getPrivileges, savePrivileges,
 * syncPrivileges and the find and is queries. Saves leave ServiceRoleSync rows behind.
 * makeSyncsDue back-dates those rows so a sync run will send them, and awaitMessages polls because
 * a scheduled run may do the sending. onSetup clears the recorder and onTearDown deletes every
 * table the tests write, so each test starts empty.
 */
package com.solvovel.janus.b2c.shared.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import org.junit.Test;

import com.solvovel.enterprise.b2c.shared.business.AbstractB2CSharedBusinessService;
import com.solvovel.enterprise.b2c.shared.constants.BranchPrivilegeType;
import com.solvovel.enterprise.b2c.shared.constants.DepartmentPrivilegeType;
import com.solvovel.enterprise.b2c.shared.constants.RolePrivilegeType;
import com.solvovel.enterprise.b2c.shared.entities.master.Role;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleBranch;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleDepartment;
import com.solvovel.enterprise.data.common.role.RoleCategorySyncReq;
import com.solvovel.enterprise.data.janus.privilege.ItemPrivilege;
import com.solvovel.janus.b2c.shared.entities.privilege.ServicePrivilege;
import com.solvovel.janus.b2c.shared.entities.privilege.ServiceRolePrivilege;
import com.solvovel.janus.b2c.shared.entities.privilege.ServiceRoleSync;
import com.solvovel.janus.b2c.shared.entities.privilege.ServiceRoleSyncQuery;
import com.solvovel.janus.b2c.shared.entities.registry.RegService;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.AbstractUnifyComponentTest;
import com.tcdng.unify.core.ApplicationComponents;
import com.tcdng.unify.core.data.IndentedSelectInfo;
import com.tcdng.unify.core.database.Database;
import com.tcdng.unify.core.database.DatabaseTransactionManager;
import com.tcdng.unify.core.system.LockManager;

/**
 * Privilege module service tests.
 *
 */
public class JanusB2CSharedPrivilegeModuleServiceTest extends AbstractUnifyComponentTest {

    /**
     * doAddSettingsAndDependencies sets this as the container's own service id.
     * testFindPrivilegesOfOwnService relies on it to separate this service's privileges from those
     * of other services.
     */
    private static final String OWN_SERVICE_ID = "janus-shared";

    private JanusB2CSharedPrivilegeModuleServiceImpl service;

    private RecordingPlatformUtilities platform;

    @Test
    public void testSynchronizeThenGetPrivilegesByDepthAndSelection() throws Exception {
        // registerSales builds the tree sales > orders > ord-add, ord-del, and sales > reports.
        // The infos come back depth first, so index 2 is ord-add and index 3 is ord-del.
        registerSales("svc-a");
        List<IndentedSelectInfo> infos = service.getPrivileges("ADMIN", "svc-a");
        assertEquals(Arrays.asList("sales", "orders", "ord-add", "ord-del", "reports"), codes(infos));
        assertEquals(Arrays.asList(0, 1, 2, 2, 1), depths(infos));
        assertFalse(infos.get(2).isSelected());

        // Only ord-add is marked. The reads that follow expect the selection to be stored per role
        // and per service, since CLERK still sees ord-add unselected.
        infos.get(2).setSelected(true);
        service.savePrivileges("ADMIN", "svc-a", infos);
        infos = service.getPrivileges("ADMIN", "svc-a");
        assertTrue(infos.get(2).isSelected());
        assertFalse(infos.get(3).isSelected());
        assertFalse(service.getPrivileges("CLERK", "svc-a").get(2).isSelected());

        // Synchronizing again refreshes rather than adds
        service.synchronrizePrivileges("svc-a", "menu", "sales", "Sales Menu", "All sales",
                Arrays.asList(new ItemPrivilege("orders", "form", "sales", "Orders", "Order form")));
        // The count stays at five (sales plus the four items) even though this call names only
        // orders, so items left out of a later call are not deleted. The menu caption is updated
        // to Sales Menu.
        assertEquals(5, countAll(ServicePrivilege.class));
        assertEquals("Sales Menu", service.getPrivileges("ADMIN", "svc-a").get(0).getCaption());
    }

    @Test
    public void testSavePrivilegesThenSyncSendsOnceWithChosenPrivileges() throws Exception {
        registerSales("svc-a");
        List<IndentedSelectInfo> infos = service.getPrivileges("ADMIN", "svc-a");
        // The first save selects sales and orders. The second clears sales and adds ord-add, so
        // ADMIN ends with orders and ord-add, which are exactly the items the sync message must
        // carry.
        infos.get(0).setSelected(true);
        infos.get(1).setSelected(true);
        service.savePrivileges("ADMIN", "svc-a", infos);
        infos.get(0).setSelected(false);
        infos.get(2).setSelected(true);
        service.savePrivileges("ADMIN", "svc-a", infos);

        service.syncPrivileges(null);
        assertEquals(0, platform.getMessages().size()); // Not due yet

        // Every ServiceRoleSync is back-dated by one minute. The two runs that follow must still
        // produce a single message, so the two saves share one pending sync, and once it is sent
        // the second run finds nothing due.
        makeSyncsDue();
        service.syncPrivileges(null);
        service.syncPrivileges(null);
        awaitMessages(1);
        assertEquals(1, platform.getMessages().size());
        assertEquals("svc-a", platform.getTargets().get(0));
        RoleCategorySyncReq req = (RoleCategorySyncReq) platform.getMessages().get(0);
        // The resource sync carries the role's saved codes for the service. The items are compared
        // as sets because their order is not checked, and isAll must be false.
        assertEquals(RolePrivilegeType.RESOURCE.code(), req.getTypeCode());
        assertEquals("ADMIN", req.getRoleCode());
        assertEquals(new HashSet<String>(Arrays.asList("orders", "ord-add")), new HashSet<String>(req.getItems()));
        assertFalse(req.isAll());
    }

    @Test
    public void testBranchSyncSendsAssignedBranches() throws Exception {
        // The branch sync takes its items from the role's branch assignments, not from saved
        // privileges. The role uses ASSIGNED_BRANCHES and is linked to B01 and B02 through
        // RoleBranch rows.
        Long regServiceId = registerSales("svc-a");
        Role role = new Role();
        role.setCode("TELLER");
        role.setDescription("Teller");
        role.setBranchPrivilege(BranchPrivilegeType.ASSIGNED_BRANCHES);
        role.setDepartmentPrivilege(DepartmentPrivilegeType.ALL_DEPARTMENTS);
        Long roleId = (Long) createRecord(role);
        for (String branchCode : Arrays.asList("B01", "B02")) {
            RoleBranch roleBranch = new RoleBranch();
            roleBranch.setRoleId(roleId);
            roleBranch.setBranchCode(branchCode);
            createRecord(roleBranch);
        }

        ServiceRoleSync sync = new ServiceRoleSync();
        sync.setRegServiceId(regServiceId);
        sync.setType(RolePrivilegeType.BRANCH);
        sync.setRoleCode("TELLER");
        // The sync row is created already a minute overdue, so the first run sends it without
        // calling makeSyncsDue.
        sync.setNextSyncOn(new Date(System.currentTimeMillis() - 60000L));
        createRecord(sync);

        service.syncPrivileges(null);
        awaitMessages(1);
        assertEquals(1, platform.getMessages().size());
        RoleCategorySyncReq req = (RoleCategorySyncReq) platform.getMessages().get(0);
        assertEquals(RolePrivilegeType.BRANCH.code(), req.getTypeCode());
        assertEquals("TELLER", req.getRoleCode());
        assertEquals(new HashSet<String>(Arrays.asList("B01", "B02")), new HashSet<String>(req.getItems()));
        assertFalse(req.isAll());

        // A resource save for the same role and service beside its branch sync
        service.savePrivileges("TELLER", "svc-a", service.getPrivileges("TELLER", "svc-a"));
        // The branch sync row and the resource sync row for the same role and service are kept
        // apart, so the save adds a second row instead of reusing the branch one.
        assertEquals(2, countAll(ServiceRoleSync.class));
    }

    @Test
    public void testFindPrivilegesOfOwnService() throws Exception {
        // Both services get the same tree. The assertions expect svc-a to be listed first, and
        // expect the own service to show its stored description Shared.
        registerSales(OWN_SERVICE_ID, "Shared");
        registerSales("svc-a", "Accounts");
        List<? extends Listable> services = service.getPrivilegeServices();
        assertEquals(2, services.size());
        assertEquals("svc-a", services.get(0).getListKey());
        assertEquals("Shared", services.get(1).getListDescription());

        // ADMIN gets orders on the own service, and CLERK gets ord-add, but only on svc-a.
        List<IndentedSelectInfo> infos = service.getPrivileges("ADMIN", OWN_SERVICE_ID);
        infos.get(1).setSelected(true);
        service.savePrivileges("ADMIN", OWN_SERVICE_ID, infos);
        infos = service.getPrivileges("CLERK", "svc-a");
        infos.get(2).setSelected(true);
        service.savePrivileges("CLERK", "svc-a", infos);

        // The find and is queries only see the own service's privileges. ADMIN's orders is found,
        // but CLERK's ord-add on svc-a is not. isRegisteredPrivilege is true for any code in the
        // own service's tree, even one no role holds.
        assertEquals(Arrays.asList("orders"), Arrays.asList(service.findRolePrivileges("x", "ADMIN").toArray()));
        assertTrue(service.findRolePrivileges("x", "CLERK").isEmpty());
        assertEquals(Arrays.asList("ADMIN"), Arrays.asList(service.findPrivilegeRoles("x", "orders").toArray()));
        assertTrue(service.findPrivilegeRoles("x", "ord-add").isEmpty());
        assertTrue(service.isRegisteredPrivilege("x", "ord-add"));
        assertFalse(service.isRegisteredPrivilege("x", "ord-none"));
        assertTrue(service.isRoleWithPrivilege("ADMIN", "orders"));
        assertFalse(service.isRoleWithPrivilege("ADMIN", "ord-add"));
        assertFalse(service.isRoleWithPrivilege("CLERK", "ord-add")); // Held for another service only
    }

    @Test
    public void testSavePrivilegesWaitsForRunningSync() throws Exception {
        registerSales("svc-a");
        // held lets the test thread wait until the helper thread owns the lock. The catch also
        // counts down, so a failed grab cannot leave await blocked for good.
        final CountDownLatch held = new CountDownLatch(1);
        final LockManager lockManager = (LockManager) getComponent(ApplicationComponents.APPLICATION_LOCKMANAGER);
        Thread syncRun = new Thread(() -> {
            try {
                // This holds the lock for 300 ms. The save below can only finish after it is
                // released, and it must still leave exactly one ServiceRoleSync.
                lockManager.grabLock("janus::sharedsynchprivileges");
                held.countDown();
                Thread.sleep(300);
                lockManager.releaseLock("janus::sharedsynchprivileges");
            } catch (Exception e) {
                held.countDown();
            }
        });
        syncRun.start(); // Holds the service's sync lock as a scheduled sync run would
        held.await();
        service.savePrivileges("ADMIN", "svc-a", service.getPrivileges("ADMIN", "svc-a"));
        syncRun.join();
        assertEquals(1, countAll(ServiceRoleSync.class));
    }

    @Override
    protected void doAddSettingsAndDependencies() throws Exception {
        // This makes OWN_SERVICE_ID the id the container reports as its own. The recorder is
        // registered under the name platform-utilities, so it is the component the service sends
        // through.
        addContainerSetting(AbstractB2CSharedBusinessService.SERVICE_ID_SETTING, OWN_SERVICE_ID);
        addDependency("platform-utilities", RecordingPlatformUtilities.class, true, true);
    }

    @Override
    protected void onSetup() throws Exception {
        service = (JanusB2CSharedPrivilegeModuleServiceImpl) getComponent("janus-b2c-shared-privilege-businessservice");
        platform = (RecordingPlatformUtilities) getComponent("platform-utilities");
        // The recorder is cleared at each setup so message counts start at zero in every test.
        platform.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onTearDown() throws Exception {
        // Rows that point at others come first: privileges and syncs before ServicePrivilege,
        // RoleBranch and RoleDepartment before Role, and everything before RegService.
        deleteAll(ServiceRolePrivilege.class, ServiceRoleSync.class, ServicePrivilege.class, RoleBranch.class,
                RoleDepartment.class, Role.class, RegService.class);
    }

    /**
     * The default description is "Service " followed by the id, e.g. Service svc-a.
     */
    private Long registerSales(String serviceId) throws Exception {
        return registerSales(serviceId, "Service " + serviceId);
    }

    private Long registerSales(String serviceId, String description) throws Exception {
        RegService regService = new RegService();
        regService.setServiceId(serviceId);
        regService.setServiceName(serviceId);
        regService.setServiceDescription(description);
        Long regServiceId = (Long) createRecord(regService);
        // Privileges are synchronized under the service id string, not the new row id. The parent
        // codes make orders and reports children of sales, and the two actions children of orders.
        service.synchronrizePrivileges(serviceId, "menu", "sales", "Sales", "Sales menu",
                Arrays.asList(new ItemPrivilege("orders", "form", "sales", "Orders", "Order form"),
                        new ItemPrivilege("ord-add", "action", "orders", "Add Order", "Add an order"),
                        new ItemPrivilege("ord-del", "action", "orders", "Delete Order", "Delete an order"),
                        new ItemPrivilege("reports", "form", "sales", "Reports", "Sales reports")));
        // The row id is returned so a test can build ServiceRoleSync rows by hand, as the branch
        // test does.
        return regServiceId;
    }

    private void makeSyncsDue() throws Exception {
        Database db = (Database) getComponent(ApplicationComponents.APPLICATION_DATABASE);
        DatabaseTransactionManager tm = (DatabaseTransactionManager) getComponent(
                ApplicationComponents.APPLICATION_DATABASETRANSACTIONMANAGER);
        // The direct database calls run inside a transaction that this helper opens itself.
        // endTransaction sits in finally so the transaction is closed even when an update throws.
        tm.beginTransaction();
        try {
            // ignoreEmptyCriteria lets the query run with no criteria, so it selects every
            // ServiceRoleSync row.
            for (ServiceRoleSync sync : db.findAll(new ServiceRoleSyncQuery().ignoreEmptyCriteria(true))) {
                sync.setNextSyncOn(new Date(System.currentTimeMillis() - 60000L));
                // Each row is written back with the version that was just read in the same
                // transaction.
                db.updateByIdVersion(sync);
            }
        } finally {
            tm.endTransaction();
        }
    }

    private void awaitMessages(int count) throws Exception {
        // This polls up to 30 times at 100 ms, about three seconds, and returns without failing.
        // The caller's own assertions then report any missing message.
        for (int i = 0; i < 30 && platform.getMessages().size() < count; i++) {
            Thread.sleep(100); // A scheduled run may be sending it
        }
    }

    /**
     * codes and depths reduce the infos to plain lists, so a whole tree shape can be checked in
     * one assertion.
     */
    private static List<String> codes(List<IndentedSelectInfo> infos) {
        return infos.stream().map(IndentedSelectInfo::getCode).collect(Collectors.toList());
    }

    private static List<Integer> depths(List<IndentedSelectInfo> infos) {
        return infos.stream().map(IndentedSelectInfo::getDepth).collect(Collectors.toList());
    }
}
