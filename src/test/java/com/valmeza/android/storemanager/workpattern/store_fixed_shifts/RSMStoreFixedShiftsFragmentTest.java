/*
 * Drives the store fixed-shifts screen of the landing activity under Robolectric against a local
 * StoreServer, scripting each endpoint's reply and then checking both the views and the requests
 * the app sends. Each test reaches the screen through open, which scripts the list reply and
 * grants the read right plus the rights the test names. details and screen then tap the first
 * template row and build the details activity from the intent the landing activity recorded. open
 * sets the landing field that screen and the add test read later, so open must run first. start
 * and stop give every test a fresh server.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.Planning;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.workpattern.WorkPattern;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift.RSMAddStoreFixedShiftTemplateActivity;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details.RSMStoreFixedShiftsAssignmentFragment;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details.RSMStoreFixedShiftsDetailsTabActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/** Store fixed shifts, reached from the work-pattern functions menu (tablet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMStoreFixedShiftsFragmentTest {
    /**
     * The list endpoint; its request count shows how often the screen loaded the templates, so a
     * count of two means one reload after a change.
     */
    static final String LIST = "/rws/controller/rws/scheduletemplate/generictemplate/getAll/101.json";
    /**
     * The endpoint of the template the tests open; both the PUT that saves and the DELETE that
     * removes it use this path.
     */
    static final String BASIC = "/rws/controller/rws/scheduletemplate/generictemplate/basic/601.json";

    private StoreServer server;
    /**
     * Set by open from the fragment's activity; screen and the add test read its started intents
     * from it, so it holds nothing useful until open has run.
     */
    private RSMLandingActivity landing;

    @Before
    public void start() throws Exception {
        server = StoreServer.start();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void listAndCreateStoreFixedShifts() throws Exception {
        // Scripted before the screen opens so the reply is ready when the add page posts its new
        // template.
        server.on("POST", "/rws/controller/rws/scheduletemplate/generictemplate/addNewGenericTemplate.json")
                .reply(200, "{\"statusCode\":\"1\",\"message\":\"Template added\"}");
        // Only the add right is given besides read, so the list offers the add button.
        RSMStoreFixedShiftsFragment shifts = open(R.string.ADD_GENERIC_TEMPLATE);
        RecyclerView list = shifts.getView().findViewById(R.id.mainAssociateListRV);
        // Row 0 is a department header and rows 1 and 2 are templates under it, so template rows
        // start at position 1.
        assertEquals("Cashiers", text(list, 0, R.id.timecardPayrollDeptHdr));
        assertEquals("Opening crew", text(list, 1, R.id.templateNameTV));
        assertEquals("Closing crew", text(list, 2, R.id.templateNameTV));
        // The first list request posts the staff group ids as a JSON array of strings.
        assertEquals("[\"7\",\"8\"]", server.requests("POST", LIST).get(0).body());

        WorkPattern.tap(shifts.getView().findViewById(R.id.btn_add));
        // The add button starts an activity rather than showing a fragment; Robolectric only
        // records the intent, so the test builds the activity from it by hand.
        Intent started = shadowOf(landing).getNextStartedActivity();
        RSMAddStoreFixedShiftTemplateActivity add = Robolectric.buildActivity(RSMAddStoreFixedShiftTemplateActivity.class, started).setup().get();
        // Lets the add page's own loads finish before its fields are filled.
        Landing.settle();
        Landing.onScreen((TextView) add.findViewById(R.id.etName)).setText("Mid crew");
        WorkPattern.tap(add.findViewById(R.id.etStaffGroup));
        Landing.pick("Stockers");
        WorkPattern.tap(add.findViewById(R.id.etRotations));
        Landing.pick("3");
        // clusters on, then off again: the single-associate choice, checked again, is the one sent
        WorkPattern.tap(add.findViewById(R.id.clusterToggle));
        WorkPattern.tap(add.findViewById(R.id.clusterToggle));
        assertTrue(Landing.onScreen((RadioButton) add.findViewById(R.id.toOneAssocaiteRB)).isChecked());
        WorkPattern.tap(add.findViewById(R.id.btn_save));
        // Blocks for up to 5000 ms for the add request and parses its body.
        JSONObject sent = new JSONObject(server.await("POST", "/rws/controller/rws/scheduletemplate/generictemplate/addNewGenericTemplate.json", 5000).body());
        // The four fields are joined into one string so one assertion shows them all; picking
        // Stockers sends staff group 8, and the rotation pick of 3 arrives as an int.
        assertEquals("Mid crew|8|3|RESOLVE_TO_SINGLE_ASSOCIATE", sent.getString("templateName") + "|" + sent.getString("staffGroupId") + "|" + sent.getInt("rotationValue")
                + "|" + sent.getString("option"));
        Landing.settle();
        assertTrue(add.isFinishing());
        // After the saved reply the list loads again: the first load plus the reload make two
        // requests.
        assertEquals(2, server.requests("POST", LIST).size());
    }

    @Test
    public void changeAndDeleteAStoreFixedShift() throws Exception {
        // Both replies are scripted before the screen opens, because the test saves and deletes on
        // the same template path.
        server.on("PUT", BASIC).reply(200, "{\"statusCode\":\"1\",\"message\":\"Saved\"}");
        server.on("DELETE", BASIC).reply(200, "{\"statusCode\":\"1\",\"message\":\"Deleted\"}");
        // Edit and delete rights are both granted, and details opens the first template.
        RSMStoreFixedShiftsDetailsTabActivity details = details(open(R.string.EDIT_GENERIC_TEMPLATE, R.string.DELETE_GENERIC_TEMPLATE));
        // The details page shows seven tabs.
        assertEquals(7, ((TabLayout) details.findViewById(R.id.tabs)).getTabCount());
        assertEquals("Opening crew", ((TextView) details.findViewById(R.id.etTemplateName)).getText().toString());
        EditText to = details.findViewById(R.id.etEffectiveTo);
        // With the end date typed year first, the save must not leave the latest dialog showing.
        Landing.onScreen(to).setText("2099-12-31");
        WorkPattern.tap(details.findViewById(R.id.btn_save));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The same date in the month/day/year form the screen shows, which lets the next save go
        // through.
        to.setText("12/31/2099");
        WorkPattern.tap(details.findViewById(R.id.etRotations));
        Landing.pick("3");
        WorkPattern.tap(details.findViewById(R.id.btn_save));
        // The rotation pick of 3 reaches the PUT body as an int.
        assertEquals(3, new JSONObject(server.await("PUT", BASIC, 5000).body()).getInt("rotationValue"));
        Landing.settle();
        // The saved reply ends the details page.
        assertTrue(details.isFinishing());

        // The landing container still holds the fixed-shifts fragment, so details opens the first
        // template again for the delete part; the variable now refers to the new activity.
        details = details((RSMStoreFixedShiftsFragment) landing.getSupportFragmentManager().findFragmentById(R.id.containerView));
        WorkPattern.tap(details.findViewById(R.id.btn_delete));
        // Checks that the DELETE for the opened template reached the server within 5000 ms.
        assertNotNull(server.await("DELETE", BASIC, 5000));
        Landing.settle();
        // The deleted reply ends the page as the saved reply did.
        assertTrue(details.isFinishing());
    }

    @Test
    public void deleteTheAssignmentGroupTheUserChose() throws Exception {
        // The trailing wildcard lets one scripted reply match any deleteAssignments path; the test
        // reads the real path from the request afterwards.
        String delete = "/rws/controller/rws/scheduletemplate/generictemplate/deleteAssignments/*";
        server.on("PUT", delete).reply(200, "{\"statusCode\":\"1\",\"message\":\"Deleted\"}");
        // The stock fixture is edited: its first template gets genCluster on and four assignments
        // in two date groups, each group holding a G row and an X row for associates 21 and 22.
        JSONObject list = new JSONObject(StoreRows.json("workpattern/fixed-shifts.json"));
        list.getJSONObject("metaInfo").getJSONArray("genericTemplates").getJSONObject(0).put("genCluster", true)
                .put("templateAssignments", new JSONArray().put(assignment("G", 21, 20261206, 20261226)).put(assignment("X", 22, 20261206, 20261226))
                        .put(assignment("G", 22, 20270103, 20270130)).put(assignment("X", 21, 20270103, 20270130)));
        // The edited JSON is served as the list reply, so the details page shows these
        // assignments.
        RSMStoreFixedShiftsDetailsTabActivity details = details(open(list.toString(), R.string.EDIT_GENERIC_TEMPLATE));
        RSMStoreFixedShiftsAssignmentFragment assignments = assignments(details);
        // Row 1 is the second date group; choosing it fills the effective-date field with that
        // group's start.
        WorkPattern.tap(Planning.row((RecyclerView) assignments.getView().findViewById(R.id.assignmentDatesRV), 1));
        assertEquals("01/03/2027", ((TextView) assignments.getView().findViewById(R.id.etEffectiveDate)).getText().toString());
        WorkPattern.tap(assignments.getView().findViewById(R.id.btn_delete));
        // The delete path carries template 601 and the chosen group's start and end skeys, not the
        // first group's.
        assertEquals("/rws/controller/rws/scheduletemplate/generictemplate/deleteAssignments/601/20270103/20270130.json",
                server.await("PUT", delete, 5000).path());
    }

    @Test
    public void anAssignmentEndsAtTheEndOfThePickedWeek() throws Exception {
        JSONObject list = new JSONObject(StoreRows.json("workpattern/fixed-shifts.json"));
        // Only genCluster of the first template is switched on; its assignments stay as the
        // fixture has them.
        list.getJSONObject("metaInfo").getJSONArray("genericTemplates").getJSONObject(0).put("genCluster", true);
        TextView end = assignments(details(open(list.toString(), R.string.EDIT_GENERIC_TEMPLATE))).getView().findViewById(R.id.etEndDate);
        WorkPattern.tap(end);
        // the calendar opens on the shown end, 12/31/2099; the user picks Tuesday 15 December
        WorkPattern.pickDay("2099-12-15");
        // the week ends on the Saturday
        assertEquals("12/19/2099", end.getText().toString());
    }

    @Test
    public void leaveWhileAnAssociateIsAssigned() throws Exception {
        // The wildcard matches any assign path; the full path is checked below.
        String assign = "/rws/controller/rws/scheduletemplate/generictemplate/advanced/assign/*";
        server.on("POST", assign).reply(200, "{\"statusCode\":\"1\",\"message\":\"Assigned\"}");
        // screen keeps the controller so the test can take the activity through pause, stop and
        // destroy itself.
        ActivityController<RSMStoreFixedShiftsDetailsTabActivity> screen = screen(open(R.string.EDIT_GENERIC_TEMPLATE));
        RSMStoreFixedShiftsDetailsTabActivity details = screen.get();
        // Tab 6 is the last of the seven tabs.
        WorkPattern.tab(details, 6);
        WorkPattern.tap(details.findViewById(R.id.etEmployee));
        Landing.pick("Ann Lee");
        Landing.onScreen((TextView) details.findViewById(R.id.etEffectiveDate)).setText("12/06/2026");
        Landing.onScreen((TextView) details.findViewById(R.id.etEndDate)).setText("12/26/2026");
        WorkPattern.tap(details.findViewById(R.id.btn_assign));
        // The assign path holds associate 21, picked as Ann Lee, then template 601 and the start
        // and end skeys in that order.
        assertEquals("/rws/controller/rws/scheduletemplate/generictemplate/advanced/assign/21/601/20261206/20261226.json",
                server.await("POST", assign, 5000).path());
        // The user leaves before the assign reply is handled.
        details.onBackPressed();
        // The details activity is fully destroyed, so when the reply comes no screen of its own is
        // alive.
        screen.pause().stop().destroy();
        Landing.settle(); // the reply lands after the screen has gone
        // the list behind still takes the server's message and loads the shifts again
        assertEquals(2, server.requests("POST", LIST).size());
    }

    /**
     * Builds one templateAssignments entry with refererNo fixed at 601, the given type and
     * associate, and the start and end skeys as ints.
     */
    static JSONObject assignment(String type, int person, int from, int to) throws Exception {
        return new JSONObject().put("refererNo", 601).put("refererType", type).put("assignedTo", person).put("effDateSkey", from).put("endDateSkey", to);
    }

    /** Shows the details' assignment page. */
    static RSMStoreFixedShiftsAssignmentFragment assignments(RSMStoreFixedShiftsDetailsTabActivity details) {
        // Tab 2 is the assignment page; selecting it lets its fragment be created before the
        // search.
        WorkPattern.tab(details, 2);
        RSMStoreFixedShiftsAssignmentFragment assignments = null;
        // Scans every fragment of the details activity; if several match the last one is kept, and
        // null is returned when none does.
        for (Fragment page : details.getSupportFragmentManager().getFragments()) {
            if (page instanceof RSMStoreFixedShiftsAssignmentFragment) {
                assignments = (RSMStoreFixedShiftsAssignmentFragment) page;
            }
        }
        return assignments;
    }

    RSMStoreFixedShiftsFragment open(int... rights) throws Exception {
        // Serves the stock fixture as the list reply.
        return open(StoreRows.json("workpattern/fixed-shifts.json"), rights);
    }

    RSMStoreFixedShiftsFragment open(String listReply, int... rights) throws Exception {
        // Scripted before the function opens, so even the first list load gets this reply.
        server.on("POST", LIST).reply(200, listReply);
        // Opens the fixed-shifts entry of the work-pattern menu with the read right plus the given
        // rights, and returns the fragment shown.
        RSMStoreFixedShiftsFragment shifts = (RSMStoreFixedShiftsFragment) WorkPattern.function(server,
                R.id.ll_store_fixed_shifts, WorkPattern.keys(R.string.READ_GENERIC_TEMPLATE, rights));
        // Kept so later steps can read the intents the landing activity starts.
        landing = (RSMLandingActivity) shifts.requireActivity();
        return shifts;
    }

    /** Opens the first fixed shift's details. */
    RSMStoreFixedShiftsDetailsTabActivity details(RSMStoreFixedShiftsFragment shifts) throws Exception {
        return screen(shifts).get();
    }

    /** Opens the first fixed shift's details and keeps their controller, so that a test can leave them. */
    ActivityController<RSMStoreFixedShiftsDetailsTabActivity> screen(RSMStoreFixedShiftsFragment shifts) throws Exception {
        RecyclerView list = shifts.getView().findViewById(R.id.mainAssociateListRV);
        // Position 1 is the first template because row 0 is the header; the tap goes to the row's
        // mainLL view.
        WorkPattern.tap(Planning.row(list, 1).findViewById(R.id.mainLL));
        Intent started = shadowOf(landing).getNextStartedActivity();
        // setup runs create, start and resume; the controller is returned instead of the activity
        // so callers can end the activity later.
        ActivityController<RSMStoreFixedShiftsDetailsTabActivity> screen = Robolectric.buildActivity(RSMStoreFixedShiftsDetailsTabActivity.class, started).setup();
        // Lets the details page's loads finish before callers read its views.
        Landing.settle();
        return screen;
    }

    static String text(RecyclerView list, int row, int id) {
        // Scrolls to the row through Planning.row and reads the text of the view with the given
        // id; that view must be a TextView or the cast throws.
        return ((TextView) Planning.row(list, row).findViewById(id)).getText().toString();
    }
}
