/*
 * Stand-in for the platform's registration data: application details (not served by any registry).
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of a registered application: its applets.
 */
public class ApplicationDetails {

    private List<Applet> applets = new ArrayList<Applet>();

    public List<Applet> getApplets() {
        return applets;
    }

    public void setApplets(List<Applet> applets) {
        this.applets = applets;
    }
}
