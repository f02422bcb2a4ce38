/*
 * Opens an associate's details with StoreServer answering the screens' requests. Most tests use
 * Associates.open on the phone by name; one goes through the tablet's weekly schedule grid. The
 * tests check the profile fields and the dial intent, the alerts and schedule tabs, and e-mailing,
 * texting and printing the schedule. They also cover listing and adding notes and assigning an
 * open shift. Each request is awaited on the server for up to 5000 ms, and then Landing.settle
 * lets the reply reach the screen before anything on it is read.
 */
package com.valmeza.android.storemanager.associatedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.associatedetails.phone.RSMAssociateDetailsActivityPhone;
import com.valmeza.android.storemanager.associatedetails.phone.RSMAssociateOperationsActivity;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.openshifts.Stage;
import com.valmeza.android.storemanager.roster.Roster;
import com.valmeza.android.storemanager.roster.RosterListTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/** An associate's details on the phone (and once on a tablet), opened from the associate's name in the week's schedule. */
@RunWith(RobolectricTestRunner.class)
public class AssociateDetailsTest {

    @Test
    public void detailsAndAlertsOfAnAssociateInTheSchedule() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMAssociateDetailsActivityPhone details = Associates.open(server, "Bea Cruz");
            assertEquals("Bea Cruz", ((TextView) details.findViewById(R.id.tv_associate_name)).getText().toString());
            assertEquals("5550111", ((TextView) Landing.onScreen(details.findViewById(R.id.tv_phone))).getText().toString());
            // the number shown (mobile; the associate has no home number) is the one dialled
            Landing.tap(details.findViewById(R.id.tv_phone));
            // Roster.started may give null when no dial intent was started, so assertNotNull comes
            // before the data check.
            Intent dial = Roster.started(details, Intent.ACTION_DIAL);
            assertNotNull("no dialer", dial);
            assertEquals("tel:5550111", dial.getDataString());
            assertEquals("bea@shop.example", ((TextView) Landing.onScreen(details.findViewById(R.id.tv_email))).getText().toString());
            assertEquals("06/01/2020", ((TextView) Landing.onScreen(details.findViewById(R.id.tv_date_of_hire))).getText().toString());
            TabLayout tabs = details.findViewById(R.id.tabs);
            // The phone shows three tabs, and the one at index 1 holds the alert list.
            assertEquals(3, tabs.getTabCount());
            tabs.getTabAt(1).select();
            Landing.settle();
            RecyclerView alerts = details.findViewById(R.id.associate_alert_list);
            assertEquals(2, alerts.getAdapter().getItemCount());
            // Two alerts arrive, and RosterListTest.text reads the first row's tv_associate_alerts
            // text.
            assertEquals("Minor works past 10 pm", RosterListTest.text(alerts, 0, R.id.tv_associate_alerts));
        }
    }

    /** The server sends no day info for the associate today: the profile still shows the date of hire. */
    @Test
    public void profileOfAnAssociateWithoutTodaysDayInfo() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMAssociateDetailsActivityPhone details = Associates.open(server, "Dana Ford");
            assertEquals("03/15/2021", ((TextView) Landing.onScreen(details.findViewById(R.id.tv_date_of_hire))).getText().toString());
        }
    }

    @Test
    public void scheduleEmailedTextedAndPrinted() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String email = Associates.RWS + "core/email/101/55/11.json";
            String sms = Associates.RWS + "core/sms/101/55/11.json";
            // Person id 11 appears in the e-mail and SMS paths; printing goes to a JSP under
            // "/rws", which is later checked for personId 11.
            String print = "/rws/ess/ess_schedule_report_pdf.jsp";
            // The shifts route is registered before the details open, so the schedule tab has its
            // week when selected.
            server.on("GET", Associates.RWS + "shift/basic/associateshifts/55/11/true.json").reply(200, Associates.json("shifts.json"));
            server.on("POST", email).reply(200, "{\"statusCode\": \"1\", \"message\": \"Schedule e-mailed\"}");
            server.on("POST", sms).reply(200, "{\"statusCode\": \"1\", \"message\": \"Schedule texted\"}");
            // The Content-Type header marks the print reply as a PDF.
            server.on("GET", print).reply(200, "%PDF-1.4 schedule").header("Content-Type", "application/pdf");
            RSMAssociateDetailsActivityPhone details = Associates.open(server, "Bea Cruz");
            ((TabLayout) details.findViewById(R.id.tabs)).getTabAt(2).select();
            Landing.settle();
            RecyclerView week = details.findViewById(R.id.rv_shiftsList);
            // The schedule tab lists seven rows.
            assertEquals(7, week.getAdapter().getItemCount());

            Landing.tap(Landing.onScreen(details.findViewById(R.id.email_ll)));
            // The tap must reach the server within 5000 ms; settling afterwards lets the reply's
            // message show.
            assertNotNull(server.await("POST", email, 5000));
            Landing.settle();
            // The snackbar text is the message field of the server's reply.
            assertEquals("Schedule e-mailed", Roster.snack(details));
            Landing.tap(Landing.onScreen(details.findViewById(R.id.sms_ll)));
            assertNotNull(server.await("POST", sms, 5000));
            Landing.settle();
            assertEquals("Schedule texted", Roster.snack(details));

            Landing.tap(Landing.onScreen(details.findViewById(R.id.print_ll)));
            StoreServer.Request pdf = server.await("GET", print, 5000);
            // The print request carries personId 11 and today's date in the form Associates.TODAY
            // uses.
            assertEquals("11", pdf.param("personId"));
            assertEquals(Associates.TODAY, pdf.param("scheduleDate"));
            Landing.settle();
            // The PDF is offered through a chooser whose EXTRA_INTENT is an ACTION_VIEW of type
            // application/pdf.
            Intent chooser = shadowOf(details).getNextStartedActivity();
            Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("application/pdf", view.getType());
        }
    }

    /** Tablet: the details from the associate's name in the week's grid; an e-mail the server fails ends the spinner. */
    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void scheduleEmailThatFailsOnTheTablet() throws Exception {
        // The 1024x768 dp qualifier and the "TABLET" landing give the tablet layout, where details
        // open from the schedule grid instead of by name.
        try (StoreServer server = StoreServer.start()) {
            String email = Associates.RWS + "core/email/101/55/11.json";
            // A 500 reply to the e-mail makes the failure path run.
            server.on("POST", email).reply(500, "{}");
            server.on("GET", Associates.RWS + "core/mobileweeklyschedulecontext/{week}/NONE/false.json").reply(200, Associates.json("schedule.json"));
            server.on("GET", Associates.RWS + "alert/list/associatelvl/101/55/{person}.json").reply(200, Associates.json("alerts.json"));
            server.on("GET", Associates.RWS + "shift/basic/associateshifts/55/11/true.json").reply(200, Associates.json("shifts.json"));
            server.on("GET", Associates.RWS + "notes/list/associatelvl/101/55/11.json").reply(200, Associates.json("notes.json"));
            server.on("GET", Associates.RWS + "ess/openshift/101/11/{from}/{to}.json").reply(200, Associates.json("open-shifts.json"));
            // Both schedule read keys are granted, and showDLSLandingForScheduleView is set to
            // false inside uicMap's managerMobileContext.
            JSONObject context = StoreRows.context(R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SCHEDULE_IND_READ).put("uicMap", new JSONObject().put("managerMobileContext",
                    new JSONObject().put("showDLSLandingForScheduleView", false)));
            RSMLandingActivity landing = Landing.open(server, "TABLET", context);
            StoreRows.tap(landing, R.string.R_1000000000005);
            View row = StoreRows.row(landing.findViewById(R.id.sch_listview), 1).findViewById(R.id.weeklySchItem);
            // The name is read from virtual node 1 of the row's accessibility provider, which
            // confirms the touch below falls on Bea Cruz's row.
            assertEquals("Bea Cruz", row.getAccessibilityNodeProvider().createAccessibilityNodeInfo(1).getText().toString());
            // A down event followed by an up event at x = 10 and half the row's height form a tap
            // near the row's left edge.
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, row.getHeight() / 2f, 0));
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, row.getHeight() / 2f, 0));
            // Stage.started returns the tablet details activity that the tap started.
            RSMAssociateDetailsTabActivity details = Stage.started(landing, RSMAssociateDetailsTabActivity.class);
            ((TabLayout) details.findViewById(R.id.tabs)).getTabAt(4).select();
            Landing.settle();
            Landing.tap(Landing.onScreen(details.findViewById(R.id.email_ll)));
            assertNotNull(server.await("POST", email, 5000));
            Landing.settle();
            // the server's error shows, and the screen's spinner (its plain dialog) is gone
            assertEquals(details.getString(R.string.R_1000000000606), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                // A spinner is taken to be a dialog of exactly class Dialog whose base context is
                // this details activity, and none of those may still be showing.
                assertFalse(shown.isShowing() && shown.getClass() == Dialog.class && ((ContextWrapper) shown.getContext()).getBaseContext() == details);
            }
        }
    }

    @Test
    public void notesAboutAnAssociateListedAndOneAdded() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String list = Associates.RWS + "notes/list/associatelvl/101/55/11.json";
            String add = Associates.RWS + "notes/list/addnotes/101/55.json";
            server.on("GET", list).reply(200, Associates.json("notes.json"));
            server.on("POST", add).reply(200, "{\"statusCode\": \"1\", \"message\": \"Note saved\"}");
            // The extra keys passed to Associates.open grant reading and adding notes.
            RSMAssociateDetailsActivityPhone details = Associates.open(server, "Bea Cruz", R.string.ALLOW_NOTES_READ, R.string.ALLOW_NOTES_ADD);
            // Roster.more opens the more-menu item with the given string and returns the
            // operations activity it starts.
            RSMAssociateOperationsActivity notes = Roster.more(details, R.string.R_1000000000095, RSMAssociateOperationsActivity.class);
            RecyclerView rows = notes.findViewById(R.id.sch_details_notes_list);
            assertEquals(2, rows.getAdapter().getItemCount());
            assertEquals("Prefers morning shifts", RosterListTest.text(rows, 0, R.id.tv_notes_text));
            // Row 1's last-updated-by field reads "Ann Lee".
            assertEquals("Ann Lee", RosterListTest.text(rows, 1, R.id.last_updated_by_tv));

            // The list's load count is taken before saving, so the check at the end can prove the
            // save reloads the list exactly once.
            int loads = server.requests("GET", list).size();
            Landing.tap(Landing.onScreen(notes.findViewById(R.id.btn_add_new_notes)));
            ((EditText) notes.findViewById(R.id.noteET)).setText("Can close the store");
            Landing.tap(Landing.onScreen(notes.findViewById(R.id.btn_save)));
            // The add request's body is a JSON array whose first element carries the typed
            // noteText.
            JSONObject note = new JSONArray(server.await("POST", add, 5000).body()).getJSONObject(0);
            assertEquals("Can close the store", note.getString("noteText"));
            Landing.settle();
            assertEquals(loads + 1, server.requests("GET", list).size());
        }
    }

    @Test
    public void openShiftListedAndOneAssignedToTheAssociate() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The assign path ends with the person id 11 and today's date from Associates.TODAY,
            // so it must match exactly for the route to answer.
            String assign = "/rws/controller/rws/weekplan/web/schedule/openshift/advanced/actions/assign/55/101/601/101/11/" + Associates.TODAY + ".json";
            server.on("GET", Associates.RWS + "ess/openshift/101/11/{from}/{to}.json").reply(200, Associates.json("open-shifts.json"));
            server.on("POST", assign).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shift assigned\"}");
            RSMAssociateDetailsActivityPhone details = Associates.open(server, "Bea Cruz");
            RSMAssociateOperationsActivity openShifts = Roster.more(details, R.string.R_1000000000119, RSMAssociateOperationsActivity.class);
            RecyclerView rows = openShifts.findViewById(R.id.open_shift_assign_list);
            assertEquals(3, rows.getAdapter().getItemCount()); // the day's header and its two shifts
            assertEquals("101", RosterListTest.text(rows, 1, R.id.tv_store_name));
            // Row 1 is the first shift after the day's header; tapping its mainLL and then the
            // text R_1000000000116 sends the assign request.
            Landing.tap(Landing.onScreen(Roster.row(rows, 1).findViewById(R.id.mainLL)));
            Roster.tapText(openShifts.getString(R.string.R_1000000000116));
            assertNotNull(server.await("POST", assign, 5000));
            Landing.settle();
            // A successful assign finishes the operations activity.
            assertTrue(openShifts.isFinishing());
        }
    }
}
