/*
 * Tests the phone's open shifts, reached from My Store. open signs in with the given rights plus
 * schedule read, checks the open-shift tile and taps it into the list. notesOfTodaysShift then
 * opens today's shift 71 and switches to its notes tab. Tests read the list rows, the tab strip
 * and the notes, and check the note POST body. Rights decide which tabs and buttons appear, so
 * each test grants a different set.
 */
package com.valmeza.android.storemanager.openshifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.openshifts.phone.activities.RSMOpenShiftsPhoneActivity;
import com.valmeza.android.storemanager.openshifts.phone.details.RSMOpenShiftTabActivityPhone;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StoreServer;

/**
 * The week's open shifts on a phone, opened from My Store's open-shift tile, and an
 * open shift's notes.
 */
@RunWith(RobolectricTestRunner.class)
public class RSMOpenShiftsPhoneActivityTest {

    @Test
    public void myStoreTileOpensTheWeeksOpenShifts() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMOpenShiftsPhoneActivity openShifts = open(server, Stage.json("openshifts/list.json"), R.string.ALLOW_OPEN_SHIFT_READ);
            List<String> rows = Stage.rows(openShifts.findViewById(R.id.rv_openShift_list));
            // a header per day, then each open shift with its job and times
            assertEquals(4, rows.size());
            // With headers at rows 0 and 2, the two shifts sit at rows 1 and 3.
            assertEquals("Cashier|09:00 - 13:00|", rows.get(1));
            assertEquals("Cashier|12:00 - 17:00|", rows.get(3));
        }
    }

    @Test
    public void notesTabOffersNoAddWithoutTheRight() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMOpenShiftTabActivityPhone tabs = notesOfTodaysShift(server);
            // Only the helper's read rights are granted, so the notes list but no add button
            // appears.
            assertTrue(Stage.texts(tabs.findViewById(R.id.sch_details_notes_list)).contains("Needs a key holder"));
            assertFalse(tabs.findViewById(R.id.btn_add_new_notes).isShown());
        }
    }

    @Test
    public void notesTabListsAndSavesNotes() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // One task per shift, from 540 for 240 minutes, matching the shift's own times.
            String task = "\"wtasks\": [{\"taskId\": 7, \"activityType\": \"T\", \"startTime\": 540, \"duration\": 240, \"staffGroupId\": \"10\"}]";
            // Two shifts today: 71 at 540 (09:00) and 72 at 780 (13:00), each 240 minutes long,
            // and only 71 has noteCount 2. $T is replaced with today's date below.
            String shifts = "[{\"genShiftId\": 501, \"shiftSeqNo\": 71, \"unitId\": \"101\", \"startDate\": $T, \"startDateSkey\": $T, \"startTime\": 540, \"duration\": 240, "
                    + "\"staffGroupId\": \"10\", \"noteCount\": 2, " + task + "}, {\"genShiftId\": 501, \"shiftSeqNo\": 72, \"unitId\": \"101\", \"startDate\": $T, "
                    + "\"startDateSkey\": $T, \"startTime\": 780, \"duration\": 240, \"staffGroupId\": \"10\", " + task + "}]";
            // The notes reply is registered for shift 71 alone.
            server.on("GET", Stage.RWS + "notes/list/shiftlvl/101/501/71.json").reply(200, "[{\"noteId\": 1, \"noteText\": \"Needs a key holder\", \"postedBy\": \"Ann Lee\"},"
                    + " {\"noteId\": 2, \"noteText\": \"Covers the delivery\", \"postedBy\": \"Ann Lee\"}]");
            RSMOpenShiftsPhoneActivity openShifts = open(server, shifts.replace("$T", Stage.today()), R.string.ALLOW_OPEN_SHIFT_READ,
                    R.string.ALLOW_NOTES_READ, R.string.ALLOW_NOTES_ADD);
            // Row 1, under today's header, is shift 71, the earlier one.
            Landing.tap(Stage.row(openShifts.findViewById(R.id.rv_openShift_list), 1));
            RSMOpenShiftTabActivityPhone tabs = Stage.started(openShifts, RSMOpenShiftTabActivityPhone.class);
            // the notes tab, after the details tab, lists the shift's notes
            ViewGroup strip = (ViewGroup) ((ViewGroup) tabs.findViewById(R.id.tabs)).getChildAt(0);
            // The notes badge's 2 matches shift 71's noteCount.
            assertTrue(Stage.texts(strip.getChildAt(1)).startsWith(tabs.getString(R.string.R_1000000000095) + "|2|"));
            Landing.tap(Landing.onScreen(strip.getChildAt(1)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager slides to the page
            Landing.settle();
            List<String> notes = Stage.rows(tabs.findViewById(R.id.sch_details_notes_list));
            assertEquals(2, notes.size());
            assertTrue(notes.get(0), notes.get(0).contains("Needs a key holder"));
            assertTrue(notes.get(1), notes.get(1).contains("Covers the delivery"));
            // a new note is saved for the shift
            String save = Stage.RWS + "notes/list/addnotes/101/501.json";
            server.on("POST", save).reply(200, "{\"statusCode\": \"1\", \"message\": \"Note added\"}");
            // Add opens the noteET input on the same screen, not a separate activity as on the
            // tablet.
            Landing.tap(Landing.onScreen(tabs.findViewById(R.id.btn_add_new_notes)));
            ((EditText) Landing.onScreen(tabs.findViewById(R.id.noteET))).setText("Open at six");
            Landing.tap(Landing.onScreen(tabs.findViewById(R.id.btn_save)));
            Landing.settle();
            JSONObject note = new JSONArray(server.requests("POST", save).get(0).body()).getJSONObject(0);
            assertEquals("Open at six", note.getString("noteText"));
            // As on the tablet, noteTypeId carries the shift's sequence number, here 71.
            assertEquals(71, note.getInt("noteTypeId"));
        }
    }

    @Test
    public void notesTabBeforeTheCopyTabSavesANote() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // an editor's tabs: details, notes, then copy, the last page built
            RSMOpenShiftTabActivityPhone tabs = notesOfTodaysShift(server, R.string.ALLOW_OPEN_SHIFT_EDIT, R.string.ALLOW_NOTES_ADD, R.string.ALLOW_SHIFT_COPY);
            ViewGroup strip = (ViewGroup) ((ViewGroup) tabs.findViewById(R.id.tabs)).getChildAt(0);
            assertEquals(3, strip.getChildCount());
            assertTrue(Stage.texts(strip.getChildAt(2)).startsWith(tabs.getString(R.string.R_1000000000099) + "|"));
            String save = Stage.RWS + "notes/list/addnotes/101/501.json";
            server.on("POST", save).reply(200, "{\"statusCode\": \"1\", \"message\": \"Note added\"}");
            // notesOfTodaysShift already tapped tab 1, so this add button belongs to the notes
            // page.
            Landing.tap(Landing.onScreen(tabs.findViewById(R.id.btn_add_new_notes)));
            ((EditText) Landing.onScreen(tabs.findViewById(R.id.noteET))).setText("Open at six");
            Landing.tap(Landing.onScreen(tabs.findViewById(R.id.btn_save)));
            Landing.settle();
            assertEquals("Open at six", new JSONArray(server.requests("POST", save).get(0).body()).getJSONObject(0).getString("noteText"));
        }
    }

    /** Signs a store manager in on a phone with the given keys and taps My Store's open-shift tile, which lists the given shifts. */
    static RSMOpenShiftsPhoneActivity open(StoreServer server, String shifts, int... keys) throws Exception {
        // Each path registered here is keyed by the first day of Stage.week.
        String start = Stage.week().get(0);
        server.on("POST", Stage.RWS + "statistics/advanced/summarystatisticsforweek/phone/101/" + start + ".json").reply(200, Stage.json("openshifts/my-store.json"));
        server.on("GET", Stage.RWS + "openshift/list/unitlvl/101/501/withtasks.json").reply(200, shifts);
        server.on("GET", Stage.RWS + "core/status/101/" + start + ".json").reply(200, "{\"GEN_SC\": true, \"PUB_SC\": true, \"EDIT_SC\": true}");
        // Appends the schedule read right: copyOf adds one zero slot, which is then overwritten.
        // Keys {A, B} become {A, B, ALLOW_SCHEDULE_READ}, and no keys give just that one right.
        int[] granted = Arrays.copyOf(keys, keys.length + 1);
        granted[keys.length] = R.string.ALLOW_SCHEDULE_READ;
        RSMLandingActivity landing = Landing.open(server, "PHONE", Stage.context(R.string.StoreManager, granted));
        Fragment myStore = StoreRows.tap(landing, R.string.R_1000000000023);
        // the To Do page's open-shift tile counts the week's open shifts
        View tile = Stage.row(myStore.getView().findViewById(R.id.metricBarRecylerView), 0);
        // This check runs on every call and expects 2, whatever shifts are passed.
        assertTrue(Stage.texts(tile).startsWith(landing.getString(R.string.R_1000000000119) + "|2|"));
        // The tile's inner layout takes the tap, which starts the open-shift list.
        Landing.tap(Landing.onScreen(tile.findViewById(R.id.metricBarLL)));
        return Stage.started(landing, RSMOpenShiftsPhoneActivity.class);
    }

    /**
     * Opens today's shift 71 (notes/list answers two notes) for a user with the notes' read right
     * and the given keys, and taps its notes tab, the second.
     */
    static RSMOpenShiftTabActivityPhone notesOfTodaysShift(StoreServer server, int... keys) throws Exception {
        String task = "\"wtasks\": [{\"taskId\": 7, \"activityType\": \"T\", \"startTime\": 540, \"duration\": 240, \"staffGroupId\": \"10\"}]";
        String shifts = "[{\"genShiftId\": 501, \"shiftSeqNo\": 71, \"unitId\": \"101\", \"startDate\": $T, \"startDateSkey\": $T, \"startTime\": 540, \"duration\": 240, "
                + "\"staffGroupId\": \"10\", \"noteCount\": 2, " + task + "}, {\"genShiftId\": 501, \"shiftSeqNo\": 72, \"unitId\": \"101\", \"startDate\": $T, "
                + "\"startDateSkey\": $T, \"startTime\": 780, \"duration\": 240, \"staffGroupId\": \"10\", " + task + "}]";
        server.on("GET", Stage.RWS + "notes/list/shiftlvl/101/501/71.json").reply(200, "[{\"noteId\": 1, \"noteText\": \"Needs a key holder\", \"postedBy\": \"Ann Lee\"},"
                + " {\"noteId\": 2, \"noteText\": \"Covers the delivery\", \"postedBy\": \"Ann Lee\"}]");
        // Keys {E} become {E, ALLOW_OPEN_SHIFT_READ, ALLOW_NOTES_READ}; open then adds schedule
        // read, giving four rights in all.
        int[] granted = Arrays.copyOf(keys, keys.length + 2);
        granted[keys.length] = R.string.ALLOW_OPEN_SHIFT_READ;
        granted[keys.length + 1] = R.string.ALLOW_NOTES_READ;
        RSMOpenShiftsPhoneActivity openShifts = open(server, shifts.replace("$T", Stage.today()), granted);
        // Row 1, below today's header, is shift 71.
        Landing.tap(Stage.row(openShifts.findViewById(R.id.rv_openShift_list), 1));
        RSMOpenShiftTabActivityPhone tabs = Stage.started(openShifts, RSMOpenShiftTabActivityPhone.class);
        ViewGroup strip = (ViewGroup) ((ViewGroup) tabs.findViewById(R.id.tabs)).getChildAt(0);
        // In the right sets used here, tab index 1 is notes, since details comes first.
        Landing.tap(Landing.onScreen(strip.getChildAt(1)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager slides to the page
        Landing.settle();
        return tabs;
    }
}
