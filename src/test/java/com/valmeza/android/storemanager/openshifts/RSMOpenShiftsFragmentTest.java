/*
 * Tests a store manager's open shifts on a tablet, reached through the schedule's open-shift
 * button. It covers the weekly columns and the detail tabs of a store 101 shift answered by an
 * associate of nearby store 105. open signs in and reaches the schedule with a given week context
 * and open-shift list. nearbyShift adds the nearby associate to that context, supplies a one-shift
 * list for today and opens that shift. The tabs are then driven with page and confirm from
 * RSMOpenShiftTabActivityTest.
 */
package com.valmeza.android.storemanager.openshifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.schedule.RSMScheduleTabActivity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/**
 * The store's open shifts on a tablet, the schedule's open-shift tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMOpenShiftsFragmentTest {
    /**
     * Rights for schedule, alerts, open shifts and notes; NEARBY_KEYS extends this set.
     */
    static final int[] KEYS = {R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_ALERTS_READ, R.string.ALLOW_OPEN_SHIFT_READ,
            R.string.ALLOW_OPEN_SHIFT_ADD, R.string.ALLOW_OPEN_SHIFT_EDIT, R.string.ALLOW_OPEN_SHIFT_DELETE, R.string.ALLOW_OPEN_SHIFT_ASSIGN,
            R.string.ALLOW_NOTES_READ, R.string.ALLOW_NOTES_ADD};

    @Test
    public void openShiftTabListsTheWeeksOpenShifts() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMScheduleTabActivity tabs = open(server);
            View view = null;
            // Searches the activity's fragments for the open-shift one; if none is found, view
            // stays null and the first findViewById throws NullPointerException.
            for (Fragment tab : tabs.getSupportFragmentManager().getFragments()) {
                if (tab instanceof RSMOpenShiftsFragment) {
                    view = tab.getView();
                }
            }
            // each day's column lists its open shifts under the day's heading: Thursday 09:00-13:00, Friday 12:00-17:00
            RecyclerView thursday = view.findViewById(R.id.thu_weekly_open_shifts_list);
            RecyclerView friday = view.findViewById(R.id.fri_weekly_open_shifts_list);
            // A day's rows read start and end, each followed by a bar; Monday has no shift and
            // gives an empty string.
            assertEquals(Arrays.asList("09:00|13:00|"), Stage.rows(thursday));
            assertEquals(Arrays.asList("12:00|17:00|"), Stage.rows(friday));
            assertEquals("", Stage.texts(view.findViewById(R.id.mon_weekly_open_shifts_list)));
            ViewGroup headings = view.findViewById(R.id.week_dates_ll);
            // Headings run Sunday first, so child 4 is Thursday and child 5 is Friday.
            Stage.assertOver(headings.getChildAt(4), Stage.row(thursday, 0));
            Stage.assertOver(headings.getChildAt(5), Stage.row(friday, 0));
            // The add button is only looked up through Landing.onScreen, not tapped.
            Landing.onScreen(view.findViewById(R.id.btn_add_new_open_shifts));
            // a shift opens its own screen
            Landing.onScreen(Stage.row(thursday, 0).findViewById(R.id.shift_block)).performClick();
            RSMOpenShiftTabActivity shift = Stage.started(tabs, RSMOpenShiftTabActivity.class);
            assertEquals("09:00 - 13:00|", Stage.texts(shift.findViewById(R.id.alert_shift_list)));
        }
    }

    @Test
    public void nearbyStoreAssociateGetsTheShiftFromTheAssignTab() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Two lists for shift 501/101/61: the store's own associates, and under nearbystore
            // those of nearby stores.
            String list = Stage.RWS + "openshift/advanced/actions/assignopenshift/";
            server.on("GET", list + "501/101/61/false.json").reply(200, "{\"11\": {\"ELIGIBLE\": [\"Cashier\"]}}");
            server.on("GET", list + "nearbystore/501/101/61/false.json").reply(200, "{\"31\": {\"ELIGIBLE\": [\"Cashier\"]}}");
            RSMOpenShiftTabActivity tabs = nearbyShift(server, NEARBY_KEYS);
            View assign = RSMOpenShiftTabActivityTest.page(tabs, 1);
            // The nearby-store button shows the second list, which holds associate 31.
            Landing.onScreen(assign.findViewById(R.id.nearByStoreAssignBtn)).performClick();
            Landing.settle();
            RecyclerView associates = assign.findViewById(R.id.open_shift_assign_list);
            assertTrue(Stage.texts(Stage.row(associates, 0)).startsWith("Eli Moss|"));
            Landing.onScreen(Stage.row(associates, 0).findViewById(R.id.btn_assign_open_shift)).performClick();
            RSMOpenShiftTabActivityTest.confirm();
            Landing.settle();
            // sent with the home unit of his own store
            assertEquals(1, server.requests("POST", NEARBY_ASSIGN + Stage.today() + "/0/1440/.json").size());
        }
    }

    @Test
    public void nearbyStoreResponderGetsTheShiftFromTheRespondersTab() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // One pending response, from associate 31, to request 900, the requestNo that
            // nearbyShift's shift carries.
            server.on("GET", Stage.RWS + "ess/response/900.json").reply(200, "[{\"personId\": 31, \"requestNo\": 900, \"status\": \"P\", \"violations\": [\"No Violations\"]}]");
            RSMOpenShiftTabActivity tabs = nearbyShift(server, NEARBY_KEYS);
            RecyclerView responders = RSMOpenShiftTabActivityTest.page(tabs, 2).findViewById(R.id.open_shift_assign_list);
            assertTrue(Stage.texts(Stage.row(responders, 0)).startsWith("Eli Moss|"));
            // The responder row's button has the same id as the assign tab's, and the POST goes to
            // the same nearby-assign path.
            Landing.onScreen(Stage.row(responders, 0).findViewById(R.id.btn_assign_open_shift)).performClick();
            RSMOpenShiftTabActivityTest.confirm();
            Landing.settle();
            assertEquals(1, server.requests("POST", NEARBY_ASSIGN + Stage.today() + "/0/1440/.json").size());
        }
    }

    @Test
    public void notesTabOffersNoAddWithoutTheAddRight() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("GET", Stage.RWS + "notes/list/shiftlvl/101/501/61.json").reply(200, "[{\"noteId\": 1, \"noteText\": \"Needs a key holder\", \"postedBy\": \"Ann Lee\"},"
                    + " {\"noteId\": 2, \"noteText\": \"Covers the delivery\", \"postedBy\": \"Ann Lee\"}]");
            // The keys leave out the notes-add right, and also the nearby-store read that
            // NEARBY_KEYS would add. Arrays.stream on an int[] yields an IntStream, so toArray
            // returns int[].
            RSMOpenShiftTabActivity tabs = nearbyShift(server, Arrays.stream(KEYS).filter(key -> key != R.string.ALLOW_NOTES_ADD).toArray());
            View notes = RSMOpenShiftTabActivityTest.page(tabs, 3);
            assertEquals(2, Stage.rows(notes.findViewById(R.id.open_shift_notes_list)).size());
            // The notes still list both entries; only the add button is hidden.
            assertFalse(notes.findViewById(R.id.btn_add_open_shifts_notes).isShown());
        }
    }

    /**
     * Declared after KEYS, so static initialisation in text order has KEYS set when this
     * concatenation runs.
     */
    static final int[] NEARBY_KEYS = IntStream.concat(Arrays.stream(KEYS), IntStream.of(R.string.ALLOW_NEARBY_STORE_OPERATIONS_READ)).toArray();

    /** Eli Moss (31) of nearby store 105 is assigned store 101's open shift 61. */
    static final String NEARBY_ASSIGN = "/rws/controller/rws/weekplan/web/schedule/openshift/advanced/actions/assign/501/101/61/105/31/";

    /**
     * Opens today's open shift of store 101, answered by Eli Moss of nearby store 105, from the
     * schedule of a store manager granted the given keys.
     */
    static RSMOpenShiftTabActivity nearbyShift(StoreServer server, int... keys) throws Exception {
        List<String> week = Stage.week();
        // The week fixture gains a nearbyAssociates map giving associate 31 home unit 105, which
        // appears later in the assign path.
        JSONObject schedule = new JSONObject(Stage.json("openshifts/week.json"))
                .put("nearbyAssociates", new JSONObject().put("31", new JSONObject().put("displayName", "Eli Moss").put("homeUnitId", "105")));
        // The single shift has sequence 61 in store 101, runs today from 540 (9 × 60, 09:00) for
        // 240 minutes, and has one response to request 900.
        RSMScheduleTabActivity tabs = open(server, schedule.toString(), "[{\"genShiftId\": 501, \"shiftSeqNo\": 61, \"unitId\": \"101\", "
                + "\"startDate\": " + Stage.today() + ", \"startDateSkey\": " + Stage.today() + ", \"startTime\": 540, \"duration\": 240, \"effectiveTaskId\": \"7\", "
                + "\"staffGroupId\": \"10\", \"numOfResponses\": 1, \"requestNo\": 900, \"wtasks\": []}]", keys);
        View openShifts = null;
        // This is the same fragment search as in the first test; a missing fragment leaves
        // openShifts null.
        for (Fragment tab : tabs.getSupportFragmentManager().getFragments()) {
            if (tab instanceof RSMOpenShiftsFragment) {
                openShifts = tab.getView();
            }
        }
        int[] days = {R.id.sun_weekly_open_shifts_list, R.id.mon_weekly_open_shifts_list, R.id.tue_weekly_open_shifts_list, R.id.wed_weekly_open_shifts_list,
                R.id.thu_weekly_open_shifts_list, R.id.fri_weekly_open_shifts_list, R.id.sat_weekly_open_shifts_list};
        // Today's index in week, Sunday first, selects the column that holds the one shift.
        RecyclerView today = openShifts.findViewById(days[week.indexOf(Stage.today())]);
        Landing.onScreen(Stage.row(today, 0).findViewById(R.id.shift_block)).performClick();
        return Stage.started(tabs, RSMOpenShiftTabActivity.class);
    }

    /** Signs a store manager in on a tablet, opens the schedule and taps its open-shift button. */
    static RSMScheduleTabActivity open(StoreServer server) throws Exception {
        // Default fixtures and KEYS; with this list fixture the first test finds a Thursday and a
        // Friday shift.
        return open(server, Stage.json("openshifts/week.json"), Stage.json("openshifts/list.json"), KEYS);
    }

    /** As {@link #open(StoreServer)}, with the given week context, open-shift list and keys. */
    static RSMScheduleTabActivity open(StoreServer server, String weekContext, String shifts, int... keys) throws Exception {
        List<String> week = Stage.week();
        // The week context is keyed by the week's first day.
        server.on("GET", Stage.RWS + "core/mobileweeklyschedulecontext/" + week.get(0) + "/{type}/false.json").reply(200, weekContext);
        // Both replies are registered before Landing.open, ahead of any screen that asks for them.
        server.on("GET", Stage.RWS + "openshift/list/unitlvl/101/501/withtasks.json").reply(200, shifts);
        // the schedule lands on the week (not the day's line schedule)
        JSONObject context = Stage.context(R.string.StoreManager, keys)
                .put("uicMap", new JSONObject().put("managerMobileContext", new JSONObject().put("showDLSLandingForScheduleView", false)));
        // Tablet sign-in with the store manager's context, the given keys, and the week view
        // chosen over the day's line schedule.
        RSMLandingActivity landing = Landing.open(server, "TABLET", context);
        Fragment schedule = StoreRows.tap(landing, R.string.R_1000000000005);
        // The schedule fragment's open-shifts button starts RSMScheduleTabActivity, which is
        // returned.
        Landing.onScreen(schedule.getView().findViewById(R.id.btn_open_shifts)).performClick();
        return Stage.started(landing, RSMScheduleTabActivity.class);
    }
}
