/*
 * Static helpers shared across the app's screens. They cover null and empty checks for strings and
 * collections, date parsing and reformatting with SimpleDateFormat, showing minute counts as clock
 * times or durations, sorting fractional hours into quarter-hour steps, and mapping short status
 * and type codes to resource strings or fixed constants, plus a few display and validation
 * helpers. The class keeps no per-call state; the two "00" formatters and the input filter are
 * static fields shared by every caller. Many time methods read the boolean "DATE_TIME_FORMAT" from
 * the RSMGlobalData singleton on each call. They use a 24-hour form when it is true and a 12-hour
 * form with localized suffix strings otherwise, so their output changes as soon as that setting
 * does. Most parse failures are logged through ValmezaLogger and turned into an empty string, zero
 * or null rather than thrown.
 */
package com.valmeza.android.storemanager.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMLocaleHelper;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.LocaleUtils;

public class RSMUtility {

    /**
     * Log tag passed to every ValmezaLogger.error call in this class; wrapping the simple class
     * name in "$" gives "$RSMUtility$".
     */
    private static final String TAG = "$" + RSMUtility.class.getSimpleName() + "$";
    /**
     * Pads to at least two integer digits, with no grouping and no decimals: 5 gives "05", 123
     * gives "123", -5 gives "-05". Used for the hour parts of the clock strings and for the minute
     * parts of the "h"/"m" duration strings.
     */
    private static final NumberFormat nf = new DecimalFormat("00");
    /**
     * Same pattern as nf, used for the minute parts of the clock strings. Both formatters are
     * shared static instances that every call reuses.
     */
    private static final NumberFormat minFormat = new DecimalFormat("00");

    /**
     * URL-decoding runs before HTML decoding. So "%26amp%3B" first becomes "&amp;" and then "&". A
     * literal '+' also turns into a space. Malformed percent escapes such as "100%" throw inside
     * decode; the catch keeps the undecoded text.
     */
    public static String getHtmlDecodedString(String text) {
        // Whitespace-only text and the exact literal "null" count as empty here, so they give ""
        // instead of being decoded.
        if (isStringNullOrEmpty(text)) {
            return "";
        } else {
            try {
                // Because text is reassigned, the HTML step below sees the URL-decoded form when
                // decoding succeeds and the original form when it throws.
                text = URLDecoder.decode(text, "UTF-8");
            } catch (Exception e) {
                // decoding is best effort, the raw text is used otherwise
            }
            // Tags are dropped and entities are resolved; trim then strips outer whitespace,
            // including the line breaks that block tags such as <p> produce.
            String decodedText = Html.fromHtml(text).toString();
            return decodedText.trim();
        }
    }

    /**
     * Rounds x to the nearest multiple of l, with the midpoint rounding up. For roundTo(22, 15), r
     * is 7 and l / 2 is 7, so it returns 22 - 7 + 15 = 30; roundTo(20, 15) gives 15. Because l / 2
     * truncates for odd l, a remainder of 7 out of 15 already rounds up. A negative x keeps a
     * negative remainder, so roundTo(-7, 15) gives 0. An l of 0 throws ArithmeticException.
     */
    public static int roundTo(int x, int l) {
        int r = x % l;
        return r >= l / 2 ? x - r + l : x - r;
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 2.675 is seen as exactly "2.675" and
     * rounds to 2.68 rather than falling below the half. HALF_UP rounds away from zero, so -1.005
     * at 2 decimals gives -1.01. NaN or an infinity makes valueOf throw NumberFormatException.
     */
    public static double roundUpValue(double value, int numberOfDecimal) {
        // A negative scale would round to tens or hundreds, so it is rejected before setScale
        // runs.
        if (numberOfDecimal < 0) {
            throw new IllegalArgumentException();
        }

        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(numberOfDecimal, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    /**
     * The context must be an Activity, since it is cast to one; any other context throws
     * ClassCastException. The method writes y and height into the window's attribute object,
     * removes background dimming, and lets a touch outside the window finish the Activity.
     */
    public static void setWindowDimens(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        WindowManager.LayoutParams params = ((Activity) context).getWindow()
                .getAttributes();
        ((Activity) context).getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The height is a share of the display height chosen by orientation: in landscape 86% when
        // the shared IS_ABOVE_STORE_LOGIN flag is true and 84% otherwise, in portrait 79%. On a
        // 2000-pixel-tall portrait display, y becomes 1000 and height becomes 1580 after the int
        // cast truncates.
        params.y = height / 2;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                params.height = (int) (height * 0.86);
            } else {
                params.height = (int) (height * 0.84);
            }
        } else {
            params.height = (int) (height * 0.79);
        }
        ((Activity) context).setFinishOnTouchOutside(true);
    }

    /**
     * An empty string passes and a null one throws NullPointerException. Only ASCII digits and the
     * separators ( ) / - + are allowed; any other character, including a space, fails at once. At
     * most 15 digits may appear, and separators do not count toward that limit. For example,
     * "+1(555)123-4567" has 11 digits and passes, "+1 555" fails on the space, and "--" passes
     * with zero digits.
     */
    public static boolean validatePhoneNo(String value) {
        if (value.length() == 0) {
            return true;
        }

        int length = 0;
        char[] valueArray = new char[value.length()];
        value.getChars(0, value.length(), valueArray, 0);
        // Walks the copied array once; the first character outside the allowed set returns false
        // before the digit count is checked.
        for (int index = 0; index < value.length(); index++) {
            if (valueArray[index] >= '0' && valueArray[index] <= '9') {
                length++;
            } else if (valueArray[index] == '(' || valueArray[index] == ')'
                    || valueArray[index] == '/' || valueArray[index] == '-'
                    || valueArray[index] == '+') {
                // allowed separator, not counted as a digit
            } else {
                return false;
            }
        }
        if (length < 0 || length > 15) {
            return false;
        }

        return true;
    }

    /**
     * Gives the same answer as isEmpty(Collection) for any list, null included.
     */
    @Deprecated
    public static boolean isListNullOrEmpty(List<?> obj) {
        if (obj == null || obj.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Null-safe check that works for any Collection; it overloads isEmpty(Map) further down.
     */
    public static <E> boolean isEmpty(Collection<E> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isMapNullOrEmpty(Map<?, ?> obj) {
        if (obj == null || obj.isEmpty()) {
            return true;
        }
        return false;
    }

    public static boolean isSetNullOrEmpty(Set<?> obj) {
        if (obj == null || obj.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Whitespace-only input counts as empty because of the trim. The "null" test is exact and
     * case-sensitive and runs on the untrimmed text, so " null" or "NULL" are not treated as
     * empty.
     */
    public static boolean isStringNullOrEmpty(String str) {
        if (str == null || str.trim().length() == 0 || "null".equals(str)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the message of a server reply (RSMResponseData JSON) in a long toast. A reply with no
     * message to show, such as an error status, shows no toast.
     */
    public static void showMsgInToast(Context context, String serverResp) {
        // The reply string is handed to RSMNetworkManager to pull out the text; the toast is
        // skipped when that text is empty, whitespace-only or the literal "null" by this class's
        // own check.
        String msg = RSMNetworkManager.getServerResponse(context, serverResp);
        if (!isStringNullOrEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The result is always a new mutable HashSet. When RSMStringManager reports the input empty,
     * the set is empty.
     */
    public static Set<String> getSetFromString(String inputString) {
        if (!RSMStringManager.isStringNullOrEmpty(inputString)) {
            // Splits on bare commas with no trimming, so "a, b" gives "a" and " b". Duplicates
            // collapse into one entry. String.split drops trailing empty pieces, so "a,b," gives
            // {a, b}, but ",a" keeps an empty string.
            return new HashSet<String>(Arrays.asList(inputString.split(",")));
        }
        return new HashSet<String>();
    }

    /**
     * Joins entries as key=value pairs separated by "&", in the map's iteration order, with no URL
     * encoding; a null value is written as the text "null". With {a=1, b=2} the loop builds
     * "a=1&b=2&" and the last character is cut. The map must hold at least one entry, because an
     * empty one reaches substring(0, -1) and throws StringIndexOutOfBoundsException.
     */
    public static String getUrlParamStr(Map<String, String> params) {
        String paramString = "";
        for (Map.Entry<String, String> entry : params.entrySet()) {
            paramString += entry.getKey() + "=" + entry.getValue() + "&";
        }
        paramString = paramString.substring(0, paramString.length() - 1);
        return paramString;
    }

    /**
     * Compares calendar days, not instants. All three dates are moved to local midnight in the
     * default time zone, and both ends are inclusive, so a time late on the end day still counts
     * as inside the range. Any null argument gives false.
     */
    public static boolean isBetweenDates(Date date, Date fromDate, Date toDate) {
        if (date == null || fromDate == null || toDate == null) {
            return false;
        }
        date = getZeroTimeDate(date);
        return date.getTime() >= getZeroTimeDate(fromDate).getTime()
                && date.getTime() <= getZeroTimeDate(toDate).getTime();
    }

    /**
     * Measures from date to fromDate in local wall-clock time. Each instant gets its own
     * default-zone offset added, so a daylight-saving change between them does not shift the day
     * count by an hour.
     */
    public static long getDaysBetweenDates(Date date, Date fromDate) {
        TimeZone timeZone = TimeZone.getDefault();
        long diffInDays = fromDate.getTime() + timeZone.getOffset(fromDate.getTime())
                - date.getTime() - timeZone.getOffset(date.getTime());
        // TimeUnit.convert truncates toward zero and the +1 counts both end days. The same day
        // gives 1, midnight to midnight three days later gives 4, and a 36-hour gap gives 2. If
        // fromDate is two days before date, the result is -2 + 1 = -1.
        diffInDays = TimeUnit.DAYS.convert(diffInDays, TimeUnit.MILLISECONDS) + 1;
        return diffInDays;
    }

    /**
     * Returns a new Date at the start of the same day in the default time zone and leaves the
     * argument unchanged; a null date throws NullPointerException from Calendar.setTime.
     */
    public static Date getZeroTimeDate(Date date) {
        Date res = date;
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        res = calendar.getTime();

        return res;
    }

    /**
     * Builds a "start - end" range from two minute-of-day counts. Only the end is wrapped past
     * midnight; the start is used as given. In 24-hour mode 540 and 1050 give "09:00 - 17:30"; in
     * 12-hour mode they give "09:00 " + R_1000000000509 + " - 05:30 " + R_1000000000510, because
     * 1050 / 60 is 17 and 17 - 12 is 5.
     */
    public static String getConvertedTime(int inputMinute, int outputminute, Context ctx) {
        String convertedTime = "";
        // The wrap subtracts one day only once: 1500 becomes 60 and prints as 01:00, but 3000
        // becomes 1560 and prints hour 26 in 24-hour mode. Exactly 1440 is not wrapped and prints
        // as "24:00".
        if (outputminute > 24 * 60) {
            outputminute = outputminute - 24 * 60;
        }

        if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
            String inputDateTime = RSMUtility.nf.format(inputMinute / 60) + ":" + RSMUtility.minFormat.format(inputMinute % 60);
            int hour = outputminute / 60;
            if (hour > 24) {
                hour = hour - 24;
            }
            String outputDateTime = RSMUtility.nf.format(hour) + ":" + RSMUtility.minFormat.format(outputminute % 60);
            convertedTime = inputDateTime + " - " + outputDateTime;
        } else {
            String input = "";
            // In 12-hour mode, hour 24 or a start of exactly 0 prints as 12 with R_1000000000509.
            // Hours 13 to 23 drop by 12 and take R_1000000000510, and so does hour 12 itself.
            // Other hours keep their number with R_1000000000509. A start of 30 misses the first
            // branch but reaches the last, where "00" is swapped for "12", giving "12:30" with
            // R_1000000000509.
            if (inputMinute / 60 == 24 || inputMinute == 0) {
                input = "12:" + RSMUtility.minFormat.format(inputMinute % 60) + " " + ctx.getString(R.string.R_1000000000509);
            } else if (inputMinute / 60 > 12) {
                input = RSMUtility.nf.format((inputMinute / 60) - (Integer.valueOf("12").longValue())) + ":"
                        + RSMUtility.minFormat.format(inputMinute % 60) + " " + ctx.getString(R.string.R_1000000000510);
            } else if (inputMinute / 60 == 12) {
                input = RSMUtility.nf.format((inputMinute / 60)) + ":"
                        + RSMUtility.minFormat.format(inputMinute % 60) + " " + ctx.getString(R.string.R_1000000000510);
            } else {
                input = RSMUtility.nf.format(inputMinute / 60);
                if ("00".equals(RSMUtility.nf.format(inputMinute / 60))) {
                    input = "12";
                }
                input = input + ":" + RSMUtility.minFormat.format(inputMinute % 60) + " " + ctx.getString(R.string.R_1000000000509);
            }

            // The end time goes through the same four cases as the start, and the start text built
            // above is prefixed with " - " between them.
            if (outputminute / 60 == 24 || outputminute == 0) {
                convertedTime = input + " - " + "12" + ":" + RSMUtility.minFormat.format(outputminute % 60) + " "
                        + ctx.getString(R.string.R_1000000000509);
            } else if (outputminute / 60 > 12) {
                convertedTime = input + " - " + RSMUtility.nf.format((outputminute / 60) - (Integer.valueOf("12").longValue())) + ":"
                        + RSMUtility.minFormat.format(outputminute % 60) + " " + ctx.getString(R.string.R_1000000000510);
            } else if (outputminute / 60 == 12) {
                convertedTime = input + " - " + RSMUtility.nf.format((outputminute / 60)) + ":"
                        + RSMUtility.minFormat.format(outputminute % 60) + " " + ctx.getString(R.string.R_1000000000510);
            } else {
                String output = RSMUtility.nf.format(outputminute / 60);
                if ("00".equals(RSMUtility.nf.format(outputminute / 60))) {
                    output = "12";
                }
                convertedTime = input + " - " + output + ":"
                        + RSMUtility.minFormat.format(outputminute % 60) + " " + ctx.getString(R.string.R_1000000000509);
            }
        }
        return convertedTime;
    }

    /**
     * Single-time form of the range formatter, with the same one-time wrap past 1440 and the same
     * 12-hour cases. 810 gives "13:30" in 24-hour mode and "01:30 " + R_1000000000510 in 12-hour
     * mode. In 24-hour mode exactly 1440 prints "24:00".
     */
    public static String getConvertedTime(long minutes, Context ctx) {
        String convertedTime = "";
        if (minutes > 24 * 60) {
            minutes = minutes - 24 * 60;
        }

        if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
            convertedTime = RSMUtility.nf.format(minutes / 60) + ":"
                    + RSMUtility.minFormat.format(minutes % 60);
        } else {
            if (minutes / 60 == 24 || minutes == 0) {
                convertedTime = "12:" + RSMUtility.minFormat.format(minutes % 60)
                        + " " + ctx.getString(R.string.R_1000000000509);
            } else if (minutes / 60 > 12) {
                convertedTime = RSMUtility.nf.format((minutes / 60) - (Long.valueOf("12")))
                        + ":" + RSMUtility.minFormat.format(minutes % 60)
                        + " " + ctx.getString(R.string.R_1000000000510);
            } else if (minutes / 60 == 12) {
                convertedTime = RSMUtility.nf.format((minutes / 60))
                        + ":" + RSMUtility.minFormat.format(minutes % 60)
                        + " " + ctx.getString(R.string.R_1000000000510);
            } else {
                convertedTime = RSMUtility.nf.format(minutes / 60);
                if ("00".equals(RSMUtility.nf.format(minutes / 60))) {
                    convertedTime = "12";
                }
                convertedTime = convertedTime + ":"
                        + RSMUtility.minFormat.format(minutes % 60)
                        + " " + ctx.getString(R.string.R_1000000000509);
            }
        }

        return convertedTime;
    }

    /**
     * Same rules as getConvertedTime(long, Context), but the 12-hour suffixes are R_1000000001160
     * where that method uses R_1000000000509, and R_1000000001159 where it uses R_1000000000510.
     * The 24-hour output is identical.
     */
    public static String getConvertedTimeFromHoursShortName(int minutes, Context ctx) {
        String convertedTime = "";
        if (minutes > 24 * 60) {
            minutes = minutes - 24 * 60;
        }

        if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
            convertedTime = RSMUtility.nf.format(minutes / 60) + ":"
                    + RSMUtility.minFormat.format(minutes % 60);
        } else {
            if (minutes / 60 == 24 || minutes == 0) {
                convertedTime = "12:" + RSMUtility.minFormat.format(minutes % 60)
                        + " " + ctx.getString(R.string.R_1000000001160);
            } else if (minutes / 60 > 12) {
                convertedTime = RSMUtility.nf.format((minutes / 60) - (Integer.valueOf("12").longValue()))
                        + ":" + RSMUtility.minFormat.format(minutes % 60)
                        + " " + ctx.getString(R.string.R_1000000001159);
            } else if (minutes / 60 == 12) {
                convertedTime = RSMUtility.nf.format((minutes / 60))
                        + ":" + RSMUtility.minFormat.format(minutes % 60)
                        + " " + ctx.getString(R.string.R_1000000001159);
            } else {
                convertedTime = RSMUtility.nf.format(minutes / 60);
                if ("00".equals(RSMUtility.nf.format(minutes / 60))) {
                    convertedTime = "12";
                }
                convertedTime = convertedTime + ":"
                        + RSMUtility.minFormat.format(minutes % 60)
                        + " " + ctx.getString(R.string.R_1000000001160);
            }
        }

        return convertedTime;
    }

    /**
     * Ignores the 24/12-hour setting and does not wrap past a day. A negative count loses its
     * sign, so -90 and 90 both give "01:30". Large counts print every hour digit, so 6000 gives
     * "100:00". Any formatting exception is logged and "" is returned.
     */
    public static String getConvertedTimeForSchedule(long minutes) {
        String convertedTime = "";
        try {
            if (minutes < 0) {
                minutes = minutes * -1;
                convertedTime = RSMUtility.nf.format(minutes / 60) + ":"
                        + RSMUtility.nf.format(minutes % 60);
            } else {
                convertedTime = RSMUtility.nf.format(minutes / 60) + ":"
                        + RSMUtility.minFormat.format(minutes % 60);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return convertedTime;
    }

    /**
     * Uses only the 24-hour form whatever DATE_TIME_FORMAT holds, after the same one-time wrap
     * past 1440; for example 1500 gives "01:00" and 1440 gives "24:00".
     */
    public static String getConvertedTimeForWorkPattern(long minutes, Context ctx) {
        String convertedTime = "";
        if (minutes > 24 * 60) {
            minutes = minutes - 24 * 60;
        }

        convertedTime = RSMUtility.nf.format(minutes / 60) + ":"
                + RSMUtility.minFormat.format(minutes % 60);

        return convertedTime;
    }

    /**
     * Formats a non-negative minute count as HH:MM, padding hours below 10 with a zero and leaving
     * larger hours unpadded. Both sides of the ternary produce the same text, so 125 gives
     * "02:05", 600 gives "10:00" and 6000 gives "100:00". There is no wrap at 24 hours, so this
     * suits durations rather than clock times.
     */
    public static String getConvertedDuration(long minutes) {
        return (RSMUtility.nf.format((minutes % 60)).equals("00")) ? (("" + ((minutes / 60) < 10 ? ("0" + (minutes / 60)) : (minutes / 60))) + ":"
                + "00" + "") : (("" + ((minutes / 60) < 10 ? ("0" + (minutes / 60)) : (minutes / 60))) + ":"
                + RSMUtility.minFormat.format((minutes % 60)) + "");
    }

    /**
     * Gives the same output as getConvertedDuration, but any exception during formatting is logged
     * and "" is returned instead of thrown.
     */
    public static String getConvertedDurationToHHMM(long minutes) {
        String convertedDuration = "";
        try {
            convertedDuration = (RSMUtility.nf.format((minutes % 60)).equals("00")) ? (("" + ((minutes / 60) < 10 ? ("0" + (minutes / 60)) : (minutes / 60))) + ":"
                    + "00" + "") : (("" + ((minutes / 60) < 10 ? ("0" + (minutes / 60)) : (minutes / 60))) + ":"
                    + RSMUtility.minFormat.format((minutes % 60)) + "");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return convertedDuration;
    }

    /**
     * Hours are printed without padding, and the minute part is left out on whole hours: 60 gives
     * "1h", 75 gives "1h 15m" and 5 gives "0h 05m".
     */
    public static String getConvertedDurationInHour(long minutes) {
        return (RSMUtility.nf.format((minutes % 60)).equals("00")) ? (("" + ((minutes / 60))) + "h"
                + "" + "") : (("" + ((minutes / 60))) + "h" + " " + RSMUtility.nf.format((minutes % 60)) + "m" + "");
    }

    /**
     * Like getConvertedDurationInHour, but hours below 10 get a leading zero: 60 gives "01h", 75
     * gives "01h 15m", 600 gives "10h".
     */
    public static String getConvertedDurationReq(long minutes) {
        return (RSMUtility.nf.format((minutes % 60)).equals("00")) ? (("" + ((minutes / 60) < 10 ? ("0" + (minutes / 60)) : (minutes / 60))) + "h"
                + "" + "") : (("" + ((minutes / 60) < 10 ? ("0" + (minutes / 60)) : (minutes / 60))) + "h" + " " + RSMUtility.nf.format((minutes % 60)) + "m" + "");
    }

    /**
     * The minute part always appears. Whole hours use one space, so 120 gives "02h 00m", while
     * other values put two spaces before the minutes, so 135 gives "02h  15m".
     */
    public static String getConvertedDurationMnT(long minutes) {
        return (RSMUtility.nf.format((minutes % 60)).equals("00")) ? (("" + ((minutes / 60) < 10 ? ("0" + (minutes / 60)) : (minutes / 60))) + "h"
                + " " + RSMUtility.nf.format((minutes % 60)) + "m" + "") : (("" + ((minutes / 60) < 10 ? ("0" + (minutes / 60)) : (minutes / 60))) + "h" + " " + " " + RSMUtility.nf.format((minutes % 60)) + "m" + "");
    }

    /**
     * Parses a clock string back into minutes since midnight. In 24-hour mode it uses "KK:mm" in
     * the default locale; in 12-hour mode it uses "hh:mm a" with Locale.US, so the marker must be
     * the English AM or PM, and "09:15 PM" gives 21 * 60 + 15 = 1275. Text that fails to parse is
     * logged and gives 0, the same value as midnight.
     */
    public static int getConvertedTimeinMinutes(String timeToConvert, Context context) {
        SimpleDateFormat dateFormat;
        if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
            dateFormat = new SimpleDateFormat("KK:mm", Locale.getDefault());
        } else {
            dateFormat = new SimpleDateFormat("hh:mm a", Locale.US);
        }
        int minutes = 0;
        try {
            Date date = dateFormat.parse(timeToConvert);
            minutes = getMinOfDay(date);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return minutes;
    }

    /**
     * Always parses with "KK:mm" in Locale.US, whatever DATE_TIME_FORMAT holds; unparsable text is
     * logged and gives 0.
     */
    public static int getConvertedTimeinMinutesFOrSplitShift(String timeToConvert, Context context) {
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat("KK:mm", Locale.US);
        int minutes = 0;
        try {
            Date date = dateFormat.parse(timeToConvert);
            minutes = getMinOfDay(date);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return minutes;
    }

    /**
     * Reads the system Resources, so no Context is needed and no app resource overrides apply.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * The int cast truncates: at density 2.75, 100 px gives 36 dp (36.36 before the cast).
     */
    public static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (px / displayMetrics.density);
    }

    /**
     * Also truncates: at density 2.75, 16 dp gives 44 px, and at 1.5, 15 dp gives 22 rather than
     * 22.5.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dp * displayMetrics.density);
    }

    /**
     * Only the codes "T" and "P" map to resource strings; any other code gives "" and a null code
     * throws NullPointerException from the string switch.
     */
    public static String getAvailType(String type, Context ctx) {
        String typeStr = "";
        switch (type) {
            case "T":
                typeStr = ctx.getResources().getString(R.string.R_1000000000410);
                break;
            case "P":
                typeStr = ctx.getResources().getString(R.string.R_1000000000409);
                break;
        }
        return typeStr;
    }

    /**
     * Returns the seven weekday labels R_1000000000186 to R_1000000000192, rotated so that the
     * label at index START_DAY_OF_WEEK - 1 comes first. A value of 2 starts with R_1000000000187
     * and ends with R_1000000000186. Any value outside 1 to 7, including an unset 0, gets the same
     * order as 1.
     */
    public static String[] getCalendarHeader(Context ctx) {
        int startDay = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");
        String[] calenderHeader = {};
        switch (startDay) {
            case 1:
                calenderHeader = new String[]{
                        ctx.getString(R.string.R_1000000000186),
                        ctx.getString(R.string.R_1000000000187),
                        ctx.getString(R.string.R_1000000000188),
                        ctx.getString(R.string.R_1000000000189),
                        ctx.getString(R.string.R_1000000000190),
                        ctx.getString(R.string.R_1000000000191),
                        ctx.getString(R.string.R_1000000000192)};

                break;
            case 2:
                calenderHeader = new String[]{
                        ctx.getString(R.string.R_1000000000187),
                        ctx.getString(R.string.R_1000000000188),
                        ctx.getString(R.string.R_1000000000189),
                        ctx.getString(R.string.R_1000000000190),
                        ctx.getString(R.string.R_1000000000191),
                        ctx.getString(R.string.R_1000000000192),
                        ctx.getString(R.string.R_1000000000186)};
                break;
            case 3:
                calenderHeader = new String[]{
                        ctx.getString(R.string.R_1000000000188),
                        ctx.getString(R.string.R_1000000000189),
                        ctx.getString(R.string.R_1000000000190),
                        ctx.getString(R.string.R_1000000000191),
                        ctx.getString(R.string.R_1000000000192),
                        ctx.getString(R.string.R_1000000000186),
                        ctx.getString(R.string.R_1000000000187)};
                break;
            case 4:
                calenderHeader = new String[]{
                        ctx.getString(R.string.R_1000000000189),
                        ctx.getString(R.string.R_1000000000190),
                        ctx.getString(R.string.R_1000000000191),
                        ctx.getString(R.string.R_1000000000192),
                        ctx.getString(R.string.R_1000000000186),
                        ctx.getString(R.string.R_1000000000187),
                        ctx.getString(R.string.R_1000000000188)};
                break;
            case 5:
                calenderHeader = new String[]{
                        ctx.getString(R.string.R_1000000000190),
                        ctx.getString(R.string.R_1000000000191),
                        ctx.getString(R.string.R_1000000000192),
                        ctx.getString(R.string.R_1000000000186),
                        ctx.getString(R.string.R_1000000000187),
                        ctx.getString(R.string.R_1000000000188),
                        ctx.getString(R.string.R_1000000000189)};
                break;
            case 6:
                calenderHeader = new String[]{
                        ctx.getString(R.string.R_1000000000191),
                        ctx.getString(R.string.R_1000000000192),
                        ctx.getString(R.string.R_1000000000186),
                        ctx.getString(R.string.R_1000000000187),
                        ctx.getString(R.string.R_1000000000188),
                        ctx.getString(R.string.R_1000000000189),
                        ctx.getString(R.string.R_1000000000190)};
                break;
            case 7:
                calenderHeader = new String[]{
                        ctx.getString(R.string.R_1000000000192),
                        ctx.getString(R.string.R_1000000000186),
                        ctx.getString(R.string.R_1000000000187),
                        ctx.getString(R.string.R_1000000000188),
                        ctx.getString(R.string.R_1000000000189),
                        ctx.getString(R.string.R_1000000000190),
                        ctx.getString(R.string.R_1000000000191)};
                break;
            default:
                calenderHeader = new String[]{
                        ctx.getString(R.string.R_1000000000186),
                        ctx.getString(R.string.R_1000000000187),
                        ctx.getString(R.string.R_1000000000188),
                        ctx.getString(R.string.R_1000000000189),
                        ctx.getString(R.string.R_1000000000190),
                        ctx.getString(R.string.R_1000000000191),
                        ctx.getString(R.string.R_1000000000192)};
                break;
        }
        return calenderHeader;
    }

    /**
     * Reparses a date string from one pattern into another, with both formatters in the default
     * locale. Input "14:05" read with "HH:mm" and written with "hh:mm a" gives "02:05 PM" in an
     * English locale. Null, empty, whitespace-only, "null" and "0" give "", and so does text that
     * fails to parse after the failure is logged.
     */
    public static String getFormattedDate(String inputDate, String informat, String outFormat, Context context) {
        String formattedDate = "";
        if (!RSMUtility.isStringNullOrEmpty(inputDate) && !inputDate.equals("0")) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat(informat, Locale.getDefault());
                Date date = inputFormat.parse(inputDate);
                SimpleDateFormat outputFormat = new SimpleDateFormat(outFormat, Locale.getDefault());
                formattedDate = outputFormat.format(date);
            } catch (ParseException e) {
                ValmezaLogger.error(TAG, e);
            }
        }
        return formattedDate;
    }

    /**
     * Hours 13–23 are shifted down by 12 and take R_1000000000510, as does 12. Hours 0 through 11
     * take R_1000000000509, with 0 printed as 12, as in getConvertedTime.
     */
    public static String getTimePickerDisplayTime(int hour, int minute, boolean is24value, Context context) {
        String time = "";
        if (is24value) {
            time = nf.format(hour) + ":" + RSMUtility.minFormat.format(minute);
        } else {
            if (hour > 12) {
                time = nf.format((hour) - (Integer.valueOf("12").longValue())) + ":" + minFormat.format(minute) + " " + context.getString(R.string.R_1000000000510);
            } else {
                time = nf.format(hour == 0 ? 12 : hour) + ":" + minFormat.format(minute) + " " + context.getString(hour == 12 ? R.string.R_1000000000510 : R.string.R_1000000000509);
            }
        }
        return time;
    }

    /**
     * Same steps as the four-argument getFormattedDate, for callers that have no Context.
     */
    public static String getFormattedDateBinding(String inputDate, String informat, String outFormat) {
        String formattedDate = "";
        if (!RSMUtility.isStringNullOrEmpty(inputDate) && !inputDate.equals("0")) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat(informat, Locale.getDefault());
                Date date = inputFormat.parse(inputDate);
                SimpleDateFormat outputFormat = new SimpleDateFormat(outFormat, Locale.getDefault());
                formattedDate = outputFormat.format(date);
            } catch (ParseException e) {
                ValmezaLogger.error(TAG, e);
            }
        }
        return formattedDate;
    }

    /**
     * Same reparse as getFormattedDateBinding, but the empty check is delegated to
     * RSMStringManager rather than this class's isStringNullOrEmpty.
     */
    public static String getTimecardFormattedDate(String inputDate, String informat, String outFormat) {
        String formattedDate = "";
        if (!RSMStringManager.isStringNullOrEmpty(inputDate) && !inputDate.equals("0")) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat(informat, Locale.getDefault());
                Date date = inputFormat.parse(inputDate);
                SimpleDateFormat outputFormat = new SimpleDateFormat(outFormat, Locale.getDefault());
                formattedDate = outputFormat.format(date);
            } catch (ParseException e) {
                ValmezaLogger.error(TAG, e);
            }
        }
        return formattedDate;
    }

    /**
     * Parses the input with the given pattern and rewrites it as a clock time following
     * DATE_TIME_FORMAT: "HH:mm" in 24-hour mode and "hh:mm a" in the default locale otherwise.
     */
    public static String getTimecardFormattedTime(String inputTime, String informat) {
        String formattedTime = "";
        if (!RSMStringManager.isStringNullOrEmpty(inputTime) && !inputTime.equals("0")) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat(informat, Locale.getDefault());
                Date date = inputFormat.parse(inputTime);
                SimpleDateFormat outputFormat;
                if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                    outputFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    formattedTime = outputFormat.format(date);
                } else {
                    outputFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                    formattedTime = outputFormat.format(date);
                    // Dots are removed from the 12-hour text, so a locale that writes its marker
                    // with periods, such as "p.m.", ends up with "pm".
                    formattedTime = formattedTime.replace(".", "");
                }
            } catch (ParseException e) {
                ValmezaLogger.error(TAG, e);
            }
        }
        return formattedTime;
    }

    /**
     * Maps a zero-based day index to a one-based week number in steps of seven: 0 to 6 give 1, 15
     * gives 3, and 49 to 55 give 8. Any negative value falls into the first branch and gives 1,
     * while 56 or more match no branch and give 0.
     */
    public static int getRotationValue(int x) {
        int rotation = 0;
        if (x < 7) {
            rotation = 1;
        } else if (x >= 7 && x < 14) {
            rotation = 2;
        } else if (x >= 14 && x < 21) {
            rotation = 3;
        } else if (x >= 21 && x < 28) {
            rotation = 4;
        } else if (x >= 28 && x < 35) {
            rotation = 5;
        } else if (x >= 35 && x < 42) {
            rotation = 6;
        } else if (x >= 42 && x < 49) {
            rotation = 7;
        } else if (x >= 49 && x < 56) {
            rotation = 8;
        }
        return rotation;
    }

    /**
     * Either accepts an insertion unchanged or drops it entirely. Returning null keeps the typed
     * text, and returning "" discards the whole inserted range. If any one character in it is
     * neither a letter, a digit nor a Unicode space separator, nothing is inserted, so pasting
     * "ab#c" adds nothing. Tabs and line breaks are not space separators and are rejected.
     */
    public static InputFilter filterSpecialCharAllowSpace = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {

            for (int i = start; i < end; i++) {

                if (!Character.isLetterOrDigit(source.charAt(i))) {
                    if (!Character.isSpaceChar(source.charAt(i))) {
                        return "";
                    }
                }
            }
            return null;
        }

    };

    /**
     * Reads the two decimal digits as minutes directly, not as a fraction of an hour: 7.3 becomes
     * "7.30" and prints "07:30", while 7.5 prints "07:50". The value is expected to lie between 0
     * and 100, because the hour is taken from the first two characters.
     */
    public static String getActualTime(Double time, Context context) {
        String s = String.format(LocaleUtils.toLocale(RSMLocaleHelper.getLanguage(context)), "%.2f", time);
        // The comma is swapped for a dot so that Double.valueOf can read text from locales with a
        // comma decimal separator. Values below 10 then get a leading zero, which puts the hour in
        // exactly two characters.
        if (Double.valueOf(s.replace(',', '.')) < 10) {
            s = "0" + s;
        }
        // The first two characters form the hour and the last two the minutes, which holds for
        // "07.30" and "07,30" alike.
        int hours = Integer.valueOf(s.substring(0, 2));
        int minutes = Integer.valueOf(s.substring(s.length() - 2));
        DecimalFormat f = new DecimalFormat("00");
        StringBuilder sb = new StringBuilder();
        sb.append(f.format(hours));
        sb.append(":");
        sb.append(f.format(minutes));
        return sb.toString();
    }

    /**
     * Minutes since local midnight in the default time zone, from 0 to 1439, with the date part
     * ignored.
     */
    public static int getMinOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    /**
     * The application context must be an RSMApplication, or the cast throws ClassCastException.
     * Text that is not an integer throws NumberFormatException to the caller. In 24-hour mode
     * hours are not wrapped, so "1500" gives "25:00".
     */
    public static String getDisplayTime(String minuteInput, Context ctx)
            throws Exception {
        RSMApplication app = (RSMApplication) ctx
                .getApplicationContext();
        if (!RSMStringManager.isStringNullOrEmpty(minuteInput)) {
            String value = "";

            int duration = Integer.parseInt(minuteInput);
            int hours = duration / 60;
            int minutes = duration % 60;
            if (RSMGlobalData.getInstance().getBoolean(
                    "DATE_TIME_FORMAT")) {
                String dur = (hours < 10 ? "0" + String.valueOf(hours) : String
                        .valueOf(hours))
                        + ":"
                        + (minutes < 10 ? "0" + String.valueOf(minutes)
                        : String.valueOf(minutes));

                value = dur;
            } else {
                String format = "";

                // Hours 0 and 24 both print as 12. Exactly 1440 is then treated as 0 so that it
                // takes R_1000000000509: "30" gives "12:30" and "1440" gives "12:00", both with
                // R_1000000000509. "780" is at least 720, so 13 becomes 1 and takes
                // R_1000000000510. "1470" keeps the hour 12 it was given above and also takes
                // R_1000000000510.
                if (hours == 0 || hours == 24) {
                    hours = 12;
                }

                duration = (duration == (24 * 60)) ? 0 : duration;
                if (duration < (12 * 60)) {
                    format = ctx.getString(R.string.R_1000000000509);
                } else {
                    if (hours > 12) {
                        hours = hours - 12;
                    }
                    format = ctx.getString(R.string.R_1000000000510);
                }
                String dur = (hours < 10 ? "0" + String.valueOf(hours) : String
                        .valueOf(hours))
                        + ":"
                        + (minutes < 10 ? "0" + String.valueOf(minutes)
                        : String.valueOf(minutes)) + " " + format;
                value = dur;
            }
            return value;
        } else {
            return "";
        }
    }

    /**
     * Rebuilds the associate list from the JSON string stored under CONTEXT_ASSOCIATE_LIST. Gson
     * returns null for a null or empty string, and that case, like an empty array, is replaced
     * with a new ArrayList. Malformed JSON throws from fromJson, since nothing here catches it.
     */
    public static List<RSMSchActiveUsersData> getAssociatesList() {
        String strData = RSMGlobalData.getInstance().getString("CONTEXT_ASSOCIATE_LIST");
        Gson gson = new Gson();
        Type timelineList = new TypeToken<List<RSMSchActiveUsersData>>() {
        }.getType();
        List<RSMSchActiveUsersData> responseList = gson.fromJson(strData, timelineList);
        if (RSMUtility.isEmpty(responseList)) {
            responseList = new ArrayList<>();
        }

        return responseList;
    }

    /**
     * Uppercases the first character and lowercases the rest with default-locale case rules, so
     * "hELLO wORLD" gives "Hello world". Leading spaces are not trimmed, so a leading space stays
     * as the first character. Empty input gives "".
     */
    public static String convertFirstLetterToCaps(String inputString) {
        String outputString = "";
        if (!isStringNullOrEmpty(inputString)) {
            outputString = inputString.substring(0, 1).toUpperCase() + inputString.substring(1).toLowerCase();
        }
        return outputString;
    }

    /**
     * The DecimalFormat pattern comes from RSMGlobalVariables.currencyFormat and uses the default
     * locale's symbols; a malformed pattern makes the constructor throw IllegalArgumentException.
     */
    public static String getFormatedCost(Double costToConvert) {
        String currency = "";
        String pattern = RSMGlobalVariables.currencyFormat;
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        currency = decimalFormat.format(costToConvert);
        return currency;
    }

    /**
     * Maps nine one-letter status codes to resource strings. An unknown code gives "", and a null
     * code throws NullPointerException from the string switch.
     */
    public static String getRequestStatus(String status, Context context) {
        String request_status = "";
        switch (status) {
            case "A":
                request_status = context.getResources().getString(R.string.R_1000000000250);
                break;
            case "D":
                request_status = context.getResources().getString(R.string.R_1000000000252);
                break;
            case "R":
                request_status = context.getResources().getString(R.string.R_1000000000253);
                break;
            case "C":
                request_status = context.getResources().getString(R.string.R_1000000000251);
                break;
            case "U":
                request_status = context.getResources().getString(R.string.R_1000000001213);
                break;
            case "P":
                request_status = context.getResources().getString(R.string.R_1000000001214);
                break;
            case "O":
                request_status = context.getResources().getString(R.string.R_1000000001215);
                break;
            case "H":
                request_status = context.getResources().getString(R.string.R_1000000000946);
                break;
            case "E":
                request_status = context.getResources().getString(R.string.R_1000000001212);
                break;

        }
        return request_status;
    }

    /**
     * Maps the ten request-type codes, the same keys getRespRequestType uses, to resource strings;
     * an unknown code gives "" and null throws.
     */
    public static String getRequestType(String reqStatus, Context context) {
        String request_type = "";
        switch (reqStatus) {
            case "AD":
                request_type = context.getResources().getString(R.string.R_1000000001203);
                break;
            case "EW":
                request_type = context.getResources().getString(R.string.R_1000000001202);
                break;
            case "AV":
                request_type = context.getResources().getString(R.string.R_1000000001204);
                break;
            case "AB":
                request_type = context.getResources().getString(R.string.R_1000000000051);
                break;
            case "TO":
                request_type = context.getResources().getString(R.string.R_1000000000050);
                break;
            case "DO":
                request_type = context.getResources().getString(R.string.R_1000000000052);
                break;
            case "OF":
                request_type = context.getResources().getString(R.string.R_1000000000491);
                break;
            case "PH":
                request_type = context.getResources().getString(R.string.R_1000000001207);
                break;
            case "SW":
                request_type = context.getResources().getString(R.string.R_1000000001206);
                break;
            case "SHIFT":
                request_type = context.getResources().getString(R.string.R_1000000001205);
                break;
        }
        return request_type;
    }

    /**
     * Maps the same ten codes as getRequestType to fixed upper-case constants instead of localized
     * text. A null code makes the switch throw NullPointerException, which the catch logs, so null
     * gives "".
     */
    public static String getRespRequestType(String reqStatus) {
        String request_type = "";
        try {
            switch (reqStatus) {
                case "AD":
                    request_type = "ADVERTISED";
                    break;
                case "EW":
                    request_type = "EXTRAWORK";
                    break;
                case "AV":
                    request_type = "AVAILABLE";
                    break;
                case "AB":
                    request_type = "AVAILABILITY";
                    break;
                case "TO":
                    request_type = "TIMEOFF";
                    break;
                case "DO":
                    request_type = "DAYOFF";
                    break;
                case "OF":
                    request_type = "OFFERED";
                    break;
                case "PH":
                    request_type = "PUBHOL";
                    break;
                case "SW":
                    request_type = "SWAPSHIFT";
                    break;
                case "SHIFT":
                    request_type = "SHIFTPRESENT";
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return request_type;
    }

    /**
     * Accepts either the "h"/"m" form, such as "02h 15m" for 135, or the clock form, such as
     * "01:30" for 90, and tells them apart by the presence of "m". Only the hour of day is read
     * back, so the lenient parse wraps at 24 hours and "25:00" gives 60. Empty text gives 0, a
     * parse failure is logged and gives 0, and a null argument throws NullPointerException from
     * contains.
     */
    public static int getDurationTimeInMins(String toConvert) {

        long minutes = 0;
        try {
            SimpleDateFormat dateFormat = null;
            if (toConvert.contains("m")) {
                dateFormat = new SimpleDateFormat("HH'h' mm'm'", Locale.getDefault());
                Date date = dateFormat.parse(toConvert);
                minutes = getMinOfDay(date);
            } else {
                dateFormat = new SimpleDateFormat("HH:mm", Locale.US);
                if (!RSMUtility.isStringNullOrEmpty(toConvert)) {
                    Date date = dateFormat.parse(toConvert);
                    minutes = getMinOfDay(date);
                }
            }
        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }

        return (int) minutes;
    }


    /**
     * The sign is dropped and the two decimal digits, read as 0 to 99, are rounded into quarter
     * hours: 1 to 25 give 15, 26 to 50 give 30, 51 to 75 give 45, and 76 to 99 give 0 and one more
     * hour. So 7.6 gives "07h 45m", 7.8 gives "08h 00m" and 0.5 gives "00h 30m".
     */
    public static String getActualDuration(Double duration) {

        String actualDur = "";

        // Locale.US symbols keep "." as the separator, so Double.valueOf can read the text back in
        // any device locale.
        DecimalFormat twoDForm = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        // The hour comes from the rounded text, so 7.999 formats as "8.00" and yields 8 hours and
        // 0 minutes.
        int hours = Double.valueOf(twoDForm.format(Math.abs(duration))).intValue();
        int minutes = 0;
        String durationS = String.valueOf(twoDForm.format(Math.abs(duration)));
        int stringStartPos = durationS.length() - 2;
        // The last two characters are the hundredths; Math.max guards strings shorter than two
        // characters.
        minutes = Integer.valueOf(durationS.substring(Math.max(stringStartPos, 0)));
        minutes = minutes == 0 ? 0 : minutes;

        if (minutes > 0 && minutes <= 25) {
            minutes = 15;
        } else if (minutes > 25 && minutes <= 50) {
            minutes = 30;
        } else if (minutes > 30 && minutes <= 75) {
            minutes = 45;
        } else if (minutes > 75 && minutes <= 99) {
            minutes = 0;
            hours = hours + 1;
        } else {
            minutes = 0;
        }
        DecimalFormat decim = new DecimalFormat("00");
        actualDur = decim.format(hours) + "h" + " " + decim.format(minutes) + "m";
        return actualDur;

    }

    /**
     * Rounds a minute count up to the next quarter: 0 gives 0, values up to 15 give 15, up to 30
     * give 30, and up to 45 give 45. Anything above 45, and any negative value, falls through and
     * gives 0. A null argument throws NullPointerException when unboxed.
     */
    public static Integer getActualMinutes(Double duration) {
        int minutes = 0;
        if (duration != 0) {
            if (duration > 0 && duration <= 15) {
                minutes = 15;
            } else if (duration > 15 && duration <= 30) {
                minutes = 30;
            } else if (duration > 30 && duration <= 45) {
                minutes = 45;
            } else if (duration > 45) {
                int hourComparison = duration < 60 ? -1 : duration == 60 ? 0 : 1;
            }
        }
        return minutes;
    }

    /**
     * Uses the same quarter-hour bands as getActualDuration, with three differences. The hour is
     * truncated from the value itself, the format uses the default locale, and 76 to 99 give 0
     * minutes without adding an hour. The result is "HH:MM": 7.6 gives "07:45", 7.8 gives "07:00",
     * and 7.999 gives "07:00" because its text is "8.00".
     */
    public static String getRoundUpTimeForActualHours(Double duration) {

        String actualDur = "";

        DecimalFormat twoDForm = new DecimalFormat("#.00");
        int hours = Double.valueOf((duration)).intValue();
        int minutes = 0;
        String durationS = String.valueOf(twoDForm.format((duration)));
        int stringStartPos = durationS.length() - 2;
        // Taking the last two characters works whether the locale's decimal separator is a dot or
        // a comma, since both leave the hundredths at the end.
        minutes = Integer.valueOf(durationS.substring(Math.max(stringStartPos, 0)));
        minutes = minutes == 0 ? 0 : minutes;

        if (minutes > 0 && minutes <= 25) {
            minutes = 15;
        } else if (minutes > 25 && minutes <= 50) {
            minutes = 30;
        } else if (minutes > 30 && minutes <= 75) {
            minutes = 45;
        } else {
            minutes = 0;
        }
        DecimalFormat decim = new DecimalFormat("00");

        if (minutes % (60) > 45) {
            hours = (int) Math.ceil(hours);
        } else {
            hours = (int) Math.floor(hours);
        }
        actualDur = decim.format(hours) + ":" + decim.format(minutes);
        return actualDur;

    }

    /**
     * Same hour and minute steps as getRoundUpTimeForActualHours, but only the two-digit hour is
     * returned, so 7.6 gives "07".
     */
    public static String getRoundUpTimeForMetricsBar(Double duration) {

        String actualDur = "";

        DecimalFormat twoDForm = new DecimalFormat("#.00");
        int hours = Double.valueOf((duration)).intValue();
        int minutes = 0;
        String durationS = String.valueOf(twoDForm.format((duration)));
        int stringStartPos = durationS.length() - 2;
        minutes = Integer.valueOf(durationS.substring(Math.max(stringStartPos, 0)));
        minutes = minutes == 0 ? 0 : minutes;

        if (minutes > 0 && minutes <= 25) {
            minutes = 15;
        } else if (minutes > 25 && minutes <= 50) {
            minutes = 30;
        } else if (minutes > 30 && minutes <= 75) {
            minutes = 45;
        } else {
            minutes = 0;
        }
        DecimalFormat decim = new DecimalFormat("00");

        if (minutes % (60) > 45) {
            hours = (int) Math.ceil(hours);
        } else {
            hours = (int) Math.floor(hours);
        }
        actualDur = decim.format(hours);
        return actualDur;

    }


    /**
     * Reads the boolean resource isTab, whose value the resource system picks for the current
     * device configuration.
     */
    public static boolean isTab(Context context) {
        return context.getResources().getBoolean(R.bool.isTab);
    }

    /**
     * Reads the int versionCode from this app's own PackageInfo; a lookup failure propagates as
     * the declared Exception.
     */
    public static int getApplicationVersionCode(Context context) throws Exception {
        return context.getPackageManager().getPackageInfo(
                context.getPackageName(), 0).versionCode;
    }

    public static String getApplicationVersionName(Context context) throws Exception {
        return context.getPackageManager().getPackageInfo(
                context.getPackageName(), 0).versionName;
    }

    /**
     * Removes every non-digit from the version name and compares the joined digits as one integer
     * with 416. "4.1.6" gives 416 and true, "4.2" gives 42 and false, and "4.10.0" gives 4100 and
     * true. A name with more digits than an int can hold throws NumberFormatException.
     */
    public static boolean checkForVersionNameAndUseNewService(Context context) throws Exception {
        int version = 0;
        boolean condition = false;
        String versionName = getApplicationVersionName(context);
        versionName = versionName.replaceAll("[^0-9]", "");
        if (!isStringNullOrEmpty(versionName)) {
            version = Integer.valueOf(versionName);
        }
        if (version >= 416) {
            condition = true;
        }
        return condition;
    }

    /**
     * Null, empty and "null" give 0, but the empty check runs before the non-digits are removed.
     * Text with no digits at all therefore leaves nothing to parse and throws
     * NumberFormatException. "v4.1.6" gives 416.
     */
    public static int checkForVersionName(String versionName) {
        int version = 0;
        if (!isStringNullOrEmpty(versionName)) {
            versionName = versionName.replaceAll("[^0-9]", "");
            version = Integer.valueOf(versionName);
        }
        return version;
    }

    /**
     * Valid numbers, including an empty string, return true. Otherwise an RSMCustomAlertDialog is
     * built with the R_1000000000761 title, the given error text and a single positive button that
     * dismisses it, and false is returned. A null number throws NullPointerException inside
     * validatePhoneNo.
     */
    public static boolean checkNumber(Context context, String messageString, String errorString) {
        if (RSMUtility.validatePhoneNo(messageString)) {
            return true;
        } else {
            final RSMCustomAlertDialog dialog;
            dialog = new RSMCustomAlertDialog(context);
            dialog.setTitle(context.getResources().getString(
                    R.string.R_1000000000761));
            dialog.setMessage(errorString);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.R_1000000000527),
                    new RSMCustomAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(int which) {
                            dialog.dismiss();
                        }
                    });
            return false;
        }
    }

    /**
     * An empty address counts as valid. Otherwise the address must match Patterns.EMAIL_ADDRESS,
     * and a mismatch builds the same one-button error dialog as checkNumber and returns false. If
     * anything throws, the exception is logged and the method returns false through condition.
     */
    public static boolean emailValidation(Context context, String email, String errorString) {
        boolean condition = false;
        try {
            if (isStringNullOrEmpty(email)) {
                return true;
            } else {
                if (Patterns.EMAIL_ADDRESS.matcher(email)
                        .matches()) {
                    return true;
                } else {
                    final RSMCustomAlertDialog dialog;
                    dialog = new RSMCustomAlertDialog(context);
                    dialog.setTitle(context.getResources().getString(
                            R.string.R_1000000000761));
                    dialog.setMessage(errorString);
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.R_1000000000527),
                            new RSMCustomAlertDialog.OnClickListener() {
                                @Override
                                public void onClick(int which) {
                                    dialog.dismiss();
                                }
                            });
                    return false;
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
        return condition;
    }

    /**
     * Reads packageName from this app's own PackageInfo; lookup failures propagate as the declared
     * Exception.
     */
    public static String getApplicationPackageName(Context context) throws Exception {
        return context.getPackageManager().getPackageInfo(
                context.getPackageName(), 0).packageName;
    }

    /**
     * True only for "DAYOFF", "TIMEOFF" and "AVAILABLE", three of the values getRespRequestType
     * produces. Because the literal is on the left of equals, null gives false without throwing.
     */
    public static boolean checkScheduleStatus(String reqStatus) {
        try {
            if ("DAYOFF".equals(reqStatus)) {
                return true;
            } else if ("TIMEOFF".equals(reqStatus)) {
                return true;
            } else if ("AVAILABLE".equals(reqStatus)) {
                return true;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        return false;
    }

    /**
     * Returns fixed English text rather than resource strings, unlike getAvailType for the same
     * "T" and "P" codes; any other code gives "" and null throws NullPointerException.
     */
    public static String getPermTempIndicator(String availType) {
        String availIndicator = "";
        switch (availType) {
            case "T":
                availIndicator = "Temporary Availability";
                break;
            case "P":
                availIndicator = "Permanent Availability";
                break;
        }
        return availIndicator;
    }

    /**
     * Builds a new mutable map on each call with English text for four of the codes
     * getRequestStatus knows; "U", "P", "O", "H" and "E" are absent.
     */
    public static Map<String, String> getRequestStatusMap() {
        Map<String, String> requestStasutses = new HashMap<>();
        requestStasutses.put("A", "Approved");
        requestStasutses.put("D", "Declined");
        requestStasutses.put("R", "Not Reviewed");
        requestStasutses.put("C", "Cancelled");
        return requestStasutses;
    }

    /**
     * Returns one of "DEFAULT", "YES", "NO" or "WITH_TOLERANCE". When selectedFlag is true,
     * inputStr is compared with three resource strings, and the R_1000000001296 match yields
     * "WITH_TOLERANCE" only while SHOW_LUNCH_TOLERANCE is on, otherwise "DEFAULT". When it is
     * false, the configured default is used if APPLY_BREAK_RULE_CONFIGURATION is on. With
     * selectedFlag true a null inputStr throws NullPointerException.
     */
    public static String getApplyBreakRuleValue(boolean selectedFlag, String inputStr, Context context) {
        String applyBreakRule = "DEFAULT";
        String configValueType = RSMGlobalData.getInstance().getString("SHOW_BREAK_RULE_OPTIONS");
        if (selectedFlag) {
            if (inputStr.equals(context.getResources().getString(R.string.R_1000000001256))) {
                applyBreakRule = "YES";
            }
            if (inputStr.equals(context.getResources().getString(R.string.R_1000000001257))) {
                applyBreakRule = "NO";
            }
            if (inputStr.equals(context.getResources().getString(R.string.R_1000000001296))) {
                if (RSMGlobalData.getInstance().getBoolean("SHOW_LUNCH_TOLERANCE")) {
                    applyBreakRule = "WITH_TOLERANCE";
                }
            }
        } else {
            if (RSMGlobalData.getInstance().getBoolean("APPLY_BREAK_RULE_CONFIGURATION")) {
                if (!isStringNullOrEmpty(configValueType)) {
                    // Only the first comma-separated option matters: "T,Y,N" gives
                    // "WITH_TOLERANCE" while SHOW_LUNCH_TOLERANCE is on and "DEFAULT" while it is
                    // off. A first option other than Y, N or T leaves "DEFAULT".
                    String[] configArr = configValueType.split(",");
                    switch (configArr[0]) {
                        case "Y":
                            applyBreakRule = "YES";
                            break;
                        case "N":
                            applyBreakRule = "NO";
                            break;
                        case "T":
                            applyBreakRule = "DEFAULT";
                            if (RSMGlobalData.getInstance().getBoolean("SHOW_LUNCH_TOLERANCE")) {
                                applyBreakRule = "WITH_TOLERANCE";
                            }
                            break;

                    }
                }
            }
        }
        return applyBreakRule;
    }


    /**
     * Null-safe overload of isEmpty for maps, giving the same answer as isMapNullOrEmpty.
     */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Same reparse and empty-input rules as getFormattedDateBinding; both patterns are annotated
     * non-null.
     */
    public static String getFormattedDate(String inputDate, @NonNull String informat, @NonNull String outFormat) {
        String formattedDate = "";
        if (!isStringNullOrEmpty(inputDate) && !inputDate.equals("0")) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat(informat, Locale.getDefault());
                Date date = inputFormat.parse(inputDate);
                SimpleDateFormat outputFormat = new SimpleDateFormat(outFormat, Locale.getDefault());
                formattedDate = outputFormat.format(date);
            } catch (ParseException e) {
                ValmezaLogger.error(TAG, e);
            }
        }
        return formattedDate;
    }

    /**
     * Formats a Date with the given pattern in the default locale; an invalid pattern throws
     * inside the try, is logged, and gives "".
     */
    public static String getFormattedDate(@NonNull Date date, @NonNull String outFormat) {
        try {
            SimpleDateFormat outputFormat = new SimpleDateFormat(outFormat, Locale.getDefault());
            return outputFormat.format(date);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            return "";
        }
    }

    /**
     * Returns null on any failure, including a pattern mismatch or a null input, which makes parse
     * throw NullPointerException inside the try, so callers must check the result. Trailing text
     * after a successful match is ignored by DateFormat.parse.
     */
    public static Date getFormattedDate(String inputDate, String informat) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(informat, Locale.getDefault());
            return inputFormat.parse(inputDate);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            return null;
        }
    }

    /**
     * Only the codes 7, 6 and 5 have constants; any other code gives "".
     */
    public static String getInstanceType(int generatedCode) {
        String reqInstanceType = "";
        try {
            switch (generatedCode) {
                case 7:
                    reqInstanceType = "WEEK_IN_PROGRESS";
                    break;
                case 6:
                    reqInstanceType = "MANAGER";
                    break;
                case 5:
                    reqInstanceType = "SYSTEM_GENERATED";
                    break;
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG,
                    ex);
        }
        return reqInstanceType;
    }

    /**
     * Covers 7, 6, 5 and also 3, which getInstanceType does not map; other ids, or a missing
     * resource caught below, give "".
     */
    public static String getScheduleDropDownText(int reqInstanceId, Context context) {
        String reqdItemText = "";
        try {
            switch (reqInstanceId) {
                case 7:
                    reqdItemText = context.getResources().getString(R.string.R_1000000000154);
                    break;
                case 6:
                    reqdItemText = context.getResources().getString(R.string.R_1000000000152);
                    break;
                case 5:
                    reqdItemText = context.getResources().getString(R.string.R_1000000000153);
                    break;
                case 3:
                    reqdItemText = context.getResources().getString(R.string.R_1000000000155);
                    break;
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG,
                    ex);
        }
        return reqdItemText;
    }

    /**
     * Shrinks the first character (isStart true) or the last one to 75% of the surrounding text
     * size. For "12h" with isStart false, only the "h" is smaller. The text must have at least one
     * character, because an empty string makes setSpan throw IndexOutOfBoundsException.
     */
    public static SpannableString getSpannableText(
            String text, boolean isStart) {

        SpannableString ss = new SpannableString(text);

        if (isStart) {
            ss.setSpan(new RelativeSizeSpan(0.75f), 0, 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            ss.setSpan(new RelativeSizeSpan(0.75f), text.length() - 1,
                    text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return ss;

    }

}
