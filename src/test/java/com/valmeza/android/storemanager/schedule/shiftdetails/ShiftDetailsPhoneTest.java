/*
 * Robolectric tests on the default phone configuration open the landing's week view against a
 * StoreServer and open the details screen for one shift. They then work each tab or the more-tabs
 * sheet through one job: reassign, swap, add, notes, edit, unallocate, delete, unassign,
 * advertise, decline, copy, move or predictability-pay reasons. Tests register the server routes
 * they need and act through the Shifts helpers. They then check the request body the server
 * received and what the week rows show afterwards. Activities started for a result are built by
 * hand from the recorded intent, and their results are handed back with Shifts.result.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.commons.RSMAssociateSelectionPhoneActivity;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.openshifts.phone.activities.RSMOpenShiftTaskActivity;
import com.valmeza.android.storemanager.schedule.shiftdetails.phone.RSMAddEditScheduleShiftPhoneActivity;
import com.valmeza.android.storemanager.schedule.shiftdetails.phone.RSMPredictPayPhoneActivity;
import com.valmeza.android.storemanager.schedule.shiftdetails.phone.RSMShiftDetailTabsPhoneActivity;
import com.valmeza.android.storemanager.schedule.shiftdetails.phone.RSMShiftOperationPhoneActivity;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/** Phone: a shift tapped in the week opens RSMShiftDetailTabsPhoneActivity; its tabs do the jobs. */
@RunWith(RobolectricTestRunner.class)
public class ShiftDetailsPhoneTest {

    @Test
    public void shiftDetailsShowTheShiftItsTasksAndAlerts() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Shift-level alerts for shift 501 come from this route, and the entries in
            // alerts.json fill the count and the alert list checked below.
            server.on("GET", Shifts.BASE + "mobile/schedule/alert/list/shiftlvl/101/55/501.json").reply(200, Shifts.json("alerts.json"));
            RSMShiftDetailTabsPhoneActivity details = Shifts.phoneDetails(
                    Shifts.open(server, "PHONE", R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ), "Bea Cruz");

            assertEquals("Bea Cruz", ((TextView) details.findViewById(R.id.tv_associate_name)).getText().toString());
            assertEquals("09:00 R_1000000000509 - 01:00 R_1000000000510", ((TextView) details.findViewById(R.id.tv_schedule_timing)).getText().toString());
            // The count label shows how many alerts were loaded: 2 here, matching the two alert
            // texts that follow.
            assertEquals("2", ((TextView) details.findViewById(R.id.tv_count)).getText().toString());
            assertEquals(Arrays.asList("Shift longer than allowed", "Meal break missing"),
                    Shifts.texts(details.findViewById(R.id.sch_details_alert_list), R.id.tv_associate_alerts));
            // The task list shows one row per task of the shift, in the order the week gives them.
            RecyclerView tasks = details.findViewById(R.id.sch_details_task_list);
            assertEquals(Arrays.asList("Cashier", "Stocking", "R_1000000000529"), Shifts.texts(tasks, R.id.tvTaskType));
        }
    }

    @Test
    public void reassignTheShiftToAnAssociateWithNoShiftThatWeek() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The candidate list is keyed by associate id. Id 12 has an empty reason list and id
            // 13 has one reason, which its row shows as the details text.
            server.on("GET", Shifts.BASE + "mobile/schedule/shift/advanced/actions/reassign/55/101/501/false.json")
                    .reply(200, "{\"12\": {\"0\": []}, \"13\": {\"0\": [\"Over weekly hours\"]}}");
            // The path carries the target id 13, the first day's date and the 0 and 1440 minute
            // bounds. The route answers only when the app builds exactly this path.
            String reassign = Shifts.BASE + "web/schedule/shift/advanced/actions/reassign/55/101/501/101/13/" + Shifts.day(0) + "/0/1440.json";
            // The canned reply is edited so the shift is assigned to 13, the associate picked, and
            // the week redraws with the shift under that row.
            server.on("POST", reassign).reply(200, Shifts.json("reassigned.json").replace("\"assignedTo\": 12", "\"assignedTo\": 13"));
            RSMLandingActivity landing = Shifts.open(server, "PHONE", R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ, R.string.ALLOW_SHIFT_REASSIGN);
            RSMShiftDetailTabsPhoneActivity details = Shifts.phoneDetails(landing, "Bea Cruz");

            Shifts.tab(details, details.getString(R.string.R_1000000000097));
            RecyclerView people = details.findViewById(R.id.sch_details_reassign_list);
            assertEquals(Arrays.asList("Carl Diaz", "Dana Ford"), Shifts.texts(people, R.id.tv_reassign_name));
            // Row 1 is associate 13, and its details text is the single reason from the candidate
            // reply.
            assertEquals("Over weekly hours", ((TextView) Shifts.row(people, 1).findViewById(R.id.tv_reassign_details)).getText().toString());
            // Before the reassign, the target row shows the same single entry that the source row
            // shows after it.
            assertEquals(Arrays.asList("R_1000000000929"), Shifts.shiftTimes(landing, "Dana Ford"));
            Shifts.tap(Shifts.row(people, 1).findViewById(R.id.reassignListItem));
            // Choosing this option in the confirmation sends the POST.
            Shifts.choose(details.getString(R.string.R_1000000000116));

            // Both reason codes go out empty. This context does not set ALLOW_PREDICTABILITY_PAY,
            // unlike the reasons test, where codes are picked before the POST.
            assertEquals("{\"sourceEmpReasonCd\":\"\",\"targetEmpReasonCd\":\"\"}", Shifts.posted(server, reassign, details));
            assertEquals(Arrays.asList("R_1000000000929"), Shifts.shiftTimes(landing, "Bea Cruz"));
            assertEquals(Arrays.asList("09:00 R_1000000000509 - 01:00 R_1000000000510"), Shifts.shiftTimes(landing, "Dana Ford"));
        }
    }

    @Test
    public void swapTheShiftWithANearbyStoresAssociatesShift() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Two list routes are registered: the store's own swap candidates, and the
            // nearby-store candidates loaded once the nearby button is tapped.
            server.on("GET", Shifts.BASE + "mobile/schedule/shift/advanced/actions/swap/55/101/501/false.json").reply(200, Shifts.json("swap-list.json"));
            server.on("GET", Shifts.BASE + "mobile/schedule/shift/advanced/actions/swap/nearbystore/55/101/501/false.json")
                    .reply(200, Shifts.json("nearby-swap-list.json"));
            // The path names 102 and 601 after the source ids, with the 0 and 1440 bounds. The
            // test expects the first nearby row to produce these ids.
            String swap = Shifts.BASE + "web/schedule/shift/advanced/actions/swap/55/101/501/102/601/0/1440.json";
            server.on("POST", swap).reply(200, Shifts.json("nearby-swapped.json"));
            // The context adds the nearby-store operations key alongside swap, and the week comes
            // from Shifts.nearbyWeek.
            JSONObject context = StoreRows.context(R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ, R.string.ALLOW_SHIFT_SWAP,
                    R.string.ALLOW_NEARBY_STORE_OPERATIONS_READ);
            RSMLandingActivity landing = Shifts.open(server, "PHONE", context, Shifts.nearbyWeek());
            RSMShiftDetailTabsPhoneActivity details = Shifts.phoneDetails(landing, "Bea Cruz");

            Shifts.tab(details, details.getString(R.string.R_1000000000098));
            RecyclerView shifts = details.findViewById(R.id.sch_details_swap_list);
            assertEquals(Arrays.asList("Carl Diaz", "Dana Ford"), Shifts.texts(shifts, R.id.tv_swap_name));
            // Row 0 shows the candidate shift's own times, so the user can compare them before
            // swapping.
            assertEquals("01:00 R_1000000000510 - 06:00 R_1000000000510", ((TextView) Shifts.row(shifts, 0).findViewById(R.id.tv_schedule_timing)).getText().toString());
            assertEquals("Dana goes over her hours", ((TextView) Shifts.row(shifts, 1).findViewById(R.id.tv_target_name_swap_shift_details)).getText().toString());
            Shifts.tap(details.findViewById(R.id.nearByStoreReassignBtn));
            // After the nearby tap, the same list shows the nearby candidates in place of the
            // store's own.
            assertEquals(Arrays.asList("Eve Gray", "Finn Hale"), Shifts.texts(shifts, R.id.tv_swap_name));
            Shifts.tap(Shifts.row(shifts, 0).findViewById(R.id.llWholeSwapItem));
            Shifts.choose(details.getString(R.string.R_1000000000098));

            assertEquals("{\"sourceEmpReasonCd\":\"\",\"targetEmpReasonCd\":\"\"}", Shifts.posted(server, swap, details));
            // After the swap, the source row shows the times from nearby-swapped.json, and the
            // store candidate's shift is unchanged.
            assertEquals(Arrays.asList("10:00 R_1000000000509 - 02:00 R_1000000000510"), Shifts.shiftTimes(landing, "Bea Cruz"));
            assertEquals(Arrays.asList("01:00 R_1000000000510 - 06:00 R_1000000000510"), Shifts.shiftTimes(landing, "Carl Diaz"));
        }
    }

    @Test
    public void addShiftsWithThePlusButton() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Both passes of the loop post to this one add route, for shift 101 in store 55.
            String add = Shifts.BASE + "mobile/schedule/shift/basic/101/55.json";
            // The context sets ALLOW_SPLIT_SHIFTS to Y in productFeatures. The first associate
            // already works that day and is given a second shift.
            JSONObject context = StoreRows.context(R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ, R.string.ALLOW_SHIFT_ADD)
                    .put("productFeatures", new JSONObject().put("ALLOW_SPLIT_SHIFTS", "Y"));
            RSMLandingActivity landing = Shifts.open(server, "PHONE", context, Shifts.json("schedule-context.json"));
            String[] names = {"Bea Cruz", "Dana Ford"}; // the first has a shift that day, the second none that week
            int[] ids = {11, 13};
            for (int i = 0; i < names.length; i++) {
                JSONObject created = new JSONObject(Shifts.json("created.json"));
                // Each pass gives the canned reply its own assignee and sequence number (13 and
                // 507 on the second pass), so the two created shifts differ when the week redraws.
                created.getJSONObject("metaInfo").getJSONObject("createdShift").put("assignedTo", ids[i]).put("shiftSeqNo", 506 + i);
                server.on("POST", add).reply(200, created.toString());
                Shifts.tap(landing.findViewById(R.id.btn_add_shift));
                // The associate list opens as a fragment tagged FRAG_TAG on the landing, and the
                // row is found by its shown name.
                View people = landing.getSupportFragmentManager().findFragmentByTag("FRAG_TAG").getView();
                Shifts.tap(Shifts.rowOf(people.findViewById(R.id.sch_list), R.id.tv_associate_name, names[i]));
                // Robolectric records the started intent without launching it, so the add screen
                // is built from that intent by hand.
                Intent intent = shadowOf(landing).getNextStartedActivityForResult().intent;
                Shifts.under(landing);
                RSMAddEditScheduleShiftPhoneActivity addScreen = Robolectric.buildActivity(RSMAddEditScheduleShiftPhoneActivity.class, intent).setup().get();
                Landing.settle();
                assertEquals(names[i], ((TextView) addScreen.findViewById(R.id.associate_et)).getText().toString());
                RecyclerView rows = addScreen.findViewById(R.id.rv_add_task);
                // The first task row gets a start of 14:00 and an end of 18:00. These are sent as
                // startTime 14 × 60 = 840 and duration (18 − 14) × 60 = 240 minutes.
                int[][] times = {{R.id.et_start_time, 14}, {R.id.et_end_time, 18}};
                for (int[] time : times) {
                    Shifts.tap(Shifts.row(rows, 0).findViewById(time[0]));
                    TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
                    picker.updateTime(time[1], 0);
                    Shifts.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
                }
                Shifts.tap(Shifts.row(rows, 0).findViewById(R.id.et_task));
                // The task picker is built from the intent the add screen recorded. Picking
                // Cashier and handing the result back fills the task, which is sent as taskId 31.
                Activity tasks = Robolectric.buildActivity(RSMOpenShiftTaskActivity.class, shadowOf(addScreen).getNextStartedActivityForResult().intent)
                        .setup().get();
                Shifts.tap(Shifts.rowOf(tasks.findViewById(R.id.rv_staff_group_list), R.id.tv_staffGrpName, "Cashier"));
                Shifts.result(addScreen, tasks);
                Shifts.tap(addScreen.findViewById(R.id.btn_save_shift));

                // i changes on each pass, so the lambda captures this copy. The wait ends once
                // this pass's POST has arrived: 1, then 2.
                int posts = i + 1;
                SignIn.until(() -> server.requests("POST", add).size() == posts);
                Landing.settle();
                assertTrue(addScreen.isFinishing());
                // get(i) reads this pass's request from the recorded POSTs, which are kept in
                // arrival order.
                JSONObject sent = new JSONObject(server.requests("POST", add).get(i).body());
                assertEquals(ids[i], sent.getInt("assignedTo"));
                assertEquals(840, sent.getInt("startTime"));
                assertEquals(240, sent.getInt("duration"));
                assertEquals(31, sent.getJSONArray("wtasks").getJSONObject(0).getInt("taskId"));
                // Returns to the landing so the next pass starts from the week view.
                Shifts.back(landing);
            }
            // The first associate now lists two entries, the earlier shift and the created one.
            // The second associate lists only the created one.
            assertEquals(Arrays.asList("09:00 R_1000000000509 - 01:00 R_1000000000510", "02:00 R_1000000000510 - 06:00 R_1000000000510"),
                    Shifts.shiftTimes(landing, "Bea Cruz"));
            assertEquals(Arrays.asList("02:00 R_1000000000510 - 06:00 R_1000000000510"), Shifts.shiftTimes(landing, "Dana Ford"));
        }
    }

    @Test
    public void addANoteToTheShift() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String notes = Shifts.BASE + "mobile/schedule/notes/list/shiftlvl/101/55/501.json";
            // The first note load comes from notes.json, and its two notes appear in order.
            server.on("GET", notes).reply(200, Shifts.json("notes.json"));
            String add = Shifts.BASE + "mobile/schedule/notes/list/addnotes/101/55.json";
            server.on("POST", add).reply(200, "{\"statusCode\": \"1\", \"message\": \"Saved\"}");
            RSMShiftDetailTabsPhoneActivity details = Shifts.phoneDetails(Shifts.open(server, "PHONE", R.string.ALLOW_SCHEDULE_READ,
                    R.string.ALLOW_SHIFT_READ, R.string.ALLOW_NOTES_READ, R.string.ALLOW_NOTES_ADD), "Bea Cruz");

            Shifts.tab(details, details.getString(R.string.R_1000000000095));
            RecyclerView list = details.findViewById(R.id.sch_details_notes_list);
            assertEquals(Arrays.asList("Cover the front till", "Training at noon"), Shifts.texts(list, R.id.tv_notes_text));
            Shifts.tap(details.findViewById(R.id.btn_add_new_notes));
            // Saving while the note box is still empty shows a dialog and sends nothing.
            Shifts.tap(Shifts.bar(details, R.id.btn_save));
            assertNotNull(Shifts.inDialog(details.getString(R.string.R_1000000000125)));
            assertTrue(server.requests("POST", add).isEmpty());

            ((TextView) details.findViewById(R.id.noteET)).setText("Bring the new badge");
            // The reload reply puts the new note first. The closing bracket of the one-element
            // literal becomes a comma, followed by notes.json without its opening bracket, so
            // "[{new}]" and "[{a},{b}]" become "[{new}, {a},{b}]".
            server.on("GET", notes).reply(200, "[{\"noteId\": 73, \"noteText\": \"Bring the new badge\", \"lastUser\": \"Ann Lee\"}]"
                    .replace("]", ", " + Shifts.json("notes.json").substring(1)));
            Shifts.tap(Shifts.bar(details, R.id.btn_save));
            // A new note goes out as a one-element array with noteId -1, level S and the shift 501
            // as noteTypeId.
            assertEquals("[{\"levelId\":\"S\",\"noteId\":\"-1\",\"noteText\":\"Bring the new badge\",\"noteTypeId\":501}]",
                    server.await("POST", add, 5000).body());
            Landing.settle();
            // The list shows the reloaded notes, with the saved one first.
            assertEquals(Arrays.asList("Bring the new badge", "Cover the front till", "Training at noon"), Shifts.texts(list, R.id.tv_notes_text));
        }
    }

    @Test
    public void editTheShiftsEndTime() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("GET", Shifts.BASE + "mobile/schedule/alert/list/shiftlvl/101/55/501.json").reply(200, Shifts.json("alerts.json"));
            // The edited shift is sent by PUT to the basic shift route for shift 501.
            String update = Shifts.BASE + "web/schedule/shift/basic/101/55/501.json";
            server.on("PUT", update).reply(200, Shifts.json("updated.json"));
            RSMLandingActivity landing = Shifts.open(server, "PHONE", R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ, R.string.ALLOW_SHIFT_EDIT);
            RSMShiftDetailTabsPhoneActivity details = Shifts.phoneDetails(landing, "Bea Cruz");

            // Tapping the timing opens the add-edit screen for a result. It is built from the
            // recorded intent and shows the shift's two tasks.
            Shifts.tap(details.findViewById(R.id.tv_schedule_timing));
            Intent intent = shadowOf(details).getNextStartedActivityForResult().intent;
            RSMAddEditScheduleShiftPhoneActivity edit = Robolectric.buildActivity(RSMAddEditScheduleShiftPhoneActivity.class, intent).setup().get();
            Landing.settle();
            RecyclerView rows = edit.findViewById(R.id.rv_add_task);
            assertEquals(Arrays.asList("Cashier", "Stocking"), Shifts.texts(rows, R.id.et_task));
            // Row 1 is the second task, and only its end time is changed.
            Shifts.tap(Shifts.row(rows, 1).findViewById(R.id.et_end_time));
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(14, 0);
            Shifts.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
            Shifts.tap(edit.findViewById(R.id.btn_save_shift));

            JSONObject sent = new JSONObject(server.await("PUT", update, 5000).body());
            // The shift starts at 09:00, so an end of 14:00 gives 14 × 60 − 9 × 60 = 300 minutes
            // for the whole shift.
            assertEquals(300, sent.getInt("duration"));
            // The second task keeps taskId 32. Its duration, 180, is its span up to the new 14:00
            // end.
            assertEquals(180, sent.getJSONArray("wtasks").getJSONObject(1).getInt("duration"));
            assertEquals(32, sent.getJSONArray("wtasks").getJSONObject(1).getInt("taskId"));
            Landing.settle();
            assertTrue(edit.isFinishing());
            // Handing the edit screen's result back also makes the details screen finish, and the
            // week row shows the new end.
            Shifts.result(details, edit);
            assertTrue(details.isFinishing());
            assertEquals(Arrays.asList("09:00 R_1000000000509 - 02:00 R_1000000000510"), Shifts.shiftTimes(landing, "Bea Cruz"));
        }
    }

    @Test
    public void unallocateTheShiftFromTheMoreTabsSheet() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The unallocate POST is addressed by store 55, shift 101 and seq 501, in that order.
            String unallocate = Shifts.BASE + "mobile/schedule/shift/advanced/actions/unallocate/55/101/501.json";
            server.on("POST", unallocate).reply(200, Shifts.json("unallocated.json"));
            RSMLandingActivity landing = Shifts.open(server, "PHONE", R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ,
                    R.string.ALLOW_NOTES_READ, R.string.ALLOW_SHIFT_UNALLOCATE);
            RSMShiftDetailTabsPhoneActivity details = Shifts.phoneDetails(landing, "Bea Cruz");

            // Shifts.more opens the more-tabs sheet and picks the named entry, which starts the
            // operation screen for this shift.
            RSMShiftOperationPhoneActivity operation = Shifts.more(details, details.getString(R.string.R_1000000000101));
            assertEquals("Bea Cruz", ((TextView) operation.findViewById(R.id.associateNameTV)).getText().toString());
            // A confirmation dialog is shown before anything is sent, and choosing its option
            // sends the POST.
            assertNotNull(Shifts.inDialog(operation.getString(R.string.R_1000000000486)));
            Shifts.choose(operation.getString(R.string.R_1000000000101));

            Shifts.posted(server, unallocate, operation);
            Shifts.result(details, operation);
            assertTrue(details.isFinishing());
            // After the unallocate and the returned result, the associate's row shows the single
            // entry of a day with no shift.
            assertEquals(Arrays.asList("R_1000000000929"), Shifts.shiftTimes(landing, "Bea Cruz"));
        }
    }

    @Test
    public void deleteTheShiftAndTheWeekReloads() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String delete = Shifts.BASE + "web/schedule/shift/advanced/actions/delete/55/101/501/0/1440.json";
            server.on("POST", delete).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shift deleted\"}");
            RSMLandingActivity landing = Shifts.open(server, "PHONE", R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ,
                    R.string.ALLOW_NOTES_READ, R.string.ALLOW_SHIFT_DELETE);
            RSMShiftDetailTabsPhoneActivity details = Shifts.phoneDetails(landing, "Bea Cruz");

            RSMShiftOperationPhoneActivity operation = Shifts.more(details, details.getString(R.string.R_1000000000084));
            assertNotNull(Shifts.inDialog(operation.getString(R.string.R_1000000001226)));
            // The reload reply is registered before confirming. It is the week without its first
            // shift, so the second schedule GET, made after the delete, redraws without it.
            JSONObject week = new JSONObject(Shifts.json("schedule-context.json"));
            week.getJSONObject("schBasicDetails").getJSONArray("shifts").remove(0);
            server.on("GET", Shifts.SCHEDULE).reply(200, week.toString());
            Shifts.choose(operation.getString(R.string.R_1000000000084));

            Shifts.posted(server, delete, operation);
            // One schedule GET comes from opening the landing and one from the reload after the
            // delete.
            assertEquals(2, server.requests("GET", Shifts.SCHEDULE).size());
            assertEquals(Arrays.asList("R_1000000000929"), Shifts.shiftTimes(landing, "Bea Cruz"));
            assertEquals(Arrays.asList("01:00 R_1000000000510 - 06:00 R_1000000000510"), Shifts.shiftTimes(landing, "Carl Diaz"));
        }
    }

    @Test
    public void unassignTheAssociateWhoPickedTheShiftUp() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The unassign route is addressed by the request number 901, not by the shift.
            String unassign = Shifts.BASE + "web/schedule/ess/requests/unassign/advertise/901.json";
            server.on("POST", unassign).reply(200, Shifts.json("unassigned.json"));
            // The shift is marked as request 901 of type AD with trading status T, and that number
            // ends up in the unassign path.
            String week = Shifts.week(501, new JSONObject().put("essRequestType", "AD").put("requestNo", 901).put("shiftTradingStatus", "T"));
            RSMLandingActivity landing = Shifts.open(server, "PHONE", StoreRows.context(R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ), week);
            RSMShiftDetailTabsPhoneActivity details = Shifts.phoneDetails(landing, "Bea Cruz");

            Shifts.tab(details, details.getString(R.string.R_1000000000086));
            // Opening the tab shows a confirmation dialog, whose option sends the POST.
            assertNotNull(Shifts.inDialog(details.getString(R.string.R_1000000000111)));
            Shifts.choose(details.getString(R.string.R_1000000000086));

            Shifts.posted(server, unassign, details);
            assertEquals(Arrays.asList("R_1000000000929"), Shifts.shiftTimes(landing, "Bea Cruz"));
        }
    }

    @Test
    public void advertiseTheShiftForBidding() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String advertise = Shifts.BASE + "mobile/schedule/shift/advanced/actions/advertise/101/55/501.json";
            server.on("POST", advertise).reply(200, Shifts.json("advertised.json"));
            RSMLandingActivity landing = Shifts.open(server, "PHONE", R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ,
                    R.string.ALLOW_SHIFT_SHIFT_BIDDING_ADVERTISE);
            // The advertised icon on the week row is hidden before the advertise and must be
            // visible after it.
            assertEquals(View.GONE, Shifts.phoneRow(landing, "Bea Cruz").findViewById(R.id.img_advertised1).getVisibility());
            RSMShiftDetailTabsPhoneActivity details = Shifts.phoneDetails(landing, "Bea Cruz");

            Shifts.tab(details, details.getString(R.string.R_1000000000112));
            // The tab's header text is checked before the advertise button is used.
            assertEquals(details.getString(R.string.R_1000000000109), ((TextView) details.findViewById(R.id.header_content_tv)).getText().toString());
            Shifts.tap(details.findViewById(R.id.btn_advertise_shift));

            Shifts.posted(server, advertise, details);
            assertEquals(View.VISIBLE, Shifts.phoneRow(landing, "Bea Cruz").findViewById(R.id.img_advertised1).getVisibility());
        }
    }

    @Test
    public void declineTheAdvertisedShiftItsRespondersShown() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The request details report two responses, and the responder list comes from
            // responders.json.
            server.on("GET", Shifts.BASE + "mobile/schedule/ess/requests/withdetails/901.json")
                    .reply(200, "{\"requestNo\": 901, \"requestType\": \"AD\", \"numOfResponses\": 2}");
            server.on("GET", Shifts.BASE + "mobile/schedule/ess/response/901.json").reply(200, Shifts.json("responders.json"));
            String decline = Shifts.BASE + "web/schedule/ess/requests/decline/ADVERTISED/901.json";
            server.on("POST", decline).reply(200, "{\"statusCode\": \"1\", \"message\": \"Request declined\"}");
            String week = Shifts.week(501, new JSONObject().put("essRequestType", "AD").put("requestNo", 901).put("shiftTradingStatus", "T"));
            RSMLandingActivity landing = Shifts.open(server, "PHONE", StoreRows.context(R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ), week);
            RSMShiftDetailTabsPhoneActivity details = Shifts.phoneDetails(landing, "Bea Cruz");

            Shifts.tab(details, details.getString(R.string.R_1000000000489));
            // The responders list shows the names from responders.json in order.
            assertEquals(Arrays.asList("Carl Diaz", "Dana Ford"), Shifts.texts(details.findViewById(R.id.rv_responders), R.id.associateName));
            Shifts.tap(details.findViewById(R.id.btn_advertise_shift));
            // The advertise button on this tab leads to the decline option in the dialog that
            // follows.
            Shifts.choose(details.getString(R.string.R_1000000000085));

            Shifts.posted(server, decline, details);
            // After the decline the week is loaded a second time.
            assertEquals(2, server.requests("GET", Shifts.SCHEDULE).size());
        }
    }

    /** The week's day buttons of the copy and move pages, first day first. */
    private static final int[] DAYS = {R.id.btn_copy_sun, R.id.btn_copy_mon, R.id.btn_copy_tue, R.id.btn_copy_wed,
            R.id.btn_copy_thu, R.id.btn_copy_fri, R.id.btn_copy_sat};

    @Test
    public void copyTheShiftToAnotherAssociate() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Associate 13's shifts come back as an empty list, and today's day button is then
            // expected to be enabled.
            server.on("GET", Shifts.BASE + "mobile/schedule/shift/basic/associateshifts/55/13/true.json").reply(200, "[]");
            // The copy path names the target 13 and the 0 and 1440 bounds after the source ids.
            String copy = Shifts.BASE + "web/schedule/shift/advanced/actions/copy/55/101/501/13/0/1440.json";
            server.on("POST", copy).reply(200, Shifts.json("copied.json"));
            RSMLandingActivity landing = Shifts.open(server, "PHONE", R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ,
                    R.string.ALLOW_NOTES_READ, R.string.ALLOW_SHIFT_COPY);
            RSMShiftDetailTabsPhoneActivity details = Shifts.phoneDetails(landing, "Bea Cruz");

            RSMShiftOperationPhoneActivity operation = Shifts.more(details, details.getString(R.string.R_1000000000099));
            Shifts.tap(operation.findViewById(R.id.et_select_emp));
            Shifts.pickAssociate(operation, "Dana Ford");
            assertEquals("Dana Ford", ((TextView) operation.findViewById(R.id.et_select_emp)).getText().toString());
            // Shifts.today() picks today's index into DAYS.
            View today = operation.findViewById(DAYS[Shifts.today()]);
            assertTrue(today.isEnabled());
            Shifts.tap(today);
            Shifts.tap(Shifts.bar(operation, R.id.btn_save));

            // The body holds one target date, today, with empty reason codes.
            assertEquals("{\"targetDates\":[\"" + Shifts.day(0) + "\"],\"reasonCd\":\"\",\"targetEmpReasonCd\":\"\"}",
                    Shifts.posted(server, copy, operation));
            // Both associates show the same times, because a copy leaves the source shift in
            // place.
            assertEquals(Arrays.asList("09:00 R_1000000000509 - 01:00 R_1000000000510"), Shifts.shiftTimes(landing, "Dana Ford"));
            assertEquals(Arrays.asList("09:00 R_1000000000509 - 01:00 R_1000000000510"), Shifts.shiftTimes(landing, "Bea Cruz"));
        }
    }

    @Test
    public void associatePickerTurnedStillListsTheAssociates() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("GET", Shifts.BASE + "mobile/schedule/shift/basic/associateshifts/55/13/true.json").reply(200, "[]");
            RSMLandingActivity landing = Shifts.open(server, "PHONE", R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ,
                    R.string.ALLOW_NOTES_READ, R.string.ALLOW_SHIFT_COPY);
            RSMShiftOperationPhoneActivity operation = Shifts.more(Shifts.phoneDetails(landing, "Bea Cruz"), landing.getString(R.string.R_1000000000099));
            Shifts.tap(operation.findViewById(R.id.et_select_emp));
            // The associate picker is started for a result, so it is built from the recorded
            // intent.
            Intent intent = shadowOf(operation).getNextStartedActivityForResult().intent;
            ActivityController<RSMAssociateSelectionPhoneActivity> picker = Robolectric.buildActivity(RSMAssociateSelectionPhoneActivity.class, intent).setup();
            // the phone is turned while the picker shows
            picker.recreate();
            // The row is looked up on the activity returned by picker.get() after the recreate, so
            // the list must be filled again after recreation.
            Shifts.tap(Shifts.rowOf(picker.get().findViewById(R.id.associateRecycler), R.id.tv_task_name, "Dana Ford").findViewById(R.id.listItem));
            // Handing the picker's result back fills the associate field on the operation screen.
            Shifts.result(operation, picker.get());
            assertEquals("Dana Ford", ((TextView) operation.findViewById(R.id.et_select_emp)).getText().toString());
        }
    }

    @Test
    public void moveTheShiftToAnAssociateWithNoShiftThatWeek() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("GET", Shifts.BASE + "mobile/schedule/shift/basic/associateshifts/55/13/true.json").reply(200, "[]");
            // The move path has the same shape as the copy path: target 13 with the 0 and 1440
            // bounds.
            String move = Shifts.BASE + "web/schedule/shift/advanced/actions/move/55/101/501/13/0/1440.json";
            server.on("POST", move).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shift moved\"}");
            RSMLandingActivity landing = Shifts.open(server, "PHONE", R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ,
                    R.string.ALLOW_NOTES_READ, R.string.ALLOW_SHIFT_MOVE);
            RSMShiftDetailTabsPhoneActivity details = Shifts.phoneDetails(landing, "Bea Cruz");

            RSMShiftOperationPhoneActivity operation = Shifts.more(details, details.getString(R.string.R_1000000000174));
            Shifts.tap(operation.findViewById(R.id.et_select_emp));
            Shifts.pickAssociate(operation, "Dana Ford");
            View today = operation.findViewById(DAYS[Shifts.today()]);
            assertTrue(today.isEnabled());
            Shifts.tap(today);
            Shifts.tap(Shifts.bar(operation, R.id.btn_save));

            // The move body has the same shape as the copy body: one target date and empty reason
            // codes.
            assertEquals("{\"targetDates\":[\"" + Shifts.day(0) + "\"],\"reasonCd\":\"\",\"targetEmpReasonCd\":\"\"}",
                    server.await("POST", move, 5000).body());
        }
    }

    @Test
    public void cancelANoteEditThenEditANoteAndAddAnother() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("GET", Shifts.BASE + "mobile/schedule/notes/list/shiftlvl/101/55/501.json").reply(200, Shifts.json("notes.json"));
            String add = Shifts.BASE + "mobile/schedule/notes/list/addnotes/101/55.json";
            server.on("POST", add).reply(200, "{\"statusCode\": \"1\", \"message\": \"Saved\"}");
            RSMShiftDetailTabsPhoneActivity details = Shifts.phoneDetails(Shifts.open(server, "PHONE", R.string.ALLOW_SCHEDULE_READ,
                    R.string.ALLOW_SHIFT_READ, R.string.ALLOW_NOTES_READ, R.string.ALLOW_NOTES_ADD), "Bea Cruz");
            Shifts.tab(details, details.getString(R.string.R_1000000000095));
            RecyclerView list = details.findViewById(R.id.sch_details_notes_list);
            Shifts.tap(details.findViewById(R.id.btn_add_new_notes));
            // Cancel closes the note editor without finishing the details screen, and the note
            // list is visible again.
            Shifts.tap(Shifts.bar(details, R.id.btn_cancel));
            assertFalse(details.isFinishing());
            assertEquals(View.VISIBLE, list.getVisibility());

            // Tapping row 0 opens that note for editing, so its save carries the note's id, 71,
            // instead of -1.
            Shifts.tap(Shifts.row(list, 0).findViewById(R.id.noteListItem));
            ((TextView) details.findViewById(R.id.noteET)).setText("Cover the back till");
            Shifts.tap(Shifts.bar(details, R.id.btn_save));
            // The test waits for the first POST to arrive before adding the next note, so the two
            // requests are recorded in order.
            SignIn.until(() -> server.requests("POST", add).size() == 1);
            Landing.settle();
            Shifts.tap(details.findViewById(R.id.btn_add_new_notes));
            ((TextView) details.findViewById(R.id.noteET)).setText("Bring the new badge");
            Shifts.tap(Shifts.bar(details, R.id.btn_save));
            SignIn.until(() -> server.requests("POST", add).size() == 2);

            assertEquals("[{\"levelId\":\"S\",\"noteId\":\"71\",\"noteText\":\"Cover the back till\",\"noteTypeId\":501}]",
                    server.requests("POST", add).get(0).body());
            // The second note is new, so it goes out with noteId -1.
            assertEquals("[{\"levelId\":\"S\",\"noteId\":\"-1\",\"noteText\":\"Bring the new badge\",\"noteTypeId\":501}]",
                    server.requests("POST", add).get(1).body());
        }
    }

    @Test
    public void predictabilityPayReasonsAreAskedBeforeTheReassign() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Both candidates come back with empty reason lists.
            server.on("GET", Shifts.BASE + "mobile/schedule/shift/advanced/actions/reassign/55/101/501/false.json")
                    .reply(200, "{\"12\": {\"0\": []}, \"13\": {\"0\": []}}");
            // The eligibility check is a PUT for target 12 on the first day. Its reply marks both
            // sides eligible, and the reasons screen then opens.
            server.on("PUT", Shifts.BASE + "web/schedule/shift/advanced/reassign/predictibilitypay/iseligible/55/101/501/101/12/" + Shifts.day(0) + ".json")
                    .reply(200, "{\"eligible\": true, \"srcEmpEligible\": true, \"targetEmpEligible\": true}");
            String reassign = Shifts.BASE + "web/schedule/shift/advanced/actions/reassign/55/101/501/101/12/" + Shifts.day(0) + "/0/1440.json";
            server.on("POST", reassign).reply(200, Shifts.json("reassigned.json"));
            JSONObject context = StoreRows.context(R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ, R.string.ALLOW_SHIFT_REASSIGN)
                    .put("productFeatures", new JSONObject().put("RTA_INTEGRATION", "Y").put("ALLOW_PREDICTABILITY_PAY", "Y"));
            // The week's reason map gets four more entries after U2, so the source list shows
            // eight reasons.
            String week = Shifts.json("schedule-context.json").replace("\"U2\": \"Mutual swap\"",
                    "\"U2\": \"Mutual swap\", \"U3\": \"Training\", \"U4\": \"Illness\", \"U5\": \"Holiday\", \"U6\": \"Other\"");
            RSMLandingActivity landing = Shifts.open(server, "PHONE", context, week);
            RSMShiftDetailTabsPhoneActivity details = Shifts.phoneDetails(landing, "Bea Cruz");
            Shifts.tab(details, details.getString(R.string.R_1000000000097));
            Shifts.tap(Shifts.row(details.findViewById(R.id.sch_details_reassign_list), 0).findViewById(R.id.reassignListItem));
            Shifts.choose(details.getString(R.string.R_1000000000116));

            // The reasons screen is started for a result from the details screen, and it is built
            // from that intent.
            Intent intent = shadowOf(details).getNextStartedActivityForResult().intent;
            ActivityController<RSMPredictPayPhoneActivity> screen = Robolectric.buildActivity(RSMPredictPayPhoneActivity.class, intent).setup();
            // the phone is turned while the reasons show
            screen.recreate();
            RSMPredictPayPhoneActivity reasons = screen.get();
            Landing.settle();
            assertEquals("Bea Cruz", ((TextView) reasons.findViewById(R.id.tvSourceName)).getText().toString());
            assertEquals("Carl Diaz", ((TextView) reasons.findViewById(R.id.tvTargetName)).getText().toString());
            RecyclerView source = reasons.findViewById(R.id.rvSourceList);
            assertEquals(Arrays.asList("Store need", "Late change", "Associate asked", "Mutual swap", "Training", "Illness", "Holiday", "Other"),
                    Shifts.texts(source, R.id.tv_list_item));
            // Saving before any reason is picked shows a dialog and sends no reassign.
            Shifts.tap(reasons.findViewById(R.id.btn_save));
            assertNotNull(Shifts.inDialog(reasons.getString(R.string.R_1000000000756)));
            assertTrue(server.requests("POST", reassign).isEmpty());
            Shifts.tap(Shifts.row(source, 0).findViewById(R.id.ll_list_item));
            // the picked reason keeps its tick when the list is scrolled away and back
            Shifts.row(source, 7);
            Landing.onScreen(Shifts.row(source, 0).findViewById(R.id.img_source_selected));
            // The target reason is picked from row 2 of the target list.
            Shifts.tap(Shifts.row(reasons.findViewById(R.id.rvTargetList), 2).findViewById(R.id.ll_list_item));
            Shifts.tap(reasons.findViewById(R.id.btn_save));
            Shifts.result(details, reasons);

            // The body carries the codes of the picked rows: P1 for the source and U1 for the
            // target.
            assertEquals("{\"sourceEmpReasonCd\":\"P1\",\"targetEmpReasonCd\":\"U1\"}", Shifts.posted(server, reassign, details));
        }
    }

    @Test
    public void withoutShiftReadATappedShiftOpensNothing() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The context grants schedule read only, without shift read.
            RSMLandingActivity landing = Shifts.open(server, "PHONE", R.string.ALLOW_SCHEDULE_READ);
            assertEquals(Arrays.asList("09:00 R_1000000000509 - 01:00 R_1000000000510"), Shifts.shiftTimes(landing, "Bea Cruz"));
            // Without shift read, tapping the shift is expected to start nothing, so the helper
            // returns null.
            assertNull(Shifts.tapRow(landing, "Bea Cruz", R.id.ll_shift1));
        }
    }
}
