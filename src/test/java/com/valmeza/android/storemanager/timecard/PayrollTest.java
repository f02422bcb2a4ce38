/*
 * Robolectric tests drive the payroll release screens on phone and tablet (the tablet tests set
 * the w1024dp-h768dp qualifier, which yields a different screen class). Each test starts a
 * StoreServer in try-with-resources, registers replies with Tc.payroll, and opens the timecard
 * drawer row through Tc.open with a store context built by the local context method. It then
 * awaits the screen's first request and calls Landing.settle before reading any view. Assertions
 * read shown text through Tc.rows and Tc.texts, and check sent requests against path templates
 * whose {end} is filled from Tc.day. The private pick and choose helpers tap entries in the pop-up
 * lists the screens show.
 */
package com.valmeza.android.storemanager.timecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.timecard.bottom_tabs.RSMTimecardManagerSummaryStatsActivity;
import com.valmeza.android.storemanager.timecard.phone.RSMPayrollSummaryPhoneFragment;
import com.valmeza.android.storemanager.timecard.phone.RSMProcesspayrollPhoneMainFragment;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** The week's payroll before release, and its release. */
@RunWith(RobolectricTestRunner.class)
public class PayrollTest {
    /**
     * Template for the release POST. Where a test awaits one week's release, it fills {end} with a
     * yyyyMMdd day from Tc.day.
     */
    private static final String RELEASE = "/rws/controller/rta/mobile/unit/payroll/release/101/{end}.json";
    private static final String READY = "/rws/controller/rta/web/unit/payroll/releaseReady/101/{end}.json";
    /**
     * Permission keys that most tests sign in with. The exceptions test and the release-ready test
     * pass their own keys instead.
     */
    private static final int[] KEYS = {R.string.ALLOW_PROCESS_STORE_RELEASE_READ, R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND};
    /**
     * Release status reply given to Tc.payroll. The release-ready test passes a variant that also
     * sets DISPLAY_RELEASE_READY to true.
     */
    private static final String OPEN = "{\"DISPLAY_RELEASE\": true, \"DISPLAY_RELEASE_READY\": false, \"STATUS\": \"N\"}";

    @Test
    public void phoneWeekPayrollShowsEachAssociateWithAlertsAndTotals() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Tc.payroll(server, OPEN);
            // With "PHONE", the timecard row opens the phone payroll screen, which holds the
            // summary as a child page.
            Fragment screen = Tc.open(server, "PHONE", context(KEYS));
            assertEquals(RSMProcesspayrollPhoneMainFragment.class, screen.getClass());
            // The stats GET is awaited before settling, so the replies are in when the lists are
            // read.
            assertNotNull(server.await("GET", Tc.STATS, 5000));
            Landing.settle();
            // Tc.page searches the screen's child fragments and throws AssertionError if no
            // summary page is among them.
            RSMPayrollSummaryPhoneFragment page = Tc.page(screen, RSMPayrollSummaryPhoneFragment.class);
            // The names sit in a fixed list and the hours in a separate horizontally scrolling
            // list. Both hold one row per associate, so the two counts must agree.
            List<String> names = Tc.rows(page.getView().findViewById(R.id.fixedRecycler));
            RecyclerView hours = page.getView().findViewById(R.id.horizontalScrollingRecycler);
            assertEquals(names.toString(), 2, names.size());
            assertEquals(2, hours.getAdapter().getItemCount());
            // Tc.rows joins a row's visible texts with "|", so "Ames, Ben|E11" means the name
            // TextView is followed directly by the code TextView.
            assertTrue(names.toString(), names.get(0).startsWith("Ames, Ben|E11") && names.get(1).startsWith("Dunn, Cara|E12"));
            // each associate's hours and pay beside the name, with the week's alerts
            String ames = ((TextView) Tc.cell(hours, 0, R.id.totalTV)).getText().toString();
            // The check uses contains rather than equals, so a currency sign or trailing zero
            // still passes: "$577.50" contains "577.5".
            assertTrue(ames, ames.contains("577.5"));
            // Tc.texts lists only visible TextViews in order, so "[Overtime]" means exactly one
            // soft alert is shown for the first associate.
            assertEquals("[Overtime]", Tc.texts(Tc.cell(hours, 0, R.id.softAlertRecylcerView)).toString());
            assertEquals("[No meal break]", Tc.texts(Tc.cell(hours, 0, R.id.hardAlertRecylcerView)).toString());
            Button release = screen.getView().findViewById(R.id.releaseBtnTV);
            assertEquals(View.VISIBLE, release.getVisibility());
        }
    }

    @Test
    public void phoneExceptionsAndPayrollKeepTheWeekWhenSwitched() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Tc.payroll(server, OPEN);
            Fragment screen = Tc.exceptions(server, "PHONE", context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ, R.string.ALLOW_PROCESS_STORE_RELEASE_READ));
            // The exceptions screen is ready once it has posted for the associates. Tc.exceptions
            // registers that reply again on top of Tc.payroll's.
            assertNotNull(server.await("POST", Tc.ASSOCIATES, 5000));
            Landing.settle();
            // the payroll opens on the exceptions' week, not on last week
            pick(screen, 1);
            // Day 6 is the Saturday ending the current week, which is the week the exceptions
            // screen shows.
            assertNotNull(server.await("GET", Tc.PAYROLL.replace("{end}", Tc.day(6)), 5000));
            Landing.settle();
            // one week back, then the exceptions open on that week
            Fragment payroll = screen.getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
            Landing.tap(Landing.onScreen(payroll.getView().findViewById(R.id.btn_prev)));
            Landing.settle();
            pick(payroll, 0);
            // Day -1 is the Saturday before the current week's Sunday, exactly seven days before
            // day 6. The summary reload must therefore carry the week chosen in the payroll.
            assertNotNull(server.await("GET", Tc.SUMMARY.replace("{end}", Tc.day(-1)), 5000));
        }
    }

    /** Taps the screen's title and the entry at the given place in the list it drops down. */
    private static void pick(Fragment screen, int entry) {
        // Tapping the title shows a pop-up that Robolectric records as the latest popup window,
        // and the list is read from that window.
        Landing.tap(Landing.onScreen(screen.getView().findViewById(R.id.tv_title_request)));
        ListView entries = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.predictabilityReasonList);
        // getChildAt counts laid-out children, so entry must fall among the rows the pop-up has
        // drawn.
        Landing.tap(Landing.onScreen(entries.getChildAt(entry).findViewById(R.id.tvPredictPayReason)));
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void tabletWeekPayrollShowsEachAssociateWithAlertsAndTotals() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Tc.payroll(server, OPEN);
            Fragment screen = Tc.open(server, "TABLET", context(KEYS));
            // The tablet configuration gets a single release fragment instead of the phone's paged
            // screen.
            assertEquals(RSMTimecardPayRollReleaseFragment.class, screen.getClass());
            assertNotNull(server.await("GET", Tc.TOTALS, 5000));
            Landing.settle();
            // The tablet list mixes department rows with associate rows. Row 0 is a department
            // name, and the associates follow at rows 1 and 3.
            List<String> rows = Tc.rows(screen.getView().findViewById(R.id.payRollReleaseRecyclerView));
            assertEquals(rows.toString(), 4, rows.size());
            assertTrue(rows.toString(), rows.get(0).startsWith("Bakery") && rows.get(1).startsWith("Dunn, Cara") && rows.get(3).startsWith("Ames, Ben"));
            // One substring fixes the order of adjacent cells: the hours and pay cell, then the
            // soft alert, then the hard alert.
            assertTrue(rows.get(3), rows.get(3).contains("|38.50/$577.50|Overtime|No meal break"));
        }
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void tabletStatisticsShowTheWeeksCostToTheCent() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Tc.payroll(server, OPEN);
            // This stats reply is registered after Tc.payroll's reply for the same path. The test
            // counts on this later one being the one answered.
            server.on("GET", Tc.STATS).reply(200, "{\"TC_TOTCOST\": 1234.56, \"TC_TOTHRS\": 2310.0, \"TC_ERRORS\": 3.0}");
            Fragment screen = Tc.open(server, "TABLET", context(KEYS));
            assertNotNull(server.await("GET", Tc.TOTALS, 5000));
            Landing.settle();
            Landing.tap(Landing.onScreen(screen.getView().findViewById(R.id.statisticsBtn)));
            // Robolectric only records a started activity, so the test builds the statistics
            // activity from the recorded intent and runs it through setup().
            RSMTimecardManagerSummaryStatsActivity stats = Robolectric.buildActivity(RSMTimecardManagerSummaryStatsActivity.class,
                    shadowOf(screen.getActivity()).getNextStartedActivity()).setup().get();
            assertNotNull(server.await("GET", Tc.STATS, 5000));
            Landing.settle();
            String cost = Landing.onScreen((TextView) stats.findViewById(R.id.tv_cost)).getText().toString();
            // The check uses endsWith so a label or currency before the number passes. The cost
            // must keep both decimals, 1234.56, not be rounded to 1234.6 or 1235.
            assertTrue(cost, cost.endsWith("1234.56"));
        }
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void tabletFilterShowsAgainWhenTheAppIsRestored() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Tc.payroll(server, OPEN);
            Fragment screen = Tc.open(server, "TABLET", context(KEYS));
            assertNotNull(server.await("GET", Tc.TOTALS, 5000));
            Landing.settle();
            Landing.tap(Landing.onScreen(screen.getView().findViewById(R.id.btn_filter)));
            // the app's process ends while the filter shows
            RSMLandingActivity landing = Landing.restored(screen.getActivity());
            View popup = ((DialogFragment) landing.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
            // Both lists are expected in alphabetical order.
            assertEquals("[Bakery, Grocery]", Tc.rows(popup.findViewById(R.id.department_recycler_view)).toString());
            assertEquals("[No meal break, Overtime]", Tc.rows(popup.findViewById(R.id.check_rule_recycler_view)).toString());
        }
    }

    @Test
    public void phoneReleaseSendsTheWeekAndRefreshes() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Tc.payroll(server, OPEN);
            // A statusCode of "1" is the reply the release is expected to treat as success, since
            // its message then shows on screen.
            server.on("POST", RELEASE).reply(200, "{\"statusCode\": \"1\", \"message\": \"Payroll released\"}");
            Fragment screen = Tc.open(server, "PHONE", context(KEYS));
            assertNotNull(server.await("GET", Tc.STATS, 5000));
            Landing.settle();
            Landing.tap(Landing.onScreen(screen.getView().findViewById(R.id.releaseBtnTV)));
            assertNotNull(server.await("POST", RELEASE, 5000));
            Landing.settle();
            // Two GETs of the payroll review: the first load and the reload after the release.
            assertEquals(2, server.requests("GET", Tc.PAYROLL).size());
            assertTrue(Tc.texts(screen.getView()).contains("Payroll released"));
        }
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void tabletMarkReleaseReadyThenReleaseLastWeekFromTheReleasePopup() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Both display flags are true here, so the release pop-up offers release-ready as well
            // as release.
            Tc.payroll(server, "{\"DISPLAY_RELEASE\": true, \"DISPLAY_RELEASE_READY\": true, \"STATUS\": \"N\"}");
            server.on("POST", READY).reply(200, "{\"statusCode\": \"1\", \"message\": \"Release ready\"}");
            server.on("POST", RELEASE).reply(200, "{\"statusCode\": \"1\", \"message\": \"Payroll released\"}");
            Fragment screen = Tc.open(server, "TABLET", context(R.string.ALLOW_PROCESS_STORE_RELEASE_READ, R.string.DISPLAY_RELEASE_READY));
            Landing.settle();
            // the screen opens on last week, whose release button shows
            choose(screen, 1);
            assertNotNull(server.await("POST", READY.replace("{end}", Tc.day(-1)), 5000));
            Landing.settle();
            assertTrue(Tc.texts(screen.getView()).contains("Release ready"));
            // Choice 0 releases that same week, which the following await checks with the same
            // {end}.
            choose(screen, 0);
            assertNotNull(server.await("POST", RELEASE.replace("{end}", Tc.day(-1)), 5000));
            Landing.settle();
            assertTrue(Tc.texts(screen.getView()).contains("Payroll released"));
        }
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void tabletClearingTheSearchShowsEveryAssociateAgain() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Tc.payroll(server, OPEN);
            Fragment screen = Tc.open(server, "TABLET", context(KEYS));
            assertNotNull(server.await("GET", Tc.TOTALS, 5000));
            Landing.settle();
            RecyclerView list = screen.getView().findViewById(R.id.payRollReleaseRecyclerView);
            Landing.tap(Landing.onScreen(screen.getView().findViewById(R.id.btn_search)));
            EditText search = Landing.onScreen(screen.getView().findViewById(R.id.edt_search));
            // Filtering to one surname leaves 2 of the 4 rows.
            search.setText("Dunn");
            Landing.settle();
            assertEquals(2, Tc.rows(list).size());
            // Clearing the text must restore all 4 rows, not keep the last filtered set.
            search.setText("");
            Landing.settle();
            assertEquals(4, Tc.rows(list).size());
        }
    }

    /** Taps the release button and the choice at the given place in the pop-up it shows. */
    private static void choose(Fragment screen, int choice) {
        Landing.tap(Landing.onScreen(screen.getView().findViewById(R.id.releaseBtnTV)));
        // The release pop-up reuses the same list and entry ids as the title drop-down in pick.
        ListView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.predictabilityReasonList);
        Landing.tap(Landing.onScreen(choices.getChildAt(choice).findViewById(R.id.tvPredictPayReason)));
    }

    /**
     * Tc.context's store context plus the release check sets. Tc.json fills the days in
     * release-checks.json before the array is parsed.
     */
    static JSONObject context(int... keys) throws Exception {
        JSONObject context = Tc.context(keys);
        context.put("releaseCheckSets", new JSONArray(Tc.json("release-checks.json")));
        return context;
    }
}
