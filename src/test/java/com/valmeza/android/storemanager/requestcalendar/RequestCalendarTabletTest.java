package com.valmeza.android.storemanager.requestcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/** Q1-Q8 on tablet: the request calendar that the requests row opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RequestCalendarTabletTest {
    private static final String ACTIONS = "/rws/controller/rws/weekplan/mobile/schedule/associate/actions/";

    @Test
    public void Q1_weekShowsItsRequests() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendarFragment calendar = (RSMRequestCalendarFragment) Requests.open(server, "TABLET", R.string.ALLOW_STAFF_REQ_CALR_READ);
            ViewGroup week = calendar.getView().findViewById(R.id.weeklyViewLL);
            assertEquals(3, week.getChildCount());
            assertEquals("1", ((TextView) calendar.getView().findViewById(R.id.tv_pending_request)).getText().toString());
            assertEquals("3", ((TextView) calendar.getView().findViewById(R.id.tv_all_request)).getText().toString());
            assertEquals("Bo Diaz", Requests.text(week.getChildAt(0), R.id.tv_request_cal_name));
            assertEquals("Vacation", Requests.text(week.getChildAt(0), R.id.tv_request_reason));
            assertEquals("Cy Park", Requests.text(week.getChildAt(1), R.id.tv_request_cal_name));
            assertEquals("Doctor", Requests.text(week.getChildAt(1), R.id.tv_request_reason));
        }
    }

    @Test
    public void Q3_Q5_requestDetailsOnTabletAndApprove() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendarFragment calendar = (RSMRequestCalendarFragment) Requests.open(server, "TABLET", R.string.ALLOW_STAFF_REQ_CALR_READ);
            server.on("POST", Requests.CALENDAR).reply(200, Requests.json("details.json"));
            ViewGroup row = (ViewGroup) ((ViewGroup) calendar.getView().findViewById(R.id.weeklyViewLL)).getChildAt(0);
            Landing.tap(row.getChildAt(row.getChildCount() - 1));
            RSMRequestDetailsActivity details = Robolectric.buildActivity(RSMRequestDetailsActivity.class,
                    shadowOf(calendar.getActivity()).getNextStartedActivity()).setup().get();
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 2);
            server.on("POST", Requests.CALENDAR).reply(200, Requests.json("calendar.json"));
            View screen = details.getWindow().getDecorView();
            assertEquals("Bo Diaz", Requests.text(screen, R.id.req_associate_name));
            assertEquals("Requested", Requests.text(screen, R.id.tv_status));
            assertEquals("40.00 H", Requests.text(screen, R.id.tv_balance));
            TabLayout tabs = details.findViewById(R.id.tabs);
            assertEquals("2", Requests.text(tabs.getTabAt(1).getCustomView(), R.id.tv_count));
            server.on("POST", ACTIONS + "*").reply(200, "{\"statusCode\":\"1\",\"message\":\"Approved\"}");
            Landing.tap(details.findViewById(R.id.btnApprove));
            Landing.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            assertNotNull(server.await("POST", ACTIONS + "approveleave/101/u1/11/" + Requests.day(0) + ".json", 5000));
            Requests.closed(server, details, 3, calendar.getView(), "Approved");
        }
    }

    @Test
    public void Q2_filterTheWeekOnTablet() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendarFragment calendar = (RSMRequestCalendarFragment) Requests.open(server, "TABLET", R.string.ALLOW_STAFF_REQ_CALR_READ);
            Landing.tap(calendar.getView().findViewById(R.id.btn_filter));
            View popup = ((DialogFragment) calendar.getActivity().getSupportFragmentManager().findFragmentByTag("dialog")).getView();
            Requests.tapRow(popup.findViewById(R.id.statusList), R.id.filterText, "Requested");
            Requests.tapRow(popup.findViewById(R.id.typeList), R.id.filterText, calendar.getString(R.string.R_1000000000052));
            Landing.tap(popup.findViewById(R.id.btnFilterApply));
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 2);
            assertTrue(server.requests("POST", Requests.CALENDAR).get(1).body().contains("\"requestStatus\":\"R\""));
            ViewGroup week = calendar.getView().findViewById(R.id.weeklyViewLL);
            assertEquals(1, week.getChildCount());
            assertEquals("Bo Diaz", Requests.text(week.getChildAt(0), R.id.tv_request_cal_name));
            assertEquals("1", Requests.text(calendar.getView(), R.id.tv_all_request));
        }
    }
}
