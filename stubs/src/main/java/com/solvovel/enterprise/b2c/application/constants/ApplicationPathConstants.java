/*
 * Stand-in for the platform's application path constants (not served by any registry). The
 * modules' path constants extend it; they need nothing from it.
 */
package com.solvovel.enterprise.b2c.application.constants;

/**
 * Application path constants.
 */
public interface ApplicationPathConstants {

}
