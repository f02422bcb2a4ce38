package com.valmeza.android.storemanager.roster.model;

/**
 * One option of the roster minor-indicator filter: a code, its name and whether it is checked, as
 * the other filter options.
 */
public class RSMEmployeeMinorIndicatorData extends RSMEmployeeStatus {
}
