/*
 * Exercises the phone weekly timecard under Robolectric against a StoreServer that serves fixture
 * JSON and records each request. Every test opens the timecard, moves between its tabs through
 * page(), and starts add screens through action(). It then checks either what the views show or
 * the JSON body that the screen posts. Robolectric only records started activities, so a test must
 * build each started screen from its intent and pass any picker's result back with receiveResult,
 * in that order. drawn() and inked() inspect real drawing, so they need the native graphics mode.
 */
package com.valmeza.android.storemanager.timecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.timecard.phone.RSMSelectReviewWarningReasonActivity;
import com.valmeza.android.storemanager.timecard.phone.RSMTimecardDetailsPhoneActivity;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMRawPunchesDetailsActivity;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMSpecialPayDetailsActivity;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimeCardActionsCommonListActivity;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAddActionsActivity;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardEditDetailsTabActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/** An associate's weekly timecard, its tabs and its actions on a phone. */
@RunWith(RobolectricTestRunner.class)
public class TimecardPhoneTest {
    /**
     * The week header's seven day cells in display order, so index 3 of the collected texts is the
     * fourth cell.
     */
    private static final int[] DAYS = {R.id.ll_day1, R.id.ll_day2, R.id.ll_day3, R.id.ll_day4, R.id.ll_day5, R.id.ll_day6, R.id.ll_day7};
    /**
     * The same literal path is used for server.on and server.await, so the two must match
     * character for character; the {start} token is passed through as written.
     */
    private static final String SPECIAL_PAY = "/rws/controller/rta/mobile/associate/time/specialpays/add/11/{start}.json";

    @Test
    public void phoneWeeklyTimecardShowsItsHeaderDaysTabsAndPunches() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMTimecardDetailsPhoneActivity timecard = Tc.openPhoneTimecard(server, Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
            assertEquals("Ames, Ben", Landing.onScreen((TextView) timecard.findViewById(R.id.tv_associate_name)).getText().toString());
            // Each control's only check is its pass through Landing.onScreen, whose result is
            // thrown away.
            for (int button : new int[]{R.id.btn_back, R.id.previousAssociateIV, R.id.nextAssociateIV, R.id.btn_prev, R.id.btn_cal_date,
                    R.id.btn_next, R.id.tvActions}) {
                Landing.onScreen(timecard.findViewById(button));
            }
            // the week's days stand side by side, each a day letter over its date
            List<String> days = new ArrayList<>();
            View all = Landing.onScreen(timecard.findViewById(R.id.ll_dayAll));
            for (int day : DAYS) {
                View cell = Landing.onScreen(timecard.findViewById(day));
                // A cell shares the row's top and starts right of the row's left edge, which is
                // how the test tells that the cells stand side by side in one row.
                assertTrue(cell.getTop() == all.getTop() && cell.getLeft() > all.getLeft());
                // The cell's texts are joined with no separator, so a day letter over the date 16
                // becomes a single string such as W16.
                days.add(String.join("", Tc.texts(cell)));
            }
            // Expected: the first letter of TimecardDetailsTest.day(3), then the day of month
            // taken from characters 6 onward of the yyyyMMdd string Tc.day(3) and parsed as an
            // int, so a date ending in 08 yields 8 with no leading zero.
            assertEquals(TimecardDetailsTest.day(3).substring(0, 1) + Integer.parseInt(Tc.day(3).substring(6)), days.get(3));
            TabLayout tabs = timecard.findViewById(R.id.tabs);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // Each tab is selected before the first text of its custom view is read as its
                // title.
                Tc.tab(tabs, i);
                titles.add(Tc.texts(tabs.getTabAt(i).getCustomView()).get(0));
            }
            // Titles are compared as the raw strings the tab views hold, in tab order; the tab
            // indexes used below follow this order: 0 punches, 1 raw punches, 2 warnings, 3
            // special pays, 4 audit, 5 notes, 6 pay results.
            assertEquals("[R_1000000000014, R_1000000000161, R_1000000000162, R_1000000000163, R_1000000000164, "
                    + "R_1000000000095, R_1000000000165]", titles.toString());
            List<String> punches = Tc.rows(page(timecard, 0).findViewById(R.id.scroll_recycler_view));
            // Punch rows are read from index 1 on, and each must show the same time twice, joined
            // by |; the failure message prints the whole row list.
            assertTrue(punches.toString(), punches.get(1).contains("09:00 am|09:00 am") && punches.get(2).contains("05:00 pm|05:00 pm"));
            assertTrue(Tc.rows(page(timecard, 3).findViewById(R.id.splPayRecylcerView)).toString().contains("Holiday|04:00"));
            // a punch opens its edit, whose delete reads whole on one line beside cancel and save
            Landing.tap(Landing.onScreen(Tc.row(page(timecard, 0).findViewById(R.id.scroll_recycler_view), 1).findViewById(R.id.timecard_detail_ll)));
            TextView delete = EditTest.open(timecard, RSMTimecardEditDetailsTabActivity.class, 0).findViewById(R.id.btn_edit_punch_delete);
            // A line count of 1 means the delete label did not wrap beside cancel and save.
            assertEquals(1, Landing.onScreen(delete).getLayout().getLineCount());
        }
    }

    @Test
    public void phoneWeekArrowOpensThePreviousWeeksTimecard() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMTimecardDetailsPhoneActivity timecard = Tc.openPhoneTimecard(server, Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
            // The totals request for the previous week is awaited before Landing.settle and the
            // details request after it; both paths end on Tc.day(-1).
            Landing.tap(Landing.onScreen(timecard.findViewById(R.id.btn_prev)));
            // assertNotNull fails the test if the await gives back no request within its 5000 ms.
            assertNotNull(server.await("GET", Tc.TOTALS.replace("{end}", Tc.day(-1)), 5000));
            Landing.settle();
            assertNotNull(server.await("GET", Tc.DETAILS.replace("{end}", Tc.day(-1)), 5000));
        }
    }

    @Test
    public void phoneAddSpecialPayPicksItsDayAndPayCodeAndSendsThem() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The pay-code list is served as the bare payCodeList array taken out of
            // context-lookups.json, not as the whole lookup object.
            server.on("GET", "/rws/controller/rta/mobile/associate/pay/payCodes/list/11/{start}/{end}.json")
                    .reply(200, new JSONObject(Tc.json("context-lookups.json")).getJSONArray("payCodeList").toString());
            // The reply's statusCode "1" with a message is the success form that every POST stub
            // in these tests uses.
            server.on("POST", SPECIAL_PAY).reply(200, "{\"statusCode\": \"1\", \"message\": \"Special pay added\"}");
            RSMTimecardDetailsPhoneActivity timecard = Tc.openPhoneTimecard(server, Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
            RSMTimecardAddActionsActivity add = action(timecard, R.id.tv_add_special_pay);
            Landing.settle();
            Landing.tap(Landing.onScreen(add.findViewById(R.id.tv_add_special_pay_date)));
            // Day 2 is picked in the date dialog just shown; the later POST must carry Tc.day(2)
            // as segmentDate.
            Tc.pickDay(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 2);
            Landing.tap(Landing.onScreen(add.findViewById(R.id.tv_add_special_pay_pay_code)));
            // the reply's pay codes under the headings of their categories (payCodeCat as the app names them)
            ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
            RSMTimeCardActionsCommonListActivity codes = Robolectric.buildActivity(RSMTimeCardActionsCommonListActivity.class, picker.intent).setup().get();
            RecyclerView list = codes.findViewById(R.id.rvCommonList);
            // Headings and codes alternate in the four rows, so index 3 is the Bonus code, the one
            // sent as BON below.
            assertEquals("[R_1000000000840, Holiday, R_1000000000841, Bonus]", Tc.rows(list).toString());
            Tc.tap(list, 3);
            shadowOf(add).receiveResult(picker.intent, shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());
            Landing.settle();
            // After the bonus code is chosen the units label reads Amount, so the 25.5 typed next
            // is the amount field.
            assertEquals("Amount", Landing.onScreen((TextView) add.findViewById(R.id.tv_add_special_pay_units)).getText().toString());
            Landing.onScreen((EditText) add.findViewById(R.id.tv_add_special_pay_usage_code)).setText("25.5");
            Landing.tap(Landing.onScreen(add.findViewById(R.id.btn_add_action_save)));
            JSONObject pay = new JSONObject(server.await("POST", SPECIAL_PAY, 5000).body()).getJSONArray("specialPays").getJSONObject(0);
            assertEquals("BON", pay.getString("payCode"));
            // A delta of 0 demands an exact match; 25.5 is exactly representable as a double, so
            // parsing cannot drift.
            assertEquals(25.5, pay.getDouble("amount"), 0);
            assertEquals(Tc.day(2), pay.getString("segmentDate"));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void phoneSpecialPaysStandUnderTheirDatesWithEachRowInView() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMTimecardDetailsPhoneActivity timecard = Tc.openPhoneTimecard(server, Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
            RecyclerView pays = page(timecard, 3).findViewById(R.id.splPayRecylcerView);
            // The header height, in pixels, that every row must leave free above itself.
            int header = timecard.getResources().getDimensionPixelSize(R.dimen.rsm_list_header_height);
            // the bonus of day 2 and the holiday of day 4: each day's row has its date header's room above it
            for (int position = 0; position < 2; position++) {
                View row = Tc.row(pays, position);
                assertTrue("row " + position + " leaves its date header no room",
                        pays.getLayoutManager().getTopDecorationHeight(row) >= header && row.getTop() >= header);
                assertTrue("no date over row " + position, inked(row, header));
            }
            // each header reads its day as the phone's dates read, not as the number 20261208
            List<String> drawn = drawn(pays);
            for (int d : new int[]{2, 4}) {
                // The expected header text is day d parsed as yyyyMMdd and re-formatted with the
                // app's own phone pattern in the default locale, so the check follows whatever
                // that pattern is.
                String date = new SimpleDateFormat(RSMGlobalVariables.schDetailsPhoneSDF, Locale.getDefault())
                        .format(new SimpleDateFormat("yyyyMMdd").parse(Tc.day(d)));
                assertTrue(date + " not in " + drawn, drawn.contains(date));
            }
        }
    }

    @Test
    public void phoneEditAPunchShowsItsOwnActivityAndDepartment() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Ben's in punch was taken in the Bakery, not his home Grocery department, while stocking
            String details = Tc.json("timecard-details.json").replace(Tc.day(1) + "090000, \"transactionType\": 1, \"deptId\": \"D1\"",
                    Tc.day(1) + "090000, \"transactionType\": 1, \"activityCode\": \"A2\", \"deptId\": \"D2\"");
            JSONObject context = Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ);
            // The feature flag set to Y and the activityCodes list give the edit screen the
            // A2-to-Stocking mapping that the activity field is checked against.
            context.getJSONObject("productFeatures").put("DISPLAY_ACTIVITY_CODE", "Y");
            context.put("activityCodes", new JSONArray("[{\"activityCode\": \"A1\", \"description\": \"Cashier\"}, {\"activityCode\": \"A2\", \"description\": \"Stocking\"}]"));
            RSMTimecardDetailsPhoneActivity timecard = Tc.openPhoneTimecard(server, context, details);
            Landing.tap(Landing.onScreen(Tc.row(page(timecard, 0).findViewById(R.id.scroll_recycler_view), 1).findViewById(R.id.timecard_detail_ll)));
            RSMTimecardEditDetailsTabActivity edit = EditTest.open(timecard, RSMTimecardEditDetailsTabActivity.class, 0);
            // The department is shown as its id and name joined by " - ", and it is taken from the
            // punch (D2), not from the associate.
            assertEquals("D2 - Bakery", Landing.onScreen((TextView) edit.findViewById(R.id.tv_edit_punch_department)).getText().toString());
            assertEquals("Stocking", Landing.onScreen((TextView) edit.findViewById(R.id.tv_edit_punch_activity)).getText().toString());
        }
    }

    @Test
    public void phoneEditSpecialPayKeepsItsDepartmentAndSendsHoursAndMinutesAsDecimalHours() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Unlike the add path, the edit path carries the concrete date Tc.day(0) rather than a
            // {start} token.
            String edit = "/rws/controller/rta/mobile/associate/time/specialpays/edit/11/" + Tc.day(0) + ".json";
            server.on("POST", edit).reply(200, "{\"statusCode\": \"1\", \"message\": \"Special pay saved\"}");
            // Ben's first special pay is 7.5 holiday hours in the Bakery, not his home Grocery department
            String details = Tc.json("timecard-details.json")
                    .replace("801, \"amount\": 25.0, \"payCode\": \"BON\"", "801, \"amount\": 7.5, \"payCode\": \"HOL\"")
                    .replace("\"deptId\": \"D1\", \"reasonCode\": \"SR1\", \"unitUsage\": \"A\"", "\"deptId\": \"D2\", \"reasonCode\": \"SR1\", \"unitUsage\": \"H\"");
            RSMTimecardDetailsPhoneActivity timecard = Tc.openPhoneTimecard(server, Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ), details);
            Landing.tap(Landing.onScreen(Tc.row(page(timecard, 3).findViewById(R.id.splPayRecylcerView), 0).findViewById(R.id.specialPayLl)));
            RSMSpecialPayDetailsActivity pay = EditTest.open(timecard, RSMSpecialPayDetailsActivity.class, 0);
            // Saving without editing must keep the pay's own department and amount in the posted
            // specialPays entry.
            Landing.tap(Landing.onScreen(pay.findViewById(R.id.btn_add_action_save)));
            JSONObject saved = new JSONObject(server.await("POST", edit, 5000).body()).getJSONArray("specialPays").getJSONObject(0);
            assertEquals("D2", saved.getString("deptId"));
            assertEquals(7.5, saved.getDouble("amount"), 0);
        }
    }

    @Test
    public void phoneNotesListTheWeeksNotesAndAddADailyNoteForThePickedDay() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The save path holds the picked day Tc.day(2) and the literal D segment, so the note
            // is only matched if day 2 is picked below.
            String save = "/rws/controller/rta/mobile/associate/time/notes/11/" + Tc.day(2) + "/D.json";
            server.on("POST", save).reply(200, "{\"statusCode\": \"1\", \"message\": \"Note saved\"}");
            RSMTimecardDetailsPhoneActivity timecard = Tc.openPhoneTimecard(server,
                    Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ, R.string.ALLOW_NOTES_EDIT_INFO));
            RecyclerView notes = page(timecard, 5).findViewById(R.id.notesRecylcerView);
            // the day's note under the daily heading, the week's under the weekly one
            assertTrue(Tc.texts(Tc.row(notes, 1)).contains("Left for a doctor visit"));
            assertTrue(Tc.texts(Tc.row(notes, 3)).contains("Covering for Cara"));
            RSMTimecardAddActionsActivity add = action(timecard, R.id.tv_add_notes);
            Landing.settle();
            Landing.tap(Landing.onScreen(add.findViewById(R.id.tv_add_note_date)));
            Tc.pickDay(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 2);
            Landing.onScreen((EditText) add.findViewById(R.id.tv_add_note_text)).setText("Left at noon");
            Landing.tap(Landing.onScreen(add.findViewById(R.id.btn_add_action_save)));
            assertEquals("Left at noon", new JSONObject(server.await("POST", save, 5000).body()).getString("notes"));
        }
    }

    @Test
    public void phoneReviewTheChosenWarning() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The review path keeps its {start} token, and the same string is used to stub and
            // await.
            String review = "/rws/controller/rta/mobile/associate/warnings/review/11/{start}.json";
            server.on("POST", review).reply(200, "{\"statusCode\": \"1\", \"message\": \"Reviewed\"}");
            RSMTimecardDetailsPhoneActivity timecard = Tc.openPhoneTimecard(server, Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
            View page = page(timecard, 2);
            RecyclerView warnings = page.findViewById(R.id.phone_recycler_view);
            View longShift = Tc.row(warnings, 0);
            assertTrue(Tc.texts(longShift).contains("Long shift"));
            // Only the long shift warning in row 0 is checked; row 1 is the warning reviewed
            // before.
            Landing.tap(Landing.onScreen(longShift.findViewById(R.id.reviewWarningsCB)));
            // the reason list of the warning reviewed before checks its reason alone
            Landing.tap(Landing.onScreen(Tc.row(warnings, 1).findViewById(R.id.tv_reviewReason)));
            ShadowActivity.IntentForResult picker = shadowOf(timecard).getNextStartedActivityForResult();
            RSMSelectReviewWarningReasonActivity reason = Robolectric.buildActivity(RSMSelectReviewWarningReasonActivity.class, picker.intent).setup().get();
            RecyclerView reasons = reason.findViewById(R.id.reasons_recycler_view);
            assertEquals("[Approved by manager, Store event]", Tc.rows(reasons).toString());
            // The reason list marks the earlier warning's current reason with a VISIBLE check and
            // the other one with INVISIBLE, which keeps its space.
            assertEquals(View.VISIBLE, Tc.row(reasons, 0).findViewById(R.id.im_check).getVisibility());
            assertEquals(View.INVISIBLE, Tc.row(reasons, 1).findViewById(R.id.im_check).getVisibility());
            // picking the other warning's reason keeps the long shift checked
            Tc.tap(reasons, 1);
            // The picker's result is passed back by hand, since Robolectric never returns it to
            // the timecard on its own.
            shadowOf(timecard).receiveResult(picker.intent, shadowOf(reason).getResultCode(), shadowOf(reason).getResultIntent());
            Landing.settle();
            Landing.tap(Landing.onScreen(page.findViewById(R.id.btn_review_warnings)));
            // The first posted warning must still be the long shift (2001) with status R, showing
            // that the reason pick on row 1 did not clear the row 0 check.
            JSONObject warning = new JSONObject(server.await("POST", review, 5000).body()).getJSONArray("warnings").getJSONObject(0);
            assertEquals("2001", warning.getString("errorCode"));
            assertEquals("R", warning.getString("reviewStatus"));
        }
    }

    @Test
    public void phoneWarningWithoutActionSetsOpensItsReasonList() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // a short meal, for which the store has no action sets
            String details = Tc.json("timecard-details.json").replace("\"errorCode\": \"2001\"", "\"errorCode\": \"1003\"");
            RSMTimecardDetailsPhoneActivity timecard = Tc.openPhoneTimecard(server, Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ), details);
            Landing.tap(Landing.onScreen(Tc.row(page(timecard, 2).findViewById(R.id.phone_recycler_view), 0).findViewById(R.id.tv_reviewReason)));
            // With no action sets, tapping the reason must start the reason list directly; the
            // check compares the class name of the next started intent.
            assertEquals(RSMSelectReviewWarningReasonActivity.class.getName(), shadowOf(timecard).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void phonePunchWarningsOpenTheReasonListAfterReset() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Ben's early in punch on day 3 carries the long shift warning
            String details = Tc.json("timecard-details.json").replace("\"warnings\": [3]", "\"warnings\": [2001]");
            RSMTimecardDetailsPhoneActivity timecard = Tc.openPhoneTimecard(server, Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ), details);
            Landing.tap(Landing.onScreen(Tc.row(page(timecard, 0).findViewById(R.id.scroll_recycler_view), 4).findViewById(R.id.timecard_detail_ll)));
            // The edit screen is opened on tab 2, where the punch's warnings are shown.
            RSMTimecardEditDetailsTabActivity edit = EditTest.open(timecard, RSMTimecardEditDetailsTabActivity.class, 2);
            // back from the edit tab, the warning stands once
            Tc.tab(edit.findViewById(R.id.tabs), 0);
            Tc.tab(edit.findViewById(R.id.tabs), 2);
            Landing.settle();
            ViewPager pager = edit.findViewById(R.id.tcErrorDetailsViewPager);
            // The page view is read from the fragment the adapter returns for the pager's current
            // index.
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
            assertEquals(1, Tc.rows(page.findViewById(R.id.phone_recycler_view)).size());
            // Cancelling the review first is the reset that the reason list must still open after.
            Landing.tap(Landing.onScreen(page.findViewById(R.id.btn_cancel_review_warnings)));
            Landing.tap(Landing.onScreen(Tc.row(page.findViewById(R.id.phone_recycler_view), 0).findViewById(R.id.tv_reviewReason)));
            assertEquals(RSMSelectReviewWarningReasonActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void phoneRawPunchesListTheClockPunchesAndOpenTheirDevice() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMTimecardDetailsPhoneActivity timecard = Tc.openPhoneTimecard(server, Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
            RecyclerView punches = page(timecard, 1).findViewById(R.id.phone_recycler_view);
            // Each raw punch row shows its time, a middle field compared as its raw string, and
            // the time again, in clock order.
            assertEquals("[08:59 am|R_1000000000369|08:59 am, 05:01 pm|R_1000000000530|05:01 pm]", Tc.rows(punches).toString());
            // Row 1 is the 05:01 pm punch; tapping its main layout starts the raw-punch detail,
            // built here from the recorded intent.
            Landing.tap(Landing.onScreen(Tc.row(punches, 1).findViewById(R.id.mainLL)));
            Intent intent = shadowOf(timecard).getNextStartedActivity();
            RSMRawPunchesDetailsActivity punch = Robolectric.buildActivity(RSMRawPunchesDetailsActivity.class, intent).setup().get();
            List<String> unaccepted = Tc.rows(punch.findViewById(R.id.rawPuchesDetailRV));
            assertEquals(2, unaccepted.size());
            // The first detail row must end with the 05:00 pm time and the "Missed out punch"
            // text.
            assertTrue(unaccepted.get(0), unaccepted.get(0).endsWith("|05:00 pm|Missed out punch"));
        }
    }

    @Test
    public void phoneAuditTrailListsEachChange() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMTimecardDetailsPhoneActivity timecard = Tc.openPhoneTimecard(server, Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
            List<String> changes = Tc.rows(page(timecard, 4).findViewById(R.id.rvAuditList));
            // The order matters: the special pay addition comes before the punch edit.
            assertTrue(changes.toString(), changes.get(0).startsWith("Special pay|Added") && changes.get(1).startsWith("Punch|Edited"));
        }
    }

    @Test
    public void phonePayResultsShowEachPayLineAndTheWeekTotals() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMTimecardDetailsPhoneActivity timecard = Tc.openPhoneTimecard(server, Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
            View pay = page(timecard, 6);
            // The sample day labels in the expected string are swapped for
            // TimecardDetailsTest.day(1) and day(3), so the check does not depend on the week the
            // tests run in; the empty fields show as "|||".
            assertEquals("[Mon 14|Store 101|Grocery|||Regular|8.00 Hours, Wed 16|Store 101|Grocery|||Overtime|0.50 Hours]"
                    .replace("Mon 14", TimecardDetailsTest.day(1)).replace("Wed 16", TimecardDetailsTest.day(3)),
                    Tc.rows(pay.findViewById(R.id.payResultsTopRecyclerView)).toString());
            // The bottom list holds one total per pay type, in the order Overtime then Regular.
            assertEquals("[Overtime|0.50 Hours, Regular|8.00 Hours]", Tc.rows(pay.findViewById(R.id.payResultsBottomRecyclerView)).toString());
        }
    }

    /** Taps the tab as the user does and returns the page it shows. */
    static View page(RSMTimecardDetailsPhoneActivity timecard, int tab) throws Exception {
        // The tab is tapped through Tc.tab, and settle lets the pager switch before its current
        // item is read.
        Tc.tab(timecard.findViewById(R.id.tabs), tab);
        Landing.settle();
        RSMCustomSinglePageViewPager pager = timecard.findViewById(R.id.viewPager);
        // The page's root view is taken from the fragment the adapter returns for the current
        // index.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /** Opens the timecard's actions and taps the given one; returns the screen it starts. */
    static RSMTimecardAddActionsActivity action(RSMTimecardDetailsPhoneActivity timecard, int id) {
        Landing.tap(Landing.onScreen(timecard.findViewById(R.id.tvActions)));
        // The actions dialog is looked up by the tag "dialog"; if no fragment has that tag, the
        // cast yields null and the next line throws.
        DialogFragment actions = (DialogFragment) timecard.getSupportFragmentManager().findFragmentByTag("dialog");
        Landing.tap(Landing.onScreen(actions.getDialog().findViewById(id)));
        // getNextStartedActivity removes the recorded intent from Robolectric's queue, so each
        // started screen can be taken only once.
        return Robolectric.buildActivity(RSMTimecardAddActionsActivity.class, shadowOf(timecard).getNextStartedActivity()).setup().get();
    }

    /** The texts that a view draws, its list's headers among them. */
    private static List<String> drawn(View view) {
        List<String> texts = new ArrayList<>();
        // Only the drawText overload taking a CharSequence range is overridden, so text drawn
        // through other overloads is not recorded; Bitmap.createBitmap throws if the view has zero
        // width or height.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                texts.add(text.subSequence(start, end).toString());
            }
        });
        return texts;
    }

    /** Whether the window shows dark text in the header's room above a list's row. */
    private static boolean inked(View row, int header) {
        // The whole window is drawn, not just the row, because the header is drawn outside the
        // row's bounds.
        View root = row.getRootView();
        Bitmap window = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(window));
        int[] at = new int[2];
        row.getLocationInWindow(at);
        int dark = 0;
        // The band scanned is header pixels tall, ending just above the row and spanning the row's
        // width; a row nearer the top than header pixels would give a negative y, which getPixel
        // rejects.
        for (int y = at[1] - header; y < at[1]; y++) {
            for (int x = at[0]; x < at[0] + row.getWidth(); x++) {
                int pixel = window.getPixel(x, y);
                // A pixel counts as dark when red, green and blue sum below 200: (60,60,60) sums
                // to 180 and counts, (70,70,70) sums to 210 and does not.
                if (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 200) {
                    dark++;
                }
            }
        }
        // More than 20 dark pixels counts as drawn text, so a few stray dark pixels do not pass.
        return dark > 20;
    }
}
