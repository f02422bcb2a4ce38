/*
 * Holds two sets of date patterns, month-first and day-first, and copies one of them into the
 * static pattern fields of RSMGlobalVariables that other screens read. formatDate picks the set
 * from a location's date format string. Both private methods assign the same 33 fields, so a
 * switch overwrites every field and leaves nothing from the earlier set. Code that builds a
 * SimpleDateFormat from these fields reads whatever set is active at that moment, so formatDate
 * must run before those formatters are created.
 */
package com.valmeza.android.storemanager.commons;

public class RSMDateFormatter {
    /**
     * Month-first set. Patterns with hh and a use a 12-hour clock with an AM/PM marker, and the HH
     * variants use a 24-hour clock.
     */
    private static void applyUsDateFormats() {
        RSMGlobalVariables.schCalHdr = "MMM dd, yyyy";
        RSMGlobalVariables.dailyschCalHdr = "EEE, MMM dd yyyy";
        RSMGlobalVariables.CalHdrFormat = "MMM dd yyyy"; // Feb 26 2017
        RSMGlobalVariables.shiftDetailsSDF = "MMM dd yyyy";
        RSMGlobalVariables.reqCalHdrSDF = "MMM dd yyyy";
        RSMGlobalVariables.timecardCalSDF = "MMM dd yyyy";
        RSMGlobalVariables.schDetailsPhoneSDF = "EEE, MMM dd";
        RSMGlobalVariables.reqDispFormat = "MM/dd/yyyy hh:mm a";
        RSMGlobalVariables.reqDetailsDispFormat = "MM/dd/yyyy hh:mm a";
        RSMGlobalVariables.othersReqDayOffFormat = "MM/dd/yyyy";
        RSMGlobalVariables.dateOfHireSDF = "MM/dd/yyyy";
        RSMGlobalVariables.addReqDateHdrSDF = "MM/dd/yyyy";
        RSMGlobalVariables.availSelectWeekSDF = "MM/dd/yyyy";
        RSMGlobalVariables.payAlertsSDF = "MM/dd/yyyy";
        RSMGlobalVariables.alertReportsSDF = "MM/dd/yyyy";
        RSMGlobalVariables.calenderWkSDF = "MM/dd/yyyy";
        RSMGlobalVariables.reqDetDateSDF = "MM/dd/yyyy";
        RSMGlobalVariables.conflictsDateFormat = "MM/dd/yyyy";
        RSMGlobalVariables.certificationsSDF = "MM/dd/yyyy";
        RSMGlobalVariables.auditTime_12HourFormat = "MM/dd/yyyy hh:mm a";
        RSMGlobalVariables.auditTime_24HourFormat = "MM/dd/yyyy HH:mm";
        RSMGlobalVariables.other_request_12HourFormat = "MM/dd/yy hh:mm a";
        RSMGlobalVariables.other_request_24HourFormat = "MM/dd/yy HH:mm";
        RSMGlobalVariables.requestFormattedDateFormat = "MM/dd/yyyy";
        // These four machine-style year-month-day patterns are the same in both sets, so only
        // display patterns depend on the chosen region.
        RSMGlobalVariables.dateConversionSchPage = "yyyy-MM-dd";
        RSMGlobalVariables.schCalSDF = "yyyy-MM-dd";
        RSMGlobalVariables.schCalSDFTEMP = "yyyy-MM-dd HH:mm:ss.SS";
        RSMGlobalVariables.openShiftConversionFormat = "yyyy-MM-dd";
        RSMGlobalVariables.weeklySchCalHdr = "MMM dd";
        RSMGlobalVariables.timecard_error_detailsSDF = "EEE MM/dd";
        RSMGlobalVariables.req_date_format = "MM/dd";
        RSMGlobalVariables.schPayAlertsSDF = "EEE MMM dd";
        RSMGlobalVariables.monthDateYearFormat = "MMM dd, yyyy";
    }

    /**
     * Day-first counterpart of applyUsDateFormats. It assigns the same fields with day and month
     * swapped, for example MM/dd/yyyy becoming dd/MM/yyyy and MMM dd becoming dd MMM, and leaves
     * the yyyy-MM-dd patterns unchanged.
     */
    private static void applyUkDateFormats() {
        RSMGlobalVariables.schCalHdr = "dd MMM, yyyy";
        RSMGlobalVariables.dailyschCalHdr = "EEE, dd MMM yyyy";
        RSMGlobalVariables.CalHdrFormat = "dd MMM yyyy"; // 26 Feb 2017
        RSMGlobalVariables.shiftDetailsSDF = "dd MMM yyyy";
        RSMGlobalVariables.reqCalHdrSDF = "dd MMM yyyy";
        RSMGlobalVariables.timecardCalSDF = "dd MMM yyyy";
        RSMGlobalVariables.schDetailsPhoneSDF = "EEE, dd MMM";
        RSMGlobalVariables.reqDispFormat = "dd/MM/yyyy hh:mm a";
        RSMGlobalVariables.reqDetailsDispFormat = "dd/MM/yyyy hh:mm a";
        RSMGlobalVariables.othersReqDayOffFormat = "dd/MM/yyyy";
        RSMGlobalVariables.dateOfHireSDF = "dd/MM/yyyy";
        RSMGlobalVariables.addReqDateHdrSDF = "dd/MM/yyyy";
        RSMGlobalVariables.availSelectWeekSDF = "dd/MM/yyyy";
        RSMGlobalVariables.payAlertsSDF = "dd/MM/yyyy";
        RSMGlobalVariables.alertReportsSDF = "dd/MM/yyyy";
        RSMGlobalVariables.calenderWkSDF = "dd/MM/yyyy";
        RSMGlobalVariables.reqDetDateSDF = "dd/MM/yyyy";
        RSMGlobalVariables.conflictsDateFormat = "dd/MM/yyyy";
        RSMGlobalVariables.certificationsSDF = "dd/MM/yyyy";
        RSMGlobalVariables.auditTime_12HourFormat = "dd/MM/yyyy hh:mm a";
        RSMGlobalVariables.auditTime_24HourFormat = "dd/MM/yyyy HH:mm";
        RSMGlobalVariables.other_request_12HourFormat = "dd/MM/yy hh:mm a";
        RSMGlobalVariables.other_request_24HourFormat = "dd/MM/yy HH:mm";
        RSMGlobalVariables.requestFormattedDateFormat = "dd/MM/yyyy";
        RSMGlobalVariables.dateConversionSchPage = "yyyy-MM-dd";
        RSMGlobalVariables.schCalSDF = "yyyy-MM-dd";
        RSMGlobalVariables.schCalSDFTEMP = "yyyy-MM-dd HH:mm:ss.SS";
        RSMGlobalVariables.openShiftConversionFormat = "yyyy-MM-dd";
        RSMGlobalVariables.weeklySchCalHdr = "dd MMM";
        RSMGlobalVariables.timecard_error_detailsSDF = "EEE dd/MM";
        RSMGlobalVariables.req_date_format = "dd/MM";
        RSMGlobalVariables.schPayAlertsSDF = "EEE dd MMM";

        RSMGlobalVariables.monthDateYearFormat = "dd MMM, yyyy";
    }

    /**
     * Only the exact strings "MM/dd/yyyy" and "dd/MM/yyyy" are recognised. A switch on a String
     * throws NullPointerException when locationDateFormat is null, so callers must pass a non-null
     * value.
     */
    public static void formatDate(String locationDateFormat) {
        //Applying 'locationDateFormat' date in every screen of the application.
        switch (locationDateFormat) {
            case "MM/dd/yyyy":
                applyUsDateFormats();
                break;
            case "dd/MM/yyyy":
                applyUkDateFormats();
                break;
            // Any other value, including an empty string or a different case such as "mm/dd/yyyy",
            // falls back to the month-first set.
            default:
                applyUsDateFormats();
                break;
        }
    }
}
