package com.valmeza.android.reflexisutils.utils.date;

import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmeza.android.reflexisutils.logger.ValmezaLogger;
import com.valmeza.android.reflexisutils.setup.RfxDateUtilConfig;
import com.valmeza.android.reflexisutils.utils.string.RfxStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/*
 ** This class contains common methods based on Date
 */
public class RfxDateUtils {

    private static final String logTag = "$" + RfxDateUtils.class.getSimpleName() + "$";

    /**
     * This method calculates end date of week of the provided date, using
     * {@link RfxDateUtilConfig#getFirstDayOfWeek()} as first day of week.
     */
    public static Date getWeekEndDate(@NonNull Date date) {
        // Delegates with the configured first day. The result is 00:00 on the last day of the
        // week, not the end of that day.
        return getWeekEndDate(date, RfxDateUtilConfig.getFirstDayOfWeek());
    }

    /**
     * This method calculates start date of week of the provided date, using
     * {@link RfxDateUtilConfig#getFirstDayOfWeek()} as first day of week.
     */
    public static Date getWeekStartDate(@NonNull Date date) {
        return getWeekStartDate(date, RfxDateUtilConfig.getFirstDayOfWeek());
    }

    /**
     * This method calculates end date of week based on Provided start date.
     */
    public static Date getWeekEndDate(@NonNull Date date, @IntegerRes int firstDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getWeekStartDate(date, firstDay));
        // The end is six days after the week start, at 00:00. With Monday as the first day,
        // Wednesday 10:30 gives Sunday 00:00. Compare by day, as isBetweenDates does, rather than
        // by instant.
        calendar.add(Calendar.DAY_OF_WEEK, 6);
        // Time is cleared here too, so the end is always at midnight whatever time the start
        // carries.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * This method calculates start date of provided date based {@code @firstDay}
     *
     * @param date      Date for which you want to get start date of week.
     * @param firstDay0 Which must be first day of week. If the computed start day of the week of
     *                  provided {@code @Date} falls after that date, the start day of the previous
     *                  week is returned instead. For constant values of {@code firstDay0} refer
     *                  {@link Calendar}
     */
    public static Date getWeekStartDate(@NonNull Date date, @IntegerRes int firstDay0) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // firstDay0 is a Calendar day constant, from SUNDAY = 1 to SATURDAY = 7. Shifting by the
        // difference stays inside the same Sunday-based week. For example, Wednesday (4) with
        // Monday (2) moves back 2 days.
        c.add(Calendar.DAY_OF_WEEK, firstDay0 - c.get(Calendar.DAY_OF_WEEK));
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // When the first day falls later in the week than the date, the shift goes forward past
        // the date. Wednesday (4) with Saturday (7) lands on the coming Saturday, so step back to
        // the previous one instead.
        if (c.getTime().after(date)) {
            c = Calendar.getInstance();
            c.setTime(date);
            // These are the days elapsed since the last first day, wrapped into 0..6. For example,
            // 4 - 7 = -3, plus 7 gives 4, so Wednesday steps back four days to Saturday, at 00:00.
            int passedDays = c.get(Calendar.DAY_OF_WEEK) - firstDay0;
            if (passedDays < 0) {
                passedDays += 7;
            }
            c.add(Calendar.DAY_OF_WEEK, -passedDays);
            return getZeroTimeDate(c.getTime());
        }
        return c.getTime();
    }

    // Get month start date
    public static String getMonthStartDate(@Nullable Date date, @Nullable String dateFormat) {

        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        // This is day 1 of the date's month at 00:00. A null dateFormat gives an empty string.
        int day = cal.getActualMinimum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, day);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        if (date != null && dateFormat != null) {
            return getFormattedDate(cal.getTime(), dateFormat);
        } else {
            return "";
        }
    }

    // Get month endDate
    public static String getMonthEndDate(@Nullable Date date, @Nullable String dateFormat) {

        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        // getActualMaximum follows the date's month and year: 29 for February 2020, 28 for
        // February 2021. Time is set to 00:00, not the end of the day.
        int day = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, day);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        if (date != null && dateFormat != null) {
            return getFormattedDate(cal.getTime(), dateFormat);
        } else {
            return "";
        }
    }

    // Get year start date
    public static String getYearStartDate(Date date, String dateFormat) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMinimum(Calendar.DAY_OF_YEAR));
        cal.set(Calendar.MONTH, cal.getActualMinimum(Calendar.MONTH));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return getFormattedDate(cal.getTime(), dateFormat);
    }

    // Get year endDate
    public static String getYearEndDate(Date date, String dateFormat) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));
        cal.set(Calendar.MONTH, cal.getActualMaximum(Calendar.MONTH));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return getFormattedDate(cal.getTime(), dateFormat);
    }

    /**
     * Converts date in one acceptable format to date string in other acceptable format
     *
     * @param dateInStringFormat String date in format of "inputPattern"
     * @param inputPattern       for example "yyyy-MM-dd"
     * @param outputPattern      for example "yyyyMMdd"
     */
    public static String getFormattedDate(String dateInStringFormat, @NonNull String inputPattern,
            @NonNull String outputPattern) {
        String result = "";
        // Null, blank, the text "null" and "0" all yield an empty string without parsing. A string
        // that does not match inputPattern is logged and also gives an empty string.
        if (!RfxStringUtils.isNullOrEmpty(dateInStringFormat) && !dateInStringFormat.equals("0")) {
            try {
                // The default locale decides month and day names in both patterns, so text like
                // "Mar" parses only where the locale uses it.
                SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());
                Date parseDate = inputFormat.parse(dateInStringFormat);
                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern,
                        Locale.getDefault());
                result = outputFormat.format(parseDate);
            } catch (ParseException e) {
                ValmezaLogger.error(logTag, e);
            }
        }
        return result;
    }

    /**
     * Converts date Object date string of provided {@code @patternToFormat}
     *
     * @param dateToFormat    Date object which requires formatting.
     * @param patternToFormat for example "yyyyMMdd"
     */
    public static String getFormattedDate(@NonNull Date dateToFormat,
            @NonNull String patternToFormat) {
        try {
            // Any failure, such as a null date or an invalid pattern, is logged and returns an
            // empty string.
            SimpleDateFormat inputFormat = new SimpleDateFormat(patternToFormat, Locale.getDefault());
            return inputFormat.format(dateToFormat);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return "";
    }

    /**
     * Parses provided date string with {@code @inputFormat}; returns null if it can't be parsed.
     */
    public static Date getFormattedDate(String value, String inputFormat) {
        try {
            // Unlike the String overload, failure returns null rather than an empty string, so
            // callers must check for it.
            SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat, Locale.getDefault());
            return inputFormatter.parse(value);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            return null;
        }
    }

    /**
     * Add number of days to provided date Date
     */
    public static Date addDaysToDate(Date date, int numberOfDays) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.DATE rolls over month and year, and negative numbers move back: March 31 plus 1
        // is April 1.
        cal.add(Calendar.DATE, numberOfDays);
        return cal.getTime();
    }

    /**
     * Add number of days to provided date string. This methods parses provided date String to Date and
     * adds {@code @numberOfDays} and return string with same pattern.
     */
    public static String addDaysToDate(String date, String format, int numberOfDays) {
        // This parses and formats with the same pattern, so "2020-03-18" with "yyyy-MM-dd" plus 14
        // days gives "2020-04-01".
        Date parsedDate = getFormattedDate(date, format);
        if (parsedDate == null) {
            return "";
        }
        return getFormattedDate(addDaysToDate(parsedDate, numberOfDays), format);
    }

    /**
     * Add number of days to provided date string. This methods parses provided date String with
     * {@code @patternToParse} to Date, adds {@code @numberOfDays} and returns string with
     * {@code @patternForDate}.
     */
    public static String addDaysToDate(String date, String patternToParse, String patternForDate,
            int numberOfDays) {
        Date parsedDate = getFormattedDate(date, patternToParse);
        if (parsedDate == null) {
            return "";
        }
        return getFormattedDate(addDaysToDate(parsedDate, numberOfDays), patternForDate);
    }

    /**
     * To calculate number of days between two dates (including both dates). for Ex: if provided start
     * date is 18 March 2020 and end date is 21 March 2020 then it will return 4 which is a total of
     * 18 March 2020 + 19 March 2020 + 20 March 2020 + 21 March 2020.
     *
     * @param startDate provided startDate should be before end date.
     * @param endDate   provided endDate should be after after startDate date.
     */
    public static long getNumbersOFDaysBetweenDates(@NonNull Date startDate, @NonNull Date endDate) {
        TimeZone timeZone = TimeZone.getDefault();
        long difference = endDate.getTime() + timeZone.getOffset(endDate.getTime())
                - startDate.getTime() - timeZone.getOffset(startDate.getTime());
        // convert truncates to whole 24-hour spans, so the time of day counts. 18 March 10:00 to
        // 21 March 09:00 is 2 full days, giving 3, while midnight to midnight gives 4. An end
        // before the start by less than a day gives 1.
        return TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS) + 1;
    }

    /**
     * This will return a list of all the days between provided start and end date. Methods
     * iterated through loop from start date till end date and store the date string of provided {@code
     * @format} in list
     * <p>
     * {@code return }* List of String for ex : "Apr 7", "April 20" etc
     */
    public static List<String> getAllDaysBetweenDates(@Nullable Date startDate, @Nullable Date endDate,
            @NonNull String format) {
        List<String> dates = new ArrayList<>();
        SimpleDateFormat formatter;
        if (startDate == null || endDate == null) {
            return dates;
        }
        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.setTime(startDate);

        Calendar finishCalendar = Calendar.getInstance();
        finishCalendar.setTime(endDate);

        // Both ends are inclusive, stepping one day at a time and keeping the start's time of day.
        // If endDate's time of day is earlier than startDate's, the last day is left out. A start
        // after the end gives an empty list.
        while (beginCalendar.before(finishCalendar)
                || beginCalendar.equals(finishCalendar)) {
            formatter = new SimpleDateFormat(format, Locale.getDefault());
            dates.add(formatter.format(beginCalendar.getTime()));
            beginCalendar.add(Calendar.DATE, 1);
        }
        return dates;
    }

    /**
     * Returns the formatted start date of the week of provided date
     */
    public static String getWeekStartDate(@NonNull Date startDate, @NonNull String dateFormat) {
        return getFormattedDate(getWeekStartDate(startDate), dateFormat);
    }

    /**
     * Returns the formatted end date of the week of provided date
     */
    public static String getWeekEndDate(@NonNull Date startDate, @NonNull String dateFormat) {
        return getFormattedDate(getWeekEndDate(startDate), dateFormat);
    }

    /**
     * Returns the formatted start date of the week of provided date, for the given first day of week
     */
    public static String getWeekStartDate(@NonNull Date startDate, @IntegerRes int firstDay,
            @NonNull String dateFormat) {
        return getFormattedDate(getWeekStartDate(startDate, firstDay), dateFormat);
    }

    public static boolean isBetweenDates(@NonNull Date date, @NonNull Date startDate, @NonNull Date endDate) {
        try {
            // The comparison is by day with both bounds inclusive, so any time on startDate or
            // endDate counts as between.
            return getZeroTimeDate(date).getTime() >= getZeroTimeDate(startDate).getTime()
                    && getZeroTimeDate(date).getTime() <= getZeroTimeDate(endDate).getTime();
        } catch (Exception e) {
            // Any exception, for example from a null argument, returns false.
            ValmezaLogger.error(logTag, e);
        }
        return false;
    }

    /**
     * Returns the formatted end date of the week of provided date, for the given first day of week
     */
    public static String getWeekEndDate(@NonNull Date startDate, @IntegerRes int firstDay,
            @NonNull String dateFormat) {
        return getFormattedDate(getWeekEndDate(startDate, firstDay), dateFormat);
    }

    public static Date getZeroTimeDate(@Nullable Date date) {
        Date res = null;
        Calendar calendar = Calendar.getInstance();
        // The result is midnight of the same calendar day in the default time zone.
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        res = calendar.getTime();
        return res;
    }
}
