/*
 * Runs the request calendar at a tablet screen size (w1024dp-h768dp) against a local StoreServer
 * stub, then opens one associate's availability request from the weekly view and acts on it. Each
 * test opens the calendar with the keys from AvailabilityPhoneTest and stubs the availability,
 * eligibility and action endpoints whose paths that class also holds. It then taps a cell in the
 * week and builds RSMAvailRequestTabActivity from the intent the calendar started. The open helper
 * waits for the n-th eligibility GET, and that count runs across one server's life, so a second
 * open in the same test passes 2. The hours helper switches to the hours tab and lets the pager
 * finish sliding before any hours field is read.
 */
package com.valmeza.android.storemanager.requestcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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

/** An associate's availability on tablet, opened from the request calendar's week. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class AvailabilityTabletTest {

    @Test
    public void availabilityRequestApprovedAndDeclinedOnTablet() throws Exception {
        // Try-with-resources closes the stub server when the test ends, including when an
        // assertion fails.
        try (StoreServer server = StoreServer.start()) {
            // The cast holds only if the TABLET form factor yields an RSMRequestCalendarFragment,
            // which the phone tests do not use.
            RSMRequestCalendarFragment calendar = (RSMRequestCalendarFragment) Requests.open(server, "TABLET", AvailabilityPhoneTest.KEYS);
            // These stubs must be in place before the tap below, because building the availability
            // activity issues the GETs straight away.
            server.on("GET", AvailabilityPhoneTest.AVAILABILITY).reply(200, Requests.json("availability.json"));
            server.on("GET", AvailabilityPhoneTest.ELIGIBILITY).reply(200, "true");
            // The trailing "*" lets one stub answer both the approve and the decline paths awaited
            // later.
            server.on("POST", AvailabilityPhoneTest.ACTIONS + "*").reply(200, AvailabilityPhoneTest.DONE);
            // Child 2 of weeklyViewLL, last cell: this is where the fixture's availability request
            // sits, so a change to the calendar fixture can move it.
            ViewGroup row = (ViewGroup) ((ViewGroup) calendar.getView().findViewById(R.id.weeklyViewLL)).getChildAt(2);
            Requests.tap(row.getChildAt(row.getChildCount() - 1));
            // The started intent is kept so the same request can be opened a second time after the
            // first screen closes.
            Intent request = shadowOf(calendar.getActivity()).getNextStartedActivity();

            // Passing 1 waits for the first eligibility check; the approve button is asserted
            // visible only after that reply ("true") arrives.
            RSMAvailRequestTabActivity availability = open(server, request, 1);
            View screen = availability.getWindow().getDecorView();
            assertEquals("Cy Park", Requests.text(screen, R.id.availAssociateName));
            assertEquals("Not reviewed", Requests.text(screen, R.id.availStatus));
            assertEquals("Coverage", Requests.text(screen, R.id.availReasonTV));
            // Monday's base and preferred hours, on the hours tab
            hours(availability);
            // The tvDay2 fields are compared as exact strings, so any change to how a base or
            // preferred range is formatted breaks both assertions.
            assertEquals("09:00 R_1000000000509 - 05:00 R_1000000000510", Requests.text(screen, R.id.tvDay2Base1));
            assertEquals("10:00 R_1000000000509 - 12:00 R_1000000000510", Requests.text(screen, R.id.tvDay2Preferred1));
            Requests.tap(availability.findViewById(R.id.btn_approve));
            // The approval POST must reach the stub within the 5000 ms wait; its path carries the
            // request number 503.
            assertNotNull(server.await("POST", AvailabilityPhoneTest.ACTIONS + "approveavailability/503.json", 5000));
            // After approval the screen closes and the calendar view must show the reply's message
            // "Done"; 2 is the count handed to the shared check.
            Requests.closed(server, availability, 2, calendar.getView(), "Done");

            // The count is now 2 because the eligibility GETs add up on the same server across
            // both opens.
            availability = open(server, request, 2);
            hours(availability);
            Requests.tap(availability.findViewById(R.id.btn_decline));
            assertNotNull(server.await("POST", AvailabilityPhoneTest.ACTIONS + "declineavailability/503.json", 5000));
            // Settle lets the decline reply be handled before isFinishing is checked.
            Landing.settle();
            assertTrue(availability.isFinishing());
        }
    }

    @Test
    public void availabilityRequestDeletedOnceOnTablet() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendarFragment calendar = (RSMRequestCalendarFragment) Requests.open(server, "TABLET", AvailabilityPhoneTest.KEYS);
            server.on("GET", AvailabilityPhoneTest.AVAILABILITY).reply(200, Requests.json("availability.json"));
            server.on("GET", AvailabilityPhoneTest.ELIGIBILITY).reply(200, "true");
            // Only the DELETE path is stubbed here, so this test does not stub the action POSTs.
            server.on("DELETE", AvailabilityPhoneTest.DELETE).reply(200, AvailabilityPhoneTest.DONE);
            ViewGroup row = (ViewGroup) ((ViewGroup) calendar.getView().findViewById(R.id.weeklyViewLL)).getChildAt(2);
            Requests.tap(row.getChildAt(row.getChildCount() - 1));
            RSMAvailRequestTabActivity availability = open(server, shadowOf(calendar.getActivity()).getNextStartedActivity(), 1);
            hours(availability);
            Requests.tap(availability.findViewById(R.id.btn_delete));
            // The positive button of the confirmation dialog is what sends the DELETE; the delete
            // tap alone only raises the dialog.
            Landing.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            assertNotNull(server.await("DELETE", AvailabilityPhoneTest.DELETE, 5000));
            Landing.settle();
            assertTrue(availability.isFinishing());
            // Exactly one DELETE must be recorded, so a second send from the same confirmation
            // fails the test.
            assertEquals(1, server.requests("DELETE", AvailabilityPhoneTest.DELETE).size());
        }
    }

    /** Taps the hours tab; its page slides in over the frames a device draws (the host draws none). */
    private static void hours(RSMAvailRequestTabActivity availability) {
        // Tab index 1 is the hours tab, and the tab's own view is tapped, as a user would.
        Requests.tap(((TabLayout) availability.findViewById(R.id.tabs)).getTabAt(1).view);
        // Without the slide the pager page is not settled, and the hours fields read afterwards
        // may not be the ones on screen.
        Landing.slide(availability.findViewById(R.id.tcViewPager));
    }

    /** Opens the availability request and waits for its n-th eligibility check. */
    private static RSMAvailRequestTabActivity open(StoreServer server, Intent request, int n) throws Exception {
        // setup() takes the activity through create, start and resume, so its initial eligibility
        // request is sent here.
        RSMAvailRequestTabActivity availability = Robolectric.buildActivity(RSMAvailRequestTabActivity.class, request).setup().get();
        Requests.awaitCount(server, "GET", AvailabilityPhoneTest.ELIGIBILITY, n);
        // The approve button is checked only after the awaited eligibility reply, since the
        // visibility is asserted against the state after that check.
        assertEquals(View.VISIBLE, availability.findViewById(R.id.btn_approve).getVisibility());
        return availability;
    }
}
