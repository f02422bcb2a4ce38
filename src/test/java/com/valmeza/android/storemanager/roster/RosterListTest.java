/*
 * Checks the store roster list on phone and tablet layouts under Robolectric. Each test starts a
 * StoreServer, opens the roster through Roster.open with the base roster context, and then acts on
 * the fragment that the roster row shows. The phone tests search, filter and sort through
 * RSMAssociateFilterActivity. Robolectric only records the intent for that screen, so the tests
 * build the activity from the recorded intent themselves and, where a result matters, pass it back
 * with receiveResult. The text helper at the end is shared with RosterRecordTest to read one cell
 * of a scrolled-to row.
 */
package com.valmeza.android.storemanager.roster;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.roster.phone.RSMAssociateFilterActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** The store roster from the drawer, on phone and tablet. */
@RunWith(RobolectricTestRunner.class)
public class RosterListTest {

    /**
     * On a phone the roster row must open RSMAssociateRosterFragment. The lookup request must name
     * unit 101, the same unit that appears in the CHILD_UNITS and CONTEXT paths the roster
     * fetches. The list is expected to hold two rows in this order.
     */
    @Test
    public void phoneRosterListsActiveAssociates() throws Exception {
        // Try-with-resources closes the server when the test ends, even if an assertion fails
        // first.
        try (StoreServer server = StoreServer.start()) {
            Fragment roster = Roster.open(server, "PHONE", Roster.context());
            assertEquals(RSMAssociateRosterFragment.class, roster.getClass());
            // This reads the first recorded lookup POST, so get(0) throws if the roster never sent
            // one.
            JSONObject lookup = new JSONObject(server.requests("POST", Roster.LOOKUP).get(0).body());
            assertEquals("101", lookup.getString("locationUnitId"));
            RecyclerView list = roster.getView().findViewById(R.id.associate_list);
            // Two rows are expected here, but the test that ticks both minor options gets three,
            // so the default list leaves one associate of the fixture out.
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("Lee, Ann", text(list, 0, R.id.associate_name));
            assertEquals("Front", text(list, 0, R.id.associate_department));
            assertEquals("Cole, Bob", text(list, 1, R.id.associate_name));
        }
    }

    /**
     * Tapping the search button must bring the search field on screen; onScreen fails otherwise.
     * Typed text narrows the list to the single matching associate once Landing.settle has let the
     * roster react.
     */
    @Test
    public void phoneSearchNarrowsTheRoster() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment roster = Roster.open(server, "PHONE", Roster.context());
            Landing.tap(Landing.onScreen(roster.getView().findViewById(R.id.btn_associate_search)));
            Landing.onScreen((TextView) roster.getView().findViewById(R.id.edt_associate_search)).setText("Bob");
            Landing.settle();
            RecyclerView list = roster.getView().findViewById(R.id.associate_list);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("Cole, Bob", text(list, 0, R.id.associate_name));
        }
    }

    /**
     * The w1024dp-h768dp qualifier makes Android resolve tablet-sized resources, and the TABLET
     * device type makes the roster row open RSMRosterListFragment. This list orders the same two
     * associates the opposite way from the phone list.
     */
    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void tabletRosterListsActiveAssociates() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment roster = Roster.open(server, "TABLET", Roster.context());
            assertEquals(RSMRosterListFragment.class, roster.getClass());
            RecyclerView list = roster.getView().findViewById(R.id.roster_groups_recycler);
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("Cole, Bob", text(list, 0, R.id.name_tv));
            assertEquals("Lee, Ann", text(list, 1, R.id.name_tv));
            View header = roster.getView().findViewById(R.id.header);
            // For each of the six columns, the horizontal middle of the first row's cell must fall
            // strictly inside its header cell. For example, a heading at x 100 that is 80 wide
            // accepts a middle from 101 to 179.
            for (int cell : new int[] {R.id.name_tv, R.id.associate_id_tv, R.id.department_tv, R.id.unit_id_tv, R.id.type_tv, R.id.status_tv}) {
                int[] heading = new int[2];
                int[] value = new int[2];
                Landing.onScreen(header.findViewById(cell)).getLocationInWindow(heading);
                View shown = Roster.row(list, 0).findViewById(cell);
                Landing.onScreen(shown).getLocationInWindow(value);
                int middle = value[0] + shown.getWidth() / 2;
                assertTrue("cell under its heading", middle > heading[0] && middle < heading[0] + header.findViewById(cell).getWidth());
            }
        }
    }

    /**
     * The filter screen's staff group list puts Stockers at position 2, even though Roster.context
     * declares only Cashiers and Stockers. So the list holds one more row ahead of them.
     */
    @Test
    public void phoneFilterByStaffGroupWithoutGrouping() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment roster = Roster.open(server, "PHONE", Roster.context());
            Landing.tap(Landing.onScreen(roster.getView().findViewById(R.id.btn_associate_filter)));
            // getNextStartedActivity removes the intent that the filter tap recorded. The same
            // intent object must later be handed to receiveResult so the roster matches the result
            // to its request.
            Intent started = shadowOf(roster.getActivity()).getNextStartedActivity();
            RSMAssociateFilterActivity filter = Robolectric.buildActivity(RSMAssociateFilterActivity.class, started).setup().get();
            Landing.tap(Landing.onScreen(filter.findViewById(R.id.staffGrpRL)));
            RecyclerView groups = filter.findViewById(R.id.staff_group_list);
            assertEquals("Stockers", text(groups, 2, R.id.dropDownTv));
            Landing.tap(Roster.row(groups, 2));
            TabLayout tabs = filter.findViewById(R.id.filterTabs);
            // Tab 1 is the sort tab. The sort choices are tapped only after it is selected and
            // Landing.slide has run, matching the order in sortFields.
            Landing.tap(Landing.onScreen(tabs.getTabAt(1).view));
            Landing.slide(tabs);
            Landing.tap(Landing.onScreen(filter.findViewById(R.id.tvNoneSort)));
            Landing.tap(Landing.onScreen(filter.findViewById(R.id.tv_filter_save)));
            assertTrue(filter.isFinishing());
            // Robolectric does not return the finished filter's result by itself, so its result
            // code and intent are delivered to the roster activity here.
            shadowOf(roster.getActivity()).receiveResult(started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
            Landing.settle();
            RecyclerView list = roster.getView().findViewById(R.id.associate_list);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("Cole, Bob", text(list, 0, R.id.associate_name));
            assertEquals(1, list.getItemDecorationCount()); // group by none: no section headers
        }
    }

    /**
     * With both minor options ticked, the count rises to three, one more than the unfiltered list
     * shows. This means the pair removes the default narrowing rather than excluding anyone.
     */
    @Test
    public void phoneFilterByBothMinorOptionsKeepsEveryAssociate() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment roster = Roster.open(server, "PHONE", Roster.context());
            Landing.tap(Landing.onScreen(roster.getView().findViewById(R.id.btn_associate_filter)));
            Intent started = shadowOf(roster.getActivity()).getNextStartedActivity();
            RSMAssociateFilterActivity filter = Robolectric.buildActivity(RSMAssociateFilterActivity.class, started).setup().get();
            Landing.tap(Landing.onScreen(filter.findViewById(R.id.cbMinorYes)));
            Landing.tap(Landing.onScreen(filter.findViewById(R.id.cbMinorNo)));
            Landing.tap(Landing.onScreen(filter.findViewById(R.id.tv_filter_save)));
            shadowOf(roster.getActivity()).receiveResult(started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
            Landing.settle();
            assertEquals(3, ((RecyclerView) roster.getView().findViewById(R.id.associate_list)).getAdapter().getItemCount());
        }
    }

    /**
     * The first filter saves sort rows 0 and 2, but its result is never passed back with
     * receiveResult. The second sortFields call then builds a fresh filter from the roster's next
     * recorded intent, where tapping row 2 again must leave the sort label showing that resource
     * string.
     */
    @Test
    public void phoneSavedSortFieldUntickedAfterReopening() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment roster = Roster.open(server, "PHONE", Roster.context());
            RSMAssociateFilterActivity filter = sortFields(roster);
            Landing.tap(Roster.row(filter.findViewById(R.id.sort_by_list), 0));
            Landing.tap(Roster.row(filter.findViewById(R.id.sort_by_list), 2));
            Landing.tap(Landing.onScreen(filter.findViewById(R.id.tv_filter_save)));
            filter = sortFields(roster);
            Landing.tap(Roster.row(filter.findViewById(R.id.sort_by_list), 2));
            assertEquals(filter.getString(R.string.R_1000000000890), ((TextView) filter.findViewById(R.id.sortByTv)).getText().toString());
        }
    }

    /** Opens the roster's filter, its sort tab and the sort-field panel. */
    private static RSMAssociateFilterActivity sortFields(Fragment roster) {
        // The steps must run in this order: open the filter, select sort tab 1, slide, then tap
        // sortByTv. Each view is passed through Landing.onScreen before it is tapped. Only the
        // filter activity is returned; its start intent is not kept.
        Landing.tap(Landing.onScreen(roster.getView().findViewById(R.id.btn_associate_filter)));
        Intent started = shadowOf(roster.getActivity()).getNextStartedActivity();
        RSMAssociateFilterActivity filter = Robolectric.buildActivity(RSMAssociateFilterActivity.class, started).setup().get();
        TabLayout tabs = filter.findViewById(R.id.filterTabs);
        Landing.tap(Landing.onScreen(tabs.getTabAt(1).view));
        Landing.slide(tabs);
        Landing.tap(Landing.onScreen(filter.findViewById(R.id.sortByTv)));
        return filter;
    }

    /**
     * Scrolls to the row through Roster.row, finds the cell by id, requires it to be on screen and
     * returns its text. It throws ClassCastException if the id is not a TextView.
     */
    public static String text(RecyclerView list, int position, int id) {
        View view = Roster.row(list, position).findViewById(id);
        return ((TextView) Landing.onScreen(view)).getText().toString();
    }
}
