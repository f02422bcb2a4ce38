/*
 * Drives the template calendar of the work-pattern row on a tablet-sized Robolectric screen
 * against a local StoreServer. WorkPattern.open brings up the landing activity with the calendar
 * in its container. The tests then tap week rows and the action menu, build each started page from
 * its recorded intent, and check both the views and the requests the server receives, including
 * paths that end in the year shown. Several tests end or recreate activities before replies
 * arrive, then check that the loading dialog is gone or that the calendar loads the year again.
 * start and stop give every test its own server.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.schedule.RSMScheduleFragment;
import com.valmeza.android.storemanager.workpattern.template_calendar.details.RSMTemplateCalendarBottomTabActivity;
import com.valmeza.android.storemanager.workpattern.WorkPattern;

import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.util.ReflectionHelpers;

import standin.StoreServer;

/** The fiscal-year template calendar of the work-pattern row (tablet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMTemplateCalendarFragmentTest {
    /**
     * Registered and awaited with {year} in place of the year; where the year matters, tests read
     * the real one from the request path.
     */
    static final String TEMPLATES = "/rws/controller/rws/weekplan/mobile/scheduletemplate/mapping/weekwisetemplatesforfiscalyear/101/{year}.json";
    static final String WEEKS = "/rws/controller/rws/scheduletemplate/mapping/fiscalWeekListForFiscalYear/{year}.json";
    /**
     * The preview path holds a fixed week-start skey, the same number the save test expects as
     * weekStartDate, and the PRECURSOR_SCHEDULE type.
     */
    static final String PREVIEW = "/rws/controller/rws/weekplan/mobile/schedule/core/mobileweeklyschedulecontext/20261213/PRECURSOR_SCHEDULE/true.json";
    /**
     * The save endpoint for store 101; its body is a JSON array of week mappings.
     */
    static final String SAVE = "/rws/controller/rws/weekplan/mobile/scheduletemplate/mapping/addTemplateWeekMappings/101.json";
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
    public void calendarShowsEachMonthsWeeksAndTheirTemplates() throws Exception {
        RSMLandingActivity landing = WorkPattern.open(server);
        RSMTemplateCalendarFragment calendar = (RSMTemplateCalendarFragment)
                landing.getSupportFragmentManager().findFragmentById(R.id.containerView);
        // The grid holds one row per fiscal month, and each month row holds its own nested list of
        // weeks.
        RecyclerView months = calendar.getView().findViewById(R.id.gridViewList);
        List<String> shown = new ArrayList<>();
        // Builds one line per month: its header, then each week's count and shift name joined with
        // bars, so one assertion covers the whole grid.
        for (int m = 0; m < months.getAdapter().getItemCount(); m++) {
            StringBuilder line = new StringBuilder(((TextView) row(months, m).findViewById(R.id.month_header)).getText());
            RecyclerView weeks = row(months, m).findViewById(R.id.month_list);
            for (int w = 0; w < weeks.getAdapter().getItemCount(); w++) {
                View week = row(weeks, w);
                line.append("|").append(((TextView) week.findViewById(R.id.count)).getText())
                        .append(" ").append(((TextView) week.findViewById(R.id.shift_name)).getText());
            }
            shown.add(line.toString());
        }
        // fiscal months in order, each week with its template, or the no-template text
        assertEquals(List.of("November|46 Base week",
                "December|50 Holiday rush|51 " + landing.getString(R.string.R_1000000000784)), shown);
        String year = ((TextView) calendar.getView().findViewById(R.id.btn_cal_year)).getText().toString();
        // The first calendar request's path ends in the year the year button shows.
        assertTrue(server.requests("GET", WorkPattern.CALENDAR).get(0).path().endsWith("/" + year + ".json"));
    }

    @Test
    public void changeAWeeksTemplate() throws Exception {
        RSMLandingActivity landing = WorkPattern.open(server);
        // The reply maps week number to template id to name, so week 50 may take template 5 or
        // template 7.
        server.on("GET", TEMPLATES).reply(200, "{\"50\":{\"5\":\"Holiday rush\",\"7\":\"Promo week\"},\"51\":{\"3\":\"Base week\"}}");
        server.on("PUT", SAVE).reply(200, "{\"statusCode\":\"1\",\"message\":\"Template saved\"}");
        // Month 1, week 0 is week 50, as the week-number assertion below shows.
        tap(week(landing, 1, 0).findViewById(R.id.linearLayoutll));
        Intent started = shadowOf(landing).getNextStartedActivity();
        RSMTemplateCalendarBottomTabActivity edit = Robolectric.buildActivity(RSMTemplateCalendarBottomTabActivity.class, started).setup().get();
        // The page asks for the templates as it is created, so the request is awaited before the
        // views are read.
        assertNotNull(server.await("GET", TEMPLATES, 5000));
        Landing.settle();
        assertEquals("50", ((TextView) edit.findViewById(R.id.tvWeekNumber)).getText().toString());
        assertEquals("Holiday rush", ((TextView) edit.findViewById(R.id.tvTemplate)).getText().toString());

        tap(edit.findViewById(R.id.tvTemplate));
        // Promo week is template 7 in the scripted reply, so the save should carry 7.
        Landing.pick("Promo week");
        tap(edit.findViewById(R.id.btn_save));
        // The save body is a JSON array; its first element is the changed week.
        JSONObject week = new JSONArray(server.await("PUT", SAVE, 5000).body()).getJSONObject(0);
        assertEquals(7, week.getInt("templateId"));
        assertEquals(20261213, week.getInt("weekStartDate"));
        Landing.settle();
        assertTrue(edit.isFinishing());
        // the calendar loads the year again
        assertEquals(2, server.requests("GET", WorkPattern.CALENDAR).size());
    }

    @Test
    public void aWeekOpenedWithNoConnectionStopsLoading() throws Exception {
        RSMLandingActivity landing = WorkPattern.open(server);
        // The week is tapped while the server is still up, so only the week page's own request
        // meets the closed connection.
        tap(week(landing, 1, 0).findViewById(R.id.linearLayoutll));
        // the connection is gone when the week's page asks for the templates
        server.close();
        // The page is built after the server closes, so its templates request fails.
        Robolectric.buildActivity(RSMTemplateCalendarBottomTabActivity.class, shadowOf(landing).getNextStartedActivity()).setup();
        Landing.settle();
        // the spinner, which takes neither taps nor the back key, goes
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void assignCopyFromAnotherStoreAndDeleteMappings() throws Exception {
        RSMLandingActivity landing = WorkPattern.open(server);
        server.on("GET", TEMPLATES).reply(200, "{\"50\":{\"5\":\"Holiday rush\",\"7\":\"Promo week\"}}");
        // Three weeks: the first two end far ahead, while the third's end skey lies in the past.
        server.on("GET", WEEKS).reply(200, "[{\"fiscalWeek\":51,\"weekEndDateSkey\":20991226},"
                + "{\"fiscalWeek\":52,\"weekEndDateSkey\":20991231},{\"fiscalWeek\":1,\"weekEndDateSkey\":20200104}]");
        // The wildcard matches any assign path, since the template id is the last segment.
        server.on("PUT", "/rws/controller/rws/weekplan/mobile/scheduletemplate/mapping/assignTemplateWeekMappings/101/*")
                .reply(200, "{\"statusCode\":\"1\",\"message\":\"Assigned\"}");
        server.on("POST", "/rws/controller/rws/weekplan/mobile/scheduletemplate/mapping/copyStore/*")
                .reply(200, "{\"statusCode\":\"1\",\"message\":\"Copied\"}");
        server.on("PUT", "/rws/controller/rws/scheduletemplate/mapping/deleteAllTemplateWeekMapping/101/{year}.json")
                .reply(200, "{\"statusCode\":\"1\",\"message\":\"Deleted\"}");

        RSMTemplateCalendarBottomTabActivity assign = action(landing, R.id.btn_assign);
        tap(assign.findViewById(R.id.etTemplateList));
        Landing.pick("Promo week");
        tap(assign.findViewById(R.id.etWeeksList));
        // the weeks still to come: 51 and 52, not week 1, which has ended
        ListView weeks = shownList();
        assertEquals(2, weeks.getAdapter().getCount());
        // For each of the two rows, setSelection scrolls it into view and settle lets layout run;
        // ListView children are only the visible rows, so the child index is the position minus
        // the first visible position.
        for (int i = 0; i < 2; i++) {
            weeks.setSelection(i);
            Landing.settle();
            tap(weeks.getChildAt(i - weeks.getFirstVisiblePosition()).findViewById(R.id.listItem));
        }
        tap(assign.findViewById(R.id.btn_assign));
        StoreServer.Request sent = server.await("PUT", "/rws/controller/rws/weekplan/mobile/scheduletemplate/mapping/assignTemplateWeekMappings/101/*", 5000);
        // The path ends with template 7 and is passed as the failure message.
        assertTrue(sent.path(), sent.path().endsWith("/7.json"));
        // The body lists the picked fiscal weeks in the order they were chosen.
        assertEquals("[51,52]", sent.body());
        Landing.settle();
        assertTrue(assign.isFinishing());

        RSMTemplateCalendarBottomTabActivity copy = action(landing, R.id.btn_copy_from);
        tap(copy.findViewById(R.id.etYearList));
        Landing.pick("2025");
        tap(copy.findViewById(R.id.etLocationList));
        Landing.pick("103 - Store 103");
        tap(copy.findViewById(R.id.btn_copy));
        // The copy path holds store 101, then the picked year, then the picked location number.
        assertNotNull(server.await("POST", "/rws/controller/rws/weekplan/mobile/scheduletemplate/mapping/copyStore/101/2025/103.json", 5000));
        Landing.settle();
        assertTrue(copy.isFinishing());

        RSMTemplateCalendarBottomTabActivity delete = action(landing, R.id.btn_delete);
        // The delete page sends its request only after confirmation.
        tap(delete.findViewById(R.id.btn_confirm));
        assertNotNull(server.await("PUT", "/rws/controller/rws/scheduletemplate/mapping/deleteAllTemplateWeekMapping/101/{year}.json", 5000));
        Landing.settle();
        assertTrue(delete.isFinishing());
    }

    @Test
    public void theActionsTakeTheYearShown() throws Exception {
        RSMLandingActivity landing = WorkPattern.open(server);
        server.on("GET", TEMPLATES).reply(200, "{\"50\":{\"5\":\"Holiday rush\",\"7\":\"Promo week\"}}");
        server.on("PUT", "/rws/controller/rws/scheduletemplate/mapping/deleteAllTemplateWeekMapping/101/{year}.json")
                .reply(200, "{\"statusCode\":\"1\",\"message\":\"Deleted\"}");
        View calendar = landing.getSupportFragmentManager().findFragmentById(R.id.containerView).getView();
        // The year shown before paging; the delete path is compared with it plus one.
        int year = Integer.parseInt(((TextView) calendar.findViewById(R.id.btn_cal_year)).getText().toString());
        // btn_next moves the calendar one year forward.
        tap(calendar.findViewById(R.id.btn_next));
        Landing.settle();
        assertEquals(String.valueOf(year + 1), ((TextView) calendar.findViewById(R.id.btn_cal_year)).getText().toString());

        // the year's mappings deleted are those of the year shown
        RSMTemplateCalendarBottomTabActivity delete = action(landing, R.id.btn_delete);
        tap(delete.findViewById(R.id.btn_confirm));
        StoreServer.Request sent = server.await("PUT", "/rws/controller/rws/scheduletemplate/mapping/deleteAllTemplateWeekMapping/101/{year}.json", 5000);
        // The delete path ends with the year shown after paging, not with the year first shown.
        assertTrue(sent.path(), sent.path().endsWith("/" + (year + 1) + ".json"));
    }

    @Test
    public void theLastYearStaysShownWhenTheTabletTurns() throws Exception {
        RSMLandingActivity landing = WorkPattern.open(server);
        View calendar = landing.getSupportFragmentManager().findFragmentById(R.id.containerView).getView();
        // to the last year listed, then next again, where there is none
        tap(calendar.findViewById(R.id.btn_next));
        Landing.settle();
        // There is no later year, so this tap leaves the last year shown.
        tap(calendar.findViewById(R.id.btn_next));
        Landing.settle();
        assertEquals("2027", ((TextView) calendar.findViewById(R.id.btn_cal_year)).getText().toString());

        // the tablet is turned: the calendar comes back from its saved state
        ActivityController<RSMLandingActivity> controller = ReflectionHelpers.getField(shadowOf(landing), "controller");
        landing.recreate();
        Landing.settle();
        // The calendar is read from the new activity the controller now holds.
        calendar = controller.get().getSupportFragmentManager().findFragmentById(R.id.containerView).getView();
        assertEquals("2027", ((TextView) calendar.findViewById(R.id.btn_cal_year)).getText().toString());
        // After the restore the grid shows two month rows.
        assertEquals(2, ((RecyclerView) calendar.findViewById(R.id.gridViewList)).getAdapter().getItemCount());
    }

    @Test
    public void noFiscalYearsEndsTheLoading() throws Exception {
        RSMLandingActivity landing = WorkPattern.open(server);
        // the store's fiscal years are gone when the row is opened again
        server.on("GET", WorkPattern.YEARS).reply(200, "{}");
        // Taps the work-pattern row by its label, opening it again.
        StoreRows.tap(landing, R.string.R_1000000000015);
        Landing.settle();
        // Two year requests: the first from open and the second from this tap.
        assertEquals(2, server.requests("GET", WorkPattern.YEARS).size());
        // the spinner ends
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingTheAssignPageBeforeItsReply() throws Exception {
        RSMLandingActivity landing = WorkPattern.open(server);
        server.on("GET", TEMPLATES).reply(200, "{\"50\":{\"5\":\"Holiday rush\",\"7\":\"Promo week\"}}");
        server.on("GET", WEEKS).reply(200, "[{\"fiscalWeek\":51,\"weekEndDateSkey\":20991226},{\"fiscalWeek\":52,\"weekEndDateSkey\":20991231}]");
        server.on("PUT", "/rws/controller/rws/weekplan/mobile/scheduletemplate/mapping/assignTemplateWeekMappings/101/*")
                .reply(200, "{\"statusCode\":\"1\",\"message\":\"Assigned\"}");
        RSMTemplateCalendarFragment calendar = (RSMTemplateCalendarFragment)
                landing.getSupportFragmentManager().findFragmentById(R.id.containerView);
        // The action button shows a dialog fragment tagged "dialog".
        tap(calendar.getView().findViewById(R.id.btn_action));
        Landing.settle();
        DialogFragment menu = (DialogFragment) landing.getSupportFragmentManager().findFragmentByTag("dialog");
        tap(menu.getView().findViewById(R.id.btn_assign));
        ActivityController<RSMTemplateCalendarBottomTabActivity> page = Robolectric.buildActivity(
                RSMTemplateCalendarBottomTabActivity.class, shadowOf(landing).getNextStartedActivity()).setup();
        Landing.settle();
        RSMTemplateCalendarBottomTabActivity assign = page.get();
        tap(assign.findViewById(R.id.etTemplateList));
        Landing.pick("Promo week");
        tap(assign.findViewById(R.id.etWeeksList));
        Landing.settle();
        // Child 0 is the first visible row, week 51, the only week picked.
        tap(shownList().getChildAt(0).findViewById(R.id.listItem));
        tap(assign.findViewById(R.id.btn_assign));
        // the user leaves the app at once, and the system ends the page before the reply comes
        page.pause().stop().destroy();
        // The request still reaches the server after the page is destroyed, and carries only week
        // 51.
        assertEquals("[51]", server.await("PUT", "/rws/controller/rws/weekplan/mobile/scheduletemplate/mapping/assignTemplateWeekMappings/101/*", 5000).body());
        // Lets the reply be handled with no assign page alive.
        Landing.settle();
        // the app runs on, and the calendar loads the year again
        assertEquals(2, server.requests("GET", WorkPattern.CALENDAR).size());
    }

    /** Opens the calendar's action menu and the page of the given action. */
    static RSMTemplateCalendarBottomTabActivity action(RSMLandingActivity landing, int button) throws Exception {
        // The calendar is the fragment in the landing container.
        RSMTemplateCalendarFragment calendar = (RSMTemplateCalendarFragment)
                landing.getSupportFragmentManager().findFragmentById(R.id.containerView);
        tap(calendar.getView().findViewById(R.id.btn_action));
        Landing.settle();
        // The action menu is the dialog fragment tagged "dialog".
        DialogFragment menu = (DialogFragment) landing.getSupportFragmentManager().findFragmentByTag("dialog");
        tap(menu.getView().findViewById(button));
        // The menu button starts the page's activity; Robolectric records the intent and the page
        // is built from it here.
        Intent started = shadowOf(landing).getNextStartedActivity();
        RSMTemplateCalendarBottomTabActivity page = Robolectric.buildActivity(RSMTemplateCalendarBottomTabActivity.class, started).setup().get();
        Landing.settle();
        return page;
    }

    /** The list of the drop-down shown last. */
    static ListView shownList() {
        // WindowManagerGlobal keeps the root view of each attached window in its private mViews
        // list; the last entry is taken as the newest drop-down popup, and its list is found by
        // id.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return windows.get(windows.size() - 1).findViewById(R.id.dropDownList);
    }

    @Test
    public void previewTheScheduleAWeeksTemplateMakes() throws Exception {
        // the week the template makes: its two associates in staff groups 7 and 8, with their shifts
        String week = StoreRows.json("schedule/week.json").replace("SG1", "7").replace("SG2", "8");
        // The placeholders DAY1 to DAY7 become seven consecutive skeys, DAY1 being one past the
        // base number and each next day one more.
        for (int day = 1; day <= 7; day++) {
            week = week.replace("DAY" + day, String.valueOf(20261212 + day));
        }
        // Scripted before the calendar opens, so the preview gets this week as soon as it asks.
        server.on("GET", PREVIEW).reply(200, week);
        RSMLandingActivity landing = WorkPattern.open(server);
        // a week without a template has no preview
        tap(week(landing, 1, 1).findViewById(R.id.schedule_icon));
        // The icon of week 1, which has no template, leaves the calendar in the container.
        assertTrue(landing.getSupportFragmentManager().findFragmentById(R.id.containerView) instanceof RSMTemplateCalendarFragment);
        // Week 0 has a template, so its icon swaps in the schedule fragment.
        tap(week(landing, 1, 0).findViewById(R.id.schedule_icon));
        Landing.settle();
        RSMScheduleFragment preview = (RSMScheduleFragment) landing.getSupportFragmentManager().findFragmentById(R.id.containerView);
        assertNotNull(preview.getView());
        // the week's schedule as the template makes it, from the work pattern: each associate's row under the week's days
        assertEquals(1, server.requests("GET", PREVIEW).size());
        // The associate rows sit in a child fragment's list inside the schedule.
        RecyclerView rows = landing.getSupportFragmentManager().findFragmentById(R.id.sch_container).getView().findViewById(R.id.sch_listview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Rows without a weeklySchItem view, such as headers, are skipped.
            View associate = row(rows, i).findViewById(R.id.weeklySchItem);
            if (associate != null) {
                // The name is taken from the text of the node that the row's accessibility
                // provider creates for virtual view 1.
                names.add(associate.getAccessibilityNodeProvider().createAccessibilityNodeInfo(1).getText().toString());
            }
        }
        assertEquals(List.of("Ann Lee", "Bob Diaz"), names);
    }

    /** The week row at the given place of the shown calendar. */
    static View week(RSMLandingActivity landing, int month, int week) {
        RSMTemplateCalendarFragment calendar = (RSMTemplateCalendarFragment)
                landing.getSupportFragmentManager().findFragmentById(R.id.containerView);
        // Finds the month row in the grid, then its nested week list, then the week row at the
        // given place.
        return row(row(calendar.getView().findViewById(R.id.gridViewList), month).findViewById(R.id.month_list), week);
    }

    /** The list's row at the given place, scrolled to as a user scrolls and seen whole. */
    static View row(RecyclerView list, int position) {
        // Delegates to StoreRows.row.
        return StoreRows.row(list, position);
    }

    /** Taps the view, which the user sees. */
    static void tap(View view) {
        // Landing.onScreen comes first, then the tap goes to the view it returns.
        Landing.tap(Landing.onScreen(view));
    }
}
