/*
 * Drives the store schedule on a phone under Robolectric. Each test starts a StoreServer in
 * try-with-resources so it closes when the test ends, signs in with a context from
 * Schedules.context, answers the week's schedule request and opens the drawer's schedule row. Rows
 * are then read through Schedules.rowTexts, which scrolls each row into view and joins its texts
 * with "|". Every tap goes through Schedules.tap, which settles afterwards, so an assertion sees
 * what the tap started; the fling helper sends raw touch events to probe the swipe threshold.
 */
package com.valmeza.android.storemanager.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.schedule.filter.phone.RSMScheduleFilterPhoneActivity;
import com.valmeza.android.storemanager.schedule.weeklyschedule.RSMWeeklySchedulePhoneFragment;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StoreServer;

/** The store schedule on a phone, opened from the landing drawer's schedule row. */
@RunWith(RobolectricTestRunner.class)
public class StoreSchedulePhoneTest {

    /**
     * Opens the weekly phone schedule and reads the day list after tapping Sunday (ll_day1), then
     * Tuesday (ll_day3); Ann's row is at index 1 and Bob's at index 3.
     */
    @Test
    public void weekAndDayScheduleOnPhone() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment schedule = Schedules.open(server, "PHONE", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ), "week.json");
            assertTrue(String.valueOf(schedule), schedule instanceof RSMWeeklySchedulePhoneFragment);
            View v = schedule.getView();
            Schedules.assertText("R_1000000000006", v.findViewById(R.id.tv_title_request));
            // Sunday: Ann's shift and her day / week hours; Bob has none that day
            Schedules.tap(v.findViewById(R.id.ll_day1));
            List<String> rows = Schedules.rowTexts(v.findViewById(R.id.sch_list));
            assertEquals(4, rows.size());
            // Ann's Sunday row is matched exactly; empty segments between separators are texts
            // that are blank for this row.
            assertEquals("Ann Lee||09:00 R_1000000000509 - 05:00 R_1000000000510|07:30R_1000000000032 / 11:30R_1000000000032|"
                    + "|07:30R_1000000000032 / 11:30R_1000000000032||||", rows.get(1));
            // Bob has no Sunday shift, so only the prefix up to his day and week hours is checked.
            assertTrue(rows.get(3), rows.get(3).startsWith("Bob Diaz||R_1000000000929|00:00R_1000000000032 / 04:00R_1000000000032|"));
            // Tuesday: Bob's shift
            Schedules.tap(v.findViewById(R.id.ll_day3));
            rows = Schedules.rowTexts(v.findViewById(R.id.sch_list));
            assertTrue(rows.get(1), rows.get(1).startsWith("Ann Lee||R_1000000000929|00:00R_1000000000032 / 11:30R_1000000000032|"));
            assertTrue(rows.get(3), rows.get(3).startsWith("Bob Diaz||08:00 R_1000000000509 - 12:00 R_1000000000510|04:00R_1000000000032 / 04:00R_1000000000032|"));
        }
    }

    /** A fast leftward flick too short to be a swipe keeps the day; a long one moves to the next day. */
    @Test
    public void aShortLeftwardFlingKeepsTheDay() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            View v = Schedules.open(server, "PHONE", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ), "week.json").getView();
            Schedules.tap(v.findViewById(R.id.ll_day3));
            List<String> tuesday = Schedules.rowTexts(v.findViewById(R.id.sch_list));
            // A 90 px leftward drag over 50 ms is fast but short, so the list must still show
            // Tuesday.
            fling(v.findViewById(R.id.ll_sch_list), -90);
            assertEquals(tuesday, Schedules.rowTexts(v.findViewById(R.id.sch_list)));
            // A 200 px drag over the same 50 ms is long enough to move to another day, so the rows
            // change.
            fling(v.findViewById(R.id.ll_sch_list), -200);
            assertNotEquals(tuesday, Schedules.rowTexts(v.findViewById(R.id.sch_list)));
        }
    }

    /** A finger drawn fast across the view by the given pixels: down, a move every 5 ms, up. */
    private static void fling(View view, int dx) throws InterruptedException {
        // The down event and every later event are timed from this one uptime value, so the moves
        // land 5 ms apart.
        long t = SystemClock.uptimeMillis();
        // Starts 40 px inside the right edge at mid-height, so a leftward drag stays within the
        // view.
        float x = view.getWidth() - 40, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Moves are evenly spaced: for dx = -90 the ninth move is at x - 81 and the up event
            // at x - 90, at t + 50 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 5 * i, i < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x + dx * i / 10f, y, 0));
        }
        // Lets any day change the gesture started land before the rows are read.
        Landing.settle();
    }

    /**
     * Ticking a group, then select all, then unticking that group must send only the remaining
     * group in the associate lookup.
     */
    @Test
    public void aStaffGroupUntickedAfterSelectAllIsLeftOutOfTheFilter() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment schedule = Schedules.open(server, "PHONE", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ), "week.json");
            String lookup = Schedules.BASE + "associate/advanced/associatelookup.json";
            // The lookup reply is a fixed body; the test checks only what is posted.
            server.on("POST", lookup).reply(200, "[11]");
            Schedules.tap(schedule.getView().findViewById(R.id.btn_filter));
            // The filter opens as its own activity, built from the intent the schedule's activity
            // started.
            RSMScheduleFilterPhoneActivity filter = Schedules.started(schedule.getActivity(), RSMScheduleFilterPhoneActivity.class);
            Schedules.tap(filter.findViewById(R.id.staff_group_drop_down_tv));
            View groups = filter.findViewById(R.id.staff_group_list);
            // Row 0 is select all, followed by the context's two staff groups in order: SG1
            // Cashiers, then SG2 Stockers.
            assertEquals(Arrays.asList("Select all|", "Cashiers|", "Stockers|"), Schedules.rowTexts(groups));
            // the stockers, then all, then not the stockers: the cashiers alone
            Schedules.tap(Schedules.row(groups, 2));
            Schedules.tap(Schedules.row(groups, 0));
            Schedules.tap(Schedules.row(groups, 2));
            Schedules.tap(filter.findViewById(R.id.tv_filter_save));
            // Only Cashiers is still ticked, so staffGroupIds holds SG1 alone.
            assertEquals("[\"SG1\"]", new JSONObject(server.await("POST", lookup, 5000).body()).getJSONArray("staffGroupIds").toString());
        }
    }

    /**
     * Publishing a week whose context reports two severe alerts opens the phone alert list before
     * anything is published.
     */
    @Test
    public void severeAlertsBeforePublishingOnPhone() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMLandingActivity landing = Schedules.publishWithSevereAlerts(server, "PHONE");
            RSMSevereAlertPhoneActivity alerts = Schedules.started(landing, RSMSevereAlertPhoneActivity.class);
            Schedules.assertText("R_1000000002891", alerts.findViewById(R.id.severeAlertHdrTv));
            // Day 0 is this week's Sunday and day 2 its Tuesday; each staff group's header row
            // comes before its associate's alert row.
            assertEquals(Arrays.asList("Cashiers|", "Ann Lee|" + Schedules.day(0, "MM/dd/yyyy") + "|09:00 R_1000000000509 - 05:00 R_1000000000510"
                    + "|Shift longer than 8 hours|", "Stockers|", "Bob Diaz|" + Schedules.day(2, "MM/dd/yyyy")
                    + "|08:00 R_1000000000509 - 12:00 R_1000000000510|Minor scheduled after 10 pm|"),
                    Schedules.rowTexts(alerts.findViewById(R.id.severAlertList)));
        }
    }
}
