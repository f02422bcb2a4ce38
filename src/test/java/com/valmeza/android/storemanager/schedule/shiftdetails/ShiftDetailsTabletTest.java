package com.valmeza.android.storemanager.schedule.shiftdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.openshifts.Stage;
import com.valmeza.android.storemanager.schedule.abovestore.RSMAboveStoreSchFragmentTemp;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMShiftDetailsTabActivity;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** Tablet: a cell tapped in the weekly grid opens RSMShiftDetailsTabActivity; its tabs do the jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class ShiftDetailsTabletTest {

    /**
     * The released-to status and its two units are put into today's day info, so the cell opens
     * with a tappable released label.
     */
    @Test
    public void seeTheUnitsTheAssociateIsReleasedTo() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            JSONObject week = new JSONObject(Shifts.json("schedule-context.json"));
            week.getJSONArray("associateAdvDetails").getJSONObject(0).getJSONObject("contextinfo").getJSONObject("dayinfo")
                    .getJSONObject(Shifts.day(0)).put("employeeStatus", "RELEASED_TO").put("releaseUnits", new JSONArray()
                            .put(new JSONObject().put("unitId", "102").put("unitName", "Store 102"))
                            .put(new JSONObject().put("unitId", "103").put("unitName", "Store 103")));
            RSMLandingActivity landing = Shifts.open(server, "TABLET", StoreRows.context(R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ),
                    week.toString());
            RSMShiftDetailsTabActivity details = Shifts.tabletDetails(landing, "Bea Cruz");

            assertEquals("Bea Cruz", ((TextView) details.findViewById(R.id.tv_alert_emp_name)).getText().toString());
            assertTrue(details.findViewById(R.id.tv_released).isClickable());
            Shifts.tap(details.findViewById(R.id.tv_released));
            // Shifts.texts scrolls each row into layout before reading it, so every unit is
            // counted even if the list is short on screen.
            assertEquals(Arrays.asList("1. Store 102", "2. Store 103"),
                    Shifts.texts(details.findViewById(R.id.releaseInfoRecyclerView), R.id.tv_associate_alerts));
        }
    }

    /**
     * Covers the add page that opens from a cell with no shift: a blocked save first, then a
     * filled row that posts.
     */
    @Test
    public void addAShiftInAnEmptyCell() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String add = Shifts.BASE + "mobile/schedule/shift/basic/101/55.json";
            // Registered before sign-in, so the save can reach it whenever it fires.
            server.on("POST", add).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shift added\"}");
            RSMLandingActivity landing = Shifts.open(server, "TABLET", R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ, R.string.ALLOW_SHIFT_ADD);
            RSMShiftDetailsTabActivity details = Shifts.tabletDetails(landing, "Dana Ford");

            assertEquals("Dana Ford", ((TextView) details.findViewById(R.id.tv_alert_emp_name)).getText().toString());
            Shifts.tap(details.findViewById(R.id.btn_add_shift_save));
            assertNotNull(Shifts.inDialog(details.getString(R.string.R_1000000000541)));
            assertTrue(server.requests("POST", add).isEmpty());

            RecyclerView rows = details.findViewById(R.id.add_shift_recycler);
            // The time picker takes the tags 9, 13 and 17 in turn and then submits; the POST below
            // carries startTime 540, minutes from midnight for the 09:00 the grid later shows.
            Shifts.tap(Shifts.row(rows, 0).findViewById(R.id.et_start_time));
            View times = Shifts.popup();
            for (String tag : new String[] {"9", "13", "17"}) {
                Shifts.tap(times.findViewWithTag(tag));
            }
            Shifts.tap(times.findViewById(R.id.iv_submit));
            // The posted duration is 240 minutes (4 × 60); 540 + 240 = 780, which the grid shows
            // as 01:00 followed by its suffix string.
            Shifts.tap(Shifts.row(rows, 0).findViewById(R.id.et_duration));
            View durations = Shifts.popup();
            Shifts.tap(durations.findViewWithTag("4"));
            Shifts.tap(durations.findViewWithTag("24"));
            Shifts.tap(durations.findViewById(R.id.iv_submit));
            Shifts.tap(Shifts.row(rows, 0).findViewById(R.id.et_task));
            ListView tasks = Shifts.popup().findViewById(R.id.dropDownList);
            // Row 0 of the task drop-down is Cashier, taskId 31, from the applicableTasks that
            // Shifts.open writes into the context.
            Shifts.pick(tasks, 0);
            assertEquals("Cashier", ((TextView) Shifts.row(rows, 0).findViewById(R.id.et_task)).getText().toString());
            // The reload answer appends a copy of the first shift as sequence 506, assigned to 13,
            // so Dana Ford's row has a shift after the save.
            JSONObject week = new JSONObject(Shifts.json("schedule-context.json"));
            week.getJSONObject("schBasicDetails").getJSONArray("shifts").put(new JSONObject(Shifts.json("schedule-context.json"))
                    .getJSONObject("schBasicDetails").getJSONArray("shifts").getJSONObject(0).put("shiftSeqNo", 506).put("assignedTo", 13));
            server.on("GET", Shifts.SCHEDULE).reply(200, week.toString());
            Shifts.tap(details.findViewById(R.id.btn_add_shift_save));
            // The save asks for a choice in a dialog; the POST only goes out after that option is
            // tapped.
            Shifts.choose(details.getString(R.string.R_1000000000521));

            // Shifts.posted waits up to 5000 ms for the POST, lets its answer land and asserts
            // that the screen is finishing.
            JSONObject sent = new JSONObject(Shifts.posted(server, add, details));
            assertEquals(13, sent.getInt("assignedTo"));
            assertEquals(540, sent.getInt("startTime"));
            assertEquals(240, sent.getInt("duration"));
            assertEquals(31, sent.getJSONArray("wtasks").getJSONObject(0).getInt("taskId"));
            assertEquals("09:00 R_1000000000509 - 01:00 R_1000000000510", Shifts.weekTimes(landing, "Dana Ford"));
        }
    }

    /**
     * Merges Bea Cruz's shift 501 with the shift after it, which belongs to Carl Diaz and is
     * numbered 502 in the merge path.
     */
    @Test
    public void mergeTheShiftWithTheNextOne() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The merge candidates for shift 501 come from the merge-shifts.json fixture.
            server.on("GET", Shifts.BASE + "mobile/schedule/shift/advanced/list/mergeshifts/55/101/501.json").reply(200, Shifts.json("merge-shifts.json"));
            String merge = Shifts.BASE + "mobile/schedule/shift/advanced/actions/merge/55/101/501/0/502/0/1440.json";
            server.on("POST", merge).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shifts merged\"}");
            RSMLandingActivity landing = Shifts.open(server, "TABLET", R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ, R.string.ALLOW_SHIFT_MERGE);
            // Baseline before the merge: Carl Diaz's shift runs 13:00 to 18:00, shown as 01:00 to
            // 06:00.
            assertEquals("01:00 R_1000000000510 - 06:00 R_1000000000510", Shifts.weekTimes(landing, "Carl Diaz"));
            RSMShiftDetailsTabActivity details = Shifts.tabletDetails(landing, "Bea Cruz");

            Shifts.tab(details, details.getString(R.string.R_1000000000176));
            // Chooses the merge at the shift's end, then opens that side's drop-down of
            // candidates.
            Shifts.tap(details.findViewById(R.id.rbMergeSchShiftEnd));
            Shifts.tap(details.findViewById(R.id.spinnerMergeSchShiftEnd));
            ListView shifts = Shifts.popup().findViewById(R.id.dropDownList);
            // Exactly one candidate is expected, and it must be Carl Diaz's shift.
            assertEquals(1, shifts.getAdapter().getCount());
            assertEquals("Carl Diaz", ((TextView) Shifts.item(shifts, 0).findViewById(R.id.shiftNameTV)).getText().toString());
            Shifts.pick(shifts, 0);
            // The reload answer stretches the first shift to 540 minutes and drops the second, so
            // Bea Cruz runs 540 to 1080 (18:00), shown as 06:00.
            JSONObject week = new JSONObject(Shifts.json("schedule-context.json"));
            JSONArray weekShifts = week.getJSONObject("schBasicDetails").getJSONArray("shifts");
            weekShifts.getJSONObject(0).put("duration", 540);
            weekShifts.remove(1);
            server.on("GET", Shifts.SCHEDULE).reply(200, week.toString());
            Shifts.tap(details.findViewById(R.id.btn_save_merge_shift));

            // The merge body goes unchecked; only the POST to the merge path and the closed screen
            // count.
            Shifts.posted(server, merge, details);
            assertEquals("09:00 R_1000000000509 - 06:00 R_1000000000510", Shifts.weekTimes(landing, "Bea Cruz"));
        }
    }

    @Test
    public void splitTheShiftKeepingTheFirstHalf() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String split = Shifts.BASE + "mobile/schedule/shift/advanced/actions/split/55/101/501/660/0/1440.json";
            server.on("POST", split).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shift split\"}");
            // Times in this test are asserted without the suffix strings other tests expect after
            // them, to go with the dateTimeFormat put here.
            JSONObject context = StoreRows.context(R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ, R.string.ALLOW_SHIFT_SPLIT)
                    .put("dateTimeFormat", "MM/dd/yyyy HH:mm");
            RSMLandingActivity landing = Shifts.open(server, "TABLET", context, Shifts.json("schedule-context.json"));
            RSMShiftDetailsTabActivity details = Shifts.tabletDetails(landing, "Bea Cruz");

            Shifts.tab(details, details.getString(R.string.R_1000000000175));
            assertEquals("11:00", ((TextView) details.findViewById(R.id.tvShiftSplitAt)).getText().toString());
            Shifts.tap(details.findViewById(R.id.rb_left_assign));
            Shifts.tap(details.findViewById(R.id.et_left_assign));
            ListView people = Shifts.popup().findViewById(R.id.dropDownList);
            // The left side's assignee drop-down must offer three associates; row 0 is Bea Cruz.
            assertEquals(3, people.getAdapter().getCount());
            Shifts.pick(people, 0);
            assertEquals("Bea Cruz", ((TextView) details.findViewById(R.id.et_left_assign)).getText().toString());
            // The right half is made an open shift rather than assigned.
            Shifts.tap(details.findViewById(R.id.rbCreateOpenShiftRight));
            // The reload answer cuts shift 501 to 120 minutes: 540 + 120 = 660, so the row reads
            // 09:00 - 11:00.
            server.on("GET", Shifts.SCHEDULE).reply(200, Shifts.week(501, new JSONObject().put("duration", 120)));
            Shifts.tap(details.findViewById(R.id.split_shift_btn_save));

            // The body is compared as a string, so key order and the empty reasonCd both have to
            // match exactly.
            assertEquals("{\"actions\":[\"11\",\"0\"],\"reasonCd\":\"\"}", Shifts.posted(server, split, details));
            assertEquals("09:00 - 11:00", Shifts.weekTimes(landing, "Bea Cruz"));
        }
    }

    @Test
    public void moveTheShiftToAnotherAssociate() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The {person} placeholder lets one empty-list reply answer the shift lookup for
            // whichever associate is picked.
            server.on("GET", Shifts.BASE + "mobile/schedule/shift/basic/associateshifts/55/{person}/true.json").reply(200, "[]");
            // The 13 in the move path is the id of the associate picked below, the same id the add
            // test assigns to Dana Ford.
            String move = Shifts.BASE + "web/schedule/shift/advanced/actions/move/55/101/501/13/0/1440.json";
            server.on("POST", move).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shift moved\"}");
            RSMLandingActivity landing = Shifts.open(server, "TABLET", R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ, R.string.ALLOW_SHIFT_MOVE);
            RSMShiftDetailsTabActivity details = Shifts.tabletDetails(landing, "Bea Cruz");

            Shifts.tab(details, details.getString(R.string.R_1000000000174));
            Shifts.tap(details.findViewById(R.id.et_select_emp));
            ListView people = Shifts.popup().findViewById(R.id.dropDownList);
            // The associate is found by name, because the order of the drop-down is not asserted.
            for (int i = 0; i < people.getAdapter().getCount(); i++) {
                if ("Dana Ford".contentEquals(((TextView) Shifts.item(people, i).findViewById(R.id.tv_task_name)).getText())) {
                    Shifts.pick(people, i);
                    break;
                }
            }
            assertEquals("Dana Ford", ((TextView) details.findViewById(R.id.et_select_emp)).getText().toString());
            // DAYS is indexed by today's place in the app's week, so the button for today's date
            // is the one toggled.
            Shifts.tap(details.findViewById(DAYS[Shifts.today()]));
            // The reload answer gives shift 501 to associate 13, so Dana Ford's row shows Bea
            // Cruz's former 09:00 to 13:00.
            server.on("GET", Shifts.SCHEDULE).reply(200, Shifts.week(501, new JSONObject().put("assignedTo", 13)));
            Shifts.tap(details.findViewById(R.id.btn_save));

            // The expected body is built with today's yyyyMMdd date from Shifts.day(0), the one
            // day toggled.
            assertEquals("{\"targetDates\":[\"" + Shifts.day(0) + "\"],\"reasonCd\":\"\",\"targetEmpReasonCd\":\"\"}",
                    Shifts.posted(server, move, details));
            assertEquals("09:00 R_1000000000509 - 01:00 R_1000000000510", Shifts.weekTimes(landing, "Dana Ford"));
        }
    }

    @Test
    public void editTheShiftInTheEditTab() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String update = Shifts.BASE + "web/schedule/shift/basic/101/55/501.json";
            server.on("PUT", update).reply(200, Shifts.json("updated.json"));
            RSMLandingActivity landing = Shifts.open(server, "TABLET", R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ, R.string.ALLOW_SHIFT_EDIT);
            RSMShiftDetailsTabActivity details = Shifts.tabletDetails(landing, "Bea Cruz");

            Shifts.tab(details, details.getString(R.string.R_1000000000096));
            RecyclerView rows = details.findViewById(R.id.edit_shift_recycler);
            // The edit page lists one row per task of the shift, Cashier then Stocking.
            assertEquals(Arrays.asList("Cashier", "Stocking"), Shifts.texts(rows, R.id.et_task));
            // The second row's duration becomes 3 × 60 = 180 minutes; the posted shift duration is
            // 300.
            Shifts.tap(Shifts.row(rows, 1).findViewById(R.id.et_duration));
            View durations = Shifts.popup();
            Shifts.tap(durations.findViewWithTag("3"));
            Shifts.tap(durations.findViewWithTag("24"));
            Shifts.tap(durations.findViewById(R.id.iv_submit));
            // With duration 300 the shift ends at 540 + 300 = 840, 14:00, shown as 02:00.
            server.on("GET", Shifts.SCHEDULE).reply(200, Shifts.week(501, new JSONObject().put("duration", 300)));
            Shifts.tap(details.findViewById(R.id.btn_save_shift));
            Shifts.choose(details.getString(R.string.R_1000000000521));

            JSONObject sent = new JSONObject(server.await("PUT", update, 5000).body());
            assertEquals(300, sent.getInt("duration"));
            assertEquals(180, sent.getJSONArray("wtasks").getJSONObject(1).getInt("duration"));
            // taskId 32 is Stocking in the applicableTasks list, so the changed row kept its task.
            assertEquals(32, sent.getJSONArray("wtasks").getJSONObject(1).getInt("taskId"));
            Landing.settle();
            assertTrue(details.isFinishing());
            assertEquals("09:00 R_1000000000509 - 02:00 R_1000000000510", Shifts.weekTimes(landing, "Bea Cruz"));
        }
    }

    /**
     * Reassigns shift 501 to associate 21 of a nearby store, listed through the nearby-store
     * button rather than the own-store list.
     */
    @Test
    public void reassignToANearbyStoresAssociateWithNearbyAssociatesInTheContext() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The nearby-store reply offers 21 and 22, with 22 carrying one message; the own-store
            // reply beneath offers 12 and 13.
            server.on("GET", Shifts.BASE + "mobile/schedule/shift/advanced/actions/reassign/nearbystore/55/101/501/false.json")
                    .reply(200, "{\"21\": {\"0\": []}, \"22\": {\"0\": [\"Over weekly hours\"]}}");
            server.on("GET", Shifts.BASE + "mobile/schedule/shift/advanced/actions/reassign/55/101/501/false.json")
                    .reply(200, "{\"12\": {\"0\": []}, \"13\": {\"0\": []}}");
            // The reassign path names target 21 and today's date.
            String reassign = Shifts.BASE + "web/schedule/shift/advanced/actions/reassign/55/101/501/101/21/" + Shifts.day(0) + "/0/1440.json";
            // The canned answer is reassigned.json with its assignee switched from 12 to 21.
            server.on("POST", reassign).reply(200, Shifts.json("reassigned.json").replace("\"assignedTo\": 12", "\"assignedTo\": 21"));
            JSONObject context = StoreRows.context(R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ, R.string.ALLOW_SHIFT_REASSIGN,
                    R.string.ALLOW_NEARBY_STORE_OPERATIONS_READ);
            // Shifts.nearbyWeek adds the nearby-associates.json stores to the week under
            // nearbyAssociates.
            RSMLandingActivity landing = Shifts.open(server, "TABLET", context, Shifts.nearbyWeek());
            RSMShiftDetailsTabActivity details = Shifts.tabletDetails(landing, "Bea Cruz");

            Shifts.tab(details, details.getString(R.string.R_1000000000097));
            Shifts.tap(details.findViewById(R.id.nearByStoreReassignBtn));
            RecyclerView people = details.findViewById(R.id.sch_details_reassign_list);
            // Both nearby candidates are listed, so 22 is shown despite its message; row 0 is Eve
            // Gray, whose assign button is tapped.
            assertEquals(Arrays.asList("Eve Gray", "Finn Hale"), Shifts.texts(people, R.id.tv_reassign_name));
            JSONObject week = new JSONObject(Shifts.nearbyWeek());
            // The reload answer drops the first shift, as it has left this store.
            week.getJSONObject("schBasicDetails").getJSONArray("shifts").remove(0);
            server.on("GET", Shifts.SCHEDULE).reply(200, week.toString());
            Shifts.tap(Shifts.row(people, 0).findViewById(R.id.btn_assign));

            assertEquals("{\"sourceEmpReasonCd\":\"\",\"targetEmpReasonCd\":\"\"}", Shifts.posted(server, reassign, details));
            // Two schedule GETs: the load at sign-in and one reload after the reassign.
            assertEquals(2, server.requests("GET", Shifts.SCHEDULE).size());
            // Carl Diaz's shift is untouched, so his row keeps 01:00 to 06:00.
            assertEquals("01:00 R_1000000000510 - 06:00 R_1000000000510", Shifts.weekTimes(landing, "Carl Diaz"));
        }
    }

    @Test
    public void addAShiftForAFloaterInAStoreLogin() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            JSONObject week = new JSONObject(Shifts.json("schedule-context.json"));
            // The associate at index 2 of the fixture is marked a floater before the week is
            // served.
            week.getJSONArray("associateAdvDetails").getJSONObject(2).put("floater", true);
            RSMLandingActivity landing = Shifts.open(server, "TABLET",
                    StoreRows.context(R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ, R.string.ALLOW_SHIFT_ADD), week.toString());
            RSMShiftDetailsTabActivity details = Shifts.tabletDetails(landing, "Dana Ford");

            // a store login has no unit to pick: the untouched row, not a missing unit, is what holds the save back
            Shifts.tap(details.findViewById(R.id.btn_add_shift_save));
            // The same dialog the untouched add page raised, so marking an associate a floater
            // changes nothing here.
            assertNotNull(Shifts.inDialog(details.getString(R.string.R_1000000000541)));
        }
    }

    @Test
    public void findWorkForAFloaterInADistrictLoginAsksForTheUnit() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The district fixture loses its "12" entry from shiftBasicDetailsMap; the associate
            // at index 1 becomes a floater marked available today.
            JSONObject week = new JSONObject(Stage.json("district/home.json"));
            week.getJSONObject("shiftBasicDetailsMap").remove("12");
            week.getJSONArray("associateAdvDetails").getJSONObject(1).put("floater", true).getJSONObject("contextinfo").getJSONObject("dayinfo")
                    .put(Stage.today(), new JSONObject().put("availabilityStatus", "AVAILABLE"));
            // The above-store week is served for the first day of Stage.week().
            server.on("GET", Stage.RWS + "core/abovestore/mobileweeklyschedulecontext/101/" + Stage.week().get(0) + ".json").reply(200, week.toString());
            // Landing.open is called directly with a district-manager Stage context, so
            // Shifts.open's uicMap and applicableTasks are not added here.
            RSMLandingActivity landing = Landing.open(server, "TABLET", Stage.context(R.string.DistrictManager, R.string.ALLOW_SCHEDULE_READ,
                    R.string.ALLOW_SHIFT_READ, R.string.ALLOW_SHIFT_ADD, R.string.ALLOW_SHIFT_AUTOFILL_SHIFTS_WITH_TASKS));
            RSMAboveStoreSchFragmentTemp schedule = (RSMAboveStoreSchFragmentTemp) StoreRows.tap(landing, R.string.R_1000000000005);
            // BLOCKS is indexed by today's place in Stage.week(), so the tapped cell is today's in
            // row 2 of the above-store list.
            Shifts.tap(Stage.row(schedule.getView().findViewById(R.id.aboveStoreListView), 2).findViewById(BLOCKS[Stage.week().indexOf(Stage.today())]));
            // Stage.started builds the details activity from the intent the landing screen
            // started.
            RSMShiftDetailsTabActivity details = Stage.started(landing, RSMShiftDetailsTabActivity.class);

            // with no unit picked, Find Work asks for the unit as Save does
            Shifts.tap(details.findViewById(R.id.btn_findWork));
            assertNotNull(Shifts.inDialog(details.getString(R.string.R_1000000000679)));
        }
    }

    /**
     * Picks Dana Ford and then Carl Diaz; the path ends in associate 12 and the body holds today
     * once, so the move goes to the last pick.
     */
    @Test
    public void moveTheShiftAfterChangingTheAssociate() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("GET", Shifts.BASE + "mobile/schedule/shift/basic/associateshifts/55/{person}/true.json").reply(200, "[]");
            String move = Shifts.BASE + "web/schedule/shift/advanced/actions/move/55/101/501/12/0/1440.json";
            server.on("POST", move).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shift moved\"}");
            RSMLandingActivity landing = Shifts.open(server, "TABLET", R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ, R.string.ALLOW_SHIFT_MOVE);
            RSMShiftDetailsTabActivity details = Shifts.tabletDetails(landing, "Bea Cruz");

            Shifts.tab(details, details.getString(R.string.R_1000000000174));
            pickAssociate(details, "Dana Ford");
            Shifts.tap(details.findViewById(DAYS[Shifts.today()]));
            pickAssociate(details, "Carl Diaz");
            Shifts.tap(details.findViewById(DAYS[Shifts.today()]));
            Shifts.tap(details.findViewById(R.id.btn_save));

            assertEquals("{\"targetDates\":[\"" + Shifts.day(0) + "\"],\"reasonCd\":\"\",\"targetEmpReasonCd\":\"\"}",
                    Shifts.posted(server, move, details));
        }
    }

    /** Picks the named associate in the drop-down of the copy or move page. */
    private static void pickAssociate(RSMShiftDetailsTabActivity details, String name) throws Exception {
        // The drop-down is opened afresh each call, so a second call reads the list as it is after
        // the first pick.
        Shifts.tap(details.findViewById(R.id.et_select_emp));
        ListView people = Shifts.popup().findViewById(R.id.dropDownList);
        // Rows are matched on their shown name, so the first row whose name matches is the one
        // picked.
        for (int i = 0; i < people.getAdapter().getCount(); i++) {
            if (name.contentEquals(((TextView) Shifts.item(people, i).findViewById(R.id.tv_task_name)).getText())) {
                Shifts.pick(people, i);
                return;
            }
        }
        // No matching row fails the test rather than saving with the earlier associate still
        // selected.
        throw new AssertionError("no " + name);
    }

    /** The day cells of a district week's row, first day first. */
    private static final int[] BLOCKS = {R.id.shift_block_sun, R.id.shift_block_mon, R.id.shift_block_tue, R.id.shift_block_wed,
            R.id.shift_block_thu, R.id.shift_block_fri, R.id.shift_block_sat};

    /** The week's day buttons of the copy and move pages, first day first. */
    private static final int[] DAYS = {R.id.btn_copy_sun, R.id.btn_copy_mon, R.id.btn_copy_tue, R.id.btn_copy_wed,
            R.id.btn_copy_thu, R.id.btn_copy_fri, R.id.btn_copy_sat};
}
