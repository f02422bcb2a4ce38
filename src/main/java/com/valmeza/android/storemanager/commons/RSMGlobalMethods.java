/*
 * Gathers static helpers: an append-only text log in the external cache directory, and date
 * arithmetic built on Calendar, such as inclusive day lists, month and week bounds, and
 * first-day-of-week handling. It also provides small formatters for times, durations and
 * diagnostic e-mail text, and loads profile images. Week calculations and the calendar header both
 * read START_DAY_OF_WEEK from RSMGlobalData, in Calendar's numbering where 1 is Sunday and 7 is
 * Saturday. Every log method ends in writeLogsToFile, which opens, appends to and closes the file
 * on each call.
 */
package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RSMGlobalMethods {

    public static final String RFLX_APP_ID = "SM";
    public static final String RFLX_APP_OS = "ANDROID";
    private static final String logTag = "$" + RSMGlobalMethods.class.getSimpleName() + "$";
    public static final String LOGS_STORAGE_LOC = "SM";
    public static final String LOGS_FILE_NAME = "SMLog.txt";
    public static final String FILE_SEPARATOR = System.getProperty("file.separator");
    /**
     * Shared by getTime; it formats values such as day, abbreviated month, four-digit year and
     * 24-hour time, with month names in the default locale.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("dd/MMM/yyyy HH:mm:ss");

    /**
     * Removes every key in the "FilterSharedPref" preferences file; apply clears the in-memory
     * values at once and writes to disk asynchronously.
     */
    public static void clearSharedPref(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Captures the full printStackTrace output, including any causes, as one string for the log
     * file.
     */
    private static String stackTraceToString(Exception ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        return sw.toString();
    }

    /**
     * The log lives at the external cache directory, then "SM", then "SMLog.txt", joined by string
     * concatenation with the platform separator.
     */
    private static String getLogDirectoryPath(Context context) {
        return context.getApplicationContext().getExternalCacheDir() + FILE_SEPARATOR + LOGS_STORAGE_LOC;
    }

    private static String getLogFilePath(Context context) {
        return getLogDirectoryPath(context) + FILE_SEPARATOR + LOGS_FILE_NAME;
    }

    /**
     * The tag is not written: each level appends only the text, so entries from logE, logD and
     * logI look alike in the file.
     */
    public static void logE(String tag, String logs, Context context) {
        writeLogsToFile(logs, context);
    }

    public static void logD(String tag, String logs, Context context) {
        writeLogsToFile(logs, context);

    }

    public static void logI(String tag, String logs, Context context) {
        writeLogsToFile(logs, context);
    }

    public static void logException(String tag, Exception ex, Context context) {
        logE(tag, stackTraceToString(ex), context);
        writeLogsToFile(stackTraceToString(ex), context);

    }

    /**
     * Appends one entry followed by a line break. IO errors are reported to ValmezaLogger and
     * never reach the caller. Nothing here limits the file's size.
     */
    public static void writeLogsToFile(String log, Context context) {
        BufferedWriter bw = null;
        FileWriter fw = null;
        try {

            // Creates the directory and file on first use; if either cannot be created, the
            // FileWriter constructor throws and the catch below handles it.
            File dir = new File(getLogDirectoryPath(context));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(getLogFilePath(context));
            if (!file.exists()) {
                file.createNewFile();
            }

            // The true flag opens the file in append mode, so earlier entries are kept.
            fw = new FileWriter(file.getAbsoluteFile(), true);
            bw = new BufferedWriter(fw);
            bw.write(log);
            bw.newLine();

        } catch (IOException e) {
            ValmezaLogger.error(logTag, e);
        } finally {

            try {

                // Closing the BufferedWriter flushes the entry and closes the FileWriter beneath
                // it; closing an already closed writer again has no effect.
                if (bw != null)
                    bw.close();

                if (fw != null)
                    fw.close();

            } catch (IOException ex) {
                // ignored
            }

        }
    }

    public static String getTime(Date date) {
        return timeFormat.format(date);
    }

    /**
     * Lists each day from start to end inclusive as yyyyMMdd, keeping the start's time of day
     * while stepping. The end day is included only if that time on it is not after enddate: a
     * start on day 2 at 10:00 and an end on day 4 at 09:00 give days 2 and 3. A start after the
     * end gives an empty list.
     */
    public static List<String> getDaysBetweenDates(Date startdate, Date enddate) {
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startdate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(enddate);

        while (calendar.before(endCalendar) || calendar.equals(endCalendar)) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date result = calendar.getTime();
            dates.add(sdf.format(result));
            calendar.add(Calendar.DATE, 1);

        }
        return dates;
    }

    /**
     * Same inclusive walk as getDaysBetweenDates, but each day is formatted with the pattern in
     * RSMGlobalVariables.schCalSDF.
     */
    public static List<String> getDaysBetweenDatesForTimecard(Date startdate, Date enddate) {
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startdate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(enddate);

        while (calendar.before(endCalendar) || calendar.equals(endCalendar)) {

            SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.schCalSDF, Locale.getDefault());
            Date result = calendar.getTime();
            dates.add(sdf.format(result));
            calendar.add(Calendar.DATE, 1);

        }
        return dates;
    }

    /**
     * Same inclusive walk with a caller-supplied pattern; an invalid pattern throws
     * IllegalArgumentException on the first iteration, and an empty range never builds a
     * formatter.
     */
    public static List<String> getDaysBetweenDates(Date startdate, Date enddate, String pattern) {
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startdate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(enddate);

        while (calendar.before(endCalendar) || calendar.equals(endCalendar)) {

            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            Date result = calendar.getTime();
            dates.add(sdf.format(result));
            calendar.add(Calendar.DATE, 1);

        }
        return dates;
    }

    /**
     * getActualMinimum yields day 1, and the time is cleared to midnight in the default time zone.
     */
    public static Date getMonthStrtDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();

    }

    /**
     * getActualMaximum follows the month's length, 28 to 31; the result is midnight at the start
     * of that last day, so later times on that day compare after it.
     */
    public static Date getMonthEndDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Appends a fixed month-day suffix to the year, giving a yyyyMMdd stamp for four-digit years;
     * getYearEndDate does the same with the last day.
     */
    public static String getYearStartDate(int year) {
        return year + "0101";
    }

    public static String getYearEndDate(int year) {
        return year + "1231";
    }

    /**
     * nextInt(4999900) yields 0 to 4999899, so adding 100 gives a result from 100 to 4999999; each
     * call creates a new SecureRandom.
     */
    public static int getRandomNo() {
        SecureRandom random = new SecureRandom();
        return random.nextInt(4999900) + 100;
    }

    /**
     * Whole minutes are diff / 60000 modulo 60, so 125000 ms gives 2 and "2 Mins"; seconds are
     * worked out the same way, so 45000 ms gives "45 Sec".
     */
    public static String getResponseTime(Date startTime, Date endTime) {
        long diff = endTime.getTime() - startTime.getTime();
        long diffMinutes = diff / 60000L % 60L;
        // Below one minute the seconds are shown instead
        if (diffMinutes == 0L) {
            return diff / 1000L % 60L + " Sec";
        }
        return diffMinutes + " Mins";
    }

    /**
     * Calendar.SUNDAY to Calendar.SATURDAY are 1 to 7, so the return value equals the constant
     * applied; any other input falls back to Sunday and returns 1.
     */
    public static int setFirstDayOfWeek(Calendar calendar, int firstDay) {

        switch (firstDay) {
            case 2:
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                return 2;
            case 3:
                calendar.setFirstDayOfWeek(Calendar.TUESDAY);
                return 3;
            case 4:
                calendar.setFirstDayOfWeek(Calendar.WEDNESDAY);
                return 4;
            case 5:
                calendar.setFirstDayOfWeek(Calendar.THURSDAY);
                return 5;
            case 6:
                calendar.setFirstDayOfWeek(Calendar.FRIDAY);
                return 6;
            case 7:
                calendar.setFirstDayOfWeek(Calendar.SATURDAY);
                return 7;
            case 1:
                calendar.setFirstDayOfWeek(Calendar.SUNDAY);
                return 1;
            default:
                calendar.setFirstDayOfWeek(Calendar.SUNDAY);
                return 1;

        }
    }

    /**
     * Formats epoch milliseconds in the default time zone and locale; a pattern that
     * SimpleDateFormat rejects, or a null one, is logged and null is returned.
     */
    public static String getServerCurrentDate(long serverTime, String format) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf;
        String date = null;
        try {
            calendar = Calendar.getInstance();
            sdf = new SimpleDateFormat(format, Locale.getDefault());
            calendar.setTimeInMillis(serverTime);
            date = sdf.format(calendar.getTime());
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return date;

    }

    /**
     * Rotates the same seven string resources so the array starts at position firstDay of the
     * case-1 order. For example, firstDay 3 starts with the third resource and wraps the first two
     * to the end. Values outside 1 to 7 use the case-1 order.
     */
    public static String[] getCalendarHeader(Context context) {
        String[] calanderHeader = {};
        int firstDay = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");
        switch (firstDay) {
            case 1:
                calanderHeader = new String[]{context.getString(R.string.R_1000000000186), context.getString(R.string.R_1000000000187), context.getString(R.string.R_1000000000188), context.getString(R.string.R_1000000000189), context.getString(R.string.R_1000000000190), context.getString(R.string.R_1000000000191), context.getString(R.string.R_1000000000192)};

                break;
            case 2:

                calanderHeader = new String[]{context.getString(R.string.R_1000000000187), context.getString(R.string.R_1000000000188), context.getString(R.string.R_1000000000189), context.getString(R.string.R_1000000000190), context.getString(R.string.R_1000000000191), context.getString(R.string.R_1000000000192), context.getString(R.string.R_1000000000186)};
                break;
            case 3:
                calanderHeader = new String[]{context.getString(R.string.R_1000000000188), context.getString(R.string.R_1000000000189), context.getString(R.string.R_1000000000190), context.getString(R.string.R_1000000000191), context.getString(R.string.R_1000000000192), context.getString(R.string.R_1000000000186), context.getString(R.string.R_1000000000187)};
                break;
            case 4:
                calanderHeader = new String[]{context.getString(R.string.R_1000000000189), context.getString(R.string.R_1000000000190), context.getString(R.string.R_1000000000191), context.getString(R.string.R_1000000000192), context.getString(R.string.R_1000000000186), context.getString(R.string.R_1000000000187), context.getString(R.string.R_1000000000188)};
                break;
            case 5:
                calanderHeader = new String[]{context.getString(R.string.R_1000000000190), context.getString(R.string.R_1000000000191), context.getString(R.string.R_1000000000192), context.getString(R.string.R_1000000000186), context.getString(R.string.R_1000000000187), context.getString(R.string.R_1000000000188), context.getString(R.string.R_1000000000189)};
                break;
            case 6:
                calanderHeader = new String[]{context.getString(R.string.R_1000000000191), context.getString(R.string.R_1000000000192), context.getString(R.string.R_1000000000186), context.getString(R.string.R_1000000000187), context.getString(R.string.R_1000000000188), context.getString(R.string.R_1000000000189), context.getString(R.string.R_1000000000190)};
                break;
            case 7:
                calanderHeader = new String[]{context.getString(R.string.R_1000000000192), context.getString(R.string.R_1000000000186), context.getString(R.string.R_1000000000187), context.getString(R.string.R_1000000000188), context.getString(R.string.R_1000000000189), context.getString(R.string.R_1000000000190), context.getString(R.string.R_1000000000191)};
                break;
            default:
                calanderHeader = new String[]{context.getString(R.string.R_1000000000186), context.getString(R.string.R_1000000000187), context.getString(R.string.R_1000000000188), context.getString(R.string.R_1000000000189), context.getString(R.string.R_1000000000190), context.getString(R.string.R_1000000000191), context.getString(R.string.R_1000000000192)};
                break;
        }

        return calanderHeader;

    }

    /**
     * Returns a fixed seven-item sequence, each item with a trailing space; unlike
     * getCalendarHeader, it does not follow START_DAY_OF_WEEK.
     */
    public static String[] getCalendarHeaderInitials() {

        return new String[]{"S ", "M ", "T ", "W ", "T ", "F ", "S "};

    }

    /**
     * Shifts the date by firstDay minus its DAY_OF_WEEK days, then steps back a week if that lands
     * after the date. For example, with firstDay 2 and a date whose DAY_OF_WEEK is 1, the first
     * shift is +1 day, which is after the date, so the fallback adds -(1 - 2 + 7) = -6 days
     * instead.
     */
    public static Date getWkStartDate(Date date) {
        int firstDay = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_WEEK, firstDay - calendar.get(Calendar.DAY_OF_WEEK));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        //If start date is after selected date then get previous week start date
        if (calendar.getTime().after(date)) {
            Calendar calendarTemp = Calendar.getInstance();
            calendarTemp.setTime(date);
            calendarTemp.add(Calendar.DAY_OF_WEEK, -(calendarTemp.get(Calendar.DAY_OF_WEEK) - firstDay + 7));
            return RSMUtility.getZeroTimeDate(calendarTemp.getTime());
        } else {
            return RSMUtility.getZeroTimeDate(calendar.getTime());
        }

    }

    /**
     * Parses a yyyyMMdd date stamp; returns null if it cannot be parsed.
     */
    public static Date getWeekStartDate(String dateStamp) {
        SimpleDateFormat simpleDateFormat;
        Date strtDate = null;
        try {
            // The stamp is not moved to a week boundary: the parsed day comes back at midnight in
            // the default time zone.
            simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            strtDate = simpleDateFormat.parse(dateStamp);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return strtDate;
    }

    /**
     * Takes the week start from getWkStartDate and adds six days, so the end is midnight at the
     * start of the week's last day, not its final moment.
     */
    public static Date getWkEndDate(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getWkStartDate(date));
        calendar.add(Calendar.DAY_OF_WEEK, 6);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return RSMUtility.getZeroTimeDate(calendar.getTime());
    }

    /**
     * Converts a 0 to 23 hour to a 12-hour clock with a lower-case suffix: (0, 5) gives "12:05
     * am", (12, 0) "12:00 pm" and (13, 30) "01:30 pm".
     */
    public static String getDisplayTimeForDefaultTimePicker12HourFormat(int hour, int minute) {
        String am_pm;
        if (hour == 0) {
            hour += 12;
            am_pm = "AM";
        } else if (hour == 12) {
            am_pm = "PM";
        } else if (hour > 12) {
            hour -= 12;
            am_pm = "PM";
        } else {
            am_pm = "AM";
        }
        return (String.format("%02d", hour) + ":" + String.format("%02d", minute) + " " + am_pm).toLowerCase();
    }

    /**
     * Builds a newline-separated, tab-aligned diagnostic block; userName is printed under the
     * "Domain" label, and the device line combines manufacturer, model, brand, OS release and API
     * level.
     */
    public static String getEmailBody(String appName, String appVersion, String serverURL, String userName, String buildDate) {

        String deviceOS = Build.MODEL + " " + Build.BRAND + " (" + Build.VERSION.RELEASE + ") " + "API-" + Build.VERSION.SDK_INT;
        StringBuilder b = new StringBuilder(100);
        b.append("\n");
        b.append("App Name: \t " + appName);
        b.append("\n");
        b.append("App Version: \t" + appVersion);
        b.append("\n");
        b.append("Server URL: \t " + serverURL);
        b.append("\n");
        b.append("Domain: \t " + userName);
        b.append("\n");
        b.append("Device: \t" + Build.MANUFACTURER + " " + deviceOS);
        b.append("\n");
        b.append("OS: \t" + Build.VERSION.RELEASE);
        b.append("\n");
        b.append("App Build Date: \t" + buildDate);
        b.append("\n");
        b.append("Build Revision:\t" + "3535" + " (J - 25)");
        return b.toString();

    }

    /**
     * For example, appName "X", appVersion "1.0" and currentDate "D" give "X (ANDROID_SM_1.0_D)
     * logs".
     */
    public static String getEmailSubject(String appName, String appVersion, String currentDate) {

        return appName + " (" + RSMGlobalMethods.RFLX_APP_OS + "_" + RSMGlobalMethods.RFLX_APP_ID + "_" + appVersion + "_" + currentDate + ") logs";
    }

    /**
     * labelRes is 0 when the manifest label is a literal string rather than a resource, and in
     * that case nonLocalizedLabel holds the label.
     */
    public static String getApplicationName(Context application) {
        int stringId = application.getApplicationInfo().labelRes;
        return stringId == 0 ? application.getApplicationInfo().nonLocalizedLabel.toString() : application.getString(stringId);
    }

    /**
     * This method is used to set Profile image in ImageView
     *
     * @param profileImage  ImageView in which Profile image to be set
     * @param imagePath     Profile image Path from Server
     * @param employeeGdr   Employee Gender
     */
    public static void setProfileImage(@NonNull ImageView profileImage, String imagePath, String employeeGdr){
        try {
            // With SHOW_PROFILE_ICON off, the view is hidden. Otherwise a non-empty path loads
            // from the server, and an empty path falls back to a default drawable chosen by
            // gender.
            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                if (!RSMUtility.isStringNullOrEmpty(imagePath)) {
                    // replaceFirst removes the first "/" in the path, e.g. "/img/a.png" becomes
                    // "img/a.png", before the path is combined with the server URL.
                    GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(profileImage.getContext()), imagePath.replaceFirst("\\/", ""));
                    // Loads the image as a bitmap, center-crops it and hands it to
                    // CircularBitmapImageViewTarget, which receives the same ImageView as both
                    // arguments.
                    Glide.with(profileImage.getContext()).load(glideUrl).asBitmap().centerCrop().into(new CircularBitmapImageViewTarget(profileImage, profileImage));

                } else {
                    // Only "F" selects the female drawable; "M", null and every other value get
                    // the male one.
                    if ("F".equals(employeeGdr)) {
                        profileImage.setImageResource(R.drawable.rsm_default_profile_pic_female);
                    } else if ("M".equals(employeeGdr)) {
                        profileImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    } else {
                        profileImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    }
                }
            } else {
                profileImage.setVisibility(View.GONE);
            }
        }catch (Exception e){
            ValmezaLogger.error(logTag, e);
        }
    }
}
