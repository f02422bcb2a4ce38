/*
 * Drives the tablet reports row through RSMReportsFragment in three cases. open grants
 * ALLOW_RAR_VIEW_LIST, sets the uicMap flag that chooses native reports, signs in on a TABLET
 * landing and taps the reports row. With native reports on, the test stubs the list and run
 * endpoints and checks the list request. It then checks the rows built from reports/reports.json
 * and the dialog shown when nothing is picked, picks a week from the popup, runs the report and
 * builds the details screen from the intent it started. A 500 from the run must start no details
 * screen. With the flag off, the server's report page loads and the list is never asked for.
 */
package com.valmeza.android.storemanager.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.valmeza.android.storemanager.StoreRows.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StoreServer;

/**
 * The tablet's reports row, open with ALLOW_RAR_VIEW_LIST, shows the native report list
 * (a week picked in a row, then run into the details screen) or, with native reports off, the
 * server's report page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMReportsFragmentTest {
    /**
     * The list endpoint; each test stubs it before open so that the request made while the
     * fragment loads finds its reply.
     */
    static final String LIST = "/rws/rar/ras/bi/PHONE/report.json";
    /**
     * The run endpoint, whose reply names the URL the details screen must load.
     */
    static final String RUN = "/rws/rar/ras/bi/report/reportInvoker.json";

    private static RSMReportsFragment open(StoreServer server, boolean nativeReports) throws Exception {
        JSONObject context = StoreRows.context(R.string.ALLOW_RAR_VIEW_LIST);
        // nativeCognosReports picks native list versus web page; the two other keys are filled in
        // beside it in the same managerMobileContext object.
        context.put("uicMap", new JSONObject().put("managerMobileContext", new JSONObject().put("nativeCognosReports", nativeReports)
                .put("showDLSLandingForScheduleView", false).put("defaultLandingPageForPhoneApp", "schedule")));
        RSMLandingActivity landing = Landing.open(server, "TABLET", context);
        return (RSMReportsFragment) StoreRows.tap(landing, R.string.R_1000000000016);
    }

    /** A web view the user sees: the host lays it out at no size, so the room the window measures for it is checked. */
    private static WebView page(WebView page) throws InterruptedException {
        // Settling first lets pending layout passes measure the view before its room is read.
        Landing.settle();
        assertTrue("the page has no room", page.isShown() && page.getMeasuredWidth() > 0 && page.getMeasuredHeight() > 0);
        return page;
    }

    @Test
    public void nativeReportFromWeekToDetails() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("POST", LIST).reply(200, StoreRows.json("reports/reports.json"));
            String reportUrl = server.url("/rws/rar/view/r1.html");
            server.on("POST", RUN).reply(200, new JSONObject().put("reportUrl", reportUrl).toString());
            RSMReportsFragment reports = open(server, true);
            // await blocks up to 5000 ms for the list request and returns it, so its body can be
            // checked as JSON.
            JSONObject asked = new JSONObject(server.await("POST", LIST, 5000).body());
            assertEquals("RWS", asked.getString("module"));
            assertEquals("ALL", asked.getString("accessFlag"));
            Landing.settle();
            RecyclerView list = reports.getView().findViewById(R.id.rvReportList);
            // Six rows come from reports/reports.json; rows 0, 1 and 4 are spot-checked below.
            assertEquals(6, list.getAdapter().getItemCount());
            assertEquals("Schedules |", StoreRows.text(row(list, 0)));
            // a report of one store has its location filled in
            assertEquals("Weekly Hours | 101 - Store 101 |", StoreRows.text(row(list, 1)));
            assertEquals("Labor Cost |", StoreRows.text(row(list, 4)));

            // nothing chosen yet: the app's own message, and nothing is run
            StoreRows.click(Landing.onScreen(reports.getView().findViewById(R.id.btn_req_save)));
            AlertDialog nothing = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("R_1000000001304", shadowOf(nothing).getMessage().toString());
            // An empty request list proves the run endpoint was never called.
            assertTrue(server.requests("POST", RUN).isEmpty());
            nothing.dismiss();

            // the user taps the report, picks the second week and runs it
            Landing.onScreen(row(list, 1).findViewById(R.id.reportNameTV)).performClick();
            // The week choices sit in a popup window, not in the fragment's view, so the shadow
            // application's latest popup is searched.
            ListView weeks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dropDownList);
            assertEquals(2, weeks.getAdapter().getCount());
            Landing.settle();
            // Position 1 with id 1 picks the second of the two weeks; the child is brought on
            // screen first so the click lands on a visible row.
            weeks.performItemClick(Landing.onScreen(weeks.getChildAt(1)), 1, 1);
            Landing.settle();
            // The row now shows the chosen week's range between its name and its location.
            assertEquals("Weekly Hours | 01/08/2024 - 01/14/2024 | 101 - Store 101 |", StoreRows.text(row(list, 1)));
            StoreRows.click(Landing.onScreen(reports.getView().findViewById(R.id.btn_req_save)));
            JSONObject run = new JSONObject(server.await("POST", RUN, 5000).body());
            assertEquals("r1", run.getJSONObject("report").getString("id"));
            // weekStart and weekEnd are the picked week's bounds in yyyyMMdd form, the same days
            // the row shows in MM/dd/yyyy.
            assertEquals("20240108", run.getString("weekStart"));
            assertEquals("20240114", run.getString("weekEnd"));
            // Comparing the JSON text checks order and types: the last two values must be strings,
            // not numbers.
            assertEquals(new JSONArray("[\"101\",\"Store 101\",\"4\",\"1\"]").toString(), run.getJSONArray("unit").toString());
            Landing.settle();

            // startedForResult checks that the details screen was started for a result and returns
            // that intent, so the screen built from it gets the report's extras.
            ShadowActivity.IntentForResult details = StoreRows.startedForResult(reports.getActivity(), RSMReportDetailsActivity.class);
            RSMReportDetailsActivity shown = Robolectric.buildActivity(RSMReportDetailsActivity.class, details.intent).setup().get();
            assertEquals("Weekly Hours", ((TextView) Landing.onScreen(shown.findViewById(R.id.tv_title))).getText().toString());
            // The details page must load exactly the URL the run reply gave.
            assertEquals(reportUrl, shadowOf(page(shown.findViewById(R.id.reports_web_view))).getLastLoadedUrl());
            StoreRows.click(Landing.onScreen(shown.findViewById(R.id.backBtn)));
            assertTrue(shown.isFinishing());
        }
    }

    @Test
    public void aFailedRunOpensNoDetails() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("POST", LIST).reply(200, StoreRows.json("reports/reports.json"));
            // A 500 status with a failing statusCode and message stands for a run that the server
            // refused.
            server.on("POST", RUN).reply(500, "{\"statusCode\":\"-1\",\"message\":\"Down\"}");
            RSMReportsFragment reports = open(server, true);
            server.await("POST", LIST, 5000);
            Landing.settle();
            RecyclerView list = reports.getView().findViewById(R.id.rvReportList);
            Landing.onScreen(row(list, 1).findViewById(R.id.reportNameTV)).performClick();
            ListView weeks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dropDownList);
            Landing.settle();
            weeks.performItemClick(Landing.onScreen(weeks.getChildAt(1)), 1, 1);
            Landing.settle();
            StoreRows.click(Landing.onScreen(reports.getView().findViewById(R.id.btn_req_save)));
            // Awaiting the run shows the request was sent, so any missing details screen comes
            // from handling the failure.
            assertNotNull(server.await("POST", RUN, 5000));
            Landing.settle();
            // Every intent started for a result is drained; one with no component is an implicit
            // intent and is compared as an empty name.
            for (ShadowActivity.IntentForResult next; (next = shadowOf(reports.getActivity()).getNextStartedActivityForResult()) != null; ) {
                assertNotEquals(RSMReportDetailsActivity.class.getName(), next.intent.getComponent() == null ? "" : next.intent.getComponent().getClassName());
            }
        }
    }

    @Test
    public void reportsInTheServersPage() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMReportsFragment reports = open(server, false);
            // page asserts the web view has room before its loaded URL is read.
            String loaded = shadowOf(page(reports.getView().findViewById(R.id.reports_web_view))).getLastLoadedUrl();
            assertTrue(loaded, loaded.startsWith(server.url("/rws/rar/reportList.jsp?_=")));
            // The tablet still asks for the DESKTOP device type, and the session token rides in
            // the query.
            assertTrue(loaded, loaded.contains("&deviceType=DESKTOP&authToken=tok-1"));
            // With native reports off, the list endpoint is never called.
            assertTrue(server.requests("POST", LIST).isEmpty());
        }
    }
}
