package com.valmeza.android.storemanager.schedule.shiftdetails;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

    /** Lays the list out on a screen tall enough for all its rows and gives the row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view with the id in the phone schedule's row of the named associate; gives the activity that opens. */
    static Intent tapRow(RSMLandingActivity landing, String name, int id) {
        phoneRow(landing, name).findViewById(id).performClick();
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
            TextView text = row(list, i).findViewById(id);
            texts.add(text == null ? null : text.getText().toString());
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
            View row = row(list, i).findViewById(R.id.weeklySchItem);
            if (row != null && name.contentEquals(row.getAccessibilityNodeProvider().createAccessibilityNodeInfo(1).getText())) {
                return row;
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
                tabs.getTabAt(i).view.performClick();
                Landing.settle();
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
        view.performClick();
        Landing.settle();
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
        times.add(((TextView) row.findViewById(R.id.tv_schedule_timing1)).getText().toString());
        if (row.findViewById(R.id.ll_shift2).getVisibility() == View.VISIBLE) {
            times.add(((TextView) row.findViewById(R.id.tv_schedule_timing2)).getText().toString());
        }
        return times;
    }

    /** The phone week's row of the named associate. */
    static View phoneRow(RSMLandingActivity landing, String name) {
        RecyclerView list = landing.findViewById(R.id.sch_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView text = row.findViewById(R.id.tv_associate_name);
            if (text != null && name.contentEquals(text.getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Taps the view and lets what it starts land (the app's click listeners take one tap per frame). */
    static void tap(View view) throws Exception {
        view.performClick();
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
        RecyclerView list = picker.findViewById(R.id.associateRecycler);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = row(list, i);
            if (name.contentEquals(((TextView) item.findViewById(R.id.tv_task_name)).getText())) {
                tap(item.findViewById(R.id.listItem));
                result(host, picker);
                return;
            }
        }
        throw new AssertionError("no " + name + " to pick");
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
