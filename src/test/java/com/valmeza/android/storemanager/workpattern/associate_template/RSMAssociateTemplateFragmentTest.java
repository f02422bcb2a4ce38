/*
 * Tests the associate template screens that open from the work-pattern functions menu on a tablet.
 * The tests cover the grouped list and search, adding a template and mapping its pattern, and the
 * details tabs: unassign, delete, copy-from, mapping, locking and shifts by rotation. They also
 * cover deleting one shift, the shift templates offered for an empty day, and editing a shift's
 * fixed end time. Each test gets a fresh server from start() and loses it in stop(). open() stubs
 * the list, signs in through WorkPattern.function and stores the landing activity, which details()
 * and templates() read afterwards. Screens started by a tap are caught as intents and built by
 * hand with Robolectric.
 */
package com.valmeza.android.storemanager.workpattern.associate_template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.Planning;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.add_template.RSMAddAssociateTemplateActivity;
import com.valmeza.android.storemanager.workpattern.associate_template.details.RSMAssociateTemplateCopyFromFragment;
import com.valmeza.android.storemanager.workpattern.associate_template.details.RSMAssociateTemplateDetailsTabActivity;
import com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details.RSMAddEditAssociateTemplateShiftActivity;
import com.valmeza.android.storemanager.workpattern.WorkPattern;
import com.valmeza.android.storemanager.workpattern.shift_template.RSMShiftTemplateFragmentTest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StoreServer;

/** Associate templates, reached from the work-pattern functions menu (tablet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMAssociateTemplateFragmentTest {
    /**
     * Braced segments such as {week} match any value in the server's routes, so one reply serves
     * whichever week or number the screen asks for. LOCK ends in * to accept any suffix.
     */
    static final String LIST = "/rws/controller/rws/scheduletemplate/employeetemplate/basic/101/{week}.json";
    static final String PATTERNS = "/rws/controller/rws/weekplan/mobile/scheduletemplate/allscheduletemplates/{week}/101.json";
    static final String ADD = "/rws/controller/rws/scheduletemplate/employeetemplate/add.json";
    static final String LOCK = "/rws/controller/rws/scheduletemplate/shift/advanced/lockallshiftsallrotations/*";
    /**
     * Each test completes MAP with a template number and E, for example 777/E.json for a newly
     * added template.
     */
    static final String MAP = "/rws/controller/rws/scheduletemplate/mapTemplateToScheduleTemplate/";

    /**
     * landing is set by open() and read by details() and templates(), so open() must run first in
     * each test.
     */
    private StoreServer server;
    private RSMLandingActivity landing;

    /**
     * A new server per test keeps replies and recorded requests from leaking between tests. stop()
     * closes it after each test, including a failed one.
     */
    @Before
    public void start() throws Exception {
        server = StoreServer.start();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void templatesListedByStaffGroupAndAssociate() throws Exception {
        RSMAssociateTemplateFragment templates = open();
        // The Cashiers header comes first, then its associates with one rotations value per
        // template. Ann has one template of 2 rotations and Bob one of 1.
        assertEquals(List.of("Cashiers", "Ann Lee|2", "Bob Ng|1"), rows(templates));
        WorkPattern.tap(templates.getView().findViewById(R.id.btn_search));
        Landing.onScreen((TextView) templates.getView().findViewById(R.id.edt_search)).setText("Bob");
        // settle() lets the search filter run before the rows are read again.
        Landing.settle();
        // Cy Bobbs has no staff group: left out of the found rows as out of the whole list
        assertEquals(List.of("Cashiers", "Bob Ng|1"), rows(templates));
    }

    @Test
    public void createATemplateForAnAssociate() throws Exception {
        server.on("GET", PATTERNS).reply(200, "[{\"templateId\":41,\"templateName\":\"Weekday open\"},{\"templateId\":42,\"templateName\":\"Weekend close\"}]");
        // The add answer nests templateNo 777 under metaInfo, and the following mapping call is
        // expected at MAP + 777/E.json.
        server.on("POST", ADD).reply(200, "{\"statusCode\":\"1\",\"message\":\"Template added\","
                + "\"metaInfo\":{\"createdEmployeeTemplate\":{\"templateNo\":777}}}");
        server.on("POST", MAP + "777/E.json").reply(200, "{\"statusCode\":\"1\",\"message\":\"Mapped\"}");
        RSMAssociateTemplateFragment templates = open(R.string.ADD_EMPLOYEE_TEMPLATE);
        WorkPattern.tap(templates.getView().findViewById(R.id.btn_add));
        Intent started = shadowOf(landing).getNextStartedActivity();
        RSMAddAssociateTemplateActivity add = Robolectric.buildActivity(RSMAddAssociateTemplateActivity.class, started).setup().get();
        Landing.settle();

        // saving with no associate shows the app's message and sends nothing
        WorkPattern.tap(add.findViewById(R.id.etRotations));
        // The rotations picker is set to 2 first, so the later save fails only for want of an
        // associate.
        Landing.pick("2");
        WorkPattern.tap(add.findViewById(R.id.btn_save));
        assertEquals(add.getString(R.string.R_1000000002888), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(server.requests("POST", ADD).isEmpty());

        // Ann already follows "Weekday open", so only the other pattern is offered for her
        WorkPattern.tap(add.findViewById(R.id.etEmployee));
        Landing.pick("Ann Lee");
        WorkPattern.tap(add.findViewById(R.id.etWorkPatterns));
        Landing.pick("Weekend close");
        // the calendar opens on the shown end, 12/31/2099; a Tuesday picked ends the template on that week's Saturday
        WorkPattern.tap(add.findViewById(R.id.etEndDate));
        WorkPattern.pickDay("2099-12-15");
        WorkPattern.tap(add.findViewById(R.id.btn_save));
        JSONObject sent = new JSONObject(server.await("POST", ADD, 5000).body());
        // 2099-12-15, a Tuesday, is picked, and the end key moves to that week's Saturday, written
        // as yyyyMMdd: 20991219.
        assertEquals(20991219, sent.getInt("endDateSkey"));
        assertEquals(21, sent.getInt("personId"));
        assertEquals(2, sent.getInt("rotationValue"));
        Landing.settle();
        // The mapping body lists only pattern 42, Weekend close, the one picked.
        assertEquals("[42]", server.await("POST", MAP + "777/E.json", 5000).body());
        Landing.settle();
        assertTrue(add.isFinishing());
        // the list loads again after the add
        assertEquals(2, server.requests("GET", LIST).size());
    }

    @Test
    public void templateDetailsUnassignAndDelete() throws Exception {
        server.on("POST", "/rws/controller/rws/scheduletemplate/employeetemplate/advanced/unassign/{no}/{date}.json")
                .reply(200, "{\"statusCode\":\"1\",\"message\":\"Unassigned\"}");
        server.on("DELETE", "/rws/controller/rws/scheduletemplate/employeetemplate/basic/{no}.json")
                .reply(200, "{\"statusCode\":\"1\",\"message\":\"Deleted\"}");
        // Row 1 is Ann, the first associate under the Cashiers header at row 0. Her template has 2
        // rotations.
        RSMAssociateTemplateDetailsTabActivity details = details(open(R.string.DELETE_EMPLOYEE_TEMPLATE), 1);
        assertEquals("2", ((TextView) details.findViewById(R.id.etRotationValue)).getText().toString());

        // the unassign page: the template has not ended
        WorkPattern.tab(details, 4);
        WorkPattern.tap(details.findViewById(R.id.btn_unassign_shift));
        // The unassign path carries template 501 and the date key 20261201.
        assertNotNull(server.await("POST", "/rws/controller/rws/scheduletemplate/employeetemplate/advanced/unassign/501/20261201.json", 5000));
        Landing.settle();
        assertTrue(details.isFinishing());

        // The first details screen has finished, so the list fragment is taken again from the
        // landing's container and row 1 is opened anew.
        details = details(templates(), 1);
        WorkPattern.tap(details.findViewById(R.id.btn_delete));
        // Deleting asks for confirmation, and the DELETE is sent only after the positive button.
        WorkPattern.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertNotNull(server.await("DELETE", "/rws/controller/rws/scheduletemplate/employeetemplate/basic/501.json", 5000));
        Landing.settle();
        assertTrue(details.isFinishing());
    }

    @Test
    public void copyFromAnAssociateChosenAgain() throws Exception {
        RSMAssociateTemplateDetailsTabActivity details = details(open(R.string.EDIT_EMPLOYEE_TEMPLATE), 1);
        WorkPattern.tab(details, 3);
        // The copy-from page is found among the pager's fragments by its type, and the loop keeps
        // the last match. If none is found, copyFrom stays null and the first tap fails.
        View copyFrom = null;
        for (Fragment page : details.getSupportFragmentManager().getFragments()) {
            copyFrom = page instanceof RSMAssociateTemplateCopyFromFragment ? page.getView() : copyFrom;
        }
        // choosing Bob and then Ann again still offers Ann's template
        for (String name : new String[]{"Ann Lee", "Bob Ng", "Ann Lee"}) {
            WorkPattern.tap(copyFrom.findViewById(R.id.etEmployee));
            Landing.pick(name);
        }
        WorkPattern.tap(copyFrom.findViewById(R.id.etTemplate));
        // A template is labelled by its start and end in the app's date-of-hire format. The
        // expected label is built the same way from the keys 20261201 and 20991231.
        SimpleDateFormat key = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        SimpleDateFormat shown = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
        Landing.pick(shown.format(key.parse("20261201")) + " - " + shown.format(key.parse("20991231")));
        // Picking Ann's template copies its 2 rotations into the page.
        assertEquals("2", ((TextView) copyFrom.findViewById(R.id.etRotations)).getText().toString());
    }

    @Test
    public void mapATemplateToAnotherPattern() throws Exception {
        server.on("GET", PATTERNS).reply(200, "[{\"templateId\":41,\"templateName\":\"Weekday open\"},{\"templateId\":42,\"templateName\":\"Weekend close\"}]");
        // The template is already mapped to pattern 41. The mapped list therefore shows Weekday
        // open, and the unmapped list holds only pattern 42.
        server.on("GET", "/rws/controller/rws/scheduletemplate/mapping/getPatternMapping/501/E.json").reply(200, "[41]");
        server.on("POST", MAP + "501/E.json").reply(200, "{\"statusCode\":\"1\",\"message\":\"Mapped\"}");
        RSMAssociateTemplateDetailsTabActivity details = details(open(R.string.EDIT_EMPLOYEE_TEMPLATE), 1);
        WorkPattern.tab(details, 5);
        Landing.settle();
        RecyclerView mapped = details.findViewById(R.id.mappedListRV);
        RecyclerView unmapped = details.findViewById(R.id.patternsListRV);
        assertEquals("Weekday open", ((TextView) Planning.row(mapped, 0).findViewById(R.id.chkBoxPattern)).getText().toString());
        assertEquals(1, unmapped.getAdapter().getItemCount());
        WorkPattern.tap(Planning.row(unmapped, 0).findViewById(R.id.chkBoxPattern));
        WorkPattern.tap(details.findViewById(R.id.btn_save));
        assertTrue(server.await("POST", MAP + "501/E.json", 5000).body().contains("42"));
    }

    @Test
    public void lockATemplatesShifts() throws Exception {
        server.on("PUT", LOCK).reply(200, "{\"statusCode\":\"1\",\"message\":\"Locked\"}");
        RSMAssociateTemplateDetailsTabActivity details = details(open(R.string.EDIT_EMPLOYEE_TEMPLATE), 1);
        WorkPattern.tab(details, 6);
        WorkPattern.tap(details.findViewById(R.id.tvLockShifts));
        StoreServer.Request sent = server.await("PUT", LOCK, 5000);
        // The lock path ends with template 501, type E, the app's string R_1000000003056 and 2.
        assertTrue(sent.path(), sent.path().endsWith("/501/E/" + details.getString(R.string.R_1000000003056) + "/2.json"));
        Landing.settle();
        assertTrue(details.isFinishing());
    }

    @Test
    public void aTemplatesShiftsByRotation() throws Exception {
        // dayNo counts days across rotations from 1. The row is (dayNo − 1) / 7 and the weekday
        // offset is (dayNo − 1) % 7, so day 9 gives row 1 and offset 1. startTime and duration are
        // in minutes.
        server.on("GET", "/rws/controller/rws/scheduletemplate/employeetemplate/shift/basic/501.json").reply(200,
                "{\"statusCode\":1,\"metaInfo\":{\"templateShifts\":[{\"shiftNo\":901,\"dayNo\":1,\"startTime\":540,\"duration\":480},"
                + "{\"shiftNo\":902,\"dayNo\":9,\"startTime\":600,\"duration\":240}]}}");
        RSMAssociateTemplateDetailsTabActivity details = details(open(R.string.EDIT_EMPLOYEE_TEMPLATE), 1);
        WorkPattern.tab(details, 1);
        Landing.settle();
        RecyclerView rotations = details.findViewById(R.id.shiftsRV);
        assertEquals(2, rotations.getAdapter().getItemCount());
        // day 1 is the first rotation's Monday, day 9 the second rotation's Tuesday
        assertTrue(start(rotations, 0, R.id.tvShiftStartTimeMon).startsWith("09:00"));
        assertEquals("", start(rotations, 0, R.id.tvShiftStartTimeTue));
        assertTrue(start(rotations, 1, R.id.tvShiftStartTimeTue).startsWith("10:00"));
    }

    @Test
    public void deleteOneTemplateShift() throws Exception {
        server.on("GET", "/rws/controller/rws/scheduletemplate/employeetemplate/shift/basic/501.json").reply(200,
                "{\"statusCode\":1,\"metaInfo\":{\"templateShifts\":[{\"shiftNo\":901,\"dayNo\":1,\"startTime\":540,\"duration\":480},"
                + "{\"shiftNo\":902,\"dayNo\":9,\"startTime\":600,\"duration\":240}]}}");
        server.on("DELETE", "/rws/controller/rws/scheduletemplate/shift/basic/{shift}/{date}.json")
                .reply(200, "{\"statusCode\":\"1\",\"message\":\"Shift deleted\"}");
        // Deleting a shift needs DELETE_TEMPLATE_SHIFT in addition to the edit right.
        RSMAssociateTemplateDetailsTabActivity details = details(open(R.string.EDIT_EMPLOYEE_TEMPLATE, R.string.DELETE_TEMPLATE_SHIFT), 1);
        WorkPattern.tab(details, 1);
        Landing.settle();
        // The Monday block of rotation 0 holds shift 901.
        WorkPattern.tap(Planning.row((RecyclerView) details.findViewById(R.id.shiftsRV), 0).findViewById(R.id.monShiftBlockLL));
        Intent started = shadowOf(details).getNextStartedActivity();
        RSMAddEditAssociateTemplateShiftActivity shift = Robolectric.buildActivity(RSMAddEditAssociateTemplateShiftActivity.class, started).setup().get();
        Landing.settle();
        WorkPattern.tap(shift.findViewById(R.id.btn_delete_shift));
        StoreServer.Request sent = server.await("DELETE", "/rws/controller/rws/scheduletemplate/shift/basic/{shift}/{date}.json", 5000);
        // Only the shift number is pinned. The date segment may be any eight digits.
        assertTrue(sent.path(), sent.path().matches(".*/basic/901/\\d{8}\\.json"));
        Landing.settle();
        assertTrue(shift.isFinishing());
    }

    @Test
    public void shiftTemplatesOfferedForAnEmptyDay() throws Exception {
        server.on("GET", "/rws/controller/rws/scheduletemplate/employeetemplate/shift/basic/501.json").reply(200,
                "{\"statusCode\":1,\"metaInfo\":{\"templateShifts\":[{\"shiftNo\":901,\"dayNo\":1,\"startTime\":540,\"duration\":480},"
                + "{\"shiftNo\":902,\"dayNo\":9,\"startTime\":600,\"duration\":240}]}}");
        // Late runs from 1320 to 360, that is from 22:00 to 06:00 the next day, on days 2 and 4.
        // Early applies only to day 1, so only Late fits the empty Tuesday.
        server.on("GET", "/rws/controller/rws/scheduletemplate/shifttemplate/list/applicabletemplates/101/alldays.json").reply(200,
                "[{\"templateNo\":71,\"templateName\":\"Late\",\"unitId\":\"101\",\"staffGroupId\":\"7\",\"applicableDays\":[2,4],\"lastUpdateTime\":20261201,"
                + "\"shift\":{\"startTime\":1320,\"endTime\":360,\"duration\":-1,\"wtasks\":[]}},"
                + "{\"templateNo\":72,\"templateName\":\"Early\",\"unitId\":\"101\",\"staffGroupId\":\"7\",\"applicableDays\":[1],\"lastUpdateTime\":20261201,"
                + "\"shift\":{\"startTime\":360,\"endTime\":720,\"duration\":-1,\"wtasks\":[]}}]");
        RSMAssociateTemplateDetailsTabActivity details = details(open(R.string.EDIT_EMPLOYEE_TEMPLATE, R.string.ALLOW_SHIFT_TEMPLATE, R.string.READ_SHIFT_TEMPLATE), 1);
        WorkPattern.tab(details, 1);
        Landing.settle();
        WorkPattern.tap(Planning.row((RecyclerView) details.findViewById(R.id.shiftsRV), 0).findViewById(R.id.tueShiftBlockLL));
        Intent started = shadowOf(details).getNextStartedActivity();
        RSMAddEditAssociateTemplateShiftActivity shift = Robolectric.buildActivity(RSMAddEditAssociateTemplateShiftActivity.class, started).setup().get();
        Landing.settle();
        WorkPattern.tab(shift, 1);
        Landing.settle();
        // the overnight template for Tuesday and Thursday is offered for the empty Tuesday
        RecyclerView templates = shift.findViewById(R.id.shiftTemplateRV);
        assertEquals(1, templates.getAdapter().getItemCount());
        View row = Planning.row(templates, 0);
        // The applicable days 2 and 4 are shown as the app's two day names joined by a comma with
        // no space.
        assertEquals(shift.getString(R.string.R_1000000000188) + "," + shift.getString(R.string.R_1000000000190),
                ((TextView) row.findViewById(R.id.applicableDaysTV)).getText().toString());
        // Late's duration is -1 in the answer, so the 480 shown follows from its times across
        // midnight: (1440 − 1320) + 360 = 480 minutes.
        assertEquals(RSMUtility.getConvertedDurationReq(480), ((TextView) row.findViewById(R.id.durationTV)).getText().toString());
    }

    @Test
    public void editAShiftThatEndsAtAFixedTime() throws Exception {
        // Shift 901 runs from 540 to 1020, which is 09:00 to 17:00, with one task covering the
        // whole shift.
        server.on("GET", "/rws/controller/rws/scheduletemplate/employeetemplate/shift/basic/501.json").reply(200,
                "{\"statusCode\":1,\"metaInfo\":{\"templateShifts\":[{\"shiftNo\":901,\"dayNo\":1,\"startTime\":540,\"endTime\":1020,\"duration\":480,"
                + "\"effectiveDuration\":0,\"wtasks\":[{\"shiftNo\":901,\"taskId\":5,\"activityType\":\"T\",\"startTime\":540,\"duration\":480}]},{\"shiftNo\":902,\"dayNo\":9,\"startTime\":600,\"endTime\":840,\"duration\":240,\"effectiveDuration\":0}]}}");
        RSMAssociateTemplateDetailsTabActivity details = details(open(R.string.EDIT_EMPLOYEE_TEMPLATE), 1);
        WorkPattern.tab(details, 1);
        Landing.settle();
        WorkPattern.tap(Planning.row((RecyclerView) details.findViewById(R.id.shiftsRV), 0).findViewById(R.id.monShiftBlockLL));
        ActivityController<RSMAddEditAssociateTemplateShiftActivity> shift = Robolectric.buildActivity(
                RSMAddEditAssociateTemplateShiftActivity.class, shadowOf(details).getNextStartedActivity()).setup();
        Landing.settle();
        TextView end = shift.get().findViewById(R.id.shiftEndTimePickerET);
        assertEquals(RSMUtility.getConvertedTime(1020, shift.get()), Landing.onScreen(end).getText().toString());
        // the user leaves the app and comes back to the screen
        shift.pause().stop().restart().start().resume();
        Landing.settle();
        // The end field must still show 17:00 after the restart.
        assertEquals(RSMUtility.getConvertedTime(1020, shift.get()), Landing.onScreen(end).getText().toString());
        // an end of 8 AM before the 9 AM start moves the start to 8 AM, and the start field shows it as the end field does
        WorkPattern.tap(end);
        RSMShiftTemplateFragmentTest.time("8", "13", "17");
        TextView start = shift.get().findViewById(R.id.shiftStartTimePickerET);
        // The start field is compared with the end field's text rather than with a fixed string,
        // so the check holds in either time format.
        assertEquals(end.getText().toString(), Landing.onScreen(start).getText().toString());
    }

    /** Taps the template of the associate in the given row and opens its details. */
    RSMAssociateTemplateDetailsTabActivity details(RSMAssociateTemplateFragment templates, int row) throws Exception {
        // The first template in the given row's nested list is tapped. The details activity is
        // built from the intent recorded on landing, so landing must be the activity that started
        // it.
        RecyclerView list = templates.getView().findViewById(R.id.mainAssociateListRV);
        RecyclerView rowTemplates = Planning.row(list, row).findViewById(R.id.associate_details_RecylcerView);
        WorkPattern.tap(Planning.row(rowTemplates, 0).findViewById(R.id.relativeLayoutll));
        Intent started = shadowOf(landing).getNextStartedActivity();
        RSMAssociateTemplateDetailsTabActivity details = Robolectric.buildActivity(RSMAssociateTemplateDetailsTabActivity.class, started).setup().get();
        Landing.settle();
        return details;
    }

    /**
     * Re-reads the list fragment from the landing's container. This is needed after a details
     * screen has finished.
     */
    RSMAssociateTemplateFragment templates() {
        return (RSMAssociateTemplateFragment) landing.getSupportFragmentManager().findFragmentById(R.id.containerView);
    }

    RSMAssociateTemplateFragment open(int... rights) throws Exception {
        // The list is stubbed before signing in because the function screen loads it before
        // function() returns.
        server.on("GET", LIST).reply(200, StoreRows.json("workpattern/associate-templates.json"));
        // READ_EMPLOYEE_TEMPLATE is always granted, and each test's extra rights come after it.
        RSMAssociateTemplateFragment templates = (RSMAssociateTemplateFragment) WorkPattern.function(server,
                R.id.ll_associate_template, WorkPattern.keys(R.string.READ_EMPLOYEE_TEMPLATE, rights));
        landing = (RSMLandingActivity) templates.requireActivity();
        return templates;
    }

    /** Each row: a staff group's header, or "associate|rotations of each template". */
    static List<String> rows(RSMAssociateTemplateFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.mainAssociateListRV);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Planning.row(list, i);
            TextView header = row.findViewById(R.id.timecardPayrollDeptHdr);
            // Header rows have timecardPayrollDeptHdr. Any other row is read as an associate row,
            // and a missing name or nested list throws.
            if (header != null) {
                rows.add(header.getText().toString());
                continue;
            }
            TextView name = row.findViewById(R.id.associateNameTV);
            StringBuilder line = new StringBuilder(name.getText());
            RecyclerView details = row.findViewById(R.id.associate_details_RecylcerView);
            for (int t = 0; t < details.getAdapter().getItemCount(); t++) {
                View template = Planning.row(details, t);
                // a template's fields share its line, and the first stands on its associate's line
                Planning.beside(template.findViewById(R.id.tvEfectivePeriod), template.findViewById(R.id.tvWorkPatterns));
                Planning.beside(t == 0 ? name : template, template.findViewById(R.id.tvRotations));
                // The rotations of each template are appended after a bar, in the nested list's
                // order.
                line.append("|").append(((TextView) template.findViewById(R.id.tvRotations)).getText());
            }
            rows.add(line.toString());
        }
        return rows;
    }

    /**
     * Reads one day's start-time cell of one rotation row. An empty day gives an empty string.
     */
    static String start(RecyclerView rotations, int rotation, int day) {
        return ((TextView) Planning.row(rotations, rotation).findViewById(day)).getText().toString();
    }
}
