/*
 * Tests the tablet's open-shift detail screen against a StoreServer stub. Each test registers the
 * replies it needs, then calls open to go from the district's open shifts into today's shift of
 * store 102. It picks a tab with page, taps through it, and checks the requests the server
 * received and the screen that follows. As these tests use them, tab positions 0 to 6 are edit,
 * assign, responders, notes, copy, move and delete. Each reply is registered before the tap that
 * sends its request, and requests are read only after Landing.settle.
 */
package com.valmeza.android.storemanager.openshifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.schedule.abovestore.RSMAboveStoreOpenShiftActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StoreServer;

/**
 * On a tablet: an open shift of a district store, opened from the district's open
 * shifts, and its tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMOpenShiftTabActivityTest {
    /**
     * Rights granted to the user in every test here. The tab positions that page relies on are
     * read with exactly this set, and the phone tests show the tab list changing with the rights,
     * so adding or dropping one may move them.
     */
    static final int[] KEYS = {R.string.ALLOW_OPEN_SHIFT_ADD, R.string.ALLOW_OPEN_SHIFT_EDIT, R.string.ALLOW_OPEN_SHIFT_DELETE,
            R.string.ALLOW_OPEN_SHIFT_ASSIGN, R.string.ALLOW_NOTES_READ, R.string.ALLOW_NOTES_ADD, R.string.ALLOW_NEARBY_STORE_OPERATIONS_READ};

    /** The copy and move tabs' day buttons, Sunday first. */
    static final int[] DAYS = {R.id.btn_copy_sun, R.id.btn_copy_mon, R.id.btn_copy_tue, R.id.btn_copy_wed, R.id.btn_copy_thu, R.id.btn_copy_fri,
            R.id.btn_copy_sat};

    @Test
    public void editTabSavesTheNewTimes() throws Exception {
        // StoreServer is used as an AutoCloseable, so the try block closes it when the test ends,
        // even after a failed assertion.
        try (StoreServer server = StoreServer.start()) {
            RSMOpenShiftTabActivity tabs = open(server);
            // the header shows the shift's day, times and store; the edit tab comes first
            String header = Stage.texts(tabs.findViewById(R.id.alert_shift_list)) + Stage.texts(tabs.findViewById(R.id.tv_store_name));
            // Each text in an expected string is followed by a bar; the shift runs from 09:00 to
            // 13:00 at store 102.
            assertEquals("09:00 - 13:00|102|", header);
            View edit = page(tabs, 0);
            RecyclerView segments = edit.findViewById(R.id.edit_open_shift_recycler);
            View segment = Stage.row(segments, 0);
            // One segment row shows start, end and duration: 04:00 is the four hours between 09:00
            // and 13:00.
            assertEquals("09:00|13:00|04:00|", Stage.texts(segment));
            // each time stands on one line
            for (int field : new int[] {R.id.et_start_time, R.id.et_end_time, R.id.et_duration}) {
                assertEquals(1, ((TextView) Landing.onScreen(segment.findViewById(field))).getLineCount());
            }
            // start at 10:00: the picker's hour 10 and minute :00
            Landing.onScreen(segment.findViewById(R.id.et_start_time)).performClick();
            // The time picker appears as a popup window, so its views are read from the
            // application's latest popup rather than from the activity.
            View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            Landing.onScreen(picker.findViewWithTag("10")).performClick();
            Landing.onScreen(picker.findViewWithTag("24")).performClick();
            Landing.onScreen(picker.findViewById(R.id.iv_submit)).performClick();
            Landing.settle();
            // Moving the start by one hour keeps the duration, so the end follows: 10:00 plus
            // 04:00 gives 14:00.
            assertEquals("10:00|14:00|04:00|", Stage.texts(Stage.row(segments, 0)));
            String update = Stage.RWS + "openshift/basic/102/501/31.json";
            // The reply's updatedShift carries start 600 and duration 240, matching what the
            // reopened screen shows.
            server.on("PUT", update).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shift updated\", \"metaInfo\": {\"updatedShift\": "
                    + "{\"genShiftId\": 501, \"shiftSeqNo\": 31, \"unitId\": \"102\", \"startDateSkey\": " + Stage.today() + ", \"startTime\": 600, \"duration\": 240, \"wtasks\": []}}}");
            Landing.onScreen(edit.findViewById(R.id.btn_save_open_shift)).performClick();
            // Saving raises a confirmation dialog, which confirm accepts before the request is
            // settled.
            confirm();
            Landing.settle();
            JSONObject sent = new JSONObject(server.requests("PUT", update).get(0).body());
            // Times are sent in minutes from midnight: 10:00 is 10 × 60 = 600, and 04:00 is 240.
            assertEquals(600, sent.getInt("startTime"));
            assertEquals(240, sent.getInt("duration"));
            // The shift's first task moves with it, to the same start of 600.
            assertEquals(600, sent.getJSONArray("wtasks").getJSONObject(0).getInt("startTime"));
            // the screen opens again on the updated shift
            RSMOpenShiftTabActivity again = Stage.started(tabs, RSMOpenShiftTabActivity.class);
            assertEquals("10:00 - 14:00|", Stage.texts(again.findViewById(R.id.alert_shift_list)));
        }
    }

    @Test
    public void assignTabGivesTheShiftToAnAssociate() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Eligible associates for shift 501/31 of store 102, keyed by associate id with their
            // eligible jobs; the reply lists 22 before 21.
            server.on("GET", Stage.RWS + "openshift/advanced/actions/assignopenshift/501/102/31/true.json")
                    .reply(200, "{\"22\": {\"ELIGIBLE\": [\"Cashier\"]}, \"21\": {\"ELIGIBLE\": [\"Cashier\", \"Stock\"]}}");
            RSMOpenShiftTabActivity tabs = open(server);
            View assign = page(tabs, 1);
            // The my-store button asks for the store's own associates, the GET registered above.
            Landing.onScreen(assign.findViewById(R.id.myStoreAssignBtn)).performClick();
            Landing.settle();
            RecyclerView associates = assign.findViewById(R.id.open_shift_assign_list);
            List<String> rows = Stage.rows(associates);
            assertEquals(2, rows.size());
            // Row 0 is associate 21, whose two jobs appear joined by a comma, so the list is not
            // in the reply's order.
            assertTrue(rows.get(0), rows.get(0).startsWith("Cara Diaz|") && rows.get(0).contains("Cashier,Stock"));
            assertTrue(rows.get(1), rows.get(1).startsWith("Dan Ford|"));
            // The path holds the shift (501/102/31), the associate's home unit 102 and id 21,
            // today's date, then /0/1440/ as written.
            String assignPath = "/rws/controller/rws/weekplan/web/schedule/openshift/advanced/actions/assign/501/102/31/102/21/" + Stage.today() + "/0/1440/.json";
            server.on("POST", assignPath).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shift assigned\", \"metaInfo\": {\"assignedShift\": "
                    + "{\"genShiftId\": 501, \"shiftSeqNo\": 31, \"unitId\": \"102\", \"assignedTo\": 21, \"startDateSkey\": " + Stage.today() + "}}}");
            Landing.onScreen(Stage.row(associates, 0).findViewById(R.id.btn_assign_open_shift)).performClick();
            confirm();
            Landing.settle();
            // One tap and one confirmation give exactly one POST on the assign path.
            assertEquals(1, server.requests("POST", assignPath).size());
            // back on the district's open shifts, one fewer than store 102's two
            RSMAboveStoreOpenShiftActivity openShifts = Stage.started(tabs, RSMAboveStoreOpenShiftActivity.class);
            assertEquals("1", ((TextView) openShifts.findViewById(R.id.open_shifts_count)).getText().toString());
        }
    }

    @Test
    public void respondersTabDeclinesAResponse() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // the responders are associates of the shift's store, 102
            server.on("GET", Stage.RWS + "ess/response/900.json").reply(200, "[{\"personId\": 22, \"requestNo\": 900, \"status\": \"P\", \"violations\": [\"No Violations\"]},"
                    + " {\"personId\": 21, \"requestNo\": 900, \"status\": \"P\", \"violations\": [\"Overtime\"]}]");
            RSMOpenShiftTabActivity tabs = open(server);
            // the tab's badge counts the responses
            assertTrue(Stage.texts(tabs.findViewById(R.id.tabs)).contains(tabs.getString(R.string.R_1000000001197) + "|2|"));
            RecyclerView responders = page(tabs, 2).findViewById(R.id.open_shift_assign_list);
            List<String> rows = Stage.rows(responders);
            assertEquals(2, rows.size());
            // Row 0 is associate 21 with the Overtime violation, though the reply lists 22 first.
            assertTrue(rows.get(0), rows.get(0).startsWith("Cara Diaz|") && rows.get(0).contains("Overtime"));
            assertTrue(rows.get(1), rows.get(1).startsWith("Dan Ford|"));
            // The decline path ends in request 900 and associate 21, the row declined below.
            String decline = "/rws/controller/rws/weekplan/web/schedule/ess/response/decline/900/21.json";
            server.on("POST", decline).reply(200, "{\"statusCode\": \"1\", \"message\": \"Response declined\"}");
            Landing.onScreen(Stage.row(responders, 0).findViewById(R.id.btn_decline_open_shift)).performClick();
            confirm();
            Landing.settle();
            assertEquals(1, server.requests("POST", decline).size());
            // A successful decline finishes the screen rather than opening another one.
            assertTrue(tabs.isFinishing());
        }
    }

    @Test
    public void notesTabListsAndAddsNotes() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Notes of shift 501/31 at store 102; the two entries set the notes tab's starting
            // count.
            server.on("GET", Stage.RWS + "notes/list/shiftlvl/102/501/31.json").reply(200, "[{\"noteId\": 1, \"noteText\": \"Needs a key holder\", \"postedBy\": \"Ann Lee\"},"
                    + " {\"noteId\": 2, \"noteText\": \"Covers the delivery\", \"postedBy\": \"Ann Lee\"}]");
            RSMOpenShiftTabActivity tabs = open(server);
            View notes = page(tabs, 3);
            List<String> rows = Stage.rows(notes.findViewById(R.id.open_shift_notes_list));
            assertEquals(2, rows.size());
            assertTrue(rows.get(0), rows.get(0).contains("Needs a key holder"));
            assertTrue(rows.get(1), rows.get(1).contains("Covers the delivery"));
            Landing.onScreen(notes.findViewById(R.id.btn_add_open_shifts_notes)).performClick();
            // Adding a note happens in a separate activity started from the tabs.
            RSMOpenShiftAddNotesActivity add = Stage.started(tabs, RSMOpenShiftAddNotesActivity.class);
            String save = Stage.RWS + "notes/list/addnotes/102/501.json";
            server.on("POST", save).reply(200, "{\"statusCode\": \"1\", \"message\": \"Note added\"}");
            // an empty note: the app's message, nothing sent
            Landing.onScreen(add.findViewById(R.id.btn_open_shift_save)).performClick();
            // The empty-note message is read from the latest alert dialog before settling, and the
            // next assertion checks that no POST followed.
            assertEquals(add.getString(R.string.R_1000000000125), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            Landing.settle();
            assertEquals(0, server.requests("POST", save).size());
            ((EditText) Landing.onScreen(add.findViewById(R.id.edt_open_shifts_notes))).setText("Open at six");
            Landing.onScreen(add.findViewById(R.id.btn_open_shift_save)).performClick();
            Landing.settle();
            // The body is a JSON array; its first note carries the text and, as noteTypeId, the
            // shift's sequence number 31 from the paths.
            JSONObject note = new JSONArray(server.requests("POST", save).get(0).body()).getJSONObject(0);
            assertEquals("Open at six", note.getString("noteText"));
            assertEquals(31, note.getInt("noteTypeId"));
            // the shift opens again with one note more
            RSMOpenShiftTabActivity again = Stage.started(add, RSMOpenShiftTabActivity.class);
            // Two listed notes plus the saved one make the badge 3.
            assertTrue(Stage.texts(again.findViewById(R.id.tabs)).contains(again.getString(R.string.R_1000000000095) + "|3|"));
        }
    }

    @Test
    public void copyTabCopiesTheShiftToAPickedDay() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String copy = Stage.RWS + "openshift/advanced/actions/copy/501/102/31.json";
            server.on("POST", copy).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shift copied\"}");
            RSMOpenShiftTabActivity tabs = open(server);
            // Position 4 is the copy tab.
            View page = page(tabs, 4);
            // no day picked: nothing is sent
            Landing.onScreen(page.findViewById(R.id.btn_save)).performClick();
            Landing.settle();
            assertEquals(0, server.requests("POST", copy).size());
            // Today's index in Stage.week, Sunday first, picks the matching button from DAYS.
            Landing.tap(Landing.onScreen(page.findViewById(DAYS[Stage.week().indexOf(Stage.today())])));
            Landing.onScreen(page.findViewById(R.id.btn_save)).performClick();
            Landing.settle();
            // targetDates holds only the picked day, here today's date.
            assertEquals("[" + Stage.today() + "]", new JSONObject(server.requests("POST", copy).get(0).body()).getJSONArray("targetDates").toString());
            // back on the district's open shifts, one more than store 102's two
            RSMAboveStoreOpenShiftActivity openShifts = Stage.started(tabs, RSMAboveStoreOpenShiftActivity.class);
            assertEquals("3", ((TextView) openShifts.findViewById(R.id.open_shifts_count)).getText().toString());
        }
    }

    @Test
    public void moveTabMovesTheShiftToAPickedDay() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String move = Stage.RWS + "openshift/advanced/actions/move/501/102/31.json";
            server.on("POST", move).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shift moved\"}");
            RSMOpenShiftTabActivity tabs = open(server);
            // Position 5 is the move tab; it uses the same day-button and save-button ids as copy.
            View page = page(tabs, 5);
            Landing.tap(Landing.onScreen(page.findViewById(DAYS[Stage.week().indexOf(Stage.today())])));
            Landing.onScreen(page.findViewById(R.id.btn_save)).performClick();
            Landing.settle();
            assertEquals("[" + Stage.today() + "]", new JSONObject(server.requests("POST", move).get(0).body()).getJSONArray("targetDates").toString());
            RSMAboveStoreOpenShiftActivity openShifts = Stage.started(tabs, RSMAboveStoreOpenShiftActivity.class);
            // A move leaves the district's count at store 102's two, unlike copy (3) and assign or
            // delete (1).
            assertEquals("2", ((TextView) openShifts.findViewById(R.id.open_shifts_count)).getText().toString());
        }
    }

    @Test
    public void deleteTabDeletesTheShift() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Delete uses the same basic path as the edit test's PUT, with the DELETE method.
            String delete = Stage.RWS + "openshift/basic/102/501/31.json";
            server.on("DELETE", delete).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shift deleted\"}");
            RSMOpenShiftTabActivity tabs = open(server);
            // No confirm call comes between this tap and the request check.
            Landing.onScreen(page(tabs, 6).findViewById(R.id.btn_open_shift_delete)).performClick();
            Landing.settle();
            assertEquals(1, server.requests("DELETE", delete).size());
            RSMAboveStoreOpenShiftActivity openShifts = Stage.started(tabs, RSMAboveStoreOpenShiftActivity.class);
            assertEquals("1", ((TextView) openShifts.findViewById(R.id.open_shifts_count)).getText().toString());
        }
    }

    /** Taps the tab at the given position and returns its page's view. */
    static View page(RSMOpenShiftTabActivity tabs, int position) throws Exception {
        // The tab strip is the first child of the tabs view, and its children are the tab buttons
        // in page order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) tabs.findViewById(R.id.tabs)).getChildAt(0);
        Landing.onScreen(strip.getChildAt(position)).performClick();
        ViewPager pager = tabs.findViewById(R.id.tcViewPager);
        // Landing.slide and Landing.settle run after the tap so the pager has moved before the
        // page's view is read.
        Landing.slide(pager);
        Landing.settle();
        // The view comes from the adapter's fragment at the same position, so tab position and
        // page index must agree.
        return ((RSMOpenShiftTabActivity.ViewPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** Opens the district's open shifts of store 102 (district/open-shift-today.json) and taps today's shift. */
    static RSMOpenShiftTabActivity open(StoreServer server) throws Exception {
        // Associates of store 102 for the week, from its first to its last day, registered for
        // every test that opens the shift.
        server.on("GET", Stage.RWS + "associate/advanced/list/102/" + Stage.week().get(0) + "/" + Stage.week().get(6) + ".json")
                .reply(200, Stage.json("district/associates-102.json"));
        // The district screen is built from the open-shift-today fixture with KEYS granted.
        RSMAboveStoreOpenShiftActivity openShifts = Stage.districtOpenShifts(server, "district/open-shift-today.json", new int[] {3}, KEYS);
        RecyclerView store = openShifts.findViewById(R.id.recyclerForStores);
        // Day columns run Sunday first, the same order as Stage.week, so today's index picks
        // today's column.
        int[] days = {R.id.recyclerSunday, R.id.recyclerMonday, R.id.recyclerTuesday, R.id.recyclerWednesday, R.id.recyclerThursday,
                R.id.recyclerFriday, R.id.recyclerSaturday};
        // Row 0 of the store list is store 102, and row 0 of its today column is the shift that is
        // opened.
        RecyclerView today = Stage.row(store, 0).findViewById(days[Stage.week().indexOf(Stage.today())]);
        Landing.onScreen(Stage.row(today, 0).findViewById(R.id.ll_open_shift_data)).performClick();
        return Stage.started(openShifts, RSMOpenShiftTabActivity.class);
    }

    /** Taps the positive button of the confirmation dialog shown last. */
    static void confirm() {
        // The latest dialog is cast to AlertDialog; any other dialog type would fail here with a
        // ClassCastException.
        Landing.onScreen(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
    }
}
