/*
 * Drives the general settings edit page through its controller, as a user editing and saving the
 * form would. save opens the page, writes both values into the form's first-column inputs and
 * saves, and load reopens the page and reads the form bean back. The second test shows that a save
 * with an empty application URL leaves both previously saved values in place, including the
 * timeout sent with it.
 */
package com.solvovel.janus.b2c.installation.web.controllers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.solvovel.janus.b2c.installation.constants.InstallationPathConstants;
import com.solvovel.janus.b2c.installation.data.GeneralSettings;
import com.tcdng.unify.core.AbstractUnifyComponentTest;
import com.tcdng.unify.core.data.Input;
import com.tcdng.unify.web.ControllerFinder;
import com.tcdng.unify.web.PathInfoRepository;
import com.tcdng.unify.web.WebApplicationComponents;

/**
 * General settings form page tests: values go to the hub on save and come back on load.
 */
public class GeneralSettingsFormPageControllerTest extends AbstractUnifyComponentTest {

    /**
     * Resolved before each test in onSetup from the edit path, so save and load both act on the
     * same controller and page bean.
     */
    private GeneralSettingsFormPageController controller;

    @Test
    public void testSaveThenLoad() throws Exception {
        save("https://shop.example.com", "30");
        GeneralSettings generalSettings = load();
        assertEquals("https://shop.example.com", generalSettings.getApplicationUrl());
        assertEquals(Integer.valueOf(30), generalSettings.getResetLinkTimeout());
    }

    @Test
    public void testEmptyApplicationUrlNotSaved() throws Exception {
        save("https://a.example.com", "15");
        save("", "20");
        GeneralSettings generalSettings = load();
        assertEquals("https://a.example.com", generalSettings.getApplicationUrl());
        assertEquals(Integer.valueOf(15), generalSettings.getResetLinkTimeout());
    }

    /**
     * Every first-column input whose name is not applicationUrl gets the timeout text, so any
     * other column-0 input would also receive that string.
     */
    private void save(String applicationUrl, String resetLinkTimeout) throws Exception {
        // Opening the page first makes sure the page bean holds a form whose inputs can be set.
        controller.indexPage();
        for (Input<?> input : getPageBean().getForm().getColumn0Inputs()) {
            input.setStringValue(
                    "applicationUrl".equals(input.getName()) ? applicationUrl : resetLinkTimeout);
        }

        controller.save();
    }

    /**
     * Reopening the page rebuilds the form from the stored values, so the bean shows what the last
     * accepted save kept.
     */
    private GeneralSettings load() throws Exception {
        controller.indexPage();
        return (GeneralSettings) getPageBean().getForm().getBean();
    }

    private GeneralSettingsFormPageBean getPageBean() throws Exception {
        return (GeneralSettingsFormPageBean) controller.getPage().getPageBean();
    }

    @Override
    protected void onSetup() throws Exception {
        // Finds the controller as a request would: the edit path is split into controller path
        // parts, and the finder returns the controller mapped to them.
        controller = (GeneralSettingsFormPageController) ((ControllerFinder) getComponent(
                WebApplicationComponents.APPLICATION_CONTROLLERFINDER))
                        .findController(((PathInfoRepository) getComponent(
                                WebApplicationComponents.APPLICATION_PATHINFOREPOSITORY))
                                        .getControllerPathParts(InstallationPathConstants.GENERALSETTINGS_EDIT_PATH));
    }

    @Override
    protected void onTearDown() throws Exception {

    }
}
