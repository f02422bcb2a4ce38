/*
 * Robolectric tests on a tablet-sized screen that open the store roster against a local
 * StoreServer, tap an associate's row to start RSMRosterAssociateActivity, and drive that record's
 * tabs and forms. Each test first registers canned replies with server.on, starting with the
 * share-request routes from shareRequests, and only then opens the record, because opening the
 * record and selecting its tabs is what sends the requests. Which tab sits at which index depends
 * on the permission keys passed in the roster context, so every select index is tied to the keys
 * that test grants. Assertions read what the user sees through Landing.onScreen and what reached
 * the server through server.await or server.requests.
 */
package com.valmeza.android.storemanager.roster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.openshifts.Stage;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** On the tablet: an associate's record with its tabs, and the alternate work locations, from the roster row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RosterTabletTest {

    /**
     * Grants a read key for every section, so the record shows all ten tabs, and visits them from
     * index 0 to 9 in order.
     */
    @Test
    public void recordOpensWithAllItsTabsAndEachTabLoads() throws Exception {
        // Try-with-resources closes the server when the test ends, including when an assertion
        // fails.
        try (StoreServer server = StoreServer.start()) {
            // Kept in a variable because the same route string is used both to stub the POST and,
            // later, to count how many POSTs arrived.
            String availability = Roster.RWS + "rws/weekplan/mobile/associate/availability/list/7/101/{date}.json";
            shareRequests(server);
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/schedule/associate/contact/7.json").reply(200, StoreRows.json("roster/contact.json"));
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/list/employeeInfo/certification/7.json").reply(200, StoreRows.json("roster/certifications.json"));
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/list/associate/staffgroup/101/7.json").reply(200, StoreRows.json("roster/staff-groups.json"));
            server.on("POST", availability).reply(200, StoreRows.json("roster/availability.json"));
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/list/associate/status/101/7.json").reply(200, StoreRows.json("roster/statuses.json"));
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/release/7.json").reply(200, StoreRows.json("roster/releases.json"));
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/schedule/rosom/list/allstoreunits.json").reply(200, StoreRows.json("roster/release-stores.json"));
            // LocalDate.toString gives yyyy-MM-dd, so removing the dashes leaves the eight-digit
            // yyyyMMdd key that the accrual route ends with.
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/schedule/associate/requests/accruals/balance/7/"
                    + LocalDate.now().toString().replace("-", "") + ".json").reply(200, StoreRows.json("roster/accruals.json"));
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/employeeAttribute/0.json").reply(200, StoreRows.json("roster/attribute-map.json"));
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/employeeAttribute/values/7/0/0/0.json").reply(200, StoreRows.json("roster/attributes.json"));
            // Eleven read keys, one or two per section; leaving one out would drop its tab and
            // shift every later index.
            JSONObject context = Roster.context(R.string.ALLOW_PROFILE_DETAILS_READ, R.string.ALLOW_PROFILE_FIRST_NAME_READ,
                    R.string.ALLOW_CONTACT_READ, R.string.ALLOW_CONTACT_EMAIL_ID_READ, R.string.ALLOW_CERTIFICATIONS_READ, R.string.ALLOW_STAFF_GROUP_READ,
                    R.string.ALLOW_EMP_AVLBLTY_READ, R.string.ALLOW_READ_STATUS, R.string.ALLOW_READ_RELEASE, R.string.ALLOW_READ_ACCRUAL,
                    R.string.ALLOW_READ_ATTRIBUTE);
            // Adds a product-feature flag next to the permission keys; the count of ten checked
            // below is for this context with the flag set.
            context.put("productFeatures", new JSONObject().put("RTA_INTEGRATION", "Y"));
            RSMRosterAssociateActivity record = record(server, context);
            TabLayout tabs = record.findViewById(R.id.tabs);
            // Indexes 0 through 9 are used below, so this count guards every later select call.
            assertEquals(10, tabs.getTabCount());
            assertEquals("Ann", shown(record, tabs, 0, R.id.first_name_tv));
            assertEquals("ann@shop.example", shown(record, tabs, 1, R.id.email_id_tv));
            select(tabs, 2);
            assertEquals("Food safety", RosterListTest.text(record.findViewById(R.id.certifications_recycler), 0, R.id.certification_name_tv));
            // secondRow reads row 1, so each list check covers the first two entries of its
            // fixture.
            assertEquals("Forklift", Roster.secondRow(record.findViewById(R.id.certifications_recycler), R.id.certification_name_tv));
            select(tabs, 3);
            assertEquals("Cashiers", RosterListTest.text(record.findViewById(R.id.staffGroupRecycler), 0, R.id.store_tv));
            assertEquals("Stockers", Roster.secondRow(record.findViewById(R.id.staffGroupRecycler), R.id.store_tv));
            select(tabs, 4);
            // Selecting the availability tab must send exactly one POST, not zero and not a
            // repeat.
            assertEquals(1, server.requests("POST", availability).size());
            assertEquals("03/02/2025", RosterListTest.text(record.findViewById(R.id.side_nav_recycle_view), 0, R.id.effective_date_tv));
            select(tabs, 5);
            assertEquals("01/01/2024 - 12/31/2099", RosterListTest.text(record.findViewById(R.id.recyclerStatusList), 0, R.id.datesTv));
            select(tabs, 6);
            assertEquals("102", RosterListTest.text(record.findViewById(R.id.release_recycler), 0, R.id.store_tv));
            assertEquals("103", Roster.secondRow(record.findViewById(R.id.release_recycler), R.id.store_tv));
            select(tabs, 7);
            assertEquals("64.0", RosterListTest.text(record.findViewById(R.id.accrual_recycler), 0, R.id.balance_tv));
            assertEquals("31.5", Roster.secondRow(record.findViewById(R.id.accrual_recycler), R.id.balance_tv));
            select(tabs, 8);
            assertEquals("Holds store keys", RosterListTest.text(record.findViewById(R.id.attributeRecycler), 0, R.id.attributeNameTV));
            assertEquals("Locker number", Roster.secondRow(record.findViewById(R.id.attributeRecycler), R.id.attributeNameTV));
            select(tabs, 9);
            RecyclerView requests = record.findViewById(R.id.location_recycler);
            // The last tab's rows hold a nested inner_recycler, so the text is read from row 0 of
            // the outer list and then row 0 of its inner list.
            assertEquals("102 Store 102", RosterListTest.text(Roster.row(requests, 0).findViewById(R.id.inner_recycler), 0, R.id.location_tv));
        }
    }

    /**
     * Picking a certification marked state-specific must show a state picker, and the saved
     * request must carry the chosen state's code.
     */
    @Test
    public void stateSpecificCertificationIsAddedForThePickedState() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The add route is kept so the test can await the POST it sends.
            String add = Roster.RWS + "rws/weekplan/mobile/associate/certification/E7.json";
            shareRequests(server);
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/list/employeeInfo/certification/7.json").reply(200, StoreRows.json("roster/certifications.json"));
            server.on("POST", add).reply(200, RosterRecordTest.OK);
            JSONObject context = Roster.context(R.string.ALLOW_PROFILE_DETAILS_READ, R.string.ALLOW_CERTIFICATIONS_READ, R.string.ALLOW_CERTIFICATIONS_ADD);
            // The context fixture's certificationsMap entries are edited in place: "11" is marked
            // not state-specific and "12" state-specific, so only some picks should bring up the
            // state spinner.
            context.getJSONObject("certificationsMap").getJSONObject("11").put("stateSpecific", false);
            context.getJSONObject("certificationsMap").getJSONObject("12").put("stateSpecific", true);
            RSMRosterAssociateActivity record = record(server, context);
            // With only profile and certification keys granted, certifications is the tab at index
            // 1 rather than 2.
            select(record.findViewById(R.id.tabs), 1);
            Landing.tap(Landing.onScreen(record.findViewById(R.id.ib_side_btn_plus)));
            Spinner kind = Landing.onScreen(record.findViewById(R.id.certification_name_spinner));
            assertEquals("Forklift", kind.getItemAtPosition(2));
            kind.setSelection(2);
            // Settles after the selection so the state spinner it brings up is laid out before
            // being read.
            Landing.settle();
            Spinner state = Landing.onScreen(record.findViewById(R.id.stateSpinner));
            assertEquals("Ohio", state.getItemAtPosition(1));
            state.setSelection(1);
            Landing.tap(Landing.onScreen(record.findViewById(R.id.save_btn)));
            // await blocks for up to 5000 ms for the POST; the stateId in its body must be the
            // code "OH" behind the picked "Ohio" entry, not the label.
            assertEquals("OH", new JSONObject(server.await("POST", add, 5000).body()).getString("stateId"));
        }
    }

    /**
     * Tapping a release must look up staff groups for that release's own store and weeks, not the
     * record's home store.
     */
    @Test
    public void selectedReleaseLoadsTheStaffGroupsOfItsOwnStoreAndWeeksAndShowsTheConfiguredHours() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            shareRequests(server);
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/release/7.json").reply(200, StoreRows.json("roster/releases.json"));
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/schedule/rosom/list/allstoreunits.json").reply(200, StoreRows.json("roster/release-stores.json"));
            // Only the release read key is granted, so the release list is the tab at index 0.
            RSMRosterAssociateActivity record = record(server, Roster.context(R.string.ALLOW_READ_RELEASE));
            select(record.findViewById(R.id.tabs), 0);
            // Row 1 is the second release, whose store shows as "103" in the fully loaded record.
            Landing.tap(Roster.row(record.findViewById(R.id.release_recycler), 1));
            // The lookup body is a JSON array holding just "103", the tapped release's store; the
            // route carries that release's start and end keys.
            assertEquals("[\"103\"]", server.await("POST", Roster.RWS + "rosom/mobile/unit/map/basic/unitToStaffGrpDeptIdMap/20250302/20250309.json", 5000).body());
            // the store shows weekly hours but not daily hours
            Landing.onScreen(record.findViewById(R.id.weeklyHrsRow));
            assertEquals(View.GONE, record.findViewById(R.id.dailyHrsRow).getVisibility());
        }
    }

    /**
     * A status can be saved from the add form as it opens, even though the context grants no
     * weekly-hours key.
     */
    @Test
    public void newStatusIsSavedByAManagerWhoCannotSeeWeeklyHours() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String add = Roster.RWS + "rws/weekplan/mobile/associate/core/add/empstatus.json";
            shareRequests(server);
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/list/associate/status/101/7.json").reply(200, StoreRows.json("roster/statuses.json"));
            server.on("POST", add).reply(200, RosterRecordTest.OK);
            // Profile, status read and status add keys only, which puts the status list at tab
            // index 1.
            RSMRosterAssociateActivity record = record(server, Roster.context(R.string.ALLOW_PROFILE_DETAILS_READ, R.string.ALLOW_READ_STATUS, R.string.ALLOW_ADD_STATUS));
            select(record.findViewById(R.id.tabs), 1);
            Landing.tap(Landing.onScreen(record.findViewById(R.id.ib_side_btn_plus)));
            // Saves without touching any field, so the request is built from the form's defaults
            // and the opened record alone.
            Landing.tap(Landing.onScreen(record.findViewById(R.id.btn_save_settings)));
            // personId 7 is the associate whose record was opened, the same id used in the status
            // route.
            assertEquals(7, new JSONObject(server.await("POST", add, 5000).body()).getInt("personId"));
        }
    }

    /**
     * Lists the associate's alternate work locations from the share-request fixture and checks
     * that the plus button starts the add screen for the same associate.
     */
    @Test
    public void alternateWorkLocationsListedAndTheAddScreenOpened() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            shareRequests(server);
            // with a second tab the alternate locations are the second page, set up before its views
            RSMRosterAssociateActivity record = record(server, Roster.context(R.string.ALLOW_PROFILE_DETAILS_READ));
            // The record was started for person 7, matching the id in the stubbed share-request
            // routes.
            assertEquals(7, record.getIntent().getIntExtra("associatePid", 0));
            // With only the profile key granted, the second tab, at index 1, is the
            // alternate-locations page.
            select(record.findViewById(R.id.tabs), 1);
            RecyclerView requests = record.findViewById(R.id.location_recycler);
            // Two share requests come from share-requests.json.
            assertEquals(2, requests.getAdapter().getItemCount());
            View first = Roster.row(requests, 0);
            assertEquals("Holiday help", ((TextView) first.findViewById(R.id.associate_tv)).getText().toString());
            RecyclerView stores = first.findViewById(R.id.inner_recycler);
            // Each request row nests its own list of stores; the first request has two.
            assertEquals(2, stores.getAdapter().getItemCount());
            assertEquals("102 Store 102", RosterListTest.text(stores, 0, R.id.location_tv));
            assertEquals("12/01/2025-12/31/2025", RosterListTest.text(stores, 0, R.id.effective_dates_tv));
            assertEquals("103 Store 103", RosterListTest.text(stores, 1, R.id.location_tv));

            // Robolectric records the activity the tap starts instead of launching it, so the next
            // started intent can be inspected.
            Landing.tap(Landing.onScreen(record.findViewById(R.id.ib_side_btn_plus)));
            Intent add = shadowOf(record).getNextStartedActivity();
            assertEquals(RSMAlternateLocationTabActivity.class.getName(), add.getComponent().getClassName());
            // The add screen receives the associate as a serializable RSMSchActiveUsersData
            // carrying personId 7.
            assertEquals(7, ((RSMSchActiveUsersData) add.getSerializableExtra("associate")).getPersonId());
        }
    }

    /** Without request statuses in the roster context, the share request rows still show when they were requested. */
    @Test
    public void shareRequestRowsShowTheirRequestTimeWhenTheRosterContextHasNoRequestStatuses() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            shareRequests(server);
            // Loads the roster-context fixture as JSON so a single entry can be removed before the
            // roster sees it.
            JSONObject rosterContext = new JSONObject(StoreRows.json("roster/roster-context.json"));
            // Removing RWS_REQ_STATUS from codeValueMap is the condition under test; the rest of
            // the fixture stays as it is.
            rosterContext.getJSONObject("codeValueMap").remove("RWS_REQ_STATUS");
            // This Roster.open overload also takes the roster context as a string, which is why
            // the edited object is serialized back with toString.
            Fragment roster = Roster.open(server, "TABLET", Roster.context(R.string.ALLOW_PROFILE_DETAILS_READ), rosterContext.toString());
            // Same row tap as in record(), repeated here because record() cannot pass a custom
            // roster context.
            Landing.tap(Landing.onScreen(Roster.row(roster.getView().findViewById(R.id.roster_groups_recycler), 1).findViewById(R.id.mainLL)));
            RSMRosterAssociateActivity record = Stage.started(roster.getActivity(), RSMRosterAssociateActivity.class);
            select(record.findViewById(R.id.tabs), 1);
            RecyclerView stores = Roster.row(record.findViewById(R.id.location_recycler), 0).findViewById(R.id.inner_recycler);
            // The expected text is built with the app's own 12-hour pattern in the default locale,
            // and periods are stripped because some locales write the meridiem marker with them.
            assertEquals(new SimpleDateFormat(RSMGlobalVariables.other_request_12HourFormat, Locale.getDefault()).format(new Date(1764000000000L)).replace(".", ""),
                    RosterListTest.text(stores, 0, R.id.requested_on_tv));
        }
    }

    /** West of UTC the added group keeps the effective date the form shows, and goes to the picked group's department. */
    @Test
    public void staffGroupAddedWestOfUtcKeepsTheShownDateAndThePickedGroupsDepartment() throws Exception {
        // The default zone is global to the JVM, so it is saved here and restored in finally to
        // keep other tests from running in Chicago time.
        TimeZone zone = TimeZone.getDefault();
        // America/Chicago is behind UTC, so a date taken as midnight UTC prints as the previous
        // day there; that is the case this test pins down.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"));
        try (StoreServer server = StoreServer.start()) {
            String add = Roster.RWS + "rws/weekplan/mobile/associate/core/add/empstaffgrp.json";
            shareRequests(server);
            server.on("GET", Roster.RWS + "rws/weekplan/mobile/associate/list/associate/staffgroup/101/7.json").reply(200, StoreRows.json("roster/staff-groups.json"));
            // The unit map reply gives store 101 two staff groups, sg1 in department d1 and sg2 in
            // d2, so picking the second group must send d2.
            server.on("POST", Roster.RWS + "rosom/mobile/unit/map/unitToStaffGrpDeptIdMap.json").reply(200, "{\"101\": [{\"UNIT_ID\": \"101\","
                    + " \"STAFF_GROUP_ID\": \"sg1\", \"DEPT_ID\": \"d1\"}, {\"UNIT_ID\": \"101\", \"STAFF_GROUP_ID\": \"sg2\", \"DEPT_ID\": \"d2\"}]}");
            server.on("POST", add).reply(200, RosterRecordTest.OK);
            RSMRosterAssociateActivity record = record(server, Roster.context(R.string.ALLOW_PROFILE_DETAILS_READ, R.string.ALLOW_STAFF_GROUP_READ,
                    R.string.ALLOW_STAFF_GROUP_EDIT));
            select(record.findViewById(R.id.tabs), 1);
            Landing.tap(Landing.onScreen(record.findViewById(R.id.ib_side_btn_plus)));
            // choose taps the field and then an entry in its popup list: store entry 0, then group
            // entry 1.
            choose(record.findViewById(R.id.storeTV), 0);
            choose(record.findViewById(R.id.staffGroupTV), 1);
            // Confirms that group entry 1 is "Stockers" before saving, so the department check
            // below refers to that group.
            assertEquals("Stockers", ((TextView) record.findViewById(R.id.staffGroupTV)).getText().toString());
            // A performance rating is picked as well before saving.
            choose(record.findViewById(R.id.performanceRatingTV), 0);
            Landing.tap(Landing.onScreen(record.findViewById(R.id.saveBtn)));
            JSONObject sent = new JSONObject(server.await("POST", add, 5000).body());
            // effDate is sent as epoch milliseconds; formatting it in the default Chicago zone
            // must give back the date shown in the form.
            assertEquals(((TextView) record.findViewById(R.id.effDateTV)).getText().toString(),
                    new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date(sent.getLong("effDate"))));
            // d2 belongs to sg2, the group picked, not to sg1, the first group in the map.
            assertEquals("d2", sent.getString("deptId"));
        } finally {
            // Runs even when the test fails, so the saved zone is always put back.
            TimeZone.setDefault(zone);
        }
    }

    /** Upright: the update panel opens at half the screen's height, which leaves a landscape tablet no room for its rows. */
    @Test
    @Config(qualifiers = "w768dp-h1024dp")
    public void storeStaysInTheShareRequestWhenTheServerRefusesItsRemoval() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The delete route carries the request number 502 and the mapping number of the row
            // being removed.
            String remove = Roster.RWS + "ess/sharerequests/delete/shareRequestDetails/502/2.json";
            shareRequests(server);
            // Both %d and %1$d take the first argument, so String.format(store, 2) gives unitId
            // "102", unitName "Store 102" and mappingNo 2.
            String store = "{\"unitId\": \"10%d\", \"unitName\": \"Store 10%1$d\", \"effDateSkey\": 20260105, \"endDateSkey\": 20260110,"
                    + " \"sourceStoreStatus\": \"N\", \"destStoreStatus\": \"N\", \"mappingNo\": %1$d, \"requestNo\": 502}";
            // Registered after shareRequests, with one request, 502, for person 7 that holds
            // stores 102 and 103.
            server.on("GET", Roster.RWS + "ess/sharerequests/7.json").reply(200, "[{\"requestNo\": 502, \"personId\": 7, \"shareGroupDesc\": \"Inventory count\","
                    + " \"shareRequestDetails\": [" + String.format(store, 2) + ", " + String.format(store, 3) + "]}]");
            // A statusCode of "-1" with a message is the refusal the test expects the update
            // screen to respect.
            server.on("GET", remove).reply(200, "{\"statusCode\": \"-1\", \"message\": \"Store 102 has shifts\"}");
            RSMRosterAssociateActivity record = record(server, Roster.context(R.string.ALLOW_PROFILE_DETAILS_READ));
            select(record.findViewById(R.id.tabs), 1);
            // Tapping the request's name in row 0 starts RSMAlternateLocationUpdateActivity for
            // that request.
            Landing.tap(Landing.onScreen(Roster.row(record.findViewById(R.id.location_recycler), 0).findViewById(R.id.associate_tv)));
            RSMAlternateLocationUpdateActivity update = Stage.started(record, RSMAlternateLocationUpdateActivity.class);
            // Deletes row 0, store 102, whose mappingNo 2 ends the removal route.
            Landing.tap(Landing.onScreen(Roster.row(update.findViewById(R.id.location_recycler), 0).findViewById(R.id.btn_delete)));
            server.await("GET", remove, 5000);
            // Settles after the reply arrives so the screen has handled the refusal before the
            // list is read.
            Landing.settle();
            // The update list shows stores as unitId-unitName, and 102 is still its first row.
            assertEquals("102-Store 102", RosterListTest.text(update.findViewById(R.id.location_recycler), 0, R.id.unit_tv));
            // RESULT_CANCELED means the update screen has not reported a change back to the
            // record.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(update).getResultCode());
        }
    }

    /**
     * Stubs the two share-request routes for person 7 that every test here registers before
     * opening a record: an eligibility check with {start} and {end} segments, and the list of
     * share requests.
     */
    private static void shareRequests(StoreServer server) throws Exception {
        server.on("GET", Roster.RWS + "ess/evaluateCriteria/loggeduser/7/{start}/{end}.json")
                .reply(200, "{\"employeeEligibility\": true, \"associateAdvancedDetailsList\": [], \"unitBasicDetailsList\": []}");
        server.on("GET", Roster.RWS + "ess/sharerequests/7.json").reply(200, StoreRows.json("roster/share-requests.json"));
    }

    /** Opens the tablet roster with the given context and taps Ann Lee's row; returns the record that starts. */
    private static RSMRosterAssociateActivity record(StoreServer server, JSONObject context) throws Exception {
        // "TABLET" selects the tablet roster layout to open.
        Fragment roster = Roster.open(server, "TABLET", context);
        Landing.tap(Landing.onScreen(Roster.row(roster.getView().findViewById(R.id.roster_groups_recycler), 1).findViewById(R.id.mainLL)));
        // Stage.started returns the RSMRosterAssociateActivity that the tap asked the roster's
        // activity to start.
        return Stage.started(roster.getActivity(), RSMRosterAssociateActivity.class);
    }

    /** Taps the record's tab at the position and lets its page load. */
    private static void select(TabLayout tabs, int position) throws InterruptedException {
        // The tab's own view is tapped, like a user would, after Landing.onScreen.
        Landing.tap(Landing.onScreen(tabs.getTabAt(position).view));
        // Lets the selected page finish its requests and layout before any assertion reads it.
        Landing.settle();
    }

    /** Taps the field and the entry at the given place in the list it drops down. */
    private static void choose(View field, int entry) {
        Landing.tap(Landing.onScreen(field));
        // The dropdown is a popup window, so its list is taken from the application's latest
        // popup; the store, group and rating fields all use the same list id.
        ListView entries = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.predictabilityReasonList);
        // ListView.getChildAt counts only the rows that are laid out, so the entry index must be
        // one the popup actually shows.
        Landing.tap(Landing.onScreen(entries.getChildAt(entry).findViewById(R.id.tvPredictPayReason)));
    }

    /** Selects the tab and reads the text of its view, which the user sees. */
    private static String shown(RSMRosterAssociateActivity record, TabLayout tabs, int position, int id) throws InterruptedException {
        // Selecting first makes sure the tab's page, and so the view with this id, has loaded.
        select(tabs, position);
        return ((TextView) Landing.onScreen(record.findViewById(id))).getText().toString();
    }
}
