package com.valmeza.android.storemanager.requestcalendar;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valmeza.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** Q1-Q8 on tablet: the request calendar that the requests row opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class RequestCalendarTabletTest {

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
}
