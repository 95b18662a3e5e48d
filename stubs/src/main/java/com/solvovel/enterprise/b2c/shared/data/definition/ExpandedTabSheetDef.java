/*
 * Stand-in for the platform's expanded tab sheet definition (not served by any registry). The
 * form controllers here only declare that they have none.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

/**
 * Expanded tab sheet definition of a form page.
 */
public class ExpandedTabSheetDef {

}
