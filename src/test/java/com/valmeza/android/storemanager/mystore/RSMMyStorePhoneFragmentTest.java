/*
 * Each test serves a metrics JSON from a local StoreServer, signs in through Landing and opens My
 * Store from the drawer. The resulting fragment is kept in myStore, which page, tiles and tapTile
 * all read. Helpers flatten each RecyclerView row into one string such as "Sales | 1200 |", so
 * whole tile and alert lists can be compared as text. Screens that a tile opens are checked in
 * three ways: as activities started for a result, as fragments found by tag or by container, or by
 * building the started activity and reading its views.
 */
package com.valmeza.android.storemanager.mystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.valmeza.android.storemanager.StoreRows.row;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.mystore.details.RSMEfficiencyDetailsFragment;
import com.valmeza.android.storemanager.mystore.details.RSMRQSDetailsFragment;
import com.valmeza.android.storemanager.openshifts.phone.activities.RSMOpenShiftsPhoneActivity;
import com.valmeza.android.storemanager.requestcalendar.RSMRequestCalendarPendingRequestList_Phone;
import com.valmeza.android.storemanager.requests.shiftrequestphone.activities.RSMShiftRequestActivity;
import com.valmeza.android.storemanager.schedule.weeklyschedule.RSMWeeklySchedulePhoneFragment;
import com.valmeza.android.storemanager.timecard.phone.RSMTimecardSummaryFragmentPhone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import standin.StoreServer;

/**
 * My Store on the phone shows the week's summary statistics as tiles; its tiles open the
 * other areas' screens, the schedule alerts, and the efficiency and RQS details.
 */
@RunWith(RobolectricTestRunner.class)
public class RSMMyStorePhoneFragmentTest {
    /**
     * The {date} segment is the selected week's start; the summary test checks that each request
     * path ends with the current SELECTED_DATE.
     */
    static final String METRICS = "/rws/controller/rws/weekplan/mobile/schedule/statistics/advanced/summarystatisticsforweek/phone/101/{date}.json";
    /**
     * The alert list has a fixed path, and its reply has to be registered before the alerts tile
     * is tapped.
     */
    static final String ALERTS = "/rws/controller/rws/weekplan/mobile/schedule/alert/list/all/withshiftdeails/101/55.json";

    /**
     * open sets this field, and page, tiles, tapTile and the tests read its view, so calling any
     * of them before open throws a NullPointerException.
     */
    private RSMMyStorePhoneFragment myStore;

    /** Signs in with the My Store tiles' permissions and taps the drawer's My Store row. */
    private void open(StoreServer server, JSONObject metrics) throws Exception {
        // The reply is registered before sign-in, so the first metrics request, sent once My Store
        // opens, gets an answer.
        server.on("POST", METRICS).reply(200, metrics.toString());
        JSONObject context = StoreRows.context(R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_OPEN_SHIFT_READ,
                R.string.ALLOW_ALERTS_READ, R.string.ALLOW_SHIFT_READ, R.string.ALLOW_EXCEPTION_MANAGEMENT_READ,
                R.string.ALLOW_STAFF_REQ_CALR_READ, R.string.ALLOW_BULK_REQUEST);
        // productFeatures is put into the same context object, replacing any value
        // StoreRows.context left under that key.
        context.put("productFeatures", new JSONObject().put("RTA_INTEGRATION", "Y"));
        // StoreRows.tap returns the fragment the drawer row shows; the cast fails at once if the
        // row opens anything other than the phone My Store fragment.
        myStore = (RSMMyStorePhoneFragment) StoreRows.tap(Landing.open(server, "PHONE", context), R.string.R_1000000000023);
        // await waits up to 5000 ms for the metrics request; if none arrives, the null result
        // fails the test.
        assertNotNull(server.await("POST", METRICS, 5000));
        // Settling after the request is seen lets the reply reach the views before any test reads
        // them.
        Landing.settle();
    }

    private static JSONObject metrics() throws Exception {
        // Each call parses the fixture anew, so a test can add keys to its own copy without
        // affecting other tests.
        return new JSONObject(StoreRows.json("mystore/metric.json"));
    }

    /** The page (0 To Do, 1 Metrics) the user switches to with its tab. */
    private Fragment page(int index) {
        TabLayout tabs = myStore.getView().findViewById(R.id.tabs);
        // The tab is tapped on its view, as a user would, rather than setting the pager's item
        // directly.
        Landing.tap(Landing.onScreen(tabs.getTabAt(index).view));
        ViewPager pager = myStore.getView().findViewById(R.id.tcViewPager);
        Landing.slide(pager);
        // instantiateItem returns the adapter's fragment for that index, so views are read from
        // the page the tab switched to.
        return (Fragment) pager.getAdapter().instantiateItem(pager, index);
    }

    /** The texts of each row of a list, as the user sees them. */
    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Rows are counted from the adapter's item count, not from the list's child views.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(StoreRows.text(row(list, i)));
        }
        return texts;
    }

    /** The tiles of a page, each shown as its texts. */
    private List<String> tiles(int index) {
        return rows(page(index).getView().findViewById(R.id.metricBarRecylerView));
    }

    /** Taps the tile with the given title on a page. */
    private void tapTile(int index, String title) throws InterruptedException {
        RecyclerView tiles = page(index).getView().findViewById(R.id.metricBarRecylerView);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            View tile = row(tiles, i);
            // Matching the title plus a space stops a title from matching a tile whose title
            // merely begins with the same characters.
            if (StoreRows.text(tile).startsWith(title + " ")) {
                // The click goes to the tile's metricBarLL child, not to the tile's root view.
                StoreRows.click(tile.findViewById(R.id.metricBarLL));
                return;
            }
        }
        // Reaching this line means no tile on that page starts with the title, so the test fails
        // and names the title.
        throw new AssertionError("no tile " + title);
    }

    /** A screen added over the dashboard hides it: its layout has an opaque background. */
    private static void hidesTheDashboard(Fragment screen) {
        // Only the first child of the screen's root is checked, and a null background counts as
        // see-through.
        Drawable background = ((ViewGroup) screen.getView()).getChildAt(0).getBackground();
        assertTrue("the dashboard shows through " + screen, background != null && background.getOpacity() == PixelFormat.OPAQUE);
    }

    private String week() {
        // SELECTED_DATE holds the week My Store asks for, as a yyyyMMdd string; the week buttons
        // change it, so read it again after each switch.
        return RSMGlobalData.getInstance().getString("SELECTED_DATE");
    }

    @Test
    public void myStoreShowsWeekSummary() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            open(server, metrics());
            StoreServer.Request sent = server.requests("POST", METRICS).get(0);
            // The path's last segment must be the selected week, e.g. "/101/" followed by
            // SELECTED_DATE and ".json".
            assertTrue(sent.path(), sent.path().endsWith("/101/" + week() + ".json"));
            // The request body is JSON and must ask for week statistics.
            assertTrue(new JSONObject(sent.body()).getBoolean("fetchWeekStats"));
            // To Do: counts summed over the week
            assertEquals("[R_1000000000119 | 3 |, R_1000000000578 | 3 |, R_1000000000996 | 3 |, R_1000000000997 | 3 |, "
                    + "R_1000000000998 | 4 |]", tiles(0).toString());
            // tiles(0) above and this to-do list are both read from page 0; the fixture yields two
            // to-do rows.
            assertEquals(2, rows(page(0).getView().findViewById(R.id.todoRecylerView)).size());
            // Metrics: rates, hours (quarter hours / 4) and the ribbon items marked shown
            List<String> metrics = tiles(1);
            // The first two tiles and the last are pinned by position, while the hours and cost
            // tiles are only checked for presence.
            assertEquals("R_1000000000028 | 62.5% |", metrics.get(0));
            assertEquals("R_1000000000031 | 80 % |", metrics.get(1));
            // With hours shown as quarter hours divided by 4, 32h00m corresponds to 128 quarter
            // hours.
            assertTrue(metrics.toString(), metrics.contains("R_1000000000029 | 32h00m |"));
            assertTrue(metrics.toString(), metrics.contains("Scheduled Cost | $199.75 |"));
            assertEquals("Sales | 1200 |", metrics.get(metrics.size() - 1));

            // the next week is asked for the week after
            String thisWeek = week();
            // Moving a week forward sends a second metrics request, and the test waits for it
            // before reading the new SELECTED_DATE.
            StoreRows.click(Landing.onScreen(myStore.getView().findViewById(R.id.btn_next_week)));
            SignIn.until(() -> server.requests("POST", METRICS).size() == 2);
            assertTrue(server.requests("POST", METRICS).get(1).path().endsWith("/" + week() + ".json"));
            // Both dates are parsed as yyyyMMdd in the US locale, and their millisecond gap
            // divided by 86,400,000 (one day) must equal 7.
            assertEquals(7L, (new SimpleDateFormat("yyyyMMdd", Locale.US).parse(week()).getTime()
                    - new SimpleDateFormat("yyyyMMdd", Locale.US).parse(thisWeek).getTime()) / 86_400_000L);
            Button calendar = Landing.onScreen(myStore.getView().findViewById(R.id.btn_cal_date));
            // The button shows a label followed by the new week, formatted with
            // RSMGlobalVariables.schCalHdr in the device locale, so its text follows the week
            // change.
            assertEquals("R_1000000000217 " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault())
                    .format(new SimpleDateFormat("yyyyMMdd", Locale.US).parse(week())), calendar.getText().toString());
            // and the week before it again
            StoreRows.click(Landing.onScreen(myStore.getView().findViewById(R.id.btn_prev_week)));
            SignIn.until(() -> server.requests("POST", METRICS).size() == 3);
            // The third request returns to the week first shown, not to the week before it.
            assertTrue(server.requests("POST", METRICS).get(2).path().endsWith("/" + thisWeek + ".json"));
        }
    }

    @Test
    public void tilesOpenOtherScreens() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            open(server, metrics());
            tapTile(0, "R_1000000000119");
            // The first tile starts the open shifts screen for a result, and startedForResult
            // checks the activity class.
            StoreRows.startedForResult(myStore.getActivity(), RSMOpenShiftsPhoneActivity.class);
            tapTile(0, "R_1000000000997");
            Intent shiftRequests = StoreRows.startedForResult(myStore.getActivity(), RSMShiftRequestActivity.class).intent;
            // The shift request screen receives the selected week as SEL_WEEK_START_DATE.
            assertEquals(week(), shiftRequests.getStringExtra("SEL_WEEK_START_DATE"));
            tapTile(0, "R_1000000000996");
            // The timecard tile's screen is found as a fragment under FRAG_TAG in the activity's
            // fragment manager.
            assertTrue(myStore.getActivity().getSupportFragmentManager().findFragmentByTag("FRAG_TAG") instanceof RSMTimecardSummaryFragmentPhone);

            // the to-do row of a week whose schedule is not yet made opens that week's schedule
            View row = row(page(0).getView().findViewById(R.id.todoRecylerView), 0);
            // The first to-do row must be the one whose text begins with this resource name; the
            // click then goes to its mainLL child.
            assertTrue(StoreRows.text(row), StoreRows.text(row).startsWith("R_1000000001084 "));
            StoreRows.click(row.findViewById(R.id.mainLL));
            Fragment shown = myStore.getActivity().getSupportFragmentManager().findFragmentById(R.id.containerView);
            assertTrue(String.valueOf(shown), shown instanceof RSMWeeklySchedulePhoneFragment);
            // The opened schedule receives its week as WEEK_START_DATE in its arguments, fixed
            // here at 20240108.
            assertEquals("20240108", shown.getArguments().getString("WEEK_START_DATE"));
        }
    }

    @Test
    public void pendingRequestsTileOpensRequestList() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            open(server, metrics());
            tapTile(0, "R_1000000000578");
            Fragment shown = myStore.getActivity().getSupportFragmentManager().findFragmentById(R.id.containerView);
            // The pending requests tile shows its list in containerView.
            assertTrue(String.valueOf(shown), shown instanceof RSMRequestCalendarPendingRequestList_Phone);
        }
    }

    @Test
    public void scheduleAlertsListAndFilter() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Because it is registered before open, the reply is ready when the alerts tile sends
            // its request.
            server.on("GET", ALERTS).reply(200, StoreRows.json("mystore/alerts.json"));
            open(server, metrics());
            tapTile(0, "R_1000000000998");
            // The alerts screen loads its own list, so the test waits for that request and settles
            // before reading rows.
            assertNotNull(server.await("GET", ALERTS, 5000));
            Landing.settle();
            RSMScheduleAlertsPhoneFragment alerts = (RSMScheduleAlertsPhoneFragment)
                    myStore.getActivity().getSupportFragmentManager().findFragmentByTag("FRAG_TAG");
            hidesTheDashboard(alerts);
            RecyclerView list = alerts.getView().findViewById(R.id.scheduleAlertsRV);
            // The list's width is compared with the root view's width, so the list must fill the
            // window.
            assertEquals("the alerts take the window's width", list.getRootView().getWidth(), list.getWidth());
            String ann = "Ann Lee | 01/03/2024, | 08:00 R_1000000000509 - 07:00 R_1000000000510 | Shift longer than 10 hours";
            // Group headers SG1 and SG2 are rows of their own, each followed by its alerts; Ann's
            // row lists the name, date, shift times and alert text.
            assertEquals("[SG1, " + ann + ", Bob Ray | Minor works past 9 pm, SG2, Store under covered]", texts(list));

            // the filter keeps the severe alerts
            StoreRows.click(Landing.onScreen(alerts.getView().findViewById(R.id.btn_filter)));
            // The filter is started for a result and then built by hand from the same intent, so
            // its views can be used.
            ShadowActivity.IntentForResult asked = StoreRows.startedForResult(myStore.getActivity(), RSMScheduleAlertsFilterActivity.class);
            RSMScheduleAlertsFilterActivity filter = Robolectric.buildActivity(RSMScheduleAlertsFilterActivity.class, asked.intent).setup().get();
            CheckBox nonSevere = Landing.onScreen(filter.findViewById(R.id.cbNonSevere));
            // The non-severe box starts checked, so unchecking it is the user's only change.
            assertTrue(nonSevere.isChecked());
            StoreRows.click(nonSevere);
            StoreRows.click(Landing.onScreen(filter.findViewById(R.id.btn_Apply)));
            assertTrue(filter.isFinishing());
            // The filter's result code and intent are passed back by hand through receiveResult,
            // because the separately built filter is not linked to My Store's activity.
            shadowOf(myStore.getActivity()).receiveResult(asked.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
            Landing.settle();
            // With non-severe alerts dropped, only SG1 and Ann's alert remain, and SG2 disappears
            // along with its only alert.
            assertEquals("[SG1, " + ann + "]", texts(list));
        }
    }

    @Test
    public void efficiencyAndRqsDetails() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            JSONObject metrics = metrics();
            // The interval stats are keyed by today's date as yyyyMMdd in the device locale, and
            // each array holds three values.
            String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            metrics.put("intervalStats", new JSONObject().put(today, new JSONObject()
                    .put("overs", new JSONArray("[0, 3, 7]")).put("shorts", new JSONArray("[0, -9, -2]"))
                    .put("scheduled", new JSONArray("[1, 4, 10]")).put("workload", new JSONArray("[2, 5, 6]"))));
            open(server, metrics);
            tapTile(1, "R_1000000000031");
            RSMEfficiencyDetailsFragment efficiency = (RSMEfficiencyDetailsFragment)
                    myStore.getActivity().getSupportFragmentManager().findFragmentByTag("FRAG_TAG");
            hidesTheDashboard(efficiency);
            View details = efficiency.getView();
            // overShortsLL being visible means the over/short chart is the one shown first.
            assertEquals(View.VISIBLE, details.findViewById(R.id.overShortsLL).getVisibility());
            // shorts reach 9, so both sides span 10, labelled in steps of 2
            assertEquals("-8 | -6 | -4 | -2 | 0 |", StoreRows.text(Landing.onScreen(details.findViewById(R.id.leftValuesLL))));
            // The largest short is 9 and the largest over is 7, so 9 sets the span: 10 in steps of
            // 2 gives -8 to 0 on the left and 0 to 8 on the right.
            assertEquals("0 | 2 | 4 | 6 | 8 |", StoreRows.text(Landing.onScreen(details.findViewById(R.id.rightValuesLL))));

            // schedule against demand, chosen from the title's menu: steps of a fifth of the peak (10)
            StoreRows.click(Landing.onScreen(details.findViewById(R.id.tv_title_request)));
            // The title opens a PopupMenu, and Robolectric's ShadowPopupMenu hands back the latest
            // one shown.
            android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
            // performItemAction is called by reflection on the second item with flags 0, running
            // that item's action as a tap would.
            ReflectionHelpers.callInstanceMethod(menu.getMenu(), "performItemAction",
                    ReflectionHelpers.ClassParameter.from(android.view.MenuItem.class, menu.getMenu().getItem(1)),
                    ReflectionHelpers.ClassParameter.from(int.class, 0));
            assertEquals(View.VISIBLE, details.findViewById(R.id.plotLL).getVisibility());
            // The peak of 10 is the last scheduled value (workload tops out at 6); a fifth of it
            // is 2.0, which gives six labels from 0.0 through 10.0.
            assertEquals("0.0 | 2.0 | 4.0 | 6.0 | 8.0 | 10.0 |", StoreRows.text(Landing.onScreen(details.findViewById(R.id.plotHeaderLL))));

            // RQS opens its own screen with the tile's value
            StoreRows.click(Landing.onScreen(details.findViewById(R.id.btn_back)));
            tapTile(1, "R_1000000000028");
            // The RQS tile starts an activity; its intent is taken from the shadow, and the screen
            // is built from it to read the tile's value.
            Intent rqs = shadowOf(myStore.getActivity()).getNextStartedActivity();
            RSMRQSDetailsFragment screen = Robolectric.buildActivity(RSMRQSDetailsFragment.class, rqs).setup().get();
            assertEquals("62.5%", ((TextView) Landing.onScreen(screen.findViewById(R.id.rqs_value_tv))).getText().toString());
            // needleAngle is static, so it holds what the last RQS screen set up computed; here it
            // must be 112.5 within 0.01.
            assertEquals(112.5f, RSMRQSDetailsFragment.needleAngle, 0.01f);
        }
    }

    /**
     * Works like rows but drops the trailing " |" from each row, e.g. "Sales | 1200 |" becomes
     * "Sales | 1200".
     */
    private static String texts(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (String row : rows(list)) {
            // The regex removes only a final space and bar, so the inner separators stay.
            rows.add(row.replaceAll(" \\|$", ""));
        }
        return rows.toString();
    }

    /** A week the server holds no schedule for (genShiftId -1) shows the app's message, no tiles. */
    @Test
    public void weekWithoutScheduleShowsMessage() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // put replaces genShiftId in this copy of the fixture before it is served.
            open(server, metrics().put("genShiftId", -1));
            View todo = page(0).getView();
            // The error text shows and swipeRefreshLayout is gone, so no tile list is visible.
            assertEquals(View.VISIBLE, todo.findViewById(R.id.tv_sch_err).getVisibility());
            assertEquals(View.GONE, todo.findViewById(R.id.swipeRefreshLayout).getVisibility());
        }
    }
}
