/*
 * Boots the application container on the boot component named in the settings and checks two
 * results of installation. The first is that the database holds a table for every entity class
 * under the package root that carries a table annotation. The second is that the service has a
 * registry entry under the configured integration service id. The registry test edits that entry,
 * runs post-boot setup again, and then checks the row count, id and name. Together these show that
 * a second setup run refreshes the existing row instead of inserting another one.
 */
package com.solvovel.janus.b2c.installation.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import com.solvovel.janus.b2c.shared.entities.registry.RegService;
import com.solvovel.janus.b2c.shared.entities.registry.RegServiceQuery;
import com.tcdng.unify.common.annotation.AnnotationConstants;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.AbstractUnifyComponentTest;
import com.tcdng.unify.core.ApplicationComponents;
import com.tcdng.unify.core.database.Database;
import com.tcdng.unify.core.database.DatabaseTransactionManager;
import com.tcdng.unify.core.database.sql.SqlDataSource;
import com.tcdng.unify.core.util.TypeUtils;

/**
 * Boot tests: the container with the four modules over HSQLDB, and this service's registry entry.
 */
public class InstallationBootTest extends AbstractUnifyComponentTest {

    @Test
    public void installingBootCreatesTablesOfEveryEntity() throws Exception {
        // Collects the names of the tables whose names start with JN_, where % is the JDBC pattern
        // wildcard, so an entity table without that prefix fails the check below.
        Set<String> tables = new HashSet<String>();
        SqlDataSource dataSource = (SqlDataSource) getComponent(ApplicationComponents.APPLICATION_DATASOURCE);
        Connection connection = dataSource.getConnection();
        try (ResultSet rs = connection.getMetaData().getTables(null, null, "JN_%", null)) {
            while (rs.next()) {
                tables.add(rs.getString("TABLE_NAME"));
            }
        } finally {
            // The connection is borrowed from the data source, so it is handed back in finally,
            // not closed, even when reading the metadata throws.
            dataSource.restoreConnection(connection);
        }

        List<Class<? extends Entity>> entityClasses = TypeUtils.getTypeRepositoryFromClasspath()
                .getAnnotatedClasses(Entity.class, Table.class, "com.solvovel.janus");
        // Guards against a classpath scan that finds few or no classes, which would let the loop
        // below pass without checking anything.
        assertTrue(entityClasses.size() > 30);
        for (Class<? extends Entity> entityClass : entityClasses) {
            Table table = entityClass.getAnnotation(Table.class);
            // A table annotation can give its name through name or through value; name wins unless
            // it is left at the NONE default.
            String name = AnnotationConstants.NONE.equals(table.name()) ? table.value() : table.name();
            assertTrue(name + " not created", tables.contains(name));
        }
    }

    @Test
    public void installingBootRegistersThisServiceOnceAndRefreshesIt() throws Exception {
        Database db = (Database) getComponent(ApplicationComponents.APPLICATION_DATABASE);
        DatabaseTransactionManager tm = (DatabaseTransactionManager) getComponent(
                ApplicationComponents.APPLICATION_DATABASETRANSACTIONMANAGER);
        // The lookup and the edit share one transaction, which ends before post-boot setup runs,
        // so setup meets the edited row.
        tm.beginTransaction();
        RegService regService = db.find(new RegServiceQuery().serviceId("janus-test"));
        assertEquals("flowCentralJanus", regService.getServiceName());
        assertEquals("JNT", regService.getServiceShortName());
        assertEquals("1.0", regService.getServiceVersion());
        // The name is changed so that the assertion after setup can tell whether setup wrote the
        // expected values back.
        regService.setServiceName("edited");
        db.updateByIdVersion(regService);
        tm.endTransaction();

        ((JanusInstallationB2CFlowCentralModuleService) getComponent("janus-installtionb2cmosuleservice"))
                .performPostBootSetup(true);

        // One row after the second setup run shows that no duplicate registration was inserted;
        // the same id and the restored name below show that the existing row was refreshed in
        // place.
        assertEquals(1, countAll(RegService.class));
        tm.beginTransaction();
        RegService refreshed = db.find(new RegServiceQuery().serviceId("janus-test"));
        tm.endTransaction();
        assertEquals(regService.getId(), refreshed.getId());
        assertEquals("flowCentralJanus", refreshed.getServiceName());
    }

    @Override
    protected void doAddSettingsAndDependencies() throws Exception {
        // Names the component the container boots on start; the integration service id is the
        // serviceId that the registry lookups query, and the short name is checked against the
        // registry row.
        addContainerSetting("application.boot", "b2c-bootservice");
        addContainerSetting("flowcentral.application.os.integrationserviceid", "janus-test");
        addContainerSetting("flowcentral.application.os.shortname", "JNT");
        addContainerSetting("flowcentral.application.os.vendorname", "Vendor");
        addContainerSetting("flowcentral.application.os.vendordomain", "vendor.test");
    }

    @Override
    protected void onSetup() throws Exception {

    }

    @Override
    protected void onTearDown() throws Exception {

    }
}
