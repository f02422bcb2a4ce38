package com.valmeza.android.storemanager.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import standin.StoreServer;

/**
 * The store schedule's shared steps: a store manager's context, the week's schedule context
 * (src/test/resources/standin/schedule/) dated in the current week, and the drawer's schedule row.
 */
public final class Schedules {
    static final String BASE = "/rws/controller/rws/weekplan/mobile/schedule/";
    static final String WEEK = BASE + "core/mobileweeklyschedulecontext/{week}/{instance}/{precursor}.json";
    static final String PLAN = "/rws/controller/rws/weekplan/mobile/dashboard/getWeekPlanState/101/{start}/{end}.json";

    private Schedules() {
    }

    /** The days as yyyyMMdd of the week the given number of weeks from this one; the context's fiscal weeks start on Sunday. */
    static List<String> days(int week) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK) + 7 * week);
        List<String> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(day.getTime()));
            day.add(Calendar.DATE, 1);
        }
        return days;
    }

    /** The given day (0 for this week's Sunday, 7 for the next) in the given date pattern. */
    static String day(int day, String pattern) throws ParseException {
        SimpleDateFormat key = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(key.parse(days(day / 7).get(day % 7)));
    }

    /** A JSON file of standin/schedule/ with DAY1..DAY7 set to the current week's days, TODAY to today. */
    static String json(String name) throws IOException {
        return json(name, 0);
    }

    /** A JSON file of standin/schedule/ with DAY1..DAY7 set to the days of the week so many weeks from this one. */
    static String json(String name, int week) throws IOException {
        String json = StoreRows.json("schedule/" + name);
        List<String> days = days(week);
        for (int i = 0; i < 7; i++) {
            json = json.replace("DAY" + (i + 1), days.get(i));
        }
        return json.replace("TODAY", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
    }

    /**
     * A store manager's context granting the given keys, with the weekly (or daily line) schedule as
     * the schedule row's first view, the week's two associates as the store's, this week and the next
     * as fiscal weeks 10 and 11 of 2026, two staff groups, two employee types and the schedule's key
     * statistics shown.
     */
    static JSONObject context(boolean weekly, int... keys) throws IOException, JSONException {
        JSONObject context = StoreRows.context(keys);
        context.put("userProfileList", new JSONArray().put(new JSONObject().put("profileId", "p1").put("profileName", "Store Manager")));
        context.put("associateBasicDetails", new JSONObject(json("week.json")).getJSONArray("associateAdvDetails"));
        context.put("staffGroups", new JSONArray()
                .put(new JSONObject().put("staffGroupId", "SG1").put("name", "Cashiers").put("deptId", "D1").put("unitId", "101").put("effDate", 0).put("endDate", 0))
                .put(new JSONObject().put("staffGroupId", "SG2").put("name", "Stockers").put("deptId", "D1").put("unitId", "101").put("effDate", 0).put("endDate", 0)));
        context.put("codeValueMap", new JSONObject().put("RWS_EMP_TYPE", new JSONArray()
                .put(new JSONObject().put("codeValue", "FT").put("codeDescription", "Full time"))
                .put(new JSONObject().put("codeValue", "PT").put("codeDescription", "Part time"))));
        context.put("naTypeByCategoryMap", new JSONObject().put("HOL", new JSONObject().put("description", "Holiday"))
                .put("INV", new JSONObject().put("description", "Inventory")));
        context.put("departments", new JSONArray().put(new JSONObject().put("deptId", "D1").put("deptName", "Front")));
        JSONObject stats = new JSONObject().put("applyScheduleRoundToWorkload", false).put("showScheduleEfficiency", true)
                .put("showBudget", true).put("showUnallocated", false).put("showScheduleCost", false).put("showDemand", true)
                .put("showScheduled", true).put("showRQS", true);
        context.put("uiCustomizationDetails", new JSONArray().put(new JSONObject()).put(new JSONObject())
                .put(new JSONObject()).put(new JSONObject()).put(stats));
        JSONArray weeks = new JSONArray();
        for (int week = 0; week < 2; week++) {
            List<String> days = days(week);
            weeks.put(new JSONObject().put("weekStartDate", Integer.parseInt(days.get(0)))
                    .put("weekEndDate", Integer.parseInt(days.get(6))).put("fiscalWeek", 10 + week).put("weekInd", 2610 + week));
        }
        context.put("mobileWeeksCalendar", weeks);
        context.put("uicMap", new JSONObject().put("managerMobileContext", new JSONObject()
                .put("showDLSLandingForScheduleView", !weekly).put("defaultLandingPageForPhoneApp", "schedule")));
        return context;
    }

    /** Signs in with the context, answers the week's schedule context and opens the schedule row. */
    static Fragment open(StoreServer server, String deviceType, JSONObject context, String week) throws Exception {
        RSMLandingActivity landing = Landing.open(server, deviceType, context);
        server.on("GET", WEEK).reply(200, json(week));
        Fragment shown = StoreRows.tap(landing, row(deviceType));
        assertNotNull(server.await("GET", WEEK, 5000));
        Landing.settle();
        return shown;
    }

    /** The drawer's schedule row on the device type. */
    static int row(String deviceType) {
        return "PHONE".equals(deviceType) ? R.string.R_1000000000006 : R.string.R_1000000000005;
    }

    /**
     * Signs in with the right to publish, opens a week with two severe alerts and taps publish; the
     * week's alerts are asked for. Gives the landing.
     */
    static RSMLandingActivity publishWithSevereAlerts(StoreServer server, String deviceType) throws Exception {
        RSMLandingActivity landing = Landing.open(server, deviceType, context(true, R.string.ALLOW_SCHEDULE_READ,
                R.string.ALLOW_SCHEDULE_PUBLISH_SCHEDULE));
        server.on("GET", WEEK).reply(200, json("week.json").replace("\"severeAlertsCount\": 0", "\"severeAlertsCount\": 2"));
        server.on("GET", BASE + "alert/list/all/101/55.json").reply(200, json("alerts.json"));
        tap(StoreRows.tap(landing, row(deviceType)).getView().findViewById(R.id.btn_publish));
        assertNotNull(server.await("GET", BASE + "alert/list/all/101/55.json", 5000));
        Landing.settle();
        return landing;
    }

    /**
     * Taps the view, which the user sees, and lets what it starts land (a tap re-arms the debounced
     * listeners only after it).
     */
    static void tap(View view) throws InterruptedException {
        Landing.onScreen(view).performClick();
        Landing.settle();
    }

    /** Builds the activity of the given class that the activity started last, from its intent. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T started = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    /** The fragment shown in the given container of the activity. */
    static Fragment shown(FragmentActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * The list's row at the given place as the user sees it: the list is scrolled to it (a
     * RecyclerView or ListView as a user scrolls; another view group's children are its rows).
     */
    static View row(View list, int position) {
        View row;
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
            assertNotNull("row " + position + " is not laid out", holder);
            row = holder.itemView;
        } else if (list instanceof ListView) {
            ((ListView) list).setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
            row = ((ListView) list).getChildAt(position - ((ListView) list).getFirstVisiblePosition());
        } else {
            row = ((ViewGroup) list).getChildAt(position);
        }
        return Landing.onScreen(row);
    }

    /**
     * A row's texts joined by "|": its text views' texts, or for a weekly row the texts it gives its
     * accessibility nodes (name, subtitle, hours, hours left, then each day's start and end).
     */
    public static String texts(View row) {
        StringBuilder s = new StringBuilder();
        View item = row.findViewById(R.id.weeklySchItem);
        if (item != null) {
            AccessibilityNodeProvider nodes = item.getAccessibilityNodeProvider();
            for (int id : new int[] {1, 2, 3, 4, 11, 12, 21, 22, 31, 32}) {
                s.append(nodes.createAccessibilityNodeInfo(id).getText()).append('|');
            }
        } else if (row.getClass().getSimpleName().endsWith("ItemView")) {
            TextCanvas canvas = new TextCanvas();
            row.draw(canvas);
            s.append(canvas.texts);
        } else if (row instanceof TextView) {
            s.append(((TextView) row).getText()).append('|');
        } else if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                s.append(texts(((ViewGroup) row).getChildAt(i)));
            }
        }
        return s.toString();
    }

    /** The texts of each row of the list, each row scrolled to as the user scrolls. */
    static List<String> rowTexts(View list) {
        int count = list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount()
                : list instanceof ListView ? ((ListView) list).getCount() : ((ViewGroup) list).getChildCount();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(texts(row(list, i)));
        }
        return texts;
    }

    /** The text of the newest banner (snackbar) the screen shows, or null. */
    static String banner(View screen) {
        String text = null;
        if (screen.getId() == R.id.snackBarTitle) {
            text = ((TextView) screen).getText().toString();
        } else if (screen instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) screen).getChildCount(); i++) {
                String inner = banner(((ViewGroup) screen).getChildAt(i));
                text = inner != null ? inner : text;
            }
        }
        return text;
    }

    static void assertText(String expected, View view) {
        assertEquals(expected, ((TextView) view).getText().toString());
    }

    /** Records the texts a view draws, in order, each followed by "|". */
    static final class TextCanvas extends Canvas {
        final StringBuilder texts = new StringBuilder();

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.append(text).append('|');
        }
    }
}
