package com.valmeza.android.storemanager.requestcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.valmeza.android.storemanager.StoreRows.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/** Opens the requests row of the landing screen as a store manager with the given permission keys. */
final class Requests {
    static final String CALENDAR = "/rws/controller/rws/weekplan/mobile/requestcalendar/requests/requestcalendarcontext.json";
    /** This month as yyyyMM: the phone calendar opens on it. */
    static final String MONTH = new SimpleDateFormat("yyyyMM", Locale.getDefault()).format(new Date());
    /** The day the data's dates count from: the 10th of this month on phone, this week's first day on tablet. */
    static Date base;

    private Requests() {
    }

    /**
     * Runs the main thread until the app has sent its n-th such request, then lets the reply land.
     */
    static void awaitCount(StoreServer server, String method, String path, int n) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (server.requests(method, path).size() < n && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(server.requests(method, path).size() >= n);
        Landing.settle();
    }

    /** Taps the grid cell of this month's day dd on screen; returns the rows the day's list then shows. */
    static List<View> tapDay(RSMRequestCalendar_Phone calendar, String dd) {
        GridView grid = calendar.getView().findViewById(R.id.req_calendar_monthly_gridview);
        View cell = cell(grid, dd);
        int i = grid.getPositionForView(cell);
        grid.performItemClick(cell, i, i);
        return rows(calendar.getView().findViewById(R.id.req_calendar_day_wise_list));
    }

    /** Whether the grid cell of this month's day dd shows the request marker on screen. */
    static boolean marked(RSMRequestCalendar_Phone calendar, String dd) {
        View marker = cell(calendar.getView().findViewById(R.id.req_calendar_monthly_gridview), dd).findViewById(R.id.request_icon);
        if (marker.getVisibility() != View.VISIBLE) {
            return false;
        }
        Landing.onScreen(marker);
        return true;
    }

    /** The grid cell of this month's day dd, as the window lays it out. */
    private static View cell(GridView grid, String dd) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ((MONTH + dd).equals(grid.getAdapter().getItem(i))) {
                grid.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return Landing.onScreen(grid.getChildAt(i - grid.getFirstVisiblePosition()));
            }
        }
        throw new AssertionError("no cell " + dd);
    }

    /**
     * The rows of a list as the window lays them out, each scrolled to and seen on screen, once
     * the main thread has run (a search's filter publishes there).
     */
    static List<View> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            rows.add(row(list, i));
        }
        return rows;
    }

    /** Taps the row of the list whose view id shows the text. */
    static void tapRow(RecyclerView list, int id, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (text.equals(text(row, id))) {
                Landing.tap(row);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the view once the user sees it. */
    static void tap(View view) {
        Landing.tap(Landing.onScreen(view));
    }

    /** Taps the field, taps the row with the text in the list screen it starts, and hands that pick back. */
    static void pick(Activity from, View field, Class<? extends Activity> type, String text) {
        tap(field);
        Intent pick = shadowOf(from).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(type, pick).setup().get();
        tapRow(list.findViewById(R.id.reasons_recycler_view), R.id.TV_associate, text);
        shadowOf(from).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
    }

    /** Taps the entry with the text in the dialog shown last (an action sheet, an alert). */
    static void choose(String text) {
        View entry = StoreRows.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (entry == null) {
            throw new AssertionError("no entry " + text);
        }
        tap(entry);
    }

    /** The message of the banner the screen shows last. */
    static String banner(View screen) {
        return text(screen, R.id.snackBarTitle);
    }

    /** The screen closes; the calendar, told of it, loads for the n-th time and shows the reply's message. */
    static void closed(StoreServer server, Activity screen, int n, View calendar, String message) throws InterruptedException {
        Landing.settle();
        assertTrue(screen.isFinishing());
        awaitCount(server, "POST", CALENDAR, n);
        assertEquals(message, banner(calendar));
    }

    /** The view with the id among the view's siblings. */
    static View beside(View view, int id) {
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getId() == id) {
                return parent.getChildAt(i);
            }
        }
        throw new AssertionError("none beside");
    }

    /** The text that the view with the id shows on screen. */
    static String text(View row, int id) {
        return ((TextView) Landing.onScreen(row.findViewById(id))).getText().toString();
    }

    /** The yyyyMMdd of the data's date @n. */
    static String day(int n) {
        Calendar c = Calendar.getInstance();
        c.setTime(base);
        c.add(Calendar.DATE, n);
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(c.getTime());
    }

    /** The MM/dd/yyyy start of the n-th week after this one. */
    static String week(int n) {
        Calendar c = Calendar.getInstance();
        c.setTime(RSMGlobalMethods.getWkStartDate(new Date()));
        c.add(Calendar.DATE, 7 * n);
        return new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(c.getTime());
    }

    /**
     * A data file under standin/requests/ with each date @n read as n days after the base day, and
     * each $n as the start of the n-th week after this one.
     */
    static String json(String name) throws IOException {
        Matcher day = Pattern.compile("@(\\d)").matcher(StoreRows.json("requests/" + name));
        StringBuffer json = new StringBuffer();
        while (day.find()) {
            day.appendReplacement(json, day(Integer.parseInt(day.group(1))));
        }
        Matcher week = Pattern.compile("\\$(\\d)").matcher(day.appendTail(json).toString());
        json = new StringBuffer();
        while (week.find()) {
            week.appendReplacement(json, week(Integer.parseInt(week.group(1))));
        }
        return week.appendTail(json).toString();
    }

    /**
     * Signs in, answers the request calendar with calendar.json and taps the requests row. The keys
     * grant the schedule too, whose row the landing opens first.
     */
    static Fragment open(StoreServer server, String deviceType, int... keys) throws Exception {
        return open(server, deviceType, new JSONObject(), keys);
    }

    /** As open, with the context's other sections put in as given. */
    static Fragment open(StoreServer server, String deviceType, JSONObject sections, int... keys) throws Exception {
        RSMLandingActivity landing = landing(server, deviceType, sections, keys);
        base = "PHONE".equals(deviceType) ? new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(MONTH + "10")
                : RSMGlobalMethods.getWkStartDate(new Date());
        server.on("POST", CALENDAR).reply(200, json("calendar.json"));
        assertNotEquals(landing.getString(R.string.R_1000000000007), RSMLandingActivity.CURRENT_TAG);
        Fragment calendar = StoreRows.tap(landing, R.string.R_1000000000007);
        awaitCount(server, "POST", CALENDAR, 1);
        return calendar;
    }

    /**
     * Signs in as a store manager with the keys and the schedule; the context's other sections are
     * put in as given. The data's dates count from today.
     */
    static RSMLandingActivity landing(StoreServer server, String deviceType, JSONObject sections, int... keys) throws Exception {
        int[] granted = Arrays.copyOf(keys, keys.length + 1);
        granted[keys.length] = R.string.ALLOW_SCHEDULE_READ;
        JSONObject context = StoreRows.context(granted);
        context.put("codeValueMap", new JSONObject(json("code-values.json")));
        context.put("productFeatures", new JSONObject().put("AVAILABILITY_OPTIONS", "BA,PR,OC"));
        for (Iterator<String> names = sections.keys(); names.hasNext(); ) {
            String name = names.next();
            context.put(name, sections.get(name));
        }
        base = new Date();
        return Landing.open(server, deviceType, context);
    }
}
