/*
 * Drives the district weekly schedule fragment against a local StoreServer. Each test calls
 * open(server) to land on a loaded week, taps controls with Landing.onScreen(...).performClick(),
 * and calls Landing.settle() before it reads rows or dialog views. Requests are matched by method
 * and by a path built from Stage.RWS and the week's first date, Stage.week().get(0). A reply set
 * with server.on must be registered before the tap that sends its request. The assertions read
 * each row as a '|'-separated string, so checks use startsWith and contains on a name and its time
 * pieces. The helpers at the end share the filter flow and the view lookups.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.openshifts.Stage;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/**
 * The district weekly schedule, the tablet schedule of a district manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMAboveStoreSchFragmentTempTest {
    /**
     * Store 101 is fixed in this path, and %s takes the week's start date, either the current week
     * or, in the no-schedule test, the week before. CHILDREN carries no store id; the picked store
     * ids travel in the POST body.
     */
    static final String HOME = Stage.RWS + "core/abovestore/mobileweeklyschedulecontext/101/%s.json";
    static final String CHILDREN = Stage.RWS + "core/abovestore/mobileweeklyschedulecontext/%s.json";

    /**
     * Checks the landing load: one header row for the home store, followed by its associates with
     * their shift times.
     */
    @Test
    public void districtWeekShowsHomeStoreAssociatesAndShifts() throws Exception {
        // try-with-resources closes the server when the test ends, including when an assertion
        // fails.
        try (StoreServer server = StoreServer.start()) {
            RSMAboveStoreSchFragmentTemp schedule = open(server);
            List<String> rows = rows(schedule);
            // the home store's header with the day totals, then each associate with the day's shift
            assertEquals(3, rows.size());
            // The header row holds the store label and the day totals, so it is checked for
            // fragments rather than matched in full.
            assertTrue(rows.get(0), rows.get(0).startsWith("Store 101 - 101|") && rows.get(0).contains("|08:00|04:00|") && rows.get(0).contains("|12:00|"));
            assertTrue(rows.get(1), rows.get(1).startsWith("Ann Park|") && rows.get(1).contains("|09:00|17:00|"));
            assertTrue(rows.get(2), rows.get(2).startsWith("Ben Cole|") && rows.get(2).contains("|10:00|14:00|"));
            // Ann Park's Monday shift stands under the Monday heading
            ViewGroup headings = schedule.getView().findViewById(R.id.week_dates_ll);
            // Child 1 of week_dates_ll is taken as Monday's heading. Row 1 is Ann Park, so her
            // weekItemMon cell must lie under that heading.
            Stage.assertOver(headings.getChildAt(1), Stage.row(schedule.getView().findViewById(R.id.aboveStoreListView), 1).findViewById(R.id.weekItemMon));
            // Before publishing, the publish button shows this label. The publish test expects it
            // to change to another label and then back.
            assertEquals(landing(R.string.R_1000000000126), ((TextView) schedule.getView().findViewById(R.id.btn_publish)).getText().toString());
        }
    }

    /**
     * Picking an unpublished child store in the dropdown dialog posts its id and appends its
     * header and associates below the home store's rows.
     */
    @Test
    public void childStoresPickedAreAddedUnderTheirHeader() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMAboveStoreSchFragmentTemp schedule = open(server);
            // Both replies must exist before the tap. The dropdown asks for the child stores of
            // 101 and 501, and applying the pick posts to CHILDREN for the current week.
            server.on("GET", Stage.RWS + "map/abovestore/childunitdetails/ifscheduleexists/101/501.json").reply(200, Stage.json("district/stores.json"));
            server.on("POST", String.format(CHILDREN, Stage.week().get(0))).reply(200, Stage.json("district/children.json"));
            Landing.onScreen(schedule.getView().findViewById(R.id.tv_sch_dropdown)).performClick();
            Landing.settle();
            // The picker is looked up by its "dialog" tag only after settle, once the tap has
            // shown it.
            RSMSelectStoreFragment stores = (RSMSelectStoreFragment) schedule.getParentFragmentManager().findFragmentByTag("dialog");
            RecyclerView list = stores.getView().findViewById(R.id.select_store_recycler_view);
            // published stores under their header, then the unpublished one; each with its open-shift count
            assertEquals(Arrays.asList(landing(R.string.R_1000000000632) + "|", "Store 103|1|", landing(R.string.R_1000000000625) + "|", "Store 102|2|"),
                    Stage.rows(list));
            // Row 3 is "Store 102|2|", the only store under the unpublished header. Checking it
            // alone explains why the posted body is ["102"].
            Landing.onScreen(Stage.row(list, 3).findViewById(R.id.chekBoxSheduledShifts)).performClick();
            Landing.onScreen(stores.getView().findViewById(R.id.btnApplySelected)).performClick();
            Landing.settle();
            // get(0) takes the first POST to that path, which is the one sent by Apply.
            assertEquals("[\"102\"]", server.requests("POST", String.format(CHILDREN, Stage.week().get(0))).get(0).body());
            List<String> rows = rows(schedule);
            // The three landing rows, plus store 102's header, plus its two associates, make 6.
            assertEquals(rows.toString(), 6, rows.size());
            // Store 102's header carries its own day totals, which are separate from store 101's.
            assertTrue(rows.get(3), rows.get(3).startsWith("Store 102 - 102|") && rows.get(3).contains("|05:00|00:00|") && rows.get(3).contains("|05:00|"));
            assertTrue(rows.get(4), rows.get(4).startsWith("Cara Diaz|") && rows.get(4).contains("|08:00|13:00|"));
            assertTrue(rows.get(5), rows.get(5).startsWith("Dan Ford|"));
        }
    }

    /**
     * One button toggles between publish (GET) and unpublish (PUT). After each action the week is
     * reloaded, and the new PUB_SC/UNPUB_SC flags set the button's label.
     */
    @Test
    public void districtPublishThenUnpublish() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMAboveStoreSchFragmentTemp schedule = open(server);
            String start = Stage.week().get(0);
            String publish = Stage.RWS + "core/advanced/publish/101/" + start + "/NONE.json";
            // The reply's message text is what the snackbar later shows.
            server.on("GET", publish).reply(200, "{\"statusCode\":\"1\",\"message\":\"Week published\"}");
            // the week the reload finds is published
            server.on("GET", String.format(HOME, start)).reply(200, Stage.json("district/home.json")
                    .replace("\"PUB_SC\": true", "\"PUB_SC\": false").replace("\"UNPUB_SC\": false", "\"UNPUB_SC\": true"));
            // The same button view is kept for both halves, so its label is read after each
            // reload.
            Button button = schedule.getView().findViewById(R.id.btn_publish);
            Landing.onScreen(button).performClick();
            // await waits up to 5000 ms for the request. A non-null result proves the tap reached
            // the server before settle runs.
            assertNotNull(server.await("GET", publish, 5000));
            Landing.settle();
            assertEquals("Week published", ((TextView) schedule.getView().findViewById(R.id.snackBarTitle)).getText().toString());
            // the week is loaded again: at the landing, at the tap and after publishing
            assertEquals(3, server.requests("GET", String.format(HOME, start)).size());
            // The reload returned PUB_SC false and UNPUB_SC true, so the button now offers the
            // other action.
            assertEquals(landing(R.string.R_1000000000137), button.getText().toString());

            String unpublish = Stage.RWS + "core/advanced/unpublish/101/" + start + "/NONE.json";
            server.on("PUT", unpublish).reply(200, "{\"statusCode\":\"1\",\"message\":\"Week unpublished\"}");
            // The home reply is reset to the unchanged fixture, so the reload after unpublishing
            // restores the first label.
            server.on("GET", String.format(HOME, start)).reply(200, Stage.json("district/home.json"));
            Landing.onScreen(button).performClick();
            assertNotNull(server.await("PUT", unpublish, 5000));
            Landing.settle();
            assertEquals(landing(R.string.R_1000000000126), button.getText().toString());
        }
    }

    /**
     * Each preference dialog rebuilds the rows from the loaded week. A filter applied after a sort
     * keeps the sorted order.
     */
    @Test
    public void districtDisplaySortAndFilterRebuildTheRows() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMAboveStoreSchFragmentTemp schedule = open(server);
            // display: shift start times only
            Landing.onScreen(schedule.getView().findViewById(R.id.btn_display_pref)).performClick();
            Landing.settle();
            View display = dialog(schedule);
            Landing.onScreen(display.findViewById(R.id.shiftDetailsStartRB)).performClick();
            Landing.onScreen(display.findViewById(R.id.btnDisplayApply)).performClick();
            Landing.settle();
            List<String> rows = rows(schedule);
            // With start times only, Ann Park's row ends in 09:00 and no longer shows 17:00.
            assertTrue(rows.get(1), rows.get(1).startsWith("Ann Park|") && rows.get(1).endsWith("|09:00|"));
            // sort: full timers first
            Landing.onScreen(schedule.getView().findViewById(R.id.btn_sort_pref)).performClick();
            Landing.settle();
            View sort = dialog(schedule);
            Landing.onScreen(sort.findViewById(R.id.rbFullTimersFirst)).performClick();
            Landing.onScreen(sort.findViewById(R.id.btnSortApply)).performClick();
            Landing.settle();
            rows = rows(schedule);
            // The sort reorders only the associates, and the store header stays first.
            assertEquals(3, rows.size());
            assertTrue(rows.get(0), rows.get(0).startsWith("Store 101 - 101|"));
            // Full timers first moves Ben Cole above Ann Park, the reverse of the landing order.
            assertTrue(rows.get(1), rows.get(1).startsWith("Ben Cole|"));
            assertTrue(rows.get(2), rows.get(2).startsWith("Ann Park|"));
            // a filter after the sort narrows the sorted rows
            filterByFirstType(schedule);
            rows = rows(schedule);
            // The filter drops Ben Cole, leaving the header and Ann Park in their sorted order.
            assertEquals(rows.toString(), 2, rows.size());
            assertTrue(rows.get(0), rows.get(0).startsWith("Store 101 - 101|"));
            assertTrue(rows.get(1), rows.get(1).startsWith("Ann Park|"));
        }
    }

    @Test
    public void districtFilterKeepsTheChosenColleagueType() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMAboveStoreSchFragmentTemp schedule = open(server);
            // The filter lists exactly two colleague types, and the helper applies the first one.
            assertEquals(Arrays.asList(landing(R.string.R_1000000000438) + "|", landing(R.string.R_1000000000439) + "|"), filterByFirstType(schedule));
            // the first type keeps the associates whose type is "P"
            List<String> rows = rows(schedule);
            // The remaining rows are the header and the only associate of the first type.
            assertEquals(rows.toString(), 2, rows.size());
            assertTrue(rows.get(1), rows.get(1).startsWith("Ann Park|"));
        }
    }

    @Test
    public void districtFilterSavedKeepsTheJobAndTaskChoicesAndDeletingItClearsThem() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMAboveStoreSchFragmentTemp schedule = open(server);
            // The save path ends with the filter's name, so the name typed below must be "Mine".
            String save = Stage.RWS + "uic/advanced/saveassociatelookup/Mine.json";
            server.on("POST", save).reply(200, "{}");
            Landing.onScreen(schedule.getView().findViewById(R.id.btn_filter)).performClick();
            Landing.settle();
            View filter = dialog(schedule);
            Landing.onScreen(filter.findViewById(R.id.chkBoxJobPrimary)).performClick();
            Landing.onScreen(filter.findViewById(R.id.chkBoxTaskEligible)).performClick();
            ((EditText) Landing.onScreen(filter.findViewById(R.id.edtFilterName))).setText("Mine");
            Landing.onScreen(filter.findViewById(R.id.btnFilterSave)).performClick();
            // Each checked box adds "ELIGIBLE" to its own array in the saved JSON body.
            JSONObject saved = new JSONObject(server.await("POST", save, 5000).body());
            assertEquals("[\"ELIGIBLE\"]", saved.getJSONArray("jobEligibilityTypes").toString());
            assertEquals("[\"ELIGIBLE\"]", saved.getJSONArray("taskFilterTypes").toString());
            // deleting it clears every choice for the next filter
            String delete = Stage.RWS + "uic/advanced/deleteassociatelookup/Mine.json";
            server.on("DELETE", delete).reply(200, "{\"statusCode\":\"1\",\"message\":\"Deleted\"}");
            // Settling after the save lets the dialog finish before the same view is typed into
            // again.
            Landing.settle();
            ((EditText) Landing.onScreen(filter.findViewById(R.id.edtFilterName))).setText("Mine");
            // The delete request names the filter by the text in edtFilterName.
            Landing.onScreen(filter.findViewById(R.id.btnFilterDelete)).performClick();
            assertNotNull(server.await("DELETE", delete, 5000));
            Landing.settle();
            Landing.onScreen(schedule.getView().findViewById(R.id.btn_filter)).performClick();
            Landing.settle();
            // A freshly opened filter dialog shows the job box unchecked after the delete.
            assertFalse(((CheckBox) dialog(schedule).findViewById(R.id.chkBoxJobPrimary)).isChecked());
        }
    }

    @Test
    public void districtSearchAfterASortKeepsTheRows() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMAboveStoreSchFragmentTemp schedule = open(server);
            Landing.onScreen(schedule.getView().findViewById(R.id.btn_sort_pref)).performClick();
            Landing.settle();
            // Apply is tapped without changing the choice, so the default sort is applied.
            Landing.onScreen(dialog(schedule).findViewById(R.id.btnSortApply)).performClick();
            Landing.settle();
            List<String> sorted = rows(schedule);
            assertEquals(sorted.toString(), 3, sorted.size());
            // The search field is reached through the more button first.
            Landing.onScreen(schedule.getView().findViewById(R.id.btn_more)).performClick();
            Landing.onScreen(schedule.getView().findViewById(R.id.btn_search)).performClick();
            ((EditText) schedule.getView().findViewById(R.id.edt_search)).setText("Store 101");
            Landing.onScreen(schedule.getView().findViewById(R.id.btn_search_list)).performClick();
            Landing.settle();
            // the store's name finds its header with all its associates
            assertEquals(sorted, rows(schedule));
            // cancelling the search keeps every row
            Landing.onScreen(schedule.getView().findViewById(R.id.btn_cancel_search)).performClick();
            Landing.settle();
            assertEquals(sorted, rows(schedule));
        }
    }

    @Test
    public void districtWeekWithoutAScheduleShowsTheAppsMessage() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMAboveStoreSchFragmentTemp schedule = open(server);
            // the week before has no schedule
            String before = LocalDate.parse(Stage.week().get(0), DateTimeFormatter.BASIC_ISO_DATE).minusDays(7).format(DateTimeFormatter.BASIC_ISO_DATE);
            // A latestGenShiftId of "-1" is the reply this test uses for a week with no schedule.
            server.on("GET", String.format(HOME, before)).reply(200, "{\"latestGenShiftId\": \"-1\"}");
            Landing.onScreen(schedule.getView().findViewById(R.id.btn_prev)).performClick();
            Landing.settle();
            TextView error = schedule.getView().findViewById(R.id.tv_sch_err);
            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals(landing(R.string.R_1000000000147), error.getText().toString());
            // Besides showing the message, the schedule list's scroll view is removed from the
            // layout.
            assertEquals(View.GONE, schedule.getView().findViewById(R.id.aboveStoreNestedScrollView).getVisibility());
        }
    }

    @Test
    public void districtWeekThatCannotBeReachedShowsTheAppsMessage() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMAboveStoreSchFragmentTemp schedule = open(server);
            // the server goes away before the week before is asked for
            server.close();
            Landing.onScreen(schedule.getView().findViewById(R.id.btn_prev)).performClick();
            Landing.settle();
            TextView error = schedule.getView().findViewById(R.id.tv_sch_err);
            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals(landing(R.string.R_1000000000147), error.getText().toString());
        }
    }

    /** Opens the filter, picks its first colleague type and applies it; returns the types it listed. */
    static List<String> filterByFirstType(RSMAboveStoreSchFragmentTemp schedule) throws Exception {
        // Shared by the sort-then-filter test and the filter test. It leaves the dialog applied
        // and settled.
        Landing.onScreen(schedule.getView().findViewById(R.id.btn_filter)).performClick();
        Landing.settle();
        View filter = dialog(schedule);
        RecyclerView types = filter.findViewById(R.id.colleagueList);
        // The types are read before any choice is made, so the caller sees the list as first
        // shown.
        List<String> listed = Stage.rows(types);
        // The tap goes to the row's selectedItemLL, not to the row itself.
        Landing.onScreen(Stage.row(types, 0).findViewById(R.id.selectedItemLL)).performClick();
        Landing.onScreen(filter.findViewById(R.id.btnFilterApply)).performClick();
        Landing.settle();
        return listed;
    }

    static View dialog(RSMAboveStoreSchFragmentTemp schedule) {
        // Returns the root view of the dialog the fragment is showing, for lookups by id.
        return Stage.dialog(schedule);
    }

    static RSMAboveStoreSchFragmentTemp open(StoreServer server) throws Exception {
        // Returns the fragment after its landing load, including one GET to HOME for the current
        // week.
        return Stage.districtWeek(server);
    }

    static String landing(int text) {
        // Text resolves through the application's resources, so the checks compare against the
        // app's own strings, not literals.
        return RuntimeEnvironment.getApplication().getString(text);
    }

    static List<String> rows(RSMAboveStoreSchFragmentTemp schedule) {
        // Every rows check reads aboveStoreListView afresh, so it reflects the latest rebuild.
        return Stage.rows(schedule.getView().findViewById(R.id.aboveStoreListView));
    }
}
