/*
 * Drives the tablet request calendar through Robolectric against a local StoreServer. Most tests
 * open it with Requests.open, which signs in, answers the calendar POST with calendar.json, taps
 * the requests row and waits for that first POST; on tablet the data's @n dates count from this
 * week's first day. Tests then read the week's rows, the legend, the filter popup and the details
 * screen. Each next server reply is registered before the tap that causes it, because the fragment
 * and the details screen both fetch from the CALENDAR path. Requests.awaitCount paces every step
 * by counting POSTs to that path, so the counts asserted (1, 2, 3) follow the order of loads.
 */
package com.valmeza.android.storemanager.requestcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/** The request calendar that the requests row opens, on tablet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RequestCalendarTabletTest {
    /**
     * Prefix of the associate action endpoints: the approve test registers one reply for
     * everything under it with a trailing "*", then awaits one exact approveleave path.
     */
    private static final String ACTIONS = "/rws/controller/rws/weekplan/mobile/schedule/associate/actions/";

    @Test
    public void weekShowsItsRequests() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendarFragment calendar = (RSMRequestCalendarFragment) Requests.open(server, "TABLET", R.string.ALLOW_STAFF_REQ_CALR_READ);
            ViewGroup week = calendar.getView().findViewById(R.id.weeklyViewLL);
            // calendar.json yields three requests in the shown week, one row each; the counters
            // below read one pending out of all three.
            assertEquals(3, week.getChildCount());
            assertEquals("1", Requests.text(calendar.getView(), R.id.tv_pending_request));
            assertEquals("3", Requests.text(calendar.getView(), R.id.tv_all_request));
            assertEquals("Bo Diaz", Requests.text(week.getChildAt(0), R.id.tv_request_cal_name));
            assertEquals("Vacation", Requests.text(week.getChildAt(0), R.id.tv_request_reason));
            assertEquals("Cy Park", Requests.text(week.getChildAt(1), R.id.tv_request_cal_name));
            assertEquals("Doctor", Requests.text(week.getChildAt(1), R.id.tv_request_reason));
            // the days stand side by side, each request under the day it starts on (the third on day 3)
            ViewGroup days = calendar.getView().findViewById(R.id.week_days_ll);
            // Seven day columns. From the second column on, the loop checks that each sits at the
            // first column's height and strictly right of the one before, so the days run left to
            // right in one line.
            assertEquals(7, days.getChildCount());
            for (int i = 1; i < 7; i++) {
                assertEquals(y(days.getChildAt(0)), y(Landing.onScreen(days.getChildAt(i))));
                assertTrue(x(days.getChildAt(i)) > x(days.getChildAt(i - 1)));
            }
            // A request's block lines up with its start day's column by window x: the first row
            // under day 0, the third under day 3.
            assertEquals(x(days.getChildAt(0)), x(Landing.onScreen(week.getChildAt(0).findViewById(R.id.request_cal_view))));
            assertEquals(x(days.getChildAt(3)), x(Landing.onScreen(week.getChildAt(2).findViewById(R.id.request_cal_view))));
            // Each header button is passed through Landing.onScreen for its on-screen check; the
            // returned view is not used.
            for (int button : new int[] {R.id.btn_req_cal_date, R.id.btn_prev_week, R.id.btn_next_week, R.id.btn_filter, R.id.btn_legend_request, R.id.btn_add_request}) {
                Landing.onScreen(calendar.getView().findViewById(button));
            }
        }
    }

    @Test
    public void withEmployeeStatusARequestOfAnUnlistedAssociateStillShows() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Turns on the employee status in the filter through the uicMap section of the sign-in
            // context.
            JSONObject uic = new JSONObject().put("StfReqCalDisplayConfiguration", new JSONObject().put("SHOW_EMP_STATUS_IN_FILTER", true));
            // Signs in without Requests.open, so the calendar reply can be changed before the
            // requests row is tapped.
            RSMLandingActivity landing = Requests.landing(server, "TABLET", new JSONObject().put("uicMap", uic), R.string.ALLOW_STAFF_REQ_CALR_READ);
            // Requests.landing resets base to now, but the tablet's data dates count from this
            // week's first day. base must be set back before Requests.json fills in
            // calendar.json's @n dates.
            Requests.base = RSMGlobalMethods.getWkStartDate(new Date());
            // Cy Park's requests come without Cy Park among the store's associates
            JSONObject data = new JSONObject(Requests.json("calendar.json"));
            // Removes the lookup entry keyed "12"; the rows below must still list all three
            // requests, Cy Park's included.
            data.getJSONObject("associateLookupMap").remove("12");
            server.on("POST", Requests.CALENDAR).reply(200, data.toString());
            // The same row Requests.open taps; it returns the calendar fragment, and one POST
            // loads it.
            RSMRequestCalendarFragment calendar = (RSMRequestCalendarFragment) StoreRows.tap(landing, R.string.R_1000000000007);
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 1);
            ViewGroup week = calendar.getView().findViewById(R.id.weeklyViewLL);
            assertEquals(3, week.getChildCount());
            assertEquals("Bo Diaz", Requests.text(week.getChildAt(0), R.id.tv_request_cal_name));
            assertEquals("Cy Park", Requests.text(week.getChildAt(1), R.id.tv_request_cal_name));
        }
    }

    @Test
    public void legendShowsTheWeeksMarksWithTheirWords() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendarFragment calendar = (RSMRequestCalendarFragment) Requests.open(server, "TABLET", R.string.ALLOW_STAFF_REQ_CALR_READ);
            ViewGroup week = calendar.getView().findViewById(R.id.weeklyViewLL);
            Requests.tap(calendar.getView().findViewById(R.id.btn_legend_request));
            // The legend is a DialogFragment found under the tag "dialog"; its view holds the word
            // rows that mark searches.
            View legend = ((DialogFragment) calendar.getActivity().getSupportFragmentManager().findFragmentByTag("dialog")).getView();
            // each request's colour beside its type's word, and the icons of its status
            for (int i = 0; i < week.getChildCount(); i++) {
                // For each row, the legend mark beside that row's type word must carry the same
                // ColorDrawable colour as the row's block.
                View mark = mark(legend, Requests.text(week.getChildAt(i), R.id.tv_request_cal_type));
                assertEquals(((ColorDrawable) week.getChildAt(i).findViewById(R.id.request_block_ll).getBackground()).getColor(),
                        ((ColorDrawable) mark.getBackground()).getColor());
            }
            // Status codes expected on the first and second rows, in that order.
            // RSMUtility.getRequestStatus turns each code into the legend's word. The row's status
            // icon must come from the same drawable resource as the legend's icon, compared by the
            // resource id Robolectric records for each drawable.
            String[] statuses = {"R", "A"};
            for (int i = 0; i < statuses.length; i++) {
                ImageView icon = (ImageView) mark(legend, RSMUtility.getRequestStatus(statuses[i], calendar.getContext()));
                ImageView shown = Landing.onScreen(week.getChildAt(i).findViewById(R.id.requestStatusImg));
                assertEquals(shadowOf(shown.getDrawable()).getCreatedFromResId(), shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
    }

    /** The mark beside the word in the legend, both on screen. */
    private static View mark(View legend, String word) {
        // StoreRows.find locates the view that shows the word; if it finds none, the assertion
        // fails and names the word.
        View text = StoreRows.find(legend, word);
        assertNotNull("no word " + word, text);
        Landing.onScreen(text);
        // The mark is the first child of the word's parent, so the legend must lay each mark and
        // its word out as siblings, mark first.
        return Landing.onScreen(((ViewGroup) text.getParent()).getChildAt(0));
    }

    /** Where the view starts across its window. */
    private static int x(View view) {
        // getLocationInWindow fills [x, y] in window pixels, so views in different parents compare
        // on one scale.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    /** Where the view starts down its window. */
    private static int y(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void requestDetailsOnTabletAndApprove() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendarFragment calendar = (RSMRequestCalendarFragment) Requests.open(server, "TABLET", R.string.ALLOW_STAFF_REQ_CALR_READ);
            // The details screen fetches from the same CALENDAR path, so details.json must be
            // registered before the tap that opens it.
            server.on("POST", Requests.CALENDAR).reply(200, Requests.json("details.json"));
            ViewGroup row = (ViewGroup) ((ViewGroup) calendar.getView().findViewById(R.id.weeklyViewLL)).getChildAt(0);
            // Tapping the last child of the first row starts the details screen.
            Requests.tap(row.getChildAt(row.getChildCount() - 1));
            // Robolectric only records the intent the calendar starts; the details activity is
            // built from that intent and set up here.
            RSMRequestDetailsActivity details = Robolectric.buildActivity(RSMRequestDetailsActivity.class,
                    shadowOf(calendar.getActivity()).getNextStartedActivity()).setup().get();
            // The second CALENDAR POST is the details load. calendar.json is then registered
            // again, so the reload after approving gets week data instead of details.
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 2);
            server.on("POST", Requests.CALENDAR).reply(200, Requests.json("calendar.json"));
            View screen = details.getWindow().getDecorView();
            assertEquals("Bo Diaz", Requests.text(screen, R.id.req_associate_name));
            assertEquals("Requested", Requests.text(screen, R.id.tv_status));
            assertEquals("40.00 H", Requests.text(screen, R.id.tv_balance));
            TabLayout tabs = details.findViewById(R.id.tabs);
            // The second tab's count badge reads 2.
            assertEquals("2", Requests.text(tabs.getTabAt(1).getCustomView(), R.id.tv_count));
            server.on("POST", ACTIONS + "*").reply(200, "{\"statusCode\":\"1\",\"message\":\"Approved\"}");
            Requests.tap(details.findViewById(R.id.btnApprove));
            // Approving asks for confirmation; the positive button of the latest alert sends the
            // action.
            Requests.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            // The approve path carries 101, u1, 11 and day(0), the yyyyMMdd of this week's first
            // day taken from base.
            assertNotNull(server.await("POST", ACTIONS + "approveleave/101/u1/11/" + Requests.day(0) + ".json", 5000));
            // The details screen must be finishing. The calendar then loads a third time (open,
            // details, reload) and shows the reply's "Approved" in its banner.
            Requests.closed(server, details, 3, calendar.getView(), "Approved");
        }
    }

    @Test
    public void detailsShowTheBalanceWhenNoReasonCodeIsOfTheRequestsType() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendarFragment calendar = (RSMRequestCalendarFragment) Requests.open(server, "TABLET", R.string.ALLOW_STAFF_REQ_CALR_READ);
            JSONObject reply = new JSONObject(Requests.json("details.json"));
            // only the time off reason is left; the request is a day off
            reply.getJSONArray("allLeaveReasonCodes").remove(0);
            server.on("POST", Requests.CALENDAR).reply(200, reply.toString());
            ViewGroup row = (ViewGroup) ((ViewGroup) calendar.getView().findViewById(R.id.weeklyViewLL)).getChildAt(0);
            Requests.tap(row.getChildAt(row.getChildCount() - 1));
            RSMRequestDetailsActivity details = Robolectric.buildActivity(RSMRequestDetailsActivity.class,
                    shadowOf(calendar.getActivity()).getNextStartedActivity()).setup().get();
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 2);
            assertEquals("40.00 H", Requests.text(details.getWindow().getDecorView(), R.id.tv_balance));
        }
    }

    @Test
    public void filterShowsAgainWhenTheAppIsRestored() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendarFragment calendar = (RSMRequestCalendarFragment) Requests.open(server, "TABLET", R.string.ALLOW_STAFF_REQ_CALR_READ);
            Requests.tap(calendar.getView().findViewById(R.id.btn_filter));
            // the app's process ends while the filter shows
            RSMLandingActivity landing = Landing.restored(calendar.getActivity());
            View popup = ((DialogFragment) landing.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
            Requests.tapRow(popup.findViewById(R.id.statusList), R.id.filterText, "Requested");
            // POSTs are counted before applying, so the request at index asked is exactly the one
            // the apply sends.
            int asked = server.requests("POST", Requests.CALENDAR).size();
            Requests.tap(popup.findViewById(R.id.btnFilterApply));
            Requests.awaitCount(server, "POST", Requests.CALENDAR, asked + 1);
            // The status picked as Requested must reach the server as code R in the request body.
            assertTrue(server.requests("POST", Requests.CALENDAR).get(asked).body().contains("\"requestStatus\":\"R\""));
        }
    }

    @Test
    public void filterTheWeekOnTablet() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendarFragment calendar = (RSMRequestCalendarFragment) Requests.open(server, "TABLET", R.string.ALLOW_STAFF_REQ_CALR_READ);
            Requests.tap(calendar.getView().findViewById(R.id.btn_filter));
            View popup = ((DialogFragment) calendar.getActivity().getSupportFragmentManager().findFragmentByTag("dialog")).getView();
            Requests.tapRow(popup.findViewById(R.id.statusList), R.id.filterText, "Requested");
            // The type row's label comes from the string resource, so the match follows the app's
            // own strings.
            Requests.tapRow(popup.findViewById(R.id.typeList), R.id.filterText, calendar.getString(R.string.R_1000000000052));
            Requests.tap(popup.findViewById(R.id.btnFilterApply));
            // POST 2 is the filtered reload that follows the load from opening.
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 2);
            assertTrue(server.requests("POST", Requests.CALENDAR).get(1).body().contains("\"requestStatus\":\"R\""));
            ViewGroup week = calendar.getView().findViewById(R.id.weeklyViewLL);
            // Only Bo Diaz's request passes both filters, and the all-requests counter drops to 1
            // with it.
            assertEquals(1, week.getChildCount());
            assertEquals("Bo Diaz", Requests.text(week.getChildAt(0), R.id.tv_request_cal_name));
            assertEquals("1", Requests.text(calendar.getView(), R.id.tv_all_request));
        }
    }
}
