/*
 * Drives an associate's availability requests on phone, starting from RSMRequestCalendar_Phone
 * through the Requests helpers: approving, declining and deleting a request; adding one through
 * the associate, week and reason pickers; keeping the add screen through a recreate; and editing.
 * Each test starts a StoreServer, opens the calendar as PHONE with KEYS, and stubs endpoints,
 * where a trailing "*" matches any remaining path. Each later screen is built by hand with
 * Robolectric from the intent the screen before it started, and picker results are handed back
 * with receiveResult. The open helper waits for the n-th eligibility check, because every opening
 * of a request asks again and the server's count grows through a test.
 */
package com.valmeza.android.storemanager.requestcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.RSMAddAvailActionsPhone;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.RSMAddAvailActivityPhone;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.RSMAddAvailAssociateActivityPhone;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.RSMAddAvailReasonActivityPhone;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.RSMSelectWeekActivityPhone;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/** An associate's availability on phone, opened from the request calendar. */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityPhoneTest {
    /**
     * Request 503's details, which fill the screen opened from the calendar day.
     */
    static final String AVAILABILITY = "/rws/controller/rws/weekplan/web/requestcalendar/associate/requests/availability/503.json";
    /**
     * The "*" lets any week or associate path after eligibility/ match this one stub, which
     * answers true so editing is allowed.
     */
    static final String ELIGIBILITY = "/rws/controller/rws/weekplan/web/requestcalendar/availability/add/eligibility/*";
    /**
     * A prefix: the approve and decline actions append their name and the request number to it.
     */
    static final String ACTIONS = "/rws/controller/rws/weekplan/mobile/associate/actions/";
    static final String DELETE = "/rws/controller/rws/associate/requests/availability/delete/503.json";
    static final String DONE = "{\"statusCode\":\"1\",\"message\":\"Done\"}";
    static final String ADD = "/rws/controller/rws/weekplan/web/requestcalendar/associate/requests/availability/add/";
    /**
     * The edit endpoint; the body sent here is checked in the edit test.
     */
    static final String EDIT = "/rws/controller/rws/associate/requests/availability/edit/12/101.json";
    /**
     * Read access plus add, edit and delete, so the approve, edit and delete controls can all
     * appear.
     */
    static final int[] KEYS = {R.string.ALLOW_STAFF_REQ_CALR_READ, R.string.ALLOW_EMP_AVLBLTY_ADD, R.string.ALLOW_EMP_AVLBLTY_EDIT, R.string.ALLOW_EMP_AVLBLTY_DELETE};

    @Test
    public void approveDeclineAndDeleteAnAvailabilityRequest() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) Requests.open(server, "PHONE", KEYS);
            server.on("GET", AVAILABILITY).reply(200, Requests.json("availability.json"));
            server.on("GET", ELIGIBILITY).reply(200, "true");
            server.on("POST", ACTIONS + "*").reply(200, DONE);
            server.on("DELETE", DELETE).reply(200, DONE);
            // tapDay returns the request rows shown for day 13, and the first row is tapped.
            Landing.tap(Requests.tapDay(calendar, "13").get(0).findViewById(R.id.mainLL));
            // The intent is kept and reused, so each of the three openings below starts from the
            // same request.
            Intent request = shadowOf(calendar.getActivity()).getNextStartedActivity();

            // The first opening waits for the first eligibility check.
            RSMAddAvailActivityPhone availability = open(server, request, 1);
            assertEquals("Cy Park", Requests.text(availability.getWindow().getDecorView(), R.id.edtAvailAssociate));
            assertEquals("Not reviewed", Requests.text(availability.getWindow().getDecorView(), R.id.availStatusTV));
            assertEquals("Coverage", Requests.text(availability.getWindow().getDecorView(), R.id.availReasonTV));
            // Monday's base hours, 540 for 480 minutes
            assertEquals("09:00 R_1000000000509 - 05:00 R_1000000000510", Requests.text(availability.getWindow().getDecorView(), R.id.tvDay3Base1));
            Landing.tap(Landing.onScreen(availability.findViewById(R.id.btn_approve)));
            // The approve action posts to approveavailability with the request number; awaiting it
            // shows the tap reached the server.
            server.await("POST", ACTIONS + "approveavailability/503.json", 5000);
            Requests.closed(server, availability, 2, calendar.getView(), "Done");
            // The screen hands RESULT_OK back to the calendar that started it.
            assertEquals(Activity.RESULT_OK, shadowOf(availability).getResultCode());

            // A second opening of the same request, so the count to wait for is 2.
            availability = open(server, request, 2);
            Landing.tap(Landing.onScreen(availability.findViewById(R.id.btn_decline)));
            server.await("POST", ACTIONS + "declineavailability/503.json", 5000);
            Landing.settle();
            assertTrue(availability.isFinishing());

            availability = open(server, request, 3);
            Landing.tap(Landing.onScreen(availability.findViewById(R.id.btn_delete)));
            // Delete asks for confirmation first; the positive button confirms it.
            Landing.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            server.await("DELETE", DELETE, 5000);
            Landing.settle();
            assertTrue(availability.isFinishing());
            // Exactly one DELETE shows that confirming sends the request once.
            assertEquals(1, server.requests("DELETE", DELETE).size());
        }
    }

    @Test
    public void addAvailabilityForAnAssociate() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) Requests.open(server, "PHONE", KEYS);
            server.on("GET", ELIGIBILITY).reply(200, "true");
            server.on("POST", ADD + "*").reply(200, DONE);
            Landing.tap(calendar.getView().findViewById(R.id.btn_add_request));
            // The add button offers request types, and availability is chosen by its label.
            Requests.choose(calendar.getString(R.string.R_1000000000051));
            RSMAddAvailActivityPhone add = Robolectric.buildActivity(RSMAddAvailActivityPhone.class,
                    shadowOf(calendar.getActivity()).getNextStartedActivity()).setup().get();
            View screen = add.getWindow().getDecorView();

            // no associate yet: the app's own message, and nothing is sent
            Landing.tap(Landing.onScreen(add.findViewById(R.id.btn_submit)));
            // find searches the dialog's view tree for the app's message text.
            assertNotNull(StoreRows.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), add.getString(R.string.R_1000000000204)));

            // pick opens the associate picker from the tapped field and chooses the associate by
            // name.
            Requests.pick(add, Landing.onScreen(add.findViewById(R.id.edtAvailAssociate)), RSMAddAvailAssociateActivityPhone.class, "Bo Diaz");

            Landing.tap(Landing.onScreen(add.findViewById(R.id.LL_start_week)));
            Intent weekPick = shadowOf(add).getNextStartedActivity();
            // The week picker is built by hand from the intent the add screen started; it offers
            // two weeks.
            RSMSelectWeekActivityPhone weeks = Robolectric.buildActivity(RSMSelectWeekActivityPhone.class, weekPick).setup().get();
            ListView weekList = weeks.findViewById(R.id.week_list);
            assertEquals(2, weekList.getAdapter().getCount());
            weekList.performItemClick(weekList.getAdapter().getView(1, null, weekList), 1, 1);
            // Robolectric does not pass results between hand-built activities, so the picker's
            // result intent is delivered to the add screen here.
            shadowOf(add).receiveResult(weekPick, Activity.RESULT_OK, shadowOf(weeks).getResultIntent());
            // Choosing a week sets off the add screen's first eligibility check.
            Requests.awaitCount(server, "GET", ELIGIBILITY, 1);
            assertEquals(Requests.week(2), Requests.text(screen, R.id.edtAvailStartWeek));

            // Permanent is chosen, which is sent as permTempInd "P".
            Landing.tap(Landing.onScreen(add.findViewById(R.id.r_perm)));
            // Marking all days available sends whole days: duration021 is 1440, that is 24 × 60
            // minutes.
            Landing.tap(Landing.onScreen(add.findViewById(R.id.all_days_available_toggle)));
            // The reason picked here must go out as reasonCd "R2".
            Requests.pick(add, Landing.onScreen(add.findViewById(R.id.availReasonTV)), RSMAddAvailReasonActivityPhone.class, "Budget");

            Landing.tap(Landing.onScreen(add.findViewById(R.id.btn_submit)));
            // The add request goes to a path under ADD ending in 11/101.json.
            String body = server.await("POST", ADD + "11/101.json", 5000).body();
            // The start week shown as MM/dd/yyyy is reordered into yyyyMMdd in the default locale,
            // because effDateSkey is sent unquoted as a number in that form.
            String effDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(Requests.week(2)));
            assertTrue(body, body.contains("\"reasonCd\":\"R2\"") && body.contains("\"permTempInd\":\"P\"")
                    && body.contains("\"effDateSkey\":" + effDate) && body.contains("\"duration021\":1440"));
            // closed checks that the add screen shuts after the server's "Done" reply and that the
            // calendar view is shown again.
            Requests.closed(server, add, 2, calendar.getView(), "Done");
        }
    }

    @Test
    public void addScreenShownAgainWhenTurned() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) Requests.open(server, "PHONE", KEYS);
            Landing.tap(calendar.getView().findViewById(R.id.btn_add_request));
            Requests.choose(calendar.getString(R.string.R_1000000000051));
            ActivityController<RSMAddAvailActivityPhone> add = Robolectric.buildActivity(RSMAddAvailActivityPhone.class,
                    shadowOf(calendar.getActivity()).getNextStartedActivity()).setup();
            // Monday's label is read before the turn so it can be compared after.
            String monday = Requests.text(add.get().getWindow().getDecorView(), R.id.tvDay3);
            // Monday's base hours, tapped, open the hours screen; the phone is then turned
            Landing.tap(Landing.onScreen(add.get().findViewById(R.id.llDay3Base)));
            // The hours screen was only started, not built, so the recreate happens with that
            // start pending.
            add.recreate();
            assertEquals(monday, Requests.text(add.get().getWindow().getDecorView(), R.id.tvDay3));
        }
    }

    @Test
    public void editAnAvailabilityRequest() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) Requests.open(server, "PHONE", KEYS);
            server.on("GET", AVAILABILITY).reply(200, Requests.json("availability.json"));
            server.on("GET", ELIGIBILITY).reply(200, "true");
            server.on("POST", EDIT).reply(200, DONE);
            Landing.tap(Requests.tapDay(calendar, "13").get(0).findViewById(R.id.mainLL));
            RSMAddAvailActivityPhone availability = open(server, shadowOf(calendar.getActivity()).getNextStartedActivity(), 1);
            // Editing must be switched on before the day toggles take effect.
            Landing.tap(Landing.onScreen(availability.findViewById(R.id.ib_edit_button)));
            // Marking all days unavailable turns Monday's base hours into the unavailable text and
            // sends a duration021 of 0.
            Landing.tap(Landing.onScreen(availability.findViewById(R.id.all_days_unavailable_toggle)));
            assertEquals(availability.getString(R.string.R_1000000000209), Requests.text(availability.getWindow().getDecorView(), R.id.tvDay3Base1));
            // Monday's base hours, tapped, open the hours screen
            Landing.tap(Landing.onScreen(availability.findViewById(R.id.llDay3Base)));
            // Only the start of the hours screen is checked; it is never built, so saving goes
            // ahead with the values already on screen.
            assertEquals(RSMAddAvailActionsPhone.class.getName(), shadowOf(availability).getNextStartedActivity().getComponent().getClassName());
            Landing.tap(Landing.onScreen(availability.findViewById(R.id.save_button)));
            String body = server.await("POST", EDIT, 5000).body();
            // The edit keeps request number 503 and sends status N with the zero duration set by
            // the toggle.
            assertTrue(body, body.contains("\"requestNo\":503") && body.contains("\"reqStatusCd\":\"N\"") && body.contains("\"duration021\":0"));
            Landing.settle();
            assertTrue(availability.isFinishing());
        }
    }

    /** Opens the availability request and waits for its n-th eligibility check. */
    private static RSMAddAvailActivityPhone open(StoreServer server, Intent request, int n) throws Exception {
        // Built from the intent without a controller kept, so the screen cannot be recreated
        // later.
        RSMAddAvailActivityPhone availability = Robolectric.buildActivity(RSMAddAvailActivityPhone.class, request).setup().get();
        // awaitCount waits until the server has seen n eligibility checks, so that n grows with
        // each opening in one test.
        Requests.awaitCount(server, "GET", ELIGIBILITY, n);
        // A visible approve button shows the request loaded and that KEYS let it be reviewed.
        assertEquals(View.VISIBLE, availability.findViewById(R.id.btn_approve).getVisibility());
        return availability;
    }
}
