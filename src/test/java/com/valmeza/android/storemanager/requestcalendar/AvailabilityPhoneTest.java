package com.valmeza.android.storemanager.requestcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.RSMAddAvailActivityPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/** Q7: an associate's availability on phone, opened from the request calendar. */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityPhoneTest {
    static final String AVAILABILITY = "/rws/controller/rws/weekplan/web/requestcalendar/associate/requests/availability/503.json";
    static final String ELIGIBILITY = "/rws/controller/rws/weekplan/web/requestcalendar/availability/add/eligibility/*";
    static final String ACTIONS = "/rws/controller/rws/weekplan/mobile/associate/actions/";
    static final String DELETE = "/rws/controller/rws/associate/requests/availability/delete/503.json";
    static final String DONE = "{\"statusCode\":\"1\",\"message\":\"Done\"}";
    static final int[] KEYS = {R.string.ALLOW_STAFF_REQ_CALR_READ, R.string.ALLOW_EMP_AVLBLTY_ADD, R.string.ALLOW_EMP_AVLBLTY_EDIT, R.string.ALLOW_EMP_AVLBLTY_DELETE};

    @Test
    public void Q7_approveDeclineAndDeleteAnAvailabilityRequest() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) Requests.open(server, "PHONE", KEYS);
            server.on("GET", AVAILABILITY).reply(200, Requests.json("availability.json"));
            server.on("GET", ELIGIBILITY).reply(200, "true");
            server.on("POST", ACTIONS + "*").reply(200, DONE);
            server.on("DELETE", DELETE).reply(200, DONE);
            Landing.tap(Requests.tapDay(calendar, "13").get(0).findViewById(R.id.mainLL));
            Intent request = shadowOf(calendar.getActivity()).getNextStartedActivity();

            RSMAddAvailActivityPhone availability = open(server, request, 1);
            assertEquals("Cy Park", Requests.text(availability.getWindow().getDecorView(), R.id.edtAvailAssociate));
            assertEquals("Not reviewed", Requests.text(availability.getWindow().getDecorView(), R.id.availStatusTV));
            assertEquals("Coverage", Requests.text(availability.getWindow().getDecorView(), R.id.availReasonTV));
            // Monday's base hours, 540 for 480 minutes
            assertEquals("09:00 R_1000000000509 - 05:00 R_1000000000510", Requests.text(availability.getWindow().getDecorView(), R.id.tvDay3Base1));
            Landing.tap(availability.findViewById(R.id.btn_approve));
            server.await("POST", ACTIONS + "approveavailability/503.json", 5000);
            Landing.settle();
            assertTrue(availability.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(availability).getResultCode());
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 2);
            assertEquals("Done", Requests.banner(calendar.getView()));

            availability = open(server, request, 2);
            Landing.tap(availability.findViewById(R.id.btn_decline));
            server.await("POST", ACTIONS + "declineavailability/503.json", 5000);
            Landing.settle();
            assertTrue(availability.isFinishing());

            availability = open(server, request, 3);
            Landing.tap(availability.findViewById(R.id.btn_delete));
            Landing.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            server.await("DELETE", DELETE, 5000);
            Landing.settle();
            assertTrue(availability.isFinishing());
            assertEquals(1, server.requests("DELETE", DELETE).size());
        }
    }

    /** Opens the availability request and waits for its n-th eligibility check. */
    private static RSMAddAvailActivityPhone open(StoreServer server, Intent request, int n) throws Exception {
        RSMAddAvailActivityPhone availability = Robolectric.buildActivity(RSMAddAvailActivityPhone.class, request).setup().get();
        Requests.awaitCount(server, "GET", ELIGIBILITY, n);
        assertEquals(View.VISIBLE, availability.findViewById(R.id.btn_approve).getVisibility());
        return availability;
    }
}
