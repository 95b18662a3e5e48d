/*
 * Finds the installation tiles controller by its path and checks that its page bean lists exactly
 * two tiles, in order: general settings, then email settings. Each tile carries its caption and
 * the path of the page it opens. The bean is read without calling indexPage, so the test needs the
 * tiles to be in place as soon as the controller is found. No records are involved.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractTilesPageBean.Tile;
import com.solvovel.janus.b2c.installation.constants.InstallationPathConstants;
import com.tcdng.unify.core.AbstractUnifyComponentTest;
import com.tcdng.unify.web.ControllerFinder;
import com.tcdng.unify.web.PathInfoRepository;
import com.tcdng.unify.web.WebApplicationComponents;

/**
 * Installation workspace tiles page tests.
 */
public class InstallationTilesControllerTest extends AbstractUnifyComponentTest {

    @Test
    public void testTilesListMenuItems() throws Exception {
        InstallationTilesController controller = (InstallationTilesController) ((ControllerFinder) getComponent(
                WebApplicationComponents.APPLICATION_CONTROLLERFINDER))
                        .findController(((PathInfoRepository) getComponent(
                                WebApplicationComponents.APPLICATION_PATHINFOREPOSITORY))
                                        .getControllerPathParts(InstallationPathConstants.INSTALLATION_PATH));
        // The tiles are read straight from the page bean; the email tile opens the email settings
        // create path, the entry page of that form.
        List<Tile> tiles = ((InstallationTilesPageBean) controller.getPage().getPageBean()).getTiles();
        assertEquals(2, tiles.size());
        assertEquals("General Settings", tiles.get(0).getCaption());
        assertEquals(InstallationPathConstants.GENERALSETTINGS_EDIT_PATH, tiles.get(0).getPath());
        assertEquals("Email Settings", tiles.get(1).getCaption());
        assertEquals(InstallationPathConstants.EMAILSETTINGS_CREATE_PATH, tiles.get(1).getPath());
    }

    @Override
    protected void onSetup() throws Exception {

    }

    @Override
    protected void onTearDown() throws Exception {

    }
}
