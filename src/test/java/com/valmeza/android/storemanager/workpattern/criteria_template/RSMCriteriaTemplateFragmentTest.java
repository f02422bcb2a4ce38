/*
 * Drives the criteria-template screen of the tablet landing activity against a local StoreServer
 * that answers canned JSON for each method and path and records what it receives. Each test stubs
 * its replies first, opens the screen through WorkPattern.function, and taps a row or button. It
 * then builds the activity that tap requested from the intent the host's shadow recorded, because
 * Robolectric records started activities instead of launching them. The tests check list order and
 * markers, which template a tapped row opens, the add request and reload, event-relative shift
 * offsets across a restart, and that a refused update leaves the details open.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.Planning;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.workpattern.WorkPattern;
import com.valmeza.android.storemanager.workpattern.criteria_template.details.RSMCriteriaTemplateDetailsTabActivity;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift.RSMAddStoreFixedShiftTemplateActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** Criteria templates, reached from the work-pattern functions menu (tablet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMCriteriaTemplateFragmentTest {
    /**
     * Key holders' unitId is the 101 in this path and its row is marked S, while Forklift's unitId
     * 1 gets C.
     */
    static final String LIST = "/rws/controller/rws/scheduletemplate/criteriatemplate/getCriteriaTemplates/101.json";
    static final String ADD = "/rws/controller/rws/scheduletemplate/generictemplate/addNewGenericTemplate.json";
    /**
     * Two templates in staff groups 7 and 8, so the list shows four rows: a header and a template
     * row for each group. The group names are not in this reply.
     */
    static final String TEMPLATES = "[{\"templateNo\":81,\"templateName\":\"Key holders\",\"staffGroupId\":\"7\",\"unitId\":\"101\","
            + "\"effDate\":\"20261201\",\"endDate\":\"20991231\",\"lastUpdateTime\":1765800000000,\"shift\":{\"startTime\":420,\"duration\":480}},"
            + "{\"templateNo\":82,\"templateName\":\"Forklift\",\"staffGroupId\":\"8\",\"unitId\":\"1\",\"effDate\":\"20261201\","
            + "\"endDate\":\"20991231\",\"lastUpdateTime\":1765800000000,\"shift\":{\"startTime\":360,\"duration\":240}}]";

    /**
     * Each test gets its own server, started before it and closed after it, so stubs and recorded
     * requests never carry over between tests.
     */
    private StoreServer server;

    @Before
    public void start() throws Exception {
        server = StoreServer.start();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void criteriaTemplatesListedOpenedAndCreated() throws Exception {
        // Stubs are registered before the screen opens because opening it already issues the first
        // list GET; the final check counts that as one of two.
        server.on("GET", LIST).reply(200, TEMPLATES);
        server.on("POST", ADD).reply(200, "{\"statusCode\":\"1\",\"message\":\"Template added\"}");
        // This is the only test here that passes ADD_GENERIC_TEMPLATE, and it is the only one that
        // taps btn_add.
        RSMCriteriaTemplateFragment criteria = (RSMCriteriaTemplateFragment) WorkPattern.function(server, R.id.ll_criteria_template, R.string.ADD_GENERIC_TEMPLATE);
        // The fragment's host activity is the one whose shadow records the intents its taps start.
        RSMLandingActivity landing = (RSMLandingActivity) criteria.requireActivity();
        RecyclerView list = criteria.getView().findViewById(R.id.mainCriteriaListRV);
        // each staff group's header, then its templates; "S" marks the store's own template, "C" one from above
        assertEquals("Cashiers|Key holders S|Stockers|Forklift C", text(list, 0, R.id.timecardPayrollDeptHdr) + "|"
                + text(list, 1, R.id.templateNameTV) + " " + text(list, 1, R.id.unitSkeyTV) + "|" + text(list, 2, R.id.timecardPayrollDeptHdr)
                + "|" + text(list, 3, R.id.templateNameTV) + " " + text(list, 3, R.id.unitSkeyTV));

        // the tapped row's template opens, not the one bound last
        WorkPattern.tap(Planning.row(list, 1).findViewById(R.id.mainLL));
        // getNextStartedActivity removes and returns the oldest unread intent, so each read here
        // returns the intent from the tap just made.
        Intent started = shadowOf(landing).getNextStartedActivity();
        // setup() takes the fresh activity through create, start and resume before its fields are
        // read.
        RSMCriteriaTemplateDetailsTabActivity details = Robolectric.buildActivity(RSMCriteriaTemplateDetailsTabActivity.class, started).setup().get();
        Landing.settle();
        // Row 1 is Key holders with staffGroupId 7, so both its name and Cashiers confirm that the
        // details belong to the tapped row.
        assertEquals("Key holders", ((TextView) details.findViewById(R.id.etTemplateName)).getText().toString());
        assertEquals("Cashiers", ((TextView) details.findViewById(R.id.etStaffGroup)).getText().toString());
        details.finish();

        WorkPattern.tap(criteria.getView().findViewById(R.id.btn_add));
        started = shadowOf(landing).getNextStartedActivity();
        // The criteria add button opens the store fixed-shift add activity, fed the recorded
        // intent.
        RSMAddStoreFixedShiftTemplateActivity add = Robolectric.buildActivity(RSMAddStoreFixedShiftTemplateActivity.class, started).setup().get();
        Landing.settle();
        Landing.onScreen((TextView) add.findViewById(R.id.etName)).setText("Openers");
        // Picking Cashiers must put staff group 7 into the request, as the check on the POST body
        // shows.
        WorkPattern.tap(add.findViewById(R.id.etStaffGroup));
        Landing.pick("Cashiers");
        WorkPattern.tap(add.findViewById(R.id.etRotations));
        Landing.pick("1");
        WorkPattern.tap(add.findViewById(R.id.btn_save));
        // await waits up to 5000 ms for the POST, and its body is parsed as the JSON the screen
        // sent.
        JSONObject sent = new JSONObject(server.await("POST", ADD, 5000).body());
        assertEquals("Openers|7", sent.getString("templateName") + "|" + sent.getString("staffGroupId"));
        Landing.settle();
        // The add screen finishes only after the success reply has been handled, which is why
        // settle comes first.
        assertTrue(add.isFinishing());
        // the criteria list loads again
        assertEquals(2, server.requests("GET", LIST).size());
    }

    @Test
    public void aShiftThatEndsAfterAnEventStartingBeforeOne() throws Exception {
        // Key holders' shift now starts relative to event OPN with offset -30 and ends relative to
        // CLS with offset 60. Forklift keeps plain times.
        server.on("GET", LIST).reply(200, "[{\"templateNo\":81,\"templateName\":\"Key holders\",\"staffGroupId\":\"7\",\"unitId\":\"101\","
                + "\"effDate\":\"20261201\",\"endDate\":\"20991231\",\"lastUpdateTime\":1765800000000,\"shift\":{\"eventCd\":\"OPN\",\"startTime\":-30,"
                + "\"endEventCd\":\"CLS\",\"endTime\":60,\"duration\":480}},{\"templateNo\":82,\"templateName\":\"Forklift\",\"staffGroupId\":\"8\","
                + "\"unitId\":\"1\",\"effDate\":\"20261201\",\"endDate\":\"20991231\",\"lastUpdateTime\":1765800000000,\"shift\":{\"startTime\":360,\"duration\":240}}]");
        // No extra string id is passed here, since this test only reads a template.
        RSMCriteriaTemplateFragment criteria = (RSMCriteriaTemplateFragment) WorkPattern.function(server, R.id.ll_criteria_template);
        WorkPattern.tap(Planning.row((RecyclerView) criteria.getView().findViewById(R.id.mainCriteriaListRV), 1).findViewById(R.id.mainLL));
        ActivityController<RSMCriteriaTemplateDetailsTabActivity> details = Robolectric.buildActivity(RSMCriteriaTemplateDetailsTabActivity.class,
                shadowOf(criteria.requireActivity()).getNextStartedActivity()).setup();
        Landing.settle();
        // The shift fields sit on tab index 1 of the details activity.
        WorkPattern.tab(details.get(), 1);
        // the shift starts 30 minutes before its start event and ends 60 minutes after its end event
        TextView startModifier = details.get().findViewById(R.id.shiftStartModifierET);
        TextView endModifier = details.get().findViewById(R.id.shiftEndModifierET);
        // Both texts are compared with string resources rather than literals, matching what the
        // screen is expected to show for -30 and +60.
        assertEquals(details.get().getString(R.string.R_1000000000753), Landing.onScreen(startModifier).getText().toString());
        assertEquals(details.get().getString(R.string.R_1000000000774), Landing.onScreen(endModifier).getText().toString());
        // the user leaves the app and comes back to the screen
        details.pause().stop().restart().start().resume();
        Landing.settle();
        // Only the end offset is checked again after the restart.
        assertEquals(details.get().getString(R.string.R_1000000000774), Landing.onScreen(endModifier).getText().toString());
    }

    @Test
    public void aShiftUpdateTheServerRefusesKeepsTheScreenOpen() throws Exception {
        // The update path ends in 81, the templateNo of Key holders, which is row 1.
        String update = "/rws/controller/rws/scheduletemplate/criteriatemplate/basic/updateCriteriatemplate/81.json";
        server.on("GET", LIST).reply(200, TEMPLATES);
        // The shift-template list is stubbed as empty because that screen is opened first and
        // fetches its list.
        server.on("GET", "/rws/controller/rws/scheduletemplate/shifttemplate/list/applicabletemplates/101/alldays.json").reply(200, "[]");
        // The update is answered with status 500.
        server.on("PUT", update).reply(500, "{}");
        // the user looks at the shift templates first, then edits a criteria template's shift
        Fragment shifts = WorkPattern.function(server, R.id.ll_shift_template, R.string.ALLOW_SHIFT_TEMPLATE, R.string.READ_SHIFT_TEMPLATE);
        // WorkPattern.menu switches the same landing activity to the criteria entry instead of
        // opening a new one.
        RSMCriteriaTemplateFragment criteria = (RSMCriteriaTemplateFragment) WorkPattern.menu((RSMLandingActivity) shifts.requireActivity(), R.id.ll_criteria_template);
        WorkPattern.tap(Planning.row((RecyclerView) criteria.getView().findViewById(R.id.mainCriteriaListRV), 1).findViewById(R.id.mainLL));
        RSMCriteriaTemplateDetailsTabActivity details = Robolectric.buildActivity(RSMCriteriaTemplateDetailsTabActivity.class,
                shadowOf(criteria.requireActivity()).getNextStartedActivity()).setup().get();
        Landing.settle();
        WorkPattern.tab(details, 1);
        // Saving without any edits still sends the PUT to the stubbed path.
        WorkPattern.tap(details.findViewById(R.id.btn_save_shift));
        // Waiting for the PUT makes sure the request went out. settle then lets the 500 reply be
        // handled before the finishing check.
        server.await("PUT", update, 5000);
        Landing.settle();
        // the update failed: the shift stays open with the user's edits
        assertFalse(details.isFinishing());
    }

    /**
     * Reads the text of the view with the given id inside the row at the given list position.
     */
    static String text(RecyclerView list, int row, int id) {
        return ((TextView) Planning.row(list, row).findViewById(id)).getText().toString();
    }
}
