/*
 * Holds string codes shared by the roster screens: one-letter attribute type codes, employee
 * status keys, active and inactive flags, and direct reporting type codes.
 */
package com.valmeza.android.storemanager.roster;

public class RSMRosterConstants {

    /**
     * Each attribute type code is a distinct single letter, so an equals test on one letter
     * selects the field kind.
     */
    public static final String ATTR_TEXT = "T";
    public static final String ATTR_MULTI_CHOICE = "M";
    public static final String ATTR_SINGLE_CHOICE = "S";
    public static final String ATTR_YES_NO = "Y";
    public static final String ATTR_NUMERIC = "N";
    public static final String ATTR_DATE = "A";
    public static final String ATTR_URL = "U";
    public static final String ATTR_DECIMAL = "D";
    public static final String ATTR_EMAIL = "E";
    public static final String ATTR_LARGE_TEXT = "L";

    /**
     * Each employee status key equals its own constant name, except EMP_STATUS_ACTIVE, whose value
     * is ACTIVE.
     */
    public static final String EMP_STATUS_NOT_HIRED = "EMP_STATUS_NOT_HIRED";
    public static final String EMP_STATUS_RELEASED_TO = "EMP_STATUS_RELEASED_TO";
    public static final String EMP_STATUS_RELEASED_FROM = "EMP_STATUS_RELEASED_FROM";
    public static final String EMP_STATUS_SHARED_TO = "EMP_STATUS_SHARED_TO";
    public static final String EMP_STATUS_SHARED_FROM = "EMP_STATUS_SHARED_FROM";
    public static final String EMP_STATUS_TRANSFERED_TO = "EMP_STATUS_TRANSFERED_TO";
    public static final String EMP_STATUS_TRANSFERED_FROM = "EMP_STATUS_TRANSFERED_FROM";
    public static final String EMP_STATUS_MULTISTORE_RELEASE = "EMP_STATUS_MULTISTORE_RELEASE";
    public static final String EMP_STATUS_EXCLUSIVE_RELEASE = "EMP_STATUS_EXCLUSIVE_RELEASE";
    public static final String EMP_STATUS_DEPARTMENT_RELEASED = "EMP_STATUS_DEPARTMENT_RELEASED";
    public static final String EMP_STATUS_TERMINATED = "EMP_STATUS_TERMINATED";
    public static final String EMP_STATUS_NON_HOME = "EMP_STATUS_NON_HOME";
    public static final String EMP_STATUS_INACTIVE = "EMP_STATUS_INACTIVE";
    /**
     * EMP_STATUS_ACTIVE and STATUS_ACTIVE share the value ACTIVE, so a string comparison cannot
     * tell which constant produced it.
     */
    public static final String EMP_STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";

    /**
     * D has the same value as ATTR_DECIMAL and N the same as ATTR_NUMERIC, so keep these groups
     * apart when comparing raw codes.
     */
    public static final String DIRECT_REPORTING_TYPE_I = "I";
    public static final String DIRECT_REPORTING_TYPE_N = "N";
    public static final String DIRECT_REPORTING_TYPE_D = "D";

}
