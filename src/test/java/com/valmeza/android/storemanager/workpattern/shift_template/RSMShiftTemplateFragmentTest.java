/*
 * Drives the shift-template screen of the tablet landing activity against a local StoreServer,
 * with the list stubbed differently in each test. Tests open the screen with a set of right string
 * ids, build the details or add activity from the intent the landing recorded, and settle after
 * each setup and reply. The tests cover grouped listing, deleting through a confirm dialog and
 * reloading, delete hidden under edit-only rights, meal duration carried into an update, and end
 * times entered through the time picker. The time helper drives the picker by finding the last
 * window added to the window manager.
 */
package com.valmeza.android.storemanager.workpattern.shift_template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.Planning;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.WorkPattern;
import com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template.RSMAddShiftTemplateActivity;
import com.valmeza.android.storemanager.workpattern.shift_template.details.RSMShiftTemplateDetailsTabActivity;

import java.util.List;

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
import org.robolectric.util.ReflectionHelpers;

import standin.StoreServer;

/** Shift templates, reached from the work-pattern functions menu (tablet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMShiftTemplateFragmentTest {
    /**
     * The shift-template list path for unit 101 over all days, which every test stubs.
     */
    static final String LIST = "/rws/controller/rws/scheduletemplate/shifttemplate/list/applicabletemplates/101/alldays.json";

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
    public void shiftTemplatesListedAndOneDeleted() throws Exception {
        // Templates 71 and 72 sit in staff groups 7 and 8, so the list shows a header before each
        // template.
        server.on("GET", LIST).reply(200, "[{\"templateNo\":71,\"templateName\":\"Early\",\"unitId\":\"101\",\"staffGroupId\":\"7\",\"applicableDays\":[1,2],\"lastUpdateTime\":1765800000000,"
                + "\"shift\":{\"startTime\":360,\"duration\":480,\"wtasks\":[]}},{\"templateNo\":72,\"templateName\":\"Late\",\"unitId\":\"101\",\"staffGroupId\":\"8\","
                + "\"applicableDays\":[6],\"lastUpdateTime\":1765800000000,\"shift\":{\"startTime\":840,\"duration\":480,\"wtasks\":[]}}]");
        // The reply names deleted template 71, the templateNo of row 1, Early.
        server.on("DELETE", "/rws/controller/rws/scheduletemplate/shifttemplate/basic/71.json")
                .reply(200, "{\"statusCode\":\"1\",\"message\":\"Deleted\",\"metaInfo\":{\"deletedTemplateNo\":71}}");
        // DELETE_SHIFT_TEMPLATE is passed here. Without it, as in the meal-break test, btn_delete
        // is GONE.
        RSMShiftTemplateFragment templates = (RSMShiftTemplateFragment) WorkPattern.function(server, R.id.ll_shift_template,
                R.string.ALLOW_SHIFT_TEMPLATE, R.string.READ_SHIFT_TEMPLATE, R.string.DELETE_SHIFT_TEMPLATE);
        RSMLandingActivity landing = (RSMLandingActivity) templates.requireActivity();
        RecyclerView list = templates.getView().findViewById(R.id.mainTemplateShiftListRV);
        // each staff group's header before its templates
        assertEquals("Cashiers|Early|Stockers|Late", text(Planning.row(list, 0), R.id.textViewPublishStatus) + "|" + text(Planning.row(list, 1), R.id.templateNameTV)
                + "|" + text(Planning.row(list, 2), R.id.textViewPublishStatus) + "|" + text(Planning.row(list, 3), R.id.templateNameTV));

        // linearLayoutll is the part of a template row that opens its details.
        WorkPattern.tap(Planning.row(list, 1).findViewById(R.id.linearLayoutll));
        Intent started = shadowOf(landing).getNextStartedActivity();
        RSMShiftTemplateDetailsTabActivity details = Robolectric.buildActivity(RSMShiftTemplateDetailsTabActivity.class, started).setup().get();
        Landing.settle();
        // Delete first asks for confirmation. The positive button of the dialog shown last
        // confirms it, and only then is the DELETE sent.
        WorkPattern.tap(details.findViewById(R.id.btn_delete));
        WorkPattern.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // await returns the recorded request, or null if none arrives within 5000 ms.
        assertNotNull(server.await("DELETE", "/rws/controller/rws/scheduletemplate/shifttemplate/basic/71.json", 5000));
        Landing.settle();
        assertTrue(details.isFinishing());
        // the list loads again
        assertTrue(server.requests("GET", LIST).size() > 1);
    }

    @Test
    public void savedTemplateKeepsItsMealBreak() throws Exception {
        // mealDuration sits at the template level, outside shift: 30 for Early and 45 for Late.
        server.on("GET", LIST).reply(200, "[{\"templateNo\":71,\"templateName\":\"Early\",\"unitId\":\"101\",\"staffGroupId\":\"7\",\"applicableDays\":[1,2],\"lastUpdateTime\":1765800000000,\"mealDuration\":30,"
                + "\"shift\":{\"startTime\":360,\"duration\":480,\"wtasks\":[]}},{\"templateNo\":72,\"templateName\":\"Late\",\"unitId\":\"101\",\"staffGroupId\":\"8\","
                + "\"applicableDays\":[6],\"lastUpdateTime\":1765800000000,\"mealDuration\":45,\"shift\":{\"startTime\":840,\"duration\":480,\"wtasks\":[]}}]");
        // The update is stubbed under a different path tree than the list, so the PUT must hit
        // exactly this path for await to find it.
        String update = "/rws/controller/rws/weekplan/mobile/scheduletemplate/shifttemplate/basic/updateshifttemplate/71.json";
        server.on("PUT", update).reply(200, "{\"statusCode\":\"1\",\"message\":\"Saved\",\"metaInfo\":{\"updatedTemplate\":{\"templateNo\":71}}}");
        RSMShiftTemplateFragment templates = (RSMShiftTemplateFragment) WorkPattern.function(server, R.id.ll_shift_template,
                R.string.ALLOW_SHIFT_TEMPLATE, R.string.READ_SHIFT_TEMPLATE, R.string.EDIT_SHIFT_TEMPLATE);
        RecyclerView list = templates.getView().findViewById(R.id.mainTemplateShiftListRV);
        WorkPattern.tap(Planning.row(list, 1).findViewById(R.id.linearLayoutll));
        RSMShiftTemplateDetailsTabActivity details = Robolectric.buildActivity(RSMShiftTemplateDetailsTabActivity.class,
                shadowOf(templates.requireActivity()).getNextStartedActivity()).setup().get();
        Landing.settle();
        // the right to edit templates is not the right to delete them
        assertEquals(View.GONE, details.findViewById(R.id.btn_delete).getVisibility());
        // Saving unchanged details must carry Early's mealDuration of 30 from the list into the
        // update body.
        WorkPattern.tap(details.findViewById(R.id.btn_save));
        JSONObject sent = new JSONObject(server.await("PUT", update, 5000).body());
        // opt returns null for a missing key, so a dropped meal break shows up as "Early|null"
        // rather than throwing.
        assertEquals("Early|30", sent.getString("templateName") + "|" + sent.opt("mealDuration"));
    }

    @Test
    public void shiftEndBeforeItsStartMovesTheShownStart() throws Exception {
        // Early starts at 540 and ends at 1020. The comment below reads 540 as 9 AM, and 1020 is
        // 17 × 60, so 5 PM. Its duration is -1 and its effectiveDuration is 0, with one task from
        // 540 lasting 480.
        server.on("GET", LIST).reply(200, "[{\"templateNo\":71,\"templateName\":\"Early\",\"unitId\":\"101\",\"staffGroupId\":\"7\",\"applicableDays\":[1,2],\"lastUpdateTime\":1765800000000,"
                + "\"shift\":{\"startTime\":540,\"endTime\":1020,\"duration\":-1,\"effectiveDuration\":0,\"wtasks\":[{\"shiftNo\":1,\"taskId\":5,\"activityType\":\"T\",\"startTime\":540,\"duration\":480}]}},"
                + "{\"templateNo\":72,\"templateName\":\"Late\",\"unitId\":\"101\",\"staffGroupId\":\"8\",\"applicableDays\":[6],\"lastUpdateTime\":1765800000000,\"shift\":{\"startTime\":840,\"duration\":480,\"wtasks\":[]}}]");
        RSMShiftTemplateFragment templates = (RSMShiftTemplateFragment) WorkPattern.function(server, R.id.ll_shift_template,
                R.string.ALLOW_SHIFT_TEMPLATE, R.string.READ_SHIFT_TEMPLATE, R.string.EDIT_SHIFT_TEMPLATE);
        RecyclerView list = templates.getView().findViewById(R.id.mainTemplateShiftListRV);
        WorkPattern.tap(Planning.row(list, 1).findViewById(R.id.linearLayoutll));
        RSMShiftTemplateDetailsTabActivity details = Robolectric.buildActivity(RSMShiftTemplateDetailsTabActivity.class,
                shadowOf(templates.requireActivity()).getNextStartedActivity()).setup().get();
        Landing.settle();
        // The shift start and end fields sit on tab index 1.
        WorkPattern.tab(details, 1);
        Landing.settle();
        // an end of 8 AM before the 9 AM start moves the start to 8 AM, and the start field shows it as the end field does
        TextView end = details.findViewById(R.id.shiftEndTimePickerET);
        WorkPattern.tap(end);
        // Enters an end of 8 AM, an hour before the 9 AM start.
        time("8", "13", "17");
        // The start field is compared with the end field's own text, so the check does not depend
        // on the time format.
        assertEquals(end.getText().toString(), Landing.onScreen((TextView) details.findViewById(R.id.shiftStartTimePickerET)).getText().toString());
    }

    @Test
    public void addTemplateStartArrowChangesTheTime() throws Exception {
        // An empty list is enough, since only the add button is used.
        server.on("GET", LIST).reply(200, "[]");
        RSMShiftTemplateFragment templates = (RSMShiftTemplateFragment) WorkPattern.function(server, R.id.ll_shift_template,
                R.string.ALLOW_SHIFT_TEMPLATE, R.string.READ_SHIFT_TEMPLATE, R.string.ADD_SHIFT_TEMPLATE);
        WorkPattern.tap(templates.getView().findViewById(R.id.btn_add));
        Intent started = shadowOf(templates.requireActivity()).getNextStartedActivity();
        RSMAddShiftTemplateActivity add = Robolectric.buildActivity(RSMAddShiftTemplateActivity.class, started).setup().get();
        Landing.settle();
        TextView start = Landing.onScreen(add.findViewById(R.id.startEventTimeTV));
        // A new template's start event time begins at 00:00, and one tap on the increment arrow
        // moves it by 15 minutes.
        assertEquals("00:00", start.getText().toString());
        WorkPattern.tap(add.findViewById(R.id.incrementStartEventTimeIV));
        assertEquals("00:15", Landing.onScreen(start).getText().toString());
    }

    @Test
    public void addTemplateEndingAfterADurationKeepsItsTask() throws Exception {
        server.on("GET", LIST).reply(200, "[]");
        RSMShiftTemplateFragment templates = (RSMShiftTemplateFragment) WorkPattern.function(server, R.id.ll_shift_template,
                R.string.ALLOW_SHIFT_TEMPLATE, R.string.READ_SHIFT_TEMPLATE, R.string.ADD_SHIFT_TEMPLATE);
        WorkPattern.tap(templates.getView().findViewById(R.id.btn_add));
        ActivityController<RSMAddShiftTemplateActivity> screen = Robolectric.buildActivity(RSMAddShiftTemplateActivity.class,
                shadowOf(templates.requireActivity()).getNextStartedActivity()).setup();
        Landing.settle();
        // the user leaves the app and comes back to the screen
        screen.pause().stop().restart().start().resume();
        Landing.settle();
        RSMAddShiftTemplateActivity add = screen.get();
        // a shift from 9 AM to 5 PM, whose end the user then gives as a duration
        WorkPattern.tap(add.findViewById(R.id.durationPickerShiftStartRB));
        WorkPattern.tap(add.findViewById(R.id.shiftStartTimePickerET));
        // Start is set to 9 AM through the picker, and end to 5 PM below.
        time("9", "13", "17");
        WorkPattern.tap(add.findViewById(R.id.timePickerShiftEndRB));
        WorkPattern.tap(add.findViewById(R.id.shiftEndTimePickerET));
        time("5", "13", "18");
        // Switching the end to the duration radio must not change the first task's end time.
        WorkPattern.tap(add.findViewById(R.id.durationPickerShiftEndRB));
        View task = Planning.row((RecyclerView) add.findViewById(R.id.taskRV), 0);
        // 17 × 60 = 1020 minutes, 5 PM, formatted by getConvertedTime with this activity so the
        // expected text matches the screen's own format.
        assertEquals(RSMUtility.getConvertedTime(17 * 60, add), Landing.onScreen((TextView) task.findViewById(R.id.et_end_time)).getText().toString());
    }

    /** Taps the given hour, minute and AM/PM cells of the time picker shown last, then its tick. */
    public static void time(String... cells) {
        // WindowManagerGlobal's private mViews list holds the root view of every window added, in
        // the order they were added, so the last entry is the picker shown last.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        View picker = windows.get(windows.size() - 1);
        // Cells are found by tag and tapped in argument order: hour, minute, then AM/PM.
        for (String cell : cells) {
            WorkPattern.tap(picker.findViewWithTag(cell));
        }
        // The tick applies the chosen time and closes the picker.
        WorkPattern.tap(picker.findViewById(R.id.iv_submit));
    }

    /**
     * Reads the text of the view with the given id inside an already fetched row view.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
