/*
 * Finds the services workspace controller through SERVICES_PATH and checks that its page bean
 * holds exactly one tile with the expected caption, target path and icon. No records are created,
 * and setup and teardown are empty.
 */
package com.solvovel.janus.b2c.service.web.controllers;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageBean.Tile;
import com.solvovel.janus.b2c.service.constants.ServicePathConstants;
import com.tcdng.unify.core.AbstractUnifyComponentTest;
import com.tcdng.unify.web.ControllerFinder;
import com.tcdng.unify.web.PathInfoRepository;
import com.tcdng.unify.web.WebApplicationComponents;

/**
 * Services workspace tiles page tests.
 */
public class ServiceTilesControllerTest extends AbstractUnifyComponentTest {

    @Test
    public void testTilesListMenuItems() throws Exception {
        // The controller is resolved from the path parts that the repository derives from
        // SERVICES_PATH. The page bean is then read straight from the controller's page, with no
        // request page loaded first.
        ServiceTilesController controller = (ServiceTilesController) ((ControllerFinder) getComponent(
                WebApplicationComponents.APPLICATION_CONTROLLERFINDER))
                        .findController(((PathInfoRepository) getComponent(
                                WebApplicationComponents.APPLICATION_PATHINFOREPOSITORY))
                                        .getControllerPathParts(ServicePathConstants.SERVICES_PATH));
        List<Tile> tiles = ((ServiceTilesPageBean) controller.getPage().getPageBean()).getTiles();
        // Exactly one tile is expected, so adding a tile to the workspace page means updating this
        // count and the index-0 checks below.
        assertEquals(1, tiles.size());
        assertEquals("Registered Services", tiles.get(0).getCaption());
        assertEquals(ServicePathConstants.REGISTEREDSERVICE_SEARCH_PATH, tiles.get(0).getPath());
        assertEquals("project-diagram", tiles.get(0).getIcon());
    }

    @Override
    protected void onSetup() throws Exception {

    }

    @Override
    protected void onTearDown() throws Exception {

    }
}
