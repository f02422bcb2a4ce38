package com.valmeza.android.storemanager.commons;

/**
 * Shared date-pattern strings and display defaults. Fields that are not final can be reassigned at
 * runtime, and every formatter built from them afterwards picks up the new pattern.
 */
public class RSMGlobalVariables {

    public static String addReqDateHdrSDF = "MM/dd/yyyy";

    // [START CALENDAR-RELATED VARIABLES]

    // set the header format for the calendar
    public static String CalHdrFormat = "dd MMM yyyy";
    public static String reqCalHdrSDF = "dd MMM yyyy";
    //schedule calendar Date format.
    public static String schCalHdr = "MMM dd yyyy";

    /**
     * "dd" pads the day to two digits and "d" (calendardayFormat) does not: day 5 prints as "05"
     * and "5".
     */
    public static final String dayFormat = "dd";
    public static final String calendarHdrSDF = "EEE";
    public static final String associateShiftHdrSDF = "EEE dd";
    public static final String calendardayFormat = "d";
    /**
     * Fixed-width 14 digits (year, month, day, 24-hour time, seconds), so two strings in this form
     * sort in the same order as the times they hold.
     */
    public static final String requestDateTimeFormat = "yyyyMMddHHmmss";

    /**
     * EEEE and MMMM print full day and month names, so the text depends on the formatter's locale.
     */
    public static final String last_updateded_time_format = "EEEE, MMMM dd, yyyy";
    public static final String fiscalYearFormat = "yyyy";
    public static final String monthSDF = "MMMM";
    public static final String monthDateFormat = "MMMM yyyy";

    /**
     * "yy" keeps only the last two digits of the year.
     */
    public static final String monthYearShortDateFormat = "MMM yy";

    //Associate calendar schedule daily sorting format.
    public static String  dailyschCalHdr = "EEE, MMM dd yyyy";

    //Associate calendar schedule weekly format.
    public static String  weeklySchCalHdr = "dd MMM";

    //schedule calendar date format.
    public static String schCalSDF = "yyyy-MM-dd";

    //schedule calendar pay alerts date format.
    public static String schPayAlertsSDF = "EEE dd MMM";

    //schedule and request list date format.
    public static final String reqListDateSDF = "EEE dd";

    //schedule and request calendar date format.
    public static String reqDetDateSDF = "dd/MM/yyyy";

    // schedule detials phone view date format.
    public static String schDetailsPhoneSDF = "EEE, dd MMM";

    //schedule details phone view daily shift sorting format.
    public static String  schDetailsPhone = "EEE, dd MMM   hh:mm a";

    //schedule calendar date format.
    public static final String advShiftDetailsSDF = "EEE dd";

    //schedule calendar date format.
    public static String shiftDetailsSDF = "dd MMM yyyy";

    //schedule calendar open shift date format.
    public static String openShiftsHdr = "MMM dd";

    //schedule calendar open shift date server conversion format.
    public static String openShiftConversionFormat = "yyyy-MM-dd";

    //availability select week date format.
    public static String availSelectWeekSDF = "MM/dd/yyyy";

    //calendar week date format.
    public static String calenderWkSDF = "MM/dd/yyyy";

    //availability open shift date server conversion format.
    public static String schCalSDFTEMP = "yyyy-MM-dd HH:mm:ss.SS";

    //alerts and reports date format.
    public static String alertReportsSDF = "MM/dd/yyyy";

    //requests date server conversion format.
    public static String dateConversionSchPage = "yyyy-MM-dd";

    //others pay alert date format.
    public static String payAlertsSDF = "MM/dd/yyyy";

    //others open shift date format.
    public static String othersReqDayOffFormat = "MM/dd/yyyy";

    //timecard calender weekly header date format.
    public static String timecardCalSDF = "dd MMM yyyy";

    //timecard error details string date format.
    public static String timecard_error_detailsSDF = "EEE MM/dd";

    //others certifications date format.
    public static String certificationsSDF = "dd/MM/yyyy";

    //date of hire format.
    public static String dateOfHireSDF = "MM/dd/yyyy";

    //request confirm date format.
    public static String reqDispFormat = "MM/dd/yyyy hh:mm a";

    //request details display format.
    public static String reqDetailsDispFormat = "MM/dd/yyyy hh:mm a";

    //conflict date format.
    public static String conflictsDateFormat = "dd/MM/yyyy";

    //phone alert date format.
    public static String req_date_format = "MM/dd";

    //audit detaails date format for 12hr mod
    public static String auditTime_12HourFormat = "dd/MM/yyyy hh:mm a";

    //audit detaails date format for 24hr mode
    public static String auditTime_24HourFormat = "dd/MM/yyyy HH:mm";

    //other request list date format for 12hr mode
    public static String other_request_12HourFormat = "dd/MM/yy hh:mm a";

    //other request list date format for 24hr mode
    public static String other_request_24HourFormat = "dd/MM/yy HH:mm";

    //request date header format
    public static String requestFormattedDateFormat = "dd-MMM-yyyy";

    //month date year format
    public static String monthDateYearFormat = "MMM dd, yyyy";

    /**
     * Same pattern as requestDateTimeFormat; the two must stay equal if values pass between them.
     */
    public static final String timecardTimeFormat = "yyyyMMddHHmmss";
    public static final String tmcTime12hFmt = "hh:mm a";
    public static final String tmcTime24hFmt = "HH:mm";

    //currency
    public static String currencyFormat = "##,##0.00";
    /**
     * Used with currencyFormat above, which groups thousands and always prints two decimals:
     * 1234.5 gives "1,234.50" and 0.5 gives "0.50".
     */
    public static String currencySymbol = "$";
    /**
     * Eight digits, year first, so strings in this form compare in date order.
     */
    public static final String serverSDF = "yyyyMMdd";

    /**
     * Boxed Integer constants; compare them with equals or by unboxing.
     */
    public static final Integer defaultIncrement = 1;
    public static final Integer defaultInterval = 15;

    /**
     * Must stay in serverSDF's yyyyMMdd form so it parses with that pattern and compares in order
     * against other server date strings.
     */
    public static String defaultEndDate = "20991231"; //date format yyyyMMdd

    /**
     * RSMGlobalData key under which the schedule screen keeps the week plan state reply.
     */
    public static final String weekPlanState = "WEEK_PLAN_STATE";

}
