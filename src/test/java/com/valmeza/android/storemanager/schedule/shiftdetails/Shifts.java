package com.valmeza.android.storemanager.schedule.shiftdetails;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.commons.RSMAssociateSelectionPhoneActivity;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.schedule.shiftdetails.phone.RSMShiftDetailTabsPhoneActivity;
import com.valmeza.android.storemanager.schedule.shiftdetails.phone.RSMShiftOperationPhoneActivity;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMShiftDetailsTabActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/**
 * The shift jobs' shared start: a store manager signs in, the schedule row opens the week that the
 * stand-in answers with (src/test/resources/standin/shifts/schedule-context.json, its shifts on
 * today), and a shift of it is tapped.
 */
final class Shifts {
    static final String BASE = "/rws/controller/rws/weekplan/";
    static final String SCHEDULE = BASE + "mobile/schedule/core/mobileweeklyschedulecontext/{week}/NONE/false.json";

    private Shifts() {
    }

    /** The day {@code offset} days from today, as yyyyMMdd. */
    static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(calendar.getTime());
    }

    /** A store file with today's date put in place of @D0@. */
    static String json(String name) throws Exception {
        return StoreRows.json("shifts/" + name).replace("@D0@", day(0));
    }

    /** Signs a store manager with the given permission keys in; the stand-in answers the week. */
    static RSMLandingActivity open(StoreServer server, String deviceType, int... keys) throws Exception {
        return open(server, deviceType, StoreRows.context(keys), json("schedule-context.json"));
    }

    /**
     * As above, from the given store context (a {@link StoreRows#context} with the keys) and week; the
     * tablet's schedule row opens the week, not the day.
     */
    static RSMLandingActivity open(StoreServer server, String deviceType, JSONObject context, String week) throws Exception {
        if (!context.has("uicMap")) {
            context.put("uicMap", new JSONObject().put("managerMobileContext", new JSONObject()
                    .put("showDLSLandingForScheduleView", false).put("defaultLandingPageForPhoneApp", "schedule")));
        }
        context.put("applicableTasks", new JSONArray("[{\"taskId\": 31, \"name\": \"Cashier\", \"shortName\": \"CSH\", \"staffGroupId\": \"SG1\"},"
                + " {\"taskId\": 32, \"name\": \"Stocking\", \"shortName\": \"STK\", \"staffGroupId\": \"SG1\"}]"));
        server.on("GET", SCHEDULE).reply(200, week);
        return Landing.open(server, deviceType, context);
    }

    /** Scrolls the list to the position, as a user does, and gives the row the window shows there. */
    static View row(RecyclerView list, int position) {
        return Landing.onScreen(laidOut(list, position));
    }

    /** Scrolls the list to the position and gives the row that the window laid out there, seen or not. */
    private static View laidOut(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " laid out", holder);
        return holder.itemView;
    }

    /** Scrolls the list to the position and gives the row the window shows there. */
    static View item(ListView list, int position) {
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return Landing.onScreen(list.getChildAt(position - list.getFirstVisiblePosition()));
    }

    /** Taps the list's row at the position, as the window shows it. */
    static void pick(ListView list, int position) throws Exception {
        list.performItemClick(item(list, position), position, list.getItemIdAtPosition(position));
        Landing.settle();
    }

    /** Taps the view with the id in the phone schedule's row of the named associate; gives the activity that opens. */
    static Intent tapRow(RSMLandingActivity landing, String name, int id) {
        Landing.onScreen(phoneRow(landing, name).findViewById(id)).performClick();
        return shadowOf(landing).getNextStartedActivity();
    }

    /** Phone: taps the named associate's first shift in the week; the shift details screen that opens is set up. */
    static RSMShiftDetailTabsPhoneActivity phoneDetails(RSMLandingActivity landing, String name) throws Exception {
        Intent intent = tapRow(landing, name, R.id.ll_shift1);
        RSMShiftDetailTabsPhoneActivity details = Robolectric.buildActivity(RSMShiftDetailTabsPhoneActivity.class, intent).setup().get();
        Landing.settle();
        return details;
    }

    /** The texts of a list's rows, in order, as the list shows them. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView text = laidOut(list, i).findViewById(id);
            texts.add(text == null ? null : Landing.onScreen(text).getText().toString());
        }
        return texts;
    }

    /** Tablet: taps the named associate's cell for today in the weekly grid; gives the intent the app starts. */
    static Intent tapWeekCell(RSMLandingActivity landing, String name) {
        View row = weekRow(landing, name);
        Rect box = new Rect();
        row.getAccessibilityNodeProvider().createAccessibilityNodeInfo((today() + 1) * 10).getBoundsInScreen(box);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = box.centerX() - at[0];
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(landing).getNextStartedActivity();
    }

    /** Tablet: the weekly grid's row of the named associate, as its accessibility nodes name it. */
    static View weekRow(RSMLandingActivity landing, String name) {
        RecyclerView list = landing.findViewById(R.id.sch_listview);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = laidOut(list, i).findViewById(R.id.weeklySchItem);
            if (row != null && name.contentEquals(row.getAccessibilityNodeProvider().createAccessibilityNodeInfo(1).getText())) {
                return Landing.onScreen(row);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Taps the tab with the given title in the activity's tab strip, and lets the page open. */
    static void tab(Activity activity, String title) throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView text = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
            if (title.contentEquals(text.getText())) {
                tap(tabs.getTabAt(i).view);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Taps the view that shows the text, in a dialog or action sheet that shows. */
    static void choose(String text) throws Exception {
        View view = inDialog(text, true);
        if (view == null) {
            throw new AssertionError("no " + text + " in a dialog");
        }
        tap(view);
    }

    /** The view that shows the text in a dialog that shows, the latest first, or null. */
    static View inDialog(String text) throws Exception {
        return inDialog(text, false);
    }

    private static View inDialog(String text, boolean button) throws Exception {
        Landing.settle();
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            View view = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text, button) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The visible view under the root that shows the text, or null. */
    static View find(View root, String text, boolean button) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && (!button || root.hasOnClickListeners())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text, button);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The phone week's shift texts in the named associate's row for the selected day. */
    static List<String> shiftTimes(RSMLandingActivity landing, String name) {
        View row = phoneRow(landing, name);
        List<String> times = new ArrayList<>();
        times.add(((TextView) Landing.onScreen(row.findViewById(R.id.tv_schedule_timing1))).getText().toString());
        if (row.findViewById(R.id.ll_shift2).getVisibility() == View.VISIBLE) {
            times.add(((TextView) Landing.onScreen(row.findViewById(R.id.tv_schedule_timing2))).getText().toString());
        }
        return times;
    }

    /** The phone week's row of the named associate. */
    static View phoneRow(RSMLandingActivity landing, String name) {
        return rowOf(landing.findViewById(R.id.sch_list), R.id.tv_associate_name, name);
    }

    /** The list's row whose view with the id shows the text, scrolled to as a user does. */
    static View rowOf(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = laidOut(list, i);
            TextView shown = row.findViewById(id);
            if (shown != null && text.contentEquals(shown.getText())) {
                return Landing.onScreen(row);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the view and lets what it starts land (the app's click listeners take one tap per frame). */
    static void tap(View view) throws Exception {
        Landing.onScreen(view).performClick();
        Landing.settle();
    }

    /** The activity's own view with the id, outside the pager or container that holds its pages. */
    static View bar(Activity activity, int id) {
        ArrayList<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, views);
        for (View view : views) {
            boolean inPager = false;
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                inPager |= ((View) parent).getId() == R.id.tcViewPager || ((View) parent).getId() == R.id.tab_container;
            }
            if (!inPager) {
                return view;
            }
        }
        throw new AssertionError("no bar view " + id);
    }

    private static void collect(View root, int id, List<View> views) {
        if (root.getId() == id) {
            views.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), id, views);
            }
        }
    }

    /** Phone: opens the more-tabs sheet of the shift details, picks the tab, and sets up the operation screen it starts. */
    static RSMShiftOperationPhoneActivity more(RSMShiftDetailTabsPhoneActivity details, String title) throws Exception {
        tap(details.findViewById(R.id.ibMoreTabs));
        choose(title);
        Intent intent = shadowOf(details).getNextStartedActivityForResult().intent;
        RSMShiftOperationPhoneActivity operation = Robolectric.buildActivity(RSMShiftOperationPhoneActivity.class, intent).setup().get();
        Landing.settle();
        return operation;
    }

    /** Hands the result that the finished screen set back to the screen that started it. */
    static void result(Activity starter, Activity finished) throws Exception {
        ShadowActivity shadow = shadowOf(finished);
        shadowOf(starter).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        Landing.settle();
    }

    /** Awaits the request the action posts, lets its answer land and checks the screen closed; gives the request's body. */
    static String posted(StoreServer server, String path, Activity screen) throws InterruptedException {
        StoreServer.Request request = server.await("POST", path, 5000);
        Landing.settle();
        assertTrue(screen.isFinishing());
        return request == null ? null : request.body();
    }

    /** The week of schedule-context.json with the given fields put into its shift of that sequence number. */
    static String week(int shiftSeqNo, JSONObject fields) throws Exception {
        JSONObject week = new JSONObject(json("schedule-context.json"));
        JSONArray shifts = week.getJSONObject("schBasicDetails").getJSONArray("shifts");
        for (int i = 0; i < shifts.length(); i++) {
            if (shifts.getJSONObject(i).getInt("shiftSeqNo") == shiftSeqNo) {
                for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    shifts.getJSONObject(i).put(key, fields.get(key));
                }
            }
        }
        return week.toString();
    }

    /** The week of schedule-context.json with the associates of two nearby stores (nearby-associates.json). */
    static String nearbyWeek() throws Exception {
        return new JSONObject(json("schedule-context.json")).put("nearbyAssociates", new JSONObject(json("nearby-associates.json"))).toString();
    }

    /** As on a device, the screen goes under the screen it started: paused, its state saved, stopped. */
    static void under(Activity screen) {
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(screen);
        host.callActivityOnSaveInstanceState(screen, new Bundle());
        host.callActivityOnStop(screen);
    }

    /** As on a device, the screen comes back once the screen it started has finished. */
    static void back(Activity screen) throws Exception {
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnRestart(screen);
        host.callActivityOnStart(screen);
        host.callActivityOnResume(screen);
        Landing.settle();
    }

    /** Today's place in the week the app shows (0 for its first day). */
    static int today() {
        Date today = new Date();
        return RSMGlobalMethods.getDaysBetweenDates(
                RSMGlobalMethods.getWkStartDate(today),
                RSMGlobalMethods.getWkEndDate(today)).indexOf(day(0));
    }

    /** Phone: picks the associate in the picker screen that the page started, and hands the choice back. */
    static void pickAssociate(Activity host, String name) throws Exception {
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(RSMAssociateSelectionPhoneActivity.class, intent).setup().get();
        tap(rowOf(picker.findViewById(R.id.associateRecycler), R.id.tv_task_name, name).findViewById(R.id.listItem));
        result(host, picker);
    }

    /** Tablet: taps the named associate's cell for today in the week; the shift details screen that opens is set up. */
    static RSMShiftDetailsTabActivity tabletDetails(RSMLandingActivity landing, String name) throws Exception {
        Intent intent = tapWeekCell(landing, name);
        RSMShiftDetailsTabActivity details = Robolectric.buildActivity(RSMShiftDetailsTabActivity.class, intent).setup().get();
        Landing.settle();
        return details;
    }

    /** The content of the popup window that shows last (pickers and drop-downs). */
    static View popup() throws Exception {
        Landing.settle();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (window == null || !window.isShowing()) {
            throw new AssertionError("no popup shows");
        }
        return window.getContentView();
    }

    /** Tablet: the start and end times that the weekly grid's row of the named associate shows for today. */
    static String weekTimes(RSMLandingActivity landing, String name) {
        AccessibilityNodeProvider nodes = weekRow(landing, name).getAccessibilityNodeProvider();
        return nodes.createAccessibilityNodeInfo((today() + 1) * 10 + 1).getText() + " - "
                + nodes.createAccessibilityNodeInfo((today() + 1) * 10 + 2).getText();
    }
}
