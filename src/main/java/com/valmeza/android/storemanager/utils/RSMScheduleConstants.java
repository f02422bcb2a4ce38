/*
 * Holds shared string keys and integer ids for the schedule features: view modes, action names,
 * shift move and resize directions, employee roles and statuses, schedule copy names and ids, and
 * build or lock requests. The class is final and holds only static final fields, so each value is
 * a compile-time constant that callers copy into their own code.
 */
package com.valmeza.android.storemanager.utils;

public final class RSMScheduleConstants {

    public static final String IS_FOR_ADD = "isForAdd";
    public static final String IS_FOR_EDIT = "isForEdit";
    public static final String IS_FOR_READ = "isForRead";

    public static final String DELETE = "DELETE";
    public static final String PUBLISH = "PUBLISH";
    public static final String UNPUBLISH = "UNPUBLISH";

    public static final String MOVE_LEFT = "MOVE_LEFT";
    public static final String MOVE_RIGHT = "MOVE_RIGHT";
    public static final String SHRINK_LEFT = "SHRINK_LEFT";
    public static final String SHRINK_RIGHT = "SHRINK_RIGHT";
    public static final String EXTEND_LEFT = "EXTEND_LEFT";
    public static final String EXTEND_RIGHT = "EXTEND_RIGHT";

    public static final String PRECURSOR = "PRECURSOR";
    public static final String MANAGER = "MANAGER";
    public static final String NONE = "NONE";

    /**
     * Equality checks see the stored value, not the field name: STATUS_ON_LEAVE holds "DAYOFF", so
     * a status string "ON_LEAVE" would not match it.
     */
    public static final String STATUS_AVAILABLE = "AVAILABLE";
    public static final String STATUS_SCHEDULED = "SCHEDULED";
    public static final String STATUS_UNSCHEDULED = "UNSCHEDULED";
    public static final String STATUS_ON_LEAVE = "DAYOFF";


    public final static String SCH_RELEASED_FROM = "RELEASED_FROM";
    public final static String SCH_SHARED_TO = "SHARED_TO";

    public final static String SYSTEM_GENERATED = "SYSTEM_GENERATED";

    public final static String REGENERATE_OPT_SCH = "REGENERATE_OPT_SCH";
    public final static String PARTIAL_SCHEDULE_PUBLISHED = "PARTIAL_SCHEDULE_PUBLISHED";
    public final static String STORE_SCHEDULE_PUBLISHED = "STORE_SCHEDULE_PUBLISHED";

    public final static String REGENERATE_OPT_SCH_USING_TEMPLATE = "REGENERATE_OPT_SCH_USING_TEMPLATE";
    public final static String PRECURSOR_SCHEDULE = "PRECURSOR_SCHEDULE";

    public final static String WEEK_IN_PROGRESS = "WEEK_IN_PROGRESS";

    /**
     * Numeric copy ids. The string names further down share the SYS, MGR and WKINPROG parts with
     * SCH_SYS_COPY_ID, SCH_MGR_COPY_ID and SCH_WKINPROG_COPY_ID, but nothing in this class links a
     * name to its id.
     */
    public static final int SCH_DEF_COPY_ID = 0;
    public static final int PRECURSOR_SCHEDULE_ID = 3;
    public static final int SCH_SYS_COPY_ID = 5;
    public static final int SCH_MGR_COPY_ID = 6;
    public static final int SCH_WKINPROG_COPY_ID = 7;

    public final static String SHC_SYS_COPY = "SYS_COPY";
    public final static String SCH_MGR_COPY = "MGR_COPY";
    public final static String SCH_WKINPROG_COPY = "WKINPROG_COPY";

    public final static String BUILD_OPT_SCH = "BUILD_OPT_SCH";
    /**
     * As with STATUS_ON_LEAVE, these two values differ from their field names, so compare against
     * the constant and not against a string built from the name.
     */
    public final static String OPT_SCH_UNLOCK = "UNLCK_SFT_PROC_REGEN";
    public final static String OPT_SCH_LOCK = "LCK_SFT_PROC_REGEN";
    public final static String BUILD_OPT_USING_TEMPLATE = "BUILD_OPT_USING_TEMPLATE";


}
