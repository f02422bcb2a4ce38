/*
 * Checks an associate's record screen on the phone. Each test starts a StoreServer and registers
 * the replies its tab needs, keyed on associate id 7 in the paths. Roster.record then signs in
 * with ALLOW_ROSTER_READ plus the given keys, taps the first roster row and returns the started
 * RSMRostersDetailsTabActivity. Edits go through btn_edit and btn_save; the test takes the request
 * body from server.await, then settles and reads the last snackbar through Roster.snack. Screens
 * the record starts are built from their recorded intents, and their results are fed back with
 * receiveResult.
 */
package com.valmeza.android.storemanager.roster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.RSMAddAvailActivityPhone;
import com.valmeza.android.storemanager.roster.phone.RSMRosterOperationActivity;
import com.valmeza.android.storemanager.roster.phone.RSMRostersDetailsTabActivity;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/** An associate's roster record on the phone, opened from the roster list. */
@RunWith(RobolectricTestRunner.class)
public class RosterRecordTest {
    /**
     * Shared success reply for every save and delete. The tests that read the snackbar expect
     * exactly its message text, so changing the message breaks those assertions.
     */
    static final String OK = "{\"statusCode\": \"1\", \"message\": \"Saved\"}";

    /**
     * These four read keys must produce exactly three tabs plus a visible more-tabs button. Tabs 0
     * and 2 are checked by the resource text in their custom title views.
     */
    @Test
    public void rowOpensTheAssociatesRecordWithItsTabs() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMRostersDetailsTabActivity record = Roster.record(server, Roster.context(R.string.ALLOW_PROFILE_DETAILS_READ,
                    R.string.ALLOW_CONTACT_READ, R.string.ALLOW_CERTIFICATIONS_READ, R.string.ALLOW_READ_STATUS));
            assertEquals("Lee, Ann", ((TextView) record.findViewById(R.id.tv_associate_name)).getText().toString());
            TabLayout tabs = record.findViewById(R.id.rosterTabs);
            assertEquals(3, tabs.getTabCount());
            assertEquals(record.getString(R.string.R_1000000000021), title(tabs, 0));
            assertEquals(record.getString(R.string.R_1000000000081), title(tabs, 2));
            assertEquals(View.VISIBLE, record.findViewById(R.id.ibMoreTabs).getVisibility());
        }
    }

    /**
     * A save posts to basicDetails/7 and the photo delete goes to profileimage/delete/7. Both
     * replies are registered before Roster.record, so they exist when the record makes its calls.
     */
    @Test
    public void profileIsShownEditedAndSavedAndThePhotoDeleted() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String save = Roster.RWS + "rws/weekplan/mobile/associate/core/update/basicDetails/7.json";
            String delete = Roster.RWS + "rws/associate/attachment/profileimage/delete/7.json";
            server.on("POST", save).reply(200, OK);
            server.on("DELETE", delete).reply(200, OK);
            RSMRostersDetailsTabActivity record = Roster.record(server, Roster.context(R.string.ALLOW_PROFILE_DETAILS_READ,
                    R.string.ALLOW_PROFILE_DETAILS_EDIT, R.string.ALLOW_PROFILE_FIRST_NAME_READ, R.string.ALLOW_PROFILE_FIRST_NAME_EDIT,
                    R.string.ALLOW_PROFILE_DOB_READ, R.string.ALLOW_PROFILE_DOH_READ, R.string.DISPLAY_PROFILE_IMAGE,
                    R.string.ALLOW_PROFILE_IMAGE_EDIT));
            EditText firstName = record.findViewById(R.id.firstNameTv);
            assertEquals("Ann", firstName.getText().toString());
            // Dates are shown here as month/day/year, while the save body at 392 carries the same
            // birth date as eight digits, year first, with no separators.
            assertEquals("03/15/1990", ((TextView) record.findViewById(R.id.dateOfBirthTv)).getText().toString());
            assertEquals("06/01/2020", ((TextView) record.findViewById(R.id.dateOfHireTv)).getText().toString());

            // The first name field turns editable only after btn_edit, and after a successful save
            // it must be disabled again, as checked at 395.
            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_edit)));
            assertTrue(firstName.isEnabled());
            firstName.setText("Anna");
            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_save)));
            // The body is read from the request the server actually received, so the check covers
            // what was sent and not what the screen shows.
            JSONObject body = new JSONObject(server.await("POST", save, 5000).body());
            assertEquals("Anna", body.getString("firstName"));
            assertEquals("19900315", body.getString("dateOfBirth"));
            // Settling before Roster.snack gives the record time to handle the reply and show the
            // snackbar.
            Landing.settle();
            assertEquals("Saved", Roster.snack(record));
            assertTrue(!firstName.isEnabled());

            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_update_image)));
            Roster.tapText(record.getString(R.string.R_1000000000714));
            // Roster.started skips other intents, such as permission requests, and returns null if
            // no ACTION_PICK intent was started, so a missing gallery pick fails here with a
            // NullPointerException.
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Roster.started(record, Intent.ACTION_PICK).getData());
            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_delete_image)));
            // The delete request goes out only after the confirmation dialog's positive button is
            // tapped. Afterwards the delete button must be GONE.
            Landing.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
            assertNotNull(server.await("DELETE", delete, 5000));
            Landing.settle();
            assertEquals(View.GONE, record.findViewById(R.id.btn_delete_image).getVisibility());
        }
    }

    /**
     * An email without a domain must raise the R_1000000000742 dialog and send no POST. The
     * corrected address is then saved along with the mobile phone value that was already shown,
     * though that field was never edited.
     */
    @Test
    public void contactIsEditedAndSavedAndTheEmergencyContactsShown() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String save = Roster.RWS + "rws/weekplan/mobile/associate/employeeInfo/update/contact.json";
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/schedule/associate/contact/7.json").reply(200, StoreRows.json("roster/contact.json"));
            server.on("POST", save).reply(200, OK);
            RSMRostersDetailsTabActivity record = Roster.record(server, Roster.context(R.string.ALLOW_CONTACT_READ, R.string.ALLOW_CONTACT_EDIT,
                    R.string.ALLOW_CONTACT_EMAIL_ID_READ, R.string.ALLOW_CONTACT_EMAIL_ID_EDIT, R.string.ALLOW_CONTACT_MOBILE_PHONE_READ,
                    R.string.ALLOW_CONTACT_EC1_READ, R.string.ALLOW_CONTACT_EC2_READ, R.string.ALLOW_CONTACT_EC2_NAME_READ));
            EditText email = Landing.onScreen(record.findViewById(R.id.contactEmailIdTV));
            assertEquals("ann@shop.example", email.getText().toString());
            assertEquals("5550101", ((TextView) Landing.onScreen(record.findViewById(R.id.contactMobilePhoneTV))).getText().toString());

            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_edit)));
            email.setText("ann@");
            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_save)));
            assertEquals(record.getString(R.string.R_1000000000742),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
            Landing.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
            // Checked right after the dialog closes, with no wait, so it confirms that validation
            // stops the request before it is sent.
            assertTrue(server.requests("POST", save).isEmpty());
            email.setText("ann.lee@shop.example");
            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_save)));
            JSONObject body = new JSONObject(server.await("POST", save, 5000).body());
            assertEquals("ann.lee@shop.example", body.getString("emailId"));
            assertEquals("5550101", body.getString("mobilePhone"));
            Landing.settle();
            assertEquals("Saved", Roster.snack(record));

            // The second emergency contact's name is read only after its button is tapped and the
            // screen has settled, and it must then be on screen.
            Landing.tap(Landing.onScreen(record.findViewById(R.id.btnEmergencyInfo2)));
            Landing.settle();
            assertEquals("May Lee", ((TextView) Landing.onScreen(record.findViewById(R.id.emergencyContactNameTv))).getText().toString());
        }
    }

    /**
     * Cancelling an edit must put the street line back on screen with the text it showed before
     * editing began.
     */
    @Test
    public void addressShownAgainAfterEditIsCancelled() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/schedule/associate/contact/7.json").reply(200, StoreRows.json("roster/contact.json"));
            RSMRostersDetailsTabActivity record = Roster.record(server, Roster.context(R.string.ALLOW_CONTACT_READ, R.string.ALLOW_CONTACT_EDIT,
                    R.string.ALLOW_CONTACT_ADDRESS_STREET_READ));
            TextView street = Landing.onScreen(record.findViewById(R.id.address1));
            assertEquals("1 Main St", street.getText().toString());
            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_edit)));
            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_cancel)));
            assertEquals("1 Main St", Landing.onScreen(street).getText().toString());
        }
    }

    /**
     * Both listed certifications come from the certification/7 fixture, and the add posts to a
     * separate path. The two GETs counted at 500 show that the list is fetched again after a
     * successful add.
     */
    @Test
    public void certificationsListedAndOneAddedAfterTheDatesAreSetRight() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String add = Roster.RWS + "rws/weekplan/mobile/associate/certification/E7.json";
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/list/employeeInfo/certification/7.json")
                    .reply(200, StoreRows.json("roster/certifications.json"));
            server.on("POST", add).reply(200, OK);
            RSMRostersDetailsTabActivity record = Roster.record(server, Roster.context(R.string.ALLOW_CERTIFICATIONS_READ,
                    R.string.ALLOW_CERTIFICATIONS_ADD));
            RecyclerView list = record.findViewById(R.id.certificationList);
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("Food safety", RosterListTest.text(list, 0, R.id.certificationTV));
            assertEquals("01/01/2024 - 12/31/2024", RosterListTest.text(list, 0, R.id.startDateTV));
            // secondRow also requires rows 0 and 1 to be on screen together, not just row 1 alone.
            assertEquals("Forklift", Roster.secondRow(list, R.id.certificationTV));

            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_add)));
            Landing.tap(Landing.onScreen(record.findViewById(R.id.certificationEdt)));
            // The certification picker is started by tapping the field, not by btn_add. Its row 1
            // result is delivered back to the record at 478.
            Intent pick = shadowOf(record).getNextStartedActivity();
            RSMCertificationListActivity picker = Robolectric.buildActivity(RSMCertificationListActivity.class, pick).setup().get();
            RecyclerView kinds = picker.findViewById(R.id.associateList);
            assertEquals("Forklift", RosterListTest.text(kinds, 1, R.id.dropDownTv));
            Landing.tap(Roster.row(kinds, 1));
            shadowOf(record).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // Roster.pickDate searches only the month the date sheet opened on, so both dates stay
            // in the current month. The start is that month's 20th and the end its 10th, ten days
            // earlier, so the range is reversed on purpose.
            LocalDate start = LocalDate.now().withDayOfMonth(20);
            LocalDate end = start.withDayOfMonth(10);
            Landing.tap(Landing.onScreen(record.findViewById(R.id.startDateEdt)));
            Roster.pickDate(start);
            Landing.tap(Landing.onScreen(record.findViewById(R.id.endDateEdt)));
            Roster.pickDate(end);
            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_save)));
            // A reversed range must raise the R_1000000000762 dialog, and no POST may reach the
            // server.
            assertEquals(record.getString(R.string.R_1000000000762),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
            Landing.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
            assertTrue(server.requests("POST", add).isEmpty());

            Landing.tap(Landing.onScreen(record.findViewById(R.id.endDateEdt)));
            // Moving the end to the 25th makes the range run forward, five days after the start,
            // so the save now goes through.
            Roster.pickDate(start.withDayOfMonth(25));
            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_save)));
            JSONObject body = new JSONObject(server.await("POST", add, 5000).body());
            // 12 is the certificationId under key "12" in Roster.context's certificationsMap, the
            // entry that picker row 1 showed.
            assertEquals(12, body.getInt("awardType"));
            // LocalDate.toString gives year-month-day with hyphens. Removing the hyphens yields
            // the eight-digit form the body carries, so a start on the 20th ends in "20".
            assertEquals(start.toString().replace("-", ""), body.getString("effDate"));
            assertEquals(start.withDayOfMonth(25).toString().replace("-", ""), body.getString("endDate"));
            Landing.settle();
            assertEquals("Saved", Roster.snack(record));
            assertEquals(2, server.requests("GET", Roster.RWS + "rws/weekplan/mobile/associate/list/employeeInfo/certification/7.json").size());
        }
    }

    /**
     * Only ALLOW_CERTIFICATIONS_READ is granted. Opening a row must still fill the detail view,
     * but the delete block must stay GONE.
     */
    @Test
    public void certificationOpenedWithoutTheDeleteRightShowsNoDelete() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/list/employeeInfo/certification/7.json")
                    .reply(200, StoreRows.json("roster/certifications.json"));
            RSMRostersDetailsTabActivity record = Roster.record(server, Roster.context(R.string.ALLOW_CERTIFICATIONS_READ));
            Landing.tap(Roster.row(record.findViewById(R.id.certificationList), 0));
            assertEquals("Food safety", ((TextView) Landing.onScreen(record.findViewById(R.id.certificationEdt))).getText().toString());
            assertEquals(View.GONE, record.findViewById(R.id.deleteButtonLL).getVisibility());
        }
    }

    /**
     * Releases and the store list come from two fixtures. With no add key granted, btn_add must be
     * GONE. Row 0's detail shows its store, reason, notes and end week, and the multi-release
     * toggle must be checked.
     */
    @Test
    public void releasesToOtherStoresListedAndOneShown() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/release/7.json").reply(200, StoreRows.json("roster/releases.json"));
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/schedule/rosom/list/allstoreunits.json").reply(200, StoreRows.json("roster/release-stores.json"));
            RSMRostersDetailsTabActivity record = Roster.record(server, Roster.context(R.string.ALLOW_READ_RELEASE,
                    R.string.ALLOW_READ_RELEASE_NOTES, R.string.ALLOW_READ_RELEASE_REASON));
            RecyclerView list = record.findViewById(R.id.release_list);
            assertEquals(2, list.getAdapter().getItemCount());
            String weekOf = record.getString(R.string.R_1000000000217);
            // The week text is the R_1000000000217 resource string, a space, then the start and
            // end dates in month/day/year.
            assertEquals(weekOf + " 01/05/2025 - 02/02/2025", RosterListTest.text(list, 0, R.id.releaseWeekOfTv));
            assertEquals("103", RosterListTest.text(list, 1, R.id.releaseUnitIdTv));
            assertEquals(View.GONE, record.findViewById(R.id.btn_add).getVisibility());

            Landing.tap(Roster.row(list, 0));
            assertEquals("Store 102", ((TextView) record.findViewById(R.id.storesTv)).getText().toString());
            assertEquals("Leave", ((TextView) record.findViewById(R.id.reasonsTv)).getText().toString());
            assertEquals("Help at 102", ((TextView) record.findViewById(R.id.notesTv)).getText().toString());
            assertEquals(weekOf + " 02/02/2025", ((TextView) record.findViewById(R.id.endDateTv)).getText().toString());
            assertTrue(((android.widget.CompoundButton) record.findViewById(R.id.multiReleaseToggle)).isChecked());
        }
    }

    @Test
    public void availabilityListedAndTheAddScreenOpenedFromTheRoster() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The path contains "{date}" literally, and the same string is later passed to
            // server.requests to count the posts.
            String list = Roster.RWS + "rws/weekplan/mobile/associate/availability/list/7/101/{date}.json";
            server.on("POST", list).reply(200, StoreRows.json("roster/availability.json"));
            JSONObject context = Roster.context(R.string.ALLOW_EMP_AVLBLTY_READ, R.string.ALLOW_EMP_AVLBLTY_ADD);
            context.put("productFeatures", new JSONObject().put("AVAILABILITY_OPTIONS", "BA,PR"));
            RSMRostersDetailsTabActivity record = Roster.record(server, context);
            // The AVAILABILITY_OPTIONS value "BA,PR" from productFeatures must be sent as the JSON
            // array ["BA","PR"], one element per comma-separated code.
            assertEquals("[\"BA\",\"PR\"]", server.requests("POST", list).get(0).body());
            RecyclerView rows = record.findViewById(R.id.availability_list);
            assertEquals(2, rows.getAdapter().getItemCount());
            assertEquals("01/05/2025 - 12/31/2099", RosterListTest.text(rows, 0, R.id.availWeekTv));
            assertEquals(View.VISIBLE, Roster.row(rows, 0).findViewById(R.id.availStatusTv).getVisibility());
            assertEquals("03/02/2025 - 03/29/2025", RosterListTest.text(rows, 1, R.id.availWeekTv));

            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_add)));
            Intent add = shadowOf(record).getNextStartedActivity();
            // The add intent must target RSMAddAvailActivityPhone, mark that it came from the
            // roster, and carry the associate as a serialized object whose person id is 7.
            assertEquals(RSMAddAvailActivityPhone.class.getName(), add.getComponent().getClassName());
            assertTrue(add.getBooleanExtra("FROM_ROSTER", false));
            assertEquals(7, ((RSMSchActiveUsersData) add.getSerializableExtra("ASSOCIATE_DATA")).getPersonId());
            RSMAddAvailActivityPhone screen = Robolectric.buildActivity(RSMAddAvailActivityPhone.class, add).setup().get();
            Landing.settle();
            Landing.onScreen(screen.findViewById(R.id.LL_start_week));
            Landing.onScreen(screen.findViewById(R.id.btn_submit));
            Landing.tap(Landing.onScreen(screen.findViewById(R.id.btn_Cancel)));
            assertTrue(screen.isFinishing());
            // RESULT_OK is delivered even though the add screen was cancelled. The second POST
            // counted at 567 shows that an OK result makes the record fetch its availability
            // again.
            shadowOf(record).receiveResult(add, Activity.RESULT_OK, new Intent());
            Landing.settle();
            assertEquals(2, server.requests("POST", list).size());
        }
    }

    /**
     * The status screen is reached through the more-tabs sheet: Roster.more taps ibMoreTabs, taps
     * the sheet row with the R_1000000000043 text, and builds the started
     * RSMRosterOperationActivity.
     */
    @Test
    public void employmentStatusesOpenedFromTheMoreSheetAndAHireDatePicked() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/list/associate/status/101/7.json").reply(200, StoreRows.json("roster/statuses.json"));
            RSMRostersDetailsTabActivity record = Roster.record(server, Roster.context(R.string.ALLOW_PROFILE_DETAILS_READ,
                    R.string.ALLOW_CONTACT_READ, R.string.ALLOW_CERTIFICATIONS_READ, R.string.ALLOW_READ_STATUS, R.string.ALLOW_EDIT_STATUS,
                    R.string.EMP_STATUS_TYPE_READ, R.string.EMP_DATE_OF_HIRE_READ, R.string.EMP_DATE_OF_HIRE_EDIT));
            RSMRosterOperationActivity status = Roster.more(record, R.string.R_1000000000043, RSMRosterOperationActivity.class);
            RecyclerView rows = status.findViewById(R.id.status_list);
            assertEquals(2, rows.getAdapter().getItemCount());
            // Each row's type text is a resource string, a space-dash-space separator, then the
            // type code.
            assertEquals(status.getString(R.string.R_1000000000795) + " - FT", RosterListTest.text(rows, 0, R.id.status_emp_type));
            assertEquals("01/01/2024 - 12/31/2099", RosterListTest.text(rows, 0, R.id.status_date));
            assertEquals(status.getString(R.string.R_1000000000821) + " - PT", RosterListTest.text(rows, 1, R.id.status_emp_type));
            Landing.tap(Roster.row(rows, 0));
            assertEquals(status.getString(R.string.R_1000000000409), ((TextView) status.findViewById(R.id.statusTypeTv)).getText().toString());
            assertEquals("06/01/2020", ((TextView) status.findViewById(R.id.dateOfHireTv)).getText().toString());
            assertEquals("5", ((TextView) status.findViewById(R.id.maxWorkingDaysTv)).getText().toString());
            Landing.tap(Landing.onScreen(status.findViewById(R.id.btn_edit)));
            Landing.onScreen(status.findViewById(R.id.btn_save));
            Landing.tap(Landing.onScreen(status.findViewById(R.id.dateOfHireTv)));
            // The picked day is in the same month as the hire date the field showed, because
            // pickDate only searches the month the sheet opened on.
            Roster.pickDate(LocalDate.of(2020, 6, 15));
            assertEquals("06/15/2020", ((TextView) status.findViewById(R.id.dateOfHireTv)).getText().toString());
            Landing.tap(Landing.onScreen(status.findViewById(R.id.btn_save)));
            JSONObject sent = new JSONObject(server.await("POST", Roster.RWS + "rws/weekplan/mobile/associate/core/update/empstatus/7.json", 5000).body());
            // The save body also carries fields the test never edited: empType "F" and
            // maxNormalHours 40.
            assertEquals("F", sent.getString("empType"));
            assertEquals(40, sent.getInt("maxNormalHours"));
        }
    }

    /**
     * Opening this tab must POST the single-element unit list ["101"] to the unit staff-group map.
     * Tapping row 1 then shows that group's name, department and end date in the detail view.
     */
    @Test
    public void staffGroupsListedAndOneShown() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/list/associate/staffgroup/101/7.json").reply(200, StoreRows.json("roster/staff-groups.json"));
            RSMRostersDetailsTabActivity record = Roster.record(server, Roster.context(R.string.ALLOW_STAFF_GROUP_READ));
            assertEquals("[\"101\"]", server.requests("POST", Roster.RWS + "rosom/mobile/unit/map/unitToStaffGrpDeptIdMap.json").get(0).body());
            RecyclerView rows = record.findViewById(R.id.staff_group_list);
            assertEquals(2, rows.getAdapter().getItemCount());
            assertEquals("Cashiers", RosterListTest.text(rows, 0, R.id.staffGrpNameTv));
            assertEquals("Front", RosterListTest.text(rows, 0, R.id.deptNameTv));
            assertEquals("01/01/2024 - 12/31/2099", RosterListTest.text(rows, 0, R.id.staffGrpDateTv));
            assertEquals("Stockers", RosterListTest.text(rows, 1, R.id.staffGrpNameTv));
            Landing.tap(Roster.row(rows, 1));
            assertEquals("Stockers", ((TextView) record.findViewById(R.id.staffGroupTv)).getText().toString());
            assertEquals("Back", ((TextView) record.findViewById(R.id.departmentTv)).getText().toString());
            assertEquals("12/31/2023", ((TextView) record.findViewById(R.id.endDateTv)).getText().toString());
        }
    }

    @Test
    public void accrualBalancesListedForToday() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The accrual path ends with today's date as eight digits, so the registered reply
            // matches only a request made for the current day.
            String today = LocalDate.now().toString().replace("-", "");
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/schedule/associate/requests/accruals/balance/7/" + today + ".json")
                    .reply(200, StoreRows.json("roster/accruals.json"));
            JSONObject context = Roster.context(R.string.ALLOW_READ_ACCRUAL);
            // The ALLOW_READ_ACCRUAL key is combined with the RTA_INTEGRATION feature flag set to
            // "Y" before the record is opened.
            context.put("productFeatures", new JSONObject().put("RTA_INTEGRATION", "Y"));
            RSMRostersDetailsTabActivity record = Roster.record(server, context);
            RecyclerView rows = record.findViewById(R.id.accrual_recycler);
            assertEquals(2, rows.getAdapter().getItemCount());
            assertEquals("VAC", RosterListTest.text(rows, 0, R.id.reason_tv));
            assertEquals("64.0", RosterListTest.text(rows, 0, R.id.balance_tv));
            assertEquals("8.5", RosterListTest.text(rows, 1, R.id.used_tv));
            assertEquals("Hours", RosterListTest.text(rows, 1, R.id.unit_tv));
        }
    }

    /**
     * Attributes need two GETs, the attribute map and the values for associate 7, and the edit is
     * saved with a PUT. The two value GETs counted at 664 show a reload after the save.
     */
    @Test
    public void attributesListedAndOneValueEditedAndSaved() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String values = Roster.RWS + "rws/weekplan/mobile/associate/employeeAttribute/values/7/0/0/0.json";
            String save = Roster.RWS + "rws/weekplan/mobile/associate/employeeAttribute/value.json";
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/employeeAttribute/0.json").reply(200, StoreRows.json("roster/attribute-map.json"));
            server.on("GET", values).reply(200, StoreRows.json("roster/attributes.json"));
            server.on("PUT", save).reply(200, OK);
            RSMRostersDetailsTabActivity record = Roster.record(server, Roster.context(R.string.ALLOW_READ_ATTRIBUTE,
                    R.string.ALLOW_EDIT_ATTRIBUTE));
            RecyclerView rows = record.findViewById(R.id.attribute_list);
            assertEquals(2, rows.getAdapter().getItemCount());
            // Row 0's value is the R_1000000000521 resource string rather than fixture text.
            assertEquals(record.getString(R.string.R_1000000000521), RosterListTest.text(rows, 0, R.id.attribute_value));
            assertEquals("L-12", RosterListTest.text(rows, 1, R.id.attribute_value));

            Landing.tap(Roster.row(rows, 1));
            assertEquals("Locker number", ((TextView) record.findViewById(R.id.attributeNameTv)).getText().toString());
            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_edit)));
            EditText value = record.findViewById(R.id.attributeValueEdt);
            assertTrue(value.isEnabled());
            value.setText("L-14");
            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_save)));
            JSONObject body = new JSONObject(server.await("PUT", save, 5000).body());
            // The PUT body carries attribute id 32, the new value and effDate as an integer rather
            // than a string.
            assertEquals(32, body.getInt("attributeId"));
            assertEquals("L-14", body.getString("attributeValue"));
            assertEquals(20240201, body.getInt("effDate"));
            Landing.settle();
            assertEquals(2, server.requests("GET", values).size());
        }
    }

    /**
     * Reads the tv_title text inside the tab's custom view. It throws NullPointerException if the
     * tab has no custom view.
     */
    static String title(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_title)).getText().toString();
    }
}
