/*
 * Tests adding an open shift from its three entry points against a StoreServer answering the app's
 * requests. On a tablet a district manager must pick a store before saving, while a store
 * manager's add screen hides the store row. Both tablet tests share save, which fills today, a job
 * and one 09:00 to 13:00 segment through the calendar popup and time dialogs, confirms and returns
 * the body posted to the create route. On a phone the test adds and deletes task rows by sliding a
 * row open with dispatched touch events.
 */
package com.valmeza.android.storemanager.openshifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.openshifts.phone.activities.RSMOpenShiftAddActivityPhone;
import com.valmeza.android.storemanager.openshifts.phone.activities.RSMOpenShiftsPhoneActivity;
import com.valmeza.android.storemanager.schedule.RSMScheduleTabActivity;
import com.valmeza.android.storemanager.schedule.abovestore.RSMAboveStoreOpenShiftActivity;

import java.time.LocalDate;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/**
 * On a tablet, a district manager creates an open shift from the district's open shifts, a
 * store manager from the schedule's open-shift tab. On a phone, the store manager adds and deletes
 * its tasks from a task row slid open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMOpenShiftAddActivityTest {

    @Test
    public void createAnOpenShiftForAStore() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The unit map request is answered with an empty object so the add screen can load.
            server.on("POST", "/rws/controller/rosom/mobile/unit/map/unitToStaffGrpDeptIdMap.json").reply(200, "{}");
            RSMAboveStoreOpenShiftActivity openShifts = Stage.districtOpenShifts(server, "district/open-shifts.json", new int[] {1, 3},
                    R.string.ALLOW_OPEN_SHIFT_ADD);
            Landing.tap(Landing.onScreen(openShifts.findViewById(R.id.btn_add_new_open_shifts)));
            RSMOpenShiftAddActivity add = Stage.started(openShifts, RSMOpenShiftAddActivity.class);
            // The create route carries the store's unit id, 103 here.
            String create = Stage.RWS + "openshift/basic/103/501.json";
            // The reply's created shift starts at 540 minutes and lasts 240, that is 09:00 to
            // 13:00, which the store list later shows.
            server.on("POST", create).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shift added\", \"metaInfo\": {\"createdShift\": {\"genShiftId\": 501, "
                    + "\"shiftSeqNo\": 42, \"unitId\": \"103\", \"startDate\": " + Stage.today() + ", \"startDateSkey\": " + Stage.today()
                    + ", \"startTime\": 540, \"duration\": 240, \"effectiveDuration\": 240, \"effectiveTaskId\": \"7\", \"staffGroupId\": \"10\"}}}");
            // no store picked: the app's message, nothing sent
            Landing.tap(Landing.onScreen(add.findViewById(R.id.btn_open_shift_save)));
            // Saving before a store is picked shows the app's message, and no create request is
            // sent.
            assertEquals(add.getString(R.string.R_1000000000679), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // the store: only the unpublished one is offered
            Landing.tap(Landing.onScreen(add.findViewById(R.id.et_select_unit)));
            Landing.pick("Store 103");
            JSONObject sent = save(server, add, create);
            assertEquals("10", sent.getString("staffGroupId"));
            // the screen closes back to the open shifts, where store 103 shows the new shift
            assertTrue(add.isFinishing());
            // Robolectric does not return results by itself, so the add screen's result code and
            // intent are handed back to the open shifts screen against the intent that started it.
            shadowOf(openShifts).receiveResult(StoreRows.startedForResult(openShifts, RSMOpenShiftAddActivity.class).intent,
                    shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
            Landing.settle();
            // The open-shift count reads 4 once the returned shift is taken in.
            assertEquals("4", ((TextView) openShifts.findViewById(R.id.open_shifts_count)).getText().toString());
            List<String> stores = Stage.rows(openShifts.findViewById(R.id.recyclerForStores));
            // Stage.rows gives each store row as text joined by "|", so the row for store 103 must
            // hold the new shift's times.
            assertTrue(stores.toString(), stores.stream().anyMatch(row -> row.startsWith("103|") && row.contains("|09:00|13:00|")));
        }
    }

    @Test
    public void storeManagerCreatesAnOpenShift() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMScheduleTabActivity tabs = RSMOpenShiftsFragmentTest.open(server);
            View view = null;
            // Finds the open-shifts tab among the schedule's fragments and takes its view.
            for (Fragment tab : tabs.getSupportFragmentManager().getFragments()) {
                if (tab instanceof RSMOpenShiftsFragment) {
                    view = tab.getView();
                }
            }
            Landing.tap(Landing.onScreen(view.findViewById(R.id.btn_add_new_open_shifts)));
            RSMOpenShiftAddActivity add = Stage.started(tabs, RSMOpenShiftAddActivity.class);
            String create = Stage.RWS + "openshift/basic/101/501.json";
            server.on("POST", create).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shift added\"}");
            // the store row is the district manager's
            assertEquals(View.GONE, add.findViewById(R.id.llForAboveStoreUnits).getVisibility());
            assertEquals("10", save(server, add, create).getString("staffGroupId"));
        }
    }

    /**
     * The phone qualifiers here replace the class's tablet ones for this test only.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void phoneAddsAndDeletesATaskFromARowSlidOpen() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMOpenShiftsPhoneActivity openShifts = RSMOpenShiftsPhoneActivityTest.open(server, Stage.json("openshifts/list.json"),
                    R.string.ALLOW_OPEN_SHIFT_READ, R.string.ALLOW_OPEN_SHIFT_ADD);
            Landing.tap(Landing.onScreen(openShifts.findViewById(R.id.btn_add_opneShift)));
            RSMOpenShiftAddActivityPhone add = Stage.started(openShifts, RSMOpenShiftAddActivityPhone.class);
            RecyclerView tasks = add.findViewById(R.id.rv_add_task);
            // The phone add screen starts with one task row.
            assertEquals(1, tasks.getAdapter().getItemCount());
            // Slides row 0 open and taps its add button, giving two rows; the next step slides row
            // 0 again, since the row must be open to reach its buttons.
            Landing.tap(Landing.onScreen(slideOpen(tasks, 0).findViewById(R.id.addSlideBtn)));
            assertEquals(2, tasks.getAdapter().getItemCount());
            Landing.tap(Landing.onScreen(slideOpen(tasks, 0).findViewById(R.id.delSlideBtn)));
            assertEquals(1, tasks.getAdapter().getItemCount());
        }
    }

    /** A finger drawn leftwards over half the row, as a user slides its cell open; returns the row. */
    static View slideOpen(RecyclerView list, int position) {
        // The row is resolved first so its size sets where the finger starts and ends.
        View row = Stage.row(list, position);
        // The finger starts at 80% of the row's width, halfway down the row.
        float x = row.getWidth() * 0.8f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves left by half the row's width, from 0.8 to 0.3 of the width, with 100 ms between
        // events.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x - row.getWidth() / 2f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x - row.getWidth() / 2f, y, 0));
        // Lets the slide settle before the row's buttons are tapped.
        Landing.slide(list);
        return row;
    }

    /**
     * Fills today, the job Cashier and one segment from 09:00 to 13:00, saves and confirms; returns
     * the shift the app sent.
     */
    static JSONObject save(StoreServer server, RSMOpenShiftAddActivity add, String create) throws Exception {
        // the day: today in the calendar
        Landing.tap(Landing.onScreen(add.findViewById(R.id.et_select_date)));
        // The calendar shows in the latest popup window rather than in the activity.
        RecyclerView days = popup().findViewById(R.id.cal_recycler_view);
        // Today's cell is found by its tag, the yyyy-mm-dd form of LocalDate.now().
        touch(days, Landing.onScreen(cell(days, LocalDate.now().toString())));
        // the job
        Landing.tap(Landing.onScreen(add.findViewById(R.id.et_select_job)));
        Landing.pick("Cashier");
        // the segment: 09:00 to 13:00
        View segment = Stage.row(add.findViewById(R.id.add_open_shift_recycler), 0);
        Landing.tap(Landing.onScreen(segment.findViewById(R.id.et_start_time)));
        // 9:00 becomes startTime 540 (9 × 60).
        time(9);
        Landing.tap(Landing.onScreen(segment.findViewById(R.id.et_end_time)));
        // 13:00 ends the segment 780 minutes into the day, so duration is 780 − 540 = 240.
        time(13);
        Landing.tap(Landing.onScreen(add.findViewById(R.id.btn_open_shift_save)));
        // Saving asks for confirmation; its positive button sends the create request.
        Landing.onScreen(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        Landing.settle();
        // Reads the first POST made to the create route.
        JSONObject sent = new JSONObject(server.requests("POST", create).get(0).body());
        // The start date is sent as the integer form of Stage.today().
        assertEquals(Integer.parseInt(Stage.today()), sent.getInt("startDate"));
        assertEquals(540, sent.getInt("startTime"));
        assertEquals(240, sent.getInt("duration"));
        return sent;
    }

    static View popup() {
        // The popup is taken from the application's shadow, the latest shown anywhere in the app.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The calendar cell whose day has the given tag. */
    static View cell(RecyclerView days, String tag) {
        // Searches only the calendar's laid-out children, so the day must be on screen.
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView date = days.getChildAt(i).findViewById(R.id.tv);
            if (date != null && tag.equals(date.getTag())) {
                return days.getChildAt(i);
            }
        }
        // No visible cell had the tag, so the test fails here.
        throw new AssertionError("no day " + tag);
    }

    /** A finger down and up on the middle of a list's child. */
    static void touch(RecyclerView list, View child) {
        // Child coordinates are relative to the list, which is the view receiving the events.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the main looper so the click that the touch produced is handled before returning.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Sets the time dialog that shows to the given hour and confirms it. */
    static void time(int hour) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the hour with minutes always zero.
        dialog.updateTime(hour, 0);
        Landing.onScreen(dialog.getButton(TimePickerDialog.BUTTON_POSITIVE)).performClick();
        // Runs the main looper so the confirmed time reaches its field.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
