package com.valmeza.android.reflexisutils.utils.time;

import android.content.res.Resources;

import com.valmeza.android.reflexisutils.R;
import com.valmeza.android.reflexisutils.logger.ValmezaLogger;
import com.valmeza.android.reflexisutils.setup.ValmezaUtility;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/*
 ** Utility class to handle all conversions realted to time
 */
public class RfxTimeUtils {

    private static final String logTag = "$" + RfxTimeUtils.class.getSimpleName() + "$";
    /**
     * Pads to at least two digits: 5 gives "05", while 125 stays "125".
     */
    private static final NumberFormat twoDigitFormat = new DecimalFormat("00");

    /**
     * Convert minutes to time format {@code @pattern}
     * <p>
     * F.Ex: 870 minutes to 02:30 PM.
     *
     * @param timeInMinuteOfDay The time in minutes of the day I.E between 0-1440
     * @param pattern           example Hh:mm a
     * @return time in format {@code @pattern}
     */
    public static String getConvertedTime(int timeInMinuteOfDay, String pattern) {
        String tempTime = "";
        // Values past 1440 wrap once, so 1500 becomes 60, i.e. 01:00. Exactly 1440 stays and gives
        // "24:00", which the lenient parser rolls to 00:00.
        if (timeInMinuteOfDay > 1440) {
            timeInMinuteOfDay = timeInMinuteOfDay - 1440;
        }
        try {

            // Converting Minutes to 00:00 Format
            tempTime = twoDigitFormat.format(timeInMinuteOfDay / 60)
                    + ":"
                    + twoDigitFormat.format(timeInMinuteOfDay % 60);

            // Parse String into time in 24 hour format
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            // The 24-hour text is parsed first so that pattern can render it in any form. For
            // example, 870 is "14:30", shown as "02:30 PM" with "hh:mm a".
            Date date = sdf.parse(tempTime);

            Resources resources = ValmezaUtility.getAppContext().getResources();
            DateFormatSymbols symbols = new DateFormatSymbols(Locale.getDefault());
            // AM/PM text comes from app resources, so the "a" field shows those strings. This
            // needs the app context; if it is missing, the exception is caught.
            symbols.setAmPmStrings(new String[]{
                    resources.getString(R.string.rUtilAMPlaceholder),
                    resources.getString(R.string.rUtilPMPlaceholder)
            });

            // Converting time to defined patters
            sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            sdf.setDateFormatSymbols(symbols);
            return sdf.format(date);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // On failure the 24-hour "HH:mm" text is returned, not an empty string.
        return tempTime;
    }

    /**
     * Convert time in to Minutes of the day I.E 0-1440
     * F.ex: 10:20AM will be converted to 620 minutes
     *
     * @param timeInString string with defined format
     * @param pattern      Date pattern of time that to be converted to time of day in minutes.
     * @return 0 default if unable to parse else minute of the day I.E 0-1440
     */
    public static int getConvertedTime(String timeInString, String pattern) {
        int tempHour = 0;
        try {
            Resources resources = ValmezaUtility.getAppContext().getResources();
            DateFormatSymbols symbols = new DateFormatSymbols(Locale.getDefault());
            // These are the same AM/PM strings as the formatter above, so its output parses back
            // here.
            symbols.setAmPmStrings(new String[]{
                    resources.getString(R.string.rUtilAMPlaceholder),
                    resources.getString(R.string.rUtilPMPlaceholder)
            });
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            sdf.setDateFormatSymbols(symbols);
            Date date = sdf.parse(timeInString);
            SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
            // Going through "HH:mm" text yields hour and minute. "10:20 AM" becomes "10:20", and
            // 10 * 60 + 20 = 620. The result lies in 0..1439.
            String time24 = sdf24.format(date);
            String[] timeSplit = time24.split(":");
            tempHour = (Integer.parseInt(timeSplit[0]) * 60) + Integer.parseInt(timeSplit[1]);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // Failure returns 0, which cannot be told apart from midnight.
        return tempHour;
    }

    /**
     * converts minute of day to 24 hour format
     * F.E: Input: 922 min, Ouput: 15:22
     *
     * @param timeInMinute minute in integer
     * @return String 24 hour format  01:22
     */
    public static String getConvertedDuration(int timeInMinute) {
        String duration = "";
        try {
            duration = twoDigitFormat.format(timeInMinute % 60);
            // Hours are not wrapped to a day, so 1500 gives "25:00".
            int hour = timeInMinute / 60;
            if (duration.equals("00")) {
                duration = ("" + (hour < 10 ? "0" + hour : hour)
                        + ':' + "00");
            } else {
                duration = ("" + (hour < 10 ? "0" + hour : hour) + ':' + duration + "");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return duration;
    }

    /**
     * converts minute of day to 24 hour format.  F.E: Input 1033 min return: 17 Hrs 13 Min
     *
     * @param timeInMinute minute in integer
     * @param hrs hrs or hr
     * @param min min
     * @return String such as  01 Hrs 22 Min
     */
    public static String getDurationInHrsMin(int timeInMinute, String hrs, String min) {
        String duration = "";
        try {
            duration = twoDigitFormat.format(timeInMinute % 60);
            int hour = timeInMinute / 60;
            // Whole hours leave out the minutes. 120 gives "02 Hrs" with hrs "Hrs", and 65 gives
            // "01 Hrs 05 Min".
            if (duration.equals("00")) {
                duration = "" + (hour < 10 ? "0" + hour : hour) + " " + hrs;
            } else {
                duration = "" + (hour < 10 ? "0" + hour : hour) + " " + hrs + " "
                        + duration + " " + min;
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return duration;
    }

    /**
     * Get minute of the day of provided date
     */
    public static int getMinuteOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Seconds are dropped and the default time zone is used, so 15:22:59 gives 922.
        return (cal.get(Calendar.HOUR_OF_DAY) * 60) + cal.get(Calendar.MINUTE);
    }
}
