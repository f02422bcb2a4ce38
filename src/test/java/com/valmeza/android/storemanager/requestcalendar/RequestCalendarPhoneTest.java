/*
 * Runs the phone request calendar in Robolectric against a StoreServer stub, covering the month
 * grid, filters, the pending list, request details, editing, adding a day off and a failed load.
 * Most tests open the calendar with Requests.open. The ones that must change the calendar reply
 * before the first load go through Requests.landing and StoreRows.tap instead. Robolectric does
 * not run a started activity by itself, so each test builds the next screen from the intent the
 * last one started, and hands its result back with receiveResult. The stub answers by method and
 * path, and a test re-stubs Requests.CALENDAR when the next load needs other data. POSTs to
 * Requests.CALENDAR add up over a server's life, so the awaited counts 2, 3 and 4 tell which
 * reload has happened.
 */
package com.valmeza.android.storemanager.requestcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;


import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.requestcalendar.adapter_phone.RSMSelectedRequestBottomSheetFragment;
import com.valmeza.android.storemanager.requestcalendar.add_request_phone.RSMAddRequestsActivityPhone;
import com.valmeza.android.storemanager.requestcalendar.add_request_phone.RSMOtherReasonsActivityPhone;
import com.valmeza.android.storemanager.requestcalendar.add_request_phone.RSMRequestCalendarNotesActivity;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.RSMAddAvailAssociateActivityPhone;
import com.valmeza.android.storemanager.requestcalendar.requestdetails_phone.RSMRequestCalendarFilterSelectionActivity;
import com.valmeza.android.storemanager.requestcalendar.requestdetails_phone.RSMRequestDetailsTabActivityPhone;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.roster.Roster;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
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
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/** The request calendar that the requests row opens, on phone. */
@RunWith(RobolectricTestRunner.class)
public class RequestCalendarPhoneTest {
    /**
     * Prefix for adding requests; the add test posts to "dayoff/" plus the associate's personId,
     * 11, plus ".json".
     */
    private static final String REQUESTS = "/rws/controller/rws/weekplan/mobile/schedule/associate/requests/";
    /**
     * Prefix for approve and decline actions; tests stub ACTIONS + "*" and then await exact paths
     * built from a request number, a user segment, the personId and the day.
     */
    private static final String ACTIONS = "/rws/controller/rws/weekplan/mobile/schedule/associate/actions/";

    @Test
    public void calendarShowsEachDaysRequests() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) Requests.open(server, "PHONE", R.string.ALLOW_STAFF_REQ_CALR_READ);
            // The first calendar POST carries effDate as MONTH followed by "01", so the load
            // starts on the first day of the fixture's month.
            assertTrue(server.requests("POST", Requests.CALENDAR).get(0).body().contains("\"effDate\":" + Requests.MONTH + "01"));
            // The month grid must lay out seven columns, one per weekday.
            assertEquals(7, ((GridView) calendar.getView().findViewById(R.id.req_calendar_monthly_gridview)).getNumColumns());
            // Days 10 and 13 carry a marker from the fixture's requests, and day 12 has none.
            assertTrue(Requests.marked(calendar, "10") && Requests.marked(calendar, "13"));
            assertFalse(Requests.marked(calendar, "12"));
            // tapDay selects the day and returns the request rows listed under the grid, in the
            // order shown.
            List<View> rows = Requests.tapDay(calendar, "10");
            assertEquals(2, rows.size());
            assertEquals("Bo Diaz", Requests.text(rows.get(0), R.id.tv_associate_name));
            assertEquals("Requested", Requests.text(rows.get(0), R.id.tv_request_status));
            assertEquals("Vacation", Requests.text(rows.get(0), R.id.tv_reason));
            assertEquals("Cy Park", Requests.text(rows.get(1), R.id.tv_associate_name));
            assertEquals("Doctor", Requests.text(rows.get(1), R.id.tv_reason));
            assertEquals(1, Requests.tapDay(calendar, "11").size());
            assertEquals(0, Requests.tapDay(calendar, "12").size());
        }
    }

    @Test
    public void filterByStatusAndType() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) Requests.open(server, "PHONE", R.string.ALLOW_STAFF_REQ_CALR_READ);
            Requests.tap(calendar.getView().findViewById(R.id.btn_filter));
            // The filter screen is reached only through the intent the calendar started; the test
            // builds it next.
            Intent started = shadowOf(calendar.getActivity()).getNextStartedActivity();
            RSMRequestCalendarFilterPhone filter = Robolectric.buildActivity(RSMRequestCalendarFilterPhone.class, started).setup().get();
            Requests.tapRow(filter.findViewById(R.id.status_recycler_view), R.id.nameTV, "Requested");
            // The request type is matched by the app's own string resource, so the row text
            // follows the locale resources.
            Requests.tapRow(filter.findViewById(R.id.reuqest_type_recycler_view), R.id.nameTV, filter.getString(R.string.R_1000000000052));
            Requests.tap(filter.findViewById(R.id.btn_Apply));
            assertTrue(filter.isFinishing());
            // Handing the filter's result back to the calendar activity, with RESULT_OK, is what
            // triggers the reload awaited next.
            shadowOf(calendar.getActivity()).receiveResult(started, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 2);
            // The second load asks for status "R", which corresponds to the "Requested" row picked
            // above, so day 10 drops from two rows to one and day 13 from one row to none.
            assertTrue(server.requests("POST", Requests.CALENDAR).get(1).body().contains("\"requestStatus\":\"R\""));
            List<View> rows = Requests.tapDay(calendar, "10");
            assertEquals(1, rows.size());
            assertEquals("Bo Diaz", Requests.text(rows.get(0), R.id.tv_associate_name));
            assertEquals(0, Requests.tapDay(calendar, "13").size());
        }
    }

    @Test
    public void filterByAnAssociateAsksForTheirReportees() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // These product features go in the opening payload under productFeatures, so the
            // filter screen is built with them in place.
            JSONObject features = new JSONObject().put("AVAILABILITY_OPTIONS", "BA,PR,OC").put("ENABLE_REPORTING_HIERARCHY", "Y");
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) Requests.open(server, "PHONE",
                    new JSONObject().put("productFeatures", features), R.string.ALLOW_STAFF_REQ_CALR_READ);
            Requests.tap(calendar.getView().findViewById(R.id.btn_filter));
            Intent started = shadowOf(calendar.getActivity()).getNextStartedActivity();
            RSMRequestCalendarFilterPhone filter = Robolectric.buildActivity(RSMRequestCalendarFilterPhone.class, started).setup().get();
            // The direct-reports radio is chosen before the associate field is tapped.
            Requests.tap(filter.findViewById(R.id.associate_directRB));
            String lookup = "/rws/controller/rws/weekplan/mobile/requestcalendar/associate/advanced/associatelookup/map/withContextInfo.json";
            // The lookup stub must exist before the selection screen is built, because that screen
            // posts the lookup when it is set up.
            server.on("POST", lookup).reply(200, "{\"Bo Diaz\":{\"personId\":11,\"employeeId\":\"E11\",\"displayName\":\"Bo Diaz\"}}");
            Requests.tap(filter.findViewById(R.id.etAssociate));
            Intent pick = shadowOf(filter).getNextStartedActivity();
            RSMRequestCalendarFilterSelectionActivity list = Robolectric.buildActivity(RSMRequestCalendarFilterSelectionActivity.class, pick).setup().get();
            Requests.awaitCount(server, "POST", lookup, 1);
            Requests.tapRow(list.findViewById(R.id.rvCommonList), R.id.tv_list_item, "Bo Diaz");
            // The selection screen's own result code and intent go back to the filter, which fills
            // its associate field from them.
            shadowOf(filter).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
            Requests.tap(filter.findViewById(R.id.btn_Apply));
            assertTrue(filter.isFinishing());
            shadowOf(calendar.getActivity()).receiveResult(started, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 2);
            String asked = server.requests("POST", Requests.CALENDAR).get(1).body();
            // The manager filter sends the picked associate's employeeId, E11, not the personId 11
            // from the lookup reply.
            assertTrue(asked, asked.contains("\"managerId\":\"E11\""));
        }
    }

    @Test
    public void filterByAnotherOrgLevelShowsItsLocation() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            JSONObject levels = new JSONObject().put("3", new JSONObject().put("description", "District")).put("4", new JSONObject().put("description", "Store"));
            JSONObject features = new JSONObject().put("AVAILABILITY_OPTIONS", "BA,PR,OC").put("ENABLE_REPORTING_HIERARCHY", "Y");
            // landing is used instead of open, so the calendar reply can be edited before the
            // calendar's first load.
            RSMLandingActivity landing = Requests.landing(server, "PHONE", new JSONObject().put("groupAttributeBasicDetailsMap", levels)
                    .put("productFeatures", features), R.string.ALLOW_STAFF_REQ_CALR_READ);
            // Requests.base fixes the calendar's reference date at the 10th of MONTH, parsed from
            // "yyyyMMdd".
            Requests.base = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(Requests.MONTH + "10");
            JSONObject data = new JSONObject(Requests.json("calendar.json"));
            // Adds one level-3 unit to the fixture's childUnitByOrgLevelMap, so level "District"
            // has exactly one location to offer.
            data.getJSONObject("childUnitByOrgLevelMap").put("3", new JSONArray().put(new JSONObject().put("unitId", "D1").put("unitName", "East").put("unitOrgLevel", 3)));
            server.on("POST", Requests.CALENDAR).reply(200, data.toString());
            // Tapping the requests row of the landing screen opens the calendar, which sends the
            // first, edited load.
            Fragment calendar = StoreRows.tap(landing, R.string.R_1000000000007);
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 1);
            Requests.tap(calendar.getView().findViewById(R.id.btn_filter));
            RSMRequestCalendarFilterPhone filter = Robolectric.buildActivity(RSMRequestCalendarFilterPhone.class,
                    shadowOf(calendar.getActivity()).getNextStartedActivity()).setup().get();
            Requests.tap(filter.findViewById(R.id.associate_indirectRB));
            Requests.tap(filter.findViewById(R.id.et_org_level));
            Intent pick = shadowOf(filter).getNextStartedActivity();
            RSMRequestCalendarFilterSelectionActivity list = Robolectric.buildActivity(RSMRequestCalendarFilterSelectionActivity.class, pick).setup().get();
            Requests.tapRow(list.findViewById(R.id.rvCommonList), R.id.tv_list_item, "District");
            shadowOf(filter).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
            assertEquals("District", Requests.text(filter.getWindow().getDecorView(), R.id.et_org_level));
            // The location field shows the unit as unitId + " - " + unitName, giving "D1 - East"
            // from the unit added above.
            assertEquals("D1 - East", Requests.text(filter.getWindow().getDecorView(), R.id.et_location));
        }
    }

    @Test
    public void approveDayOffAndDeclineTimeOff() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) Requests.open(server, "PHONE", R.string.ALLOW_STAFF_REQ_CALR_READ);
            // One wildcard stub answers every action POST in this test with the message "Saved".
            server.on("POST", ACTIONS + "*").reply(200, "{\"message\":\"Saved\"}");
            Requests.tap(Requests.tapDay(calendar, "10").get(0).findViewById(R.id.moreOptionsIV));
            // choose taps the menu entry whose text is the given string resource.
            Requests.choose(calendar.getString(R.string.R_1000000000087));
            String day = Requests.day(0);
            // Requests.day(0) builds the date segment of the path; the body must equal the JSON
            // notes object exactly.
            assertEquals("{\"notes\":\"ok\"}", server.await("POST", ACTIONS + "approveleave/101/u1/11/" + day + ".json", 5000).body());
            // The calendar reloads after the action, which is the second calendar POST, and then
            // shows the reply's message.
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 2);
            assertEquals("Saved", Requests.banner(calendar.getView()));

            // an approved time off offers only its decline
            Requests.tap(Requests.tapDay(calendar, "10").get(1).findViewById(R.id.moreOptionsIV));
            // The approve entry is looked up by its text in the latest dialog and must be absent
            // for the already approved time off.
            assertNull(StoreRows.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), calendar.getString(R.string.R_1000000000087)));
            Requests.choose(calendar.getString(R.string.R_1000000000085));
            // The time-off decline path differs from the day-off path: personId 12 and an extra
            // trailing segment, 540.
            assertNotNull(server.await("POST", ACTIONS + "declinetimeoff/101/u1/12/" + day + "/540.json", 5000));
            // The decline brings one more reload, the third calendar POST.
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 3);
        }
    }

    @Test
    public void pendingListSearchAndDecline() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // ALLOW_BULK_REQUEST is needed here; the test with only the read key expects the
            // pending button to be gone.
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) Requests.open(server, "PHONE", R.string.ALLOW_STAFF_REQ_CALR_READ, R.string.ALLOW_BULK_REQUEST);
            Requests.tap(calendar.getView().findViewById(R.id.btn_legend_request));
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 2);
            // The pending list asks up to 20991231, so pending requests with any future date are
            // included.
            assertTrue(server.requests("POST", Requests.CALENDAR).get(1).body().contains("\"endDate\":20991231"));
            // The pending list is the fragment now in containerView, which takes the calendar's
            // place.
            Fragment pending = calendar.getActivity().getSupportFragmentManager().findFragmentById(R.id.containerView);
            RecyclerView list = pending.getView().findViewById(R.id.req_calendar_pending_request_list);
            List<View> rows = Requests.rows(list);
            assertEquals(2, rows.size());
            assertEquals("Bo Diaz", Requests.text(rows.get(0), R.id.tv_associate_name));
            assertEquals("Cy Park", Requests.text(rows.get(1), R.id.tv_associate_name));

            Requests.tap(pending.getView().findViewById(R.id.btn_search));
            ((EditText) Landing.onScreen(pending.getView().findViewById(R.id.edt_search))).setText("cy");
            rows = Requests.rows(list);
            assertEquals(1, rows.size());
            assertEquals("Cy Park", Requests.text(rows.get(0), R.id.tv_associate_name));
            // Clearing the search restores both rows, so row 0 below is again the first associate,
            // personId 11 in the decline path.
            Requests.tap(pending.getView().findViewById(R.id.btnClearSearch));

            server.on("POST", ACTIONS + "*").reply(200, "{\"message\":\"Declined\"}");
            Requests.tap(Requests.rows(list).get(0).findViewById(R.id.moreOptionsIV));
            Requests.choose(calendar.getString(R.string.R_1000000000085));
            assertNotNull(server.await("POST", ACTIONS + "declineleave/101/u1/11/" + Requests.day(0) + ".json", 5000));
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 3);
            // After the decline the message shows on the pending list's view, not on the
            // calendar's.
            assertEquals("Declined", Requests.banner(pending.getView()));
        }
    }

    @Test
    public void requestDetailsAndDecline() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) Requests.open(server, "PHONE", R.string.ALLOW_STAFF_REQ_CALR_READ);
            // details.json must be stubbed before the tap, because the details screen's load is
            // the next calendar POST.
            server.on("POST", Requests.CALENDAR).reply(200, Requests.json("details.json"));
            Requests.tap(Requests.tapDay(calendar, "10").get(0).findViewById(R.id.mainLL));
            Intent started = shadowOf(calendar.getActivity()).getNextStartedActivity();
            RSMRequestDetailsTabActivityPhone details = Robolectric.buildActivity(RSMRequestDetailsTabActivityPhone.class, started).setup().get();
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 2);
            // The details load asks for the single request by its number, 501.
            assertTrue(server.requests("POST", Requests.CALENDAR).get(1).body().contains("\"requestNo\":501"));
            // the sheet of the two-day day off counts its days in words
            RSMSelectedRequestBottomSheetFragment sheet = RSMSelectedRequestBottomSheetFragment.newInstance(new ArrayList<>(),
                    (RSMWeeklyRequestData) started.getSerializableExtra("REQUEST_DETAILS_DATA"));
            sheet.show(details.getSupportFragmentManager(), "sheet");
            Landing.settle();
            // A two-day request reads as the count 2, a space, and the app's string resource for
            // days.
            assertEquals("2 " + details.getString(R.string.R_1000000000048), Requests.text(sheet.getView(), R.id.tv_request_date));
            sheet.dismiss();
            Landing.settle();
            // Re-stubbed now so the reload after the decline gets calendar data instead of the
            // details reply.
            server.on("POST", Requests.CALENDAR).reply(200, Requests.json("calendar.json"));
            // the screen's own header, beside its tabs (the pages' rows have names too)
            assertEquals("Bo Diaz", Requests.text(Requests.beside(details.findViewById(R.id.tabs), R.id.tv_associate_name), R.id.tv_associate_name));
            TabLayout tabs = details.findViewById(R.id.tabs);
            // Both counted tabs show 2, taken from the details reply.
            assertEquals("2", Requests.text(tabs.getTabAt(1).getCustomView(), R.id.tv_count));
            assertEquals("2", Requests.text(tabs.getTabAt(2).getCustomView(), R.id.tv_count));
            // Page 0 of the details screen holds the request's own fields.
            Fragment page = details.pageList.get(0);
            assertEquals("Vacation", Requests.text(page.getView(), R.id.etReason));
            assertEquals("Requested", Requests.text(page.getView(), R.id.etStatus));

            // Tapping the approver note opens a separate notes screen, whose saved text comes back
            // through its result.
            Requests.tap(page.getView().findViewById(R.id.et_ApproverNote));
            Intent notesIntent = shadowOf(details).getNextStartedActivity();
            RSMRequestCalendarNotesActivity notes = Robolectric.buildActivity(RSMRequestCalendarNotesActivity.class, notesIntent).setup().get();
            ((TextView) Landing.onScreen(notes.findViewById(R.id.etTextNotes))).setText("No cover");
            Requests.tap(notes.findViewById(R.id.btn_save));
            shadowOf(details).receiveResult(notesIntent, shadowOf(notes).getResultCode(), shadowOf(notes).getResultIntent());

            server.on("POST", ACTIONS + "*").reply(200, "{\"message\":\"Declined\"}");
            Requests.tap(page.getView().findViewById(R.id.btnDecline));
            // The decline is sent only once the confirmation dialog's positive button is pressed.
            Requests.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            // The note saved on the notes screen, "No cover", travels as the body of the decline
            // POST.
            assertEquals("{\"notes\":\"No cover\"}", server.await("POST", ACTIONS + "declineleave/101/u1/11/" + Requests.day(0) + ".json", 5000).body());
            // the calendar hears of it and reloads
            Requests.closed(server, details, 3, calendar.getView(), "Declined");
            // RESULT_OK is what tells the calendar to refresh after the details screen closes.
            assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        }
    }

    @Test
    public void editedDayOffKeepsItsPickedEndAndBalancesFromItsStart() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMLandingActivity landing = Requests.landing(server, "PHONE", new JSONObject(), R.string.ALLOW_STAFF_REQ_CALR_READ);
            Requests.base = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(Requests.MONTH + "10");
            JSONObject data = new JSONObject(Requests.json("calendar.json"));
            // Only the first request is made editable, since the edit button is tapped on that
            // request's details.
            data.getJSONArray("requestDetails").getJSONObject(0).put("editAllowedToCurrentUser", true);
            server.on("POST", Requests.CALENDAR).reply(200, data.toString());
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) StoreRows.tap(landing, R.string.R_1000000000007);
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 1);
            // The details load, which is the second POST, gets details.json; the first load had
            // the edited calendar.
            server.on("POST", Requests.CALENDAR).reply(200, Requests.json("details.json"));
            Requests.tap(Requests.tapDay(calendar, "10").get(0).findViewById(R.id.mainLL));
            RSMRequestDetailsTabActivityPhone details = Robolectric.buildActivity(RSMRequestDetailsTabActivityPhone.class,
                    shadowOf(calendar.getActivity()).getNextStartedActivity()).setup().get();
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 2);
            Requests.tap(details.findViewById(R.id.ib_edit_button));
            View page = details.pageList.get(0).getView();
            // Requests.day(0) is in yyyyMMdd form, which BASIC_ISO_DATE parses.
            LocalDate tenth = LocalDate.parse(Requests.day(0), DateTimeFormatter.BASIC_ISO_DATE);
            Requests.tap(page.findViewById(R.id.etEndDate));
            // The end date is set to the 14th, four days after the start.
            Roster.pickDate(tenth.plusDays(4));
            Requests.tap(page.findViewById(R.id.etReason));
            RSMOtherReasonsActivityPhone reasons = Robolectric.buildActivity(RSMOtherReasonsActivityPhone.class,
                    shadowOf(details).getNextStartedActivity()).setup().get();
            // The balance date follows the request's start, the 10th, and not the end picked
            // above.
            assertEquals(shown(tenth), Requests.text(reasons.getWindow().getDecorView(), R.id.et_balanceDate));
            // a start after the old end but before the picked one leaves the picked end
            Requests.tap(page.findViewById(R.id.etStartDate));
            // A start of the 12th falls before the picked end, the 14th, so the end must stay at
            // the 14th.
            Roster.pickDate(tenth.plusDays(2));
            assertEquals(shown(tenth.plusDays(2)), Requests.text(page, R.id.etStartDate));
            assertEquals(shown(tenth.plusDays(4)), Requests.text(page, R.id.etEndDate));
        }
    }

    private static String shown(LocalDate day) {
        // Formats month/day/four-digit year, the pattern the date fields display.
        return day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
    }

    @Test
    public void addDayOffForAnAssociate() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) Requests.open(server, "PHONE", R.string.ALLOW_STAFF_REQ_CALR_READ);
            // Every calendar POST from the add form, such as the conflict loads, gets details.json
            // until the stub is changed again.
            server.on("POST", Requests.CALENDAR).reply(200, Requests.json("details.json"));
            RSMAddRequestsActivityPhone add = addDayOff(calendar);
            View page = add.pageList.get(0).getView();
            // the name and reason fields run across the form; each date stands beside its label
            for (int field : new int[] {R.id.etName, R.id.et_Reason}) {
                // Each of these fields must be more than half the page's width once on screen.
                assertTrue(Landing.onScreen(page.findViewById(field)).getWidth() > page.getWidth() / 2);
            }
            // Both date fields open set to today, in the MM/dd/yyyy display pattern.
            String shown = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date());
            assertEquals(shown, labelled(page, "Start date", R.id.et_StartDate));
            assertEquals(shown, labelled(page, "End date", R.id.et_EndDate));

            // no associate yet: the app's own message, and nothing is sent
            Requests.tap(add.findViewById(R.id.btnSubmit));
            // Submitting with no associate must raise the app's own message dialog.
            assertNotNull(StoreRows.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), add.getString(R.string.R_1000000002888)));
            // Still a single calendar POST, so the empty submit sent nothing.
            assertEquals(1, server.requests("POST", Requests.CALENDAR).size());

            Requests.pick(add, page.findViewById(R.id.etName), RSMAddAvailAssociateActivityPhone.class, "Bo Diaz");
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 2);
            // Picking the associate loads conflicts for personId 11, the second calendar POST.
            assertTrue(server.requests("POST", Requests.CALENDAR).get(1).body().contains("\"personId\":11"));
            assertEquals("2 conflicts with this request", Requests.text(page, R.id.tvConflictRequestText));

            Requests.tap(page.findViewById(R.id.et_Reason));
            Intent reasonPick = shadowOf(add).getNextStartedActivity();
            RSMOtherReasonsActivityPhone reasons = Robolectric.buildActivity(RSMOtherReasonsActivityPhone.class, reasonPick).setup().get();
            List<View> rows = Requests.rows(reasons.findViewById(R.id.reasons_recycler_view));
            assertEquals("Sick", Requests.text(rows.get(0), R.id.tv_reason_desc));
            // Row 1 shows its balance with two decimals and an "H" suffix.
            assertEquals("40.00 H", Requests.text(rows.get(1), R.id.tv_balance));
            Requests.tapRow(reasons.findViewById(R.id.reasons_recycler_view), R.id.tv_reason_desc, "Vacation");
            // Returning the reasons screen's result sets the reason and triggers one more conflict
            // load, the third POST.
            shadowOf(add).receiveResult(reasonPick, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 3);
            assertEquals("Vacation", Requests.text(page, R.id.et_Reason));

            // Re-stubbed so the reload after the submit gets calendar data again.
            server.on("POST", Requests.CALENDAR).reply(200, Requests.json("calendar.json"));
            server.on("POST", REQUESTS + "dayoff/11.json").reply(200, "{\"message\":\"Request added\"}");
            Requests.tap(add.findViewById(R.id.btnSubmit));
            String body = server.await("POST", REQUESTS + "dayoff/11.json", 5000).body();
            String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            // The day off is sent as availCd "D", reason "VAC", status "R", starting today in
            // yyyyMMdd form.
            assertTrue(body, body.contains("\"availCd\":\"D\"") && body.contains("\"reasonCd\":\"VAC\"")
                    && body.contains("\"effDateSkey\":" + today) && body.contains("\"reqStatusCd\":\"R\""));
            // 4 counts the first load, the two conflict loads and the reload after the submit.
            Requests.closed(server, add, 4, calendar.getView(), "Request added");
        }
    }

    @Test
    public void availabilityConflictsThatALaterLoadBringsShow() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) Requests.open(server, "PHONE", R.string.ALLOW_STAFF_REQ_CALR_READ);
            server.on("POST", Requests.CALENDAR).reply(200, Requests.json("details.json"));
            RSMAddRequestsActivityPhone add = addDayOff(calendar);
            View page = add.pageList.get(0).getView();
            Requests.pick(add, page.findViewById(R.id.etName), RSMAddAvailAssociateActivityPhone.class, "Bo Diaz");
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 2);

            // the reason's reload brings availability conflicts that the first load had not
            JSONObject details = new JSONObject(Requests.json("details.json")).put("avpConflicts", new JSONArray()
                    .put(new JSONObject().put("first", Requests.week(1) + "-" + Requests.week(2)).put("second", "Away"))
                    .put(new JSONObject().put("first", Requests.week(3) + "-" + Requests.week(4)).put("second", "Course")));
            // Only the load after the reason choice brings these conflicts; the load after the
            // associate pick had none.
            server.on("POST", Requests.CALENDAR).reply(200, details.toString());
            Requests.tap(page.findViewById(R.id.et_Reason));
            Intent reasonPick = shadowOf(add).getNextStartedActivity();
            RSMOtherReasonsActivityPhone reasons = Robolectric.buildActivity(RSMOtherReasonsActivityPhone.class, reasonPick).setup().get();
            Requests.tapRow(reasons.findViewById(R.id.reasons_recycler_view), R.id.tv_reason_desc, "Vacation");
            shadowOf(add).receiveResult(reasonPick, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 3);
            // Tab 1 of the add form lists the availability conflicts, and the slide lets its page
            // settle first.
            Requests.tap(((TabLayout) add.findViewById(R.id.tabs)).getTabAt(1).view);
            Landing.slide(add.findViewById(R.id.tabs));
            List<View> rows = Requests.rows(add.pageList.get(1).getView().findViewById(R.id.AVPconflicts_list));
            // Both conflicts from the later load are listed, so the list follows the newest reply.
            assertEquals(2, rows.size());
            assertEquals("Away", Requests.text(rows.get(0), R.id.conflicts_event));
        }
    }

    /** The add-request form for a day off, opened from the calendar's add button. */
    private static RSMAddRequestsActivityPhone addDayOff(RSMRequestCalendar_Phone calendar) {
        // The add button opens a choice sheet; picking the day-off entry starts the form's
        // activity.
        Requests.tap(calendar.getView().findViewById(R.id.btn_add_request));
        Requests.choose(calendar.getString(R.string.R_1000000000052));
        return Robolectric.buildActivity(RSMAddRequestsActivityPhone.class,
                shadowOf(calendar.getActivity()).getNextStartedActivity()).setup().get();
    }

    /** The text of the field that stands beside the label, both on screen. */
    private static String labelled(View page, String label, int field) {
        // The label must be on screen, and the field is read from the view beside it, not from
        // anywhere on the page.
        return Requests.text(Requests.beside(Landing.onScreen(StoreRows.find(page, label)), field), field);
    }

    @Test
    public void pendingListAndAvailabilityFollowTheirKeys() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) Requests.open(server, "PHONE", R.string.ALLOW_STAFF_REQ_CALR_READ);
            // With only the read key, the pending-list button is hidden.
            assertEquals(View.GONE, calendar.getView().findViewById(R.id.btn_legend_request).getVisibility());
            Requests.tap(calendar.getView().findViewById(R.id.btn_add_request));
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(StoreRows.find(sheet, calendar.getString(R.string.R_1000000000052)));
            // The add sheet offers the day-off entry but not the one under R_1000000000051 when
            // only the read key is granted.
            assertNull(StoreRows.find(sheet, calendar.getString(R.string.R_1000000000051)));
        }
    }

    @Test
    public void aFailedLoadShowsTheErrorText() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRequestCalendar_Phone calendar = (RSMRequestCalendar_Phone) Requests.open(server, "PHONE", R.string.ALLOW_STAFF_REQ_CALR_READ);
            assertEquals(View.GONE, calendar.getView().findViewById(R.id.errorText).getVisibility());
            // The next load fails with status 500 and a statusCode of "-1".
            server.on("POST", Requests.CALENDAR).reply(500, "{\"statusCode\":\"-1\",\"message\":\"Down\"}");
            // Moving to the next week sends a fresh calendar POST, which gets the failing reply.
            Requests.tap(calendar.getView().findViewById(R.id.btn_next_week));
            Requests.awaitCount(server, "POST", Requests.CALENDAR, 2);
            // After the failure the error text shows and sub_ll is hidden.
            assertEquals(View.VISIBLE, calendar.getView().findViewById(R.id.errorText).getVisibility());
            assertEquals(View.GONE, calendar.getView().findViewById(R.id.sub_ll).getVisibility());
        }
    }
}
