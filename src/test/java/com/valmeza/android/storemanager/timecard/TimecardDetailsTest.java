/*
 * Robolectric tablet tests cover one associate's weekly timecard, opened through Tc.openTimecard
 * from the fourth row of the exceptions list. The local page helper moves to a tab the way a user
 * would, via Tc.tab and Landing.settle, and returns the view of the page Tc.shownPage finds at the
 * pager's current item. Tests then read the fixed and scrolling lists of that page with Tc.rows.
 * Day labels are built by the local day helper, so the expected strings follow the current week
 * and the default locale. Some tests alter the timecard-details.json text or the store context
 * before opening, to cover empty shifts and approval.
 */
package com.valmeza.android.storemanager.timecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMRawPunchesDetailsActivity;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** An associate's weekly timecard and its tabs (tablet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class TimecardDetailsTest {

    @Test
    public void weeklyTimecardShowsTotalsPunchesByDayAndSevenTabs() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMTimecardAssociateDetailsActivity timecard = Tc.openTimecard(server);
            assertEquals("Ames, Ben", Landing.onScreen((TextView) timecard.findViewById(R.id.associateTV)).getText().toString());
            // The header shows two durations in hours-and-minutes form, and they reappear in the
            // same order in the punches' total row below.
            assertEquals("15:30h", Landing.onScreen((TextView) timecard.findViewById(R.id.textView1)).getText().toString());
            assertEquals("16:00h", Landing.onScreen((TextView) timecard.findViewById(R.id.textView2)).getText().toString());
            TabLayout tabs = timecard.findViewById(R.id.tabs);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // The first visible text of each tab's custom view is taken as the tab's title.
                titles.add(Tc.texts(tabs.getTabAt(i).getCustomView()).get(0));
            }
            assertEquals("[R_1000000000014, R_1000000000161, R_1000000000162, R_1000000000163, R_1000000000164, "
                    + "R_1000000000095, R_1000000000165]", titles.toString());
            View details = page(timecard, 0);
            // The fixed column holds a day label, a blank row and a day total for each day with
            // punches, then one last row. The "Mon 14" and "Wed 16" placeholders are replaced with
            // day(1) and day(3).
            assertEquals("[Mon 14, , Mon 14 Total, Wed 16, , Wed 16 Total, R_1000000000634]".replace("Mon 14", day(1)).replace("Wed 16", day(3)),
                    Tc.rows(details.findViewById(R.id.fixed_recycler_view)).toString());
            List<String> punches = Tc.rows(details.findViewById(R.id.scroll_recycler_view));
            // Tc.texts keeps visible TextViews even when they are empty, so "||" marks an empty
            // cell between the two times and the store.
            assertEquals("09:00 AM|09:00 AM||Store 101|Grocery|-|-", punches.get(0));
            assertEquals("09:00 AM|08:30 AM||Store 101|Grocery|-|-", punches.get(3));
            // Row 6 lines up with the fixed column's last row and repeats the two header
            // durations, followed by a zero duration.
            assertEquals("15:30|16:00|00:00", punches.get(6));
        }
    }

    @Test
    public void aShiftWithoutPunchesLeavesTheWeeksPunchesShown() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The empty shift is spliced in only if the file contains exactly "\"shifts\": [" with
            // this spacing. Without that match, replace changes nothing.
            String details = Tc.json("timecard-details.json").replace("\"shifts\": [", "\"shifts\": [{\"shiftDate\": " + Tc.day(5)
                    + ", \"actualDuration\": 0, \"scheduleDuration\": 480, \"shiftStatus\": \"S\", \"locked\": false, \"hasNotes\": false, \"punches\": []},");
            RSMTimecardAssociateDetailsActivity timecard = Tc.openTimecard(server,
                    Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ, R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND), details);
            List<String> punches = Tc.rows(page(timecard, 0).findViewById(R.id.scroll_recycler_view));
            // The first punch row is unchanged, so a shift with no punches adds no row ahead of
            // the week's punches.
            assertEquals("09:00 AM|09:00 AM||Store 101|Grocery|-|-", punches.get(0));
        }
    }

    @Test
    public void rawPunchesListTheClockPunchesAndOpenTheirDevice() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMTimecardAssociateDetailsActivity timecard = Tc.openTimecard(server);
            View raw = page(timecard, 1);
            assertEquals(2, Tc.rows(raw.findViewById(R.id.fixed_recycler_view)).size());
            assertTrue(Tc.rows(raw.findViewById(R.id.scroll_recycler_view)).get(1).contains("CLOCK-2"));
            // The header row is the first child of mainLL's parent, and its eighth visible text
            // (index 7) must be the Department column.
            assertEquals("Department", Tc.texts(Landing.onScreen(((android.view.ViewGroup) raw.findViewById(R.id.mainLL).getParent()).getChildAt(0))).get(7));
            Landing.tap(Landing.onScreen(Tc.row(raw.findViewById(R.id.fixed_recycler_view), 1).findViewById(R.id.raw_punches_fixed_detail_ll)));
            Intent intent = shadowOf(timecard).getNextStartedActivity();
            RSMRawPunchesDetailsActivity punch = Robolectric.buildActivity(RSMRawPunchesDetailsActivity.class, intent).setup().get();
            List<String> unaccepted = Tc.rows(punch.findViewById(R.id.rawPuchesDetailRV));
            assertEquals(2, unaccepted.size());
            // Each unaccepted punch row ends with its time and its reason.
            assertTrue(unaccepted.get(0), unaccepted.get(0).endsWith("|05:00 pm|Missed out punch"));
        }
    }

    @Test
    public void auditTrailListsEachChangeWithItsUserAndSource() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            View audit = page(Tc.openTimecard(server), 4);
            // List.toString joins rows with ", ", so the boundary between the two audit rows falls
            // at "Manager, 10:00 AM".
            assertEquals("[11:00 AM|" + day(3) + "|Special pay|Manager, 10:00 AM|" + day(1) + "|Punch|Manager]",
                    Tc.rows(audit.findViewById(R.id.fixed_recycler_view)).toString());
            List<String> changes = Tc.rows(audit.findViewById(R.id.scroll_recycler_view));
            assertTrue(changes.get(0), changes.get(0).startsWith("Ann Lee|Added|Not reviewed|" + day(4)) && changes.get(0).contains("Holiday||4.00"));
            assertTrue(changes.get(1), changes.get(1).startsWith("Ann Lee|Edited|Not reviewed|" + day(1)));
        }
    }

    @Test
    public void payResultsShowEachPayLineAndTheWeekTotals() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            View pay = page(Tc.openTimecard(server), 6);
            // Header, then one line per pay category, then the store's subtotals and the grand
            // total. The totals add up: 0.50 + 8.00 = 8.50 hours and $11.25 + $120.00 = $131.25.
            assertEquals("[Date|Store|Department|Activity|Job code|Pay category|Total, " + day(1) + "|Store 101|Grocery|||Regular|8.00 H($120.00), " + day(3) + "|Store 101|Grocery|||Overtime|0.50 H($11.25), "
                    + "Store 101, Overtime|0.50 Hours($11.25), Regular|8.00 Hours($120.00), 8.50 Hours ($131.25)]",
                    Tc.rows(pay.findViewById(R.id.payResultsRecyclerView)).toString());
        }
    }

    @Test
    public void approveAnotherAssociatesTimecardAfterAcceptingTheTerms() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The approval path carries day(0) and day(6), the Sunday and Saturday bounding the
            // current week.
            String approve = "/rws/controller/rta/mobile/actuals/core/advanced/accept/11/501/OTHER_APPROVAL/" + Tc.day(0) + "/" + Tc.day(6) + ".json";
            String signed = Tc.json("timecard-details.json").replace("\"otherSigned\": \"U\"", "\"otherSigned\": \"S\"");
            // The reply embeds the updated timecard with otherSigned switched from "U" to "S".
            server.on("POST", approve).reply(200, "{\"statusCode\": \"1\", \"message\": \"Timecard approved\", \"metaInfo\": {\"updatedTimecard\": " + signed + "}}");
            JSONObject context = Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ, R.string.TC_APPROVE_OTHER);
            // Tc.context already created productFeatures, so the approval mode is added to that
            // existing object.
            context.getJSONObject("productFeatures").put("TCARD_APPROVAL_MODE", "B");
            RSMTimecardAssociateDetailsActivity timecard = Tc.openTimecard(server, context);
            Landing.tap(Landing.onScreen(timecard.findViewById(R.id.ib_other_signed)));
            View terms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // The approve button stays disabled until the policy checkbox is ticked.
            assertFalse(terms.findViewById(R.id.btn_approve).isEnabled());
            Landing.tap(Landing.onScreen(terms.findViewById(R.id.cbApprovePolicy)));
            Landing.tap(Landing.onScreen(terms.findViewById(R.id.btn_approve)));
            assertNotNull(server.await("POST", approve, 5000));
            Landing.settle();
            assertTrue(Tc.texts(timecard.findViewById(R.id.coordinator_layout)).contains("Timecard approved"));
            // This counts every totals GET since the server started, across opening the exceptions
            // and the approval; 2 is the expected total.
            assertEquals(2, server.requests("GET", Tc.TOTALS).size());
        }
    }

    /** Selects a tab as the user does and returns the page it shows. */
    static View page(RSMTimecardAssociateDetailsActivity timecard, int tab) throws Exception {
        Tc.tab(timecard.findViewById(R.id.tabs), tab);
        Landing.settle();
        // The shown page is fetched through the adapter's instantiateItem at the pager's current
        // position, after the slide to the tab has finished.
        Fragment page = Tc.shownPage(timecard);
        return page.getView();
    }

    /** The current week's day d as the timecard names it, e.g. "Mon 14". */
    static String day(int d) throws Exception {
        // The yyyyMMdd text from Tc.day is parsed and reformatted as "EEE dd" in the default
        // locale, so a Monday on the 14th reads "Mon 14" in English.
        return new java.text.SimpleDateFormat("EEE dd", java.util.Locale.getDefault()).format(new java.text.SimpleDateFormat("yyyyMMdd").parse(Tc.day(d)));
    }
}
