/*
 * Robolectric tests on a tablet-sized screen that open the weekly schedule from the "week.json"
 * fixture against a local StoreServer, tap a button in its bottom bar, and check the
 * RSMScheduleTabActivity panel that this starts. Each test stubs its routes first; open then finds
 * the week fragment in sch_container, taps the button and returns the started panel, and tab waits
 * for the panel's fragments and returns the one of the requested type once it has a view. Rows are
 * read as text through Schedules.rowTexts, and chart points are pulled out of their series by the
 * two values helpers. Notes tests follow the panel as it restarts, reading the note count it is
 * started with.
 */
package com.valmeza.android.storemanager.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.androidplot.xy.XYPlot;
import com.androidplot.xy.XYSeries;
import com.rentavan.charts.DataAdapter;
import com.rentavan.charts.Series;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SupportChartFragment;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.schedule.bottom_panel.RSMAlertsFragment;
import com.valmeza.android.storemanager.schedule.bottom_panel.RSMCoverageFragmentNew;
import com.valmeza.android.storemanager.schedule.bottom_panel.RSMPayAlertsFragment;
import com.valmeza.android.storemanager.schedule.bottom_panel.RSMScheduleNotesFragment;
import com.valmeza.android.storemanager.schedule.bottom_panel.RSMStoreEventsFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMAddNotesActivity;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.StoreServer;

/** The weekly schedule's bottom bar and the side panel of tabs it opens, on a tablet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class ScheduleTabsTest {
    /** Every bottom-bar tab's key. */
    private static final int[] TABS = {R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_ALERTS_READ, R.string.ALLOW_OPEN_SHIFT_READ,
            R.string.ALLOW_NOTES_READ, R.string.ALLOW_STAFF_REQ_CALR_READ, R.string.ALLOW_NOTES_ADD};

    /**
     * Reads the coverage tab's two charts: scheduled against demand per interval, then overs
     * against shorts.
     */
    @Test
    public void coverageChartsShowTheWeeksScheduleDemandOversAndShorts() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The one-argument open grants every key in TABS.
            FragmentActivity tabs = open(server, R.id.btn_coverage);
            RSMCoverageFragmentNew coverage = tab(tabs, RSMCoverageFragmentNew.class);
            XYPlot plot = coverage.getView().findViewById(R.id.scheduleVsDemandplot);
            // the week's days stand under the whole chart
            assertEquals(Landing.onScreen(plot).getWidth(), Landing.onScreen(coverage.getView().findViewById(R.id.timeLL)).getWidth());
            // the week's intervals, day after day: scheduled against demand
            assertEquals(Arrays.asList(2.0, 4.0, 2.0, 2.0, 1.0, 2.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0),
                    values(plot.getRegistry().getSeriesList().get(0)));
            // Fourteen points per series; the first six carry the data and the rest are zero.
            assertEquals(Arrays.asList(3.0, 3.0, 2.0, 1.0, 1.0, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0),
                    values(plot.getRegistry().getSeriesList().get(1)));
            // Switching to the overs/shorts radio button reveals the second chart.
            Schedules.tap(coverage.getView().findViewById(R.id.overShortsRB));
            // The second chart lives in a child fragment of the coverage tab, found by its
            // container id.
            ShinobiChart chart = ((SupportChartFragment) coverage.getChildFragmentManager().findFragmentById(R.id.OverShortsChart)).getShinobiChart();
            // and overs against shorts
            assertEquals(View.VISIBLE, coverage.getView().findViewById(R.id.OversVSShortsLL).getVisibility());
            // Overs are scheduled minus demand where that is positive: 2-3, 4-3, 2-2, 2-1, 1-1,
            // 2-1 give 0, 1, 0, 1, 0, 1.
            assertEquals(Arrays.asList(0.0, 1.0, 0.0, 1.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0), values(chart.getSeries().get(0)));
            // Shorts are demand minus scheduled where positive; only the first interval, 3 against
            // 2, gives 1.
            assertEquals(Arrays.asList(1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0), values(chart.getSeries().get(1)));
        }
    }

    /**
     * Lists each schedule-level alert as one row.
     */
    @Test
    public void scheduleAlertsTab() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Alerts are fetched per store and schedule id, which the schedule fixture opened by
            // open supplies.
            server.on("GET", Schedules.BASE + "alert/list/schedulelvl/101/55.json").reply(200, Schedules.json("alerts.json"));
            FragmentActivity tabs = open(server, R.id.btn_alerts);
            RSMAlertsFragment alerts = tab(tabs, RSMAlertsFragment.class);
            // each schedule alert with its store, day and text
            assertEquals(Arrays.asList("Store 101|" + Schedules.day(0, "EEE MMM dd") + "|Shift longer than 8 hours|",
                    "Store 101|" + Schedules.day(2, "EEE MMM dd") + "|Minor scheduled after 10 pm|",
                    "Store 101|" + Schedules.day(2, "EEE MMM dd") + "|Break starts late|"),
                    Schedules.rowTexts(alerts.getView().findViewById(R.id.alertListView)));
        }
    }

    /**
     * An alert's minutes list is grouped into runs of 15-minute slots, each shown with its start
     * and end time.
     */
    @Test
    public void scheduleAlertsShowEachRunOfTheirTimes() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            List<String> week = Schedules.days(0);
            // 480 and 600 are two slots with a gap between them; 480 and 495 are adjacent
            // 15-minute slots, with 600 alone after them.
            server.on("GET", Schedules.BASE + "alert/list/schedulelvl/101/55.json").reply(200, new JSONArray()
                    .put(new JSONObject().put("alertSeqNo", 1).put("staffGroupId", "SG1").put("alertDay", week.get(0))
                            .put("errorDescription", "Under coverage").put("alertTimingsInMins", new JSONArray().put(480).put(600)))
                    .put(new JSONObject().put("alertSeqNo", 2).put("staffGroupId", "SG2").put("alertDay", week.get(2))
                            .put("errorDescription", "Over coverage").put("alertTimingsInMins", new JSONArray().put(480).put(495).put(600))).toString());
            RSMAlertsFragment alerts = tab(open(server, R.id.btn_alerts), RSMAlertsFragment.class);
            // a slot that stands alone after a gap is a run of its own, the last one too
            assertEquals(Arrays.asList("Store 101|" + Schedules.day(0, "EEE MMM dd") + "|Under coverage(08:00 R_1000000000509 - 08:15 R_1000000000509, "
                    + "10:00 R_1000000000509 - 10:15 R_1000000000509)|", "Store 101|" + Schedules.day(2, "EEE MMM dd") + "|Over coverage(08:00 R_1000000000509 - "
                    + "08:30 R_1000000000509, 10:00 R_1000000000509 - 10:15 R_1000000000509)|"),
                    Schedules.rowTexts(alerts.getView().findViewById(R.id.alertListView)));
        }
    }

    /**
     * Lists notes, deletes one after confirming, then adds one through the note editor, checking
     * the note count the panel reopens with each time.
     */
    @Test
    public void readAndAddScheduleNotes() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("GET", Schedules.BASE + "notes/list/schedulelvl/101/55.json").reply(200, new JSONArray()
                    .put(new JSONObject().put("noteId", 1).put("noteText", "Truck at 6").put("lastUser", "Ann Lee").put("levelId", "G"))
                    .put(new JSONObject().put("noteId", 2).put("noteText", "Inventory Friday").put("lastUser", "Bob Diaz").put("levelId", "G")).toString());
            // Adds the delete key to the usual tabs so each note row offers DELETE.
            FragmentActivity tabs = open(server, Schedules.context(true, R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_ALERTS_READ,
                    R.string.ALLOW_OPEN_SHIFT_READ, R.string.ALLOW_NOTES_READ, R.string.ALLOW_STAFF_REQ_CALR_READ, R.string.ALLOW_NOTES_ADD,
                    R.string.ALLOW_NOTES_DELETE), R.id.scheduleNotesBtn);
            RSMScheduleNotesFragment notes = tab(tabs, RSMScheduleNotesFragment.class);
            List<String> rows = Schedules.rowTexts(notes.getView().findViewById(R.id.scheduleNotesList));
            assertEquals(2, rows.size());
            // Only the start and end of a row are checked, leaving the middle of the row free.
            assertTrue(rows.get(0), rows.get(0).startsWith("Truck at 6|") && rows.get(0).endsWith("|Ann Lee|DELETE|"));
            assertTrue(rows.get(1), rows.get(1).startsWith("Inventory Friday|") && rows.get(1).endsWith("|Bob Diaz|DELETE|"));
            // a note is deleted once confirmed
            String delete = Schedules.BASE + "notes/basic/deletenote/101/55/2.json";
            // Stubbed before the tap, because the confirm button sends the DELETE straight away.
            server.on("DELETE", delete).reply(200, "{\"statusCode\":\"1\",\"message\":\"Note deleted\"}");
            // Row 1 is the second note, noteId 2, which is why the delete route ends in /2.json.
            Schedules.tap(Schedules.row(notes.getView().findViewById(R.id.scheduleNotesList), 1).findViewById(R.id.btn_delete));
            Schedules.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            assertNotNull(server.await("DELETE", delete, 5000));
            Landing.settle();
            // the panel reopens on the notes tab with one note fewer; there a note is added in the note editor
            tabs = Schedules.started(tabs, RSMScheduleTabActivity.class);
            assertEquals(1, tabs.getIntent().getIntExtra("SCHEDULE_NOTES_COUNT", 0));
            notes = tab(tabs, RSMScheduleNotesFragment.class);
            Schedules.tap(notes.getView().findViewById(R.id.btnAddScheduleNotes));
            // The editor is started for a result, so the intent is taken from the shadow and later
            // used to hand the result back.
            ShadowActivity.IntentForResult editor = shadowOf(tabs).getNextStartedActivityForResult();
            // Builds the editor from the intent the panel sent, so it starts with the same extras.
            RSMAddNotesActivity add = Robolectric.buildActivity(RSMAddNotesActivity.class, editor.intent).setup().get();
            ((EditText) add.findViewById(R.id.edt_notes)).setText("Count the safe");
            Schedules.tap(add.findViewById(R.id.btn_note_save));
            String addNotes = Schedules.BASE + "notes/list/addnotes/101/55.json";
            // The add route is stubbed before receiveResult hands the editor's result back; the
            // POST is awaited only after that hand-back.
            server.on("POST", addNotes).reply(200, "{\"statusCode\":\"1\",\"message\":\"Note added\"}");
            shadowOf(tabs).receiveResult(editor.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
            // The add body is a JSON array; its first element is the new note, with the same "G"
            // level as the notes listed.
            JSONObject added = new JSONArray(server.await("POST", addNotes, 5000).body()).getJSONObject(0);
            assertEquals("Count the safe", added.getString("noteText"));
            assertEquals("G", added.getString("levelId"));
            Landing.settle();
            // the panel reopens with one note more
            assertEquals(2, Schedules.started(tabs, RSMScheduleTabActivity.class).getIntent().getIntExtra("SCHEDULE_NOTES_COUNT", 0));
        }
    }

    /**
     * Shows the week's opening hours per day and turns a holiday into a blackout day.
     */
    @Test
    public void storeHoursAndEventsOfTheWeek() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            List<String> week = Schedules.days(0);
            List<String> next = Schedules.days(1);
            // The events route is built from the keys of the week's first and last days, which
            // Schedules.days(0) supplies.
            String events = "/rws/controller/rws/weekplan/mobile/preplan/mobilepreplancontext/101/" + week.get(0) + "/" + week.get(6) + ".json";
            // The INV blackout falls on days 1 and 2 of next week, outside the shown week; only
            // the HOL blackout on day 6 lands inside it.
            server.on("POST", events).reply(200, new JSONObject().put("blackoutDates", new JSONArray()
                    .put(new JSONObject().put("category", "INV").put("fromDateSkey", Integer.parseInt(next.get(1))).put("toDateSkey", Integer.parseInt(next.get(2))))
                    .put(new JSONObject().put("category", "HOL").put("fromDateSkey", Integer.parseInt(week.get(6))).put("toDateSkey", Integer.parseInt(week.get(6)))))
                    .toString());
            FragmentActivity tabs = open(server, R.id.btn_store_events);
            RSMStoreEventsFragment storeEvents = tab(tabs, RSMStoreEventsFragment.class);
            assertNotNull(server.await("POST", events, 5000));
            Landing.settle();
            // each day's opening hours; Saturday is a holiday
            View v = storeEvents.getView();
            Schedules.assertText(Schedules.day(0, "EEE dd"), v.findViewById(R.id.tv_hrs_hdr_0));
            Schedules.assertText("07:00 R_1000000000509", v.findViewById(R.id.tv_store_open_hrs0));
            Schedules.assertText("10:00 R_1000000000510", v.findViewById(R.id.tv_store_close_hrs0));
            Schedules.assertText("07:00 R_1000000000509", v.findViewById(R.id.tv_store_open_hrs5));
            // Day 6's hours row is hidden and its blackout fields show " - " and "Holiday"
            // instead.
            assertEquals(View.GONE, v.findViewById(R.id.hrs6Layout).getVisibility());
            Schedules.assertText(" - ", v.findViewById(R.id.tvBlackOutDayHrs6));
            Schedules.assertText("Holiday", v.findViewById(R.id.tvBlackOutDayText6));
            // each day's hours stand under the day, the days side by side
            int[] days = {R.id.tv_hrs_hdr_0, R.id.tv_hrs_hdr_1, R.id.tv_hrs_hdr_2, R.id.tv_hrs_hdr_3, R.id.tv_hrs_hdr_4, R.id.tv_hrs_hdr_5};
            int[] opens = {R.id.tv_store_open_hrs0, R.id.tv_store_open_hrs1, R.id.tv_store_open_hrs2, R.id.tv_store_open_hrs3,
                R.id.tv_store_open_hrs4, R.id.tv_store_open_hrs5};
            int[] closes = {R.id.tv_store_close_hrs0, R.id.tv_store_close_hrs1, R.id.tv_store_close_hrs2, R.id.tv_store_close_hrs3,
                R.id.tv_store_close_hrs4, R.id.tv_store_close_hrs5};
            for (int day = 0; day < days.length; day++) {
                assertUnder(v.findViewById(days[day]), v.findViewById(opens[day]));
                assertUnder(v.findViewById(days[day]), v.findViewById(closes[day]));
            }
        }
    }

    /**
     * Same blackouts as above in the opposite order, so a later blackout that misses the week must
     * not clear an earlier holiday.
     */
    @Test
    public void aBlackoutDayStaysBlackedOutWhenALaterBlackoutMissesIt() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            List<String> week = Schedules.days(0);
            List<String> next = Schedules.days(1);
            String events = "/rws/controller/rws/weekplan/mobile/preplan/mobilepreplancontext/101/" + week.get(0) + "/" + week.get(6) + ".json";
            server.on("POST", events).reply(200, new JSONObject().put("blackoutDates", new JSONArray()
                    .put(new JSONObject().put("category", "HOL").put("fromDateSkey", Integer.parseInt(week.get(6))).put("toDateSkey", Integer.parseInt(week.get(6))))
                    .put(new JSONObject().put("category", "INV").put("fromDateSkey", Integer.parseInt(next.get(1))).put("toDateSkey", Integer.parseInt(next.get(2)))))
                    .toString());
            RSMStoreEventsFragment storeEvents = tab(open(server, R.id.btn_store_events), RSMStoreEventsFragment.class);
            assertNotNull(server.await("POST", events, 5000));
            Landing.settle();
            // Saturday is still the holiday
            View v = storeEvents.getView();
            // Day 6 is still hidden and labelled a holiday even though the INV entry is handled
            // after it.
            assertEquals(View.GONE, v.findViewById(R.id.hrs6Layout).getVisibility());
            Schedules.assertText("Holiday", v.findViewById(R.id.tvBlackOutDayText6));
        }
    }

    /**
     * Lists the week's pay exceptions, newest first, and opens the timecard of the associate an
     * alert names.
     */
    @Test
    public void payAlertsOfTheWeek() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            List<String> week = Schedules.days(0);
            // Exceptions are fetched per store for the range from the week's first day to its
            // last.
            String exceptions = "/rws/controller/rta/mobile/actuals/exceptions/list/unit/101/" + week.get(0) + "/" + week.get(6) + ".json";
            // Person 11 has E1 on day 1 and person 12 has E2 on day 2, with different timecards.
            server.on("GET", exceptions).reply(200, new JSONArray()
                    .put(new JSONObject().put("personId", 11).put("errorCode", "E1").put("errorDate", week.get(1)).put("timecardId", "900").put("seqNo", 1))
                    .put(new JSONObject().put("personId", 12).put("errorCode", "E2").put("errorDate", week.get(2)).put("timecardId", "901").put("seqNo", 1)).toString());
            JSONObject context = Schedules.context(true, R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_ALERTS_READ, R.string.ALLOW_OPEN_SHIFT_READ,
                    R.string.ALLOW_NOTES_READ, R.string.ALLOW_STAFF_REQ_CALR_READ, R.string.ALLOW_PROCESS_STORE_RELEASE_READ,
                    R.string.ALLOW_EXCEPTION_MANAGEMENT_READ);
            // Adds a product-feature flag alongside the exception key before the panel opens.
            context.put("productFeatures", new JSONObject().put("RTA_INTEGRATION", "Y"));
            // Maps each error code to the text shown in its row.
            context.put("errorCodeDescMap", new JSONObject().put("E1", "Missed punch").put("E2", "Late meal"));
            FragmentActivity tabs = open(server, context, R.id.btn_pay_alerts);
            RSMPayAlertsFragment payAlerts = tab(tabs, RSMPayAlertsFragment.class);
            assertNotNull(server.await("GET", exceptions, 5000));
            Landing.settle();
            // the latest first, each with its warning, associate and day
            View list = payAlerts.getView().findViewById(R.id.payAlertRecyclerView);
            // The day 2 alert comes first, so rows are ordered latest first; person 11 shows as
            // Ann Lee and person 12 as Bob Diaz, names from the schedule data.
            assertEquals(Arrays.asList("Late meal for Bob Diaz on " + Schedules.day(2, "MM/dd/yyyy") + "|Details|Fix it|",
                    "Missed punch for Ann Lee on " + Schedules.day(1, "MM/dd/yyyy") + "|Details|Fix it|"), Schedules.rowTexts(list));
            // an alert's details open the associate's timecard for the week
            Schedules.tap(Schedules.row(list, 1).findViewById(R.id.btnDetails));
            Intent timecard = shadowOf(tabs).getNextStartedActivity();
            assertEquals(RSMTimecardAssociateDetailsActivity.class.getName(), timecard.getComponent().getClassName());
            assertEquals("Ann Lee", ((RSMSchActiveUsersData) timecard.getSerializableExtra("AssociateDetails")).getDisplayName());
            // The timecard opens on the week's first day, not on the day of the alert.
            assertEquals(week.get(0), timecard.getStringExtra("weekStartDate"));
        }
    }

    /** The value is seen below the heading, within the heading's width. */
    private static void assertUnder(View heading, View value) {
        // Both rectangles are in global screen coordinates, so views in different parents can be
        // compared.
        Rect top = new Rect();
        Rect below = new Rect();
        Landing.onScreen(heading).getGlobalVisibleRect(top);
        Landing.onScreen(value).getGlobalVisibleRect(below);
        // Example: a heading spanning left 100 to right 200 with bottom 50 passes a value whose
        // top is 60 and center is 150, and fails one whose center is 210.
        assertTrue(top.toShortString() + " over " + below.toShortString(),
                below.top >= top.bottom && below.centerX() >= top.left && below.centerX() <= top.right);
    }

    /** Opens the week's schedule, taps the bottom-bar button and returns the panel it starts. */
    private static FragmentActivity open(StoreServer server, int button) throws Exception {
        // Passes true and every key in TABS to Schedules.context.
        return open(server, Schedules.context(true, TABS), button);
    }

    private static FragmentActivity open(StoreServer server, JSONObject context, int button) throws Exception {
        // "week.json" is the schedule fixture the week view loads.
        Fragment schedule = Schedules.open(server, "TABLET", context, "week.json");
        Fragment week = Schedules.shown(schedule.getActivity(), R.id.sch_container);
        Schedules.tap(week.getView().findViewById(button));
        // Returns the panel the button started, read from the schedule's activity.
        return Schedules.started(schedule.getActivity(), RSMScheduleTabActivity.class);
    }

    /**
     * Finds the panel's tab fragment of the requested type.
     */
    private static <T extends Fragment> T tab(FragmentActivity tabs, Class<T> type) throws InterruptedException {
        // Settles first so the panel's fragments are attached and have views before they are
        // searched.
        Landing.settle();
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            // Skips a matching fragment without a view, since assertions read its views.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        // Fails with the list of fragments found, to show which tab did open.
        throw new AssertionError("no " + type.getSimpleName() + " in " + tabs.getSupportFragmentManager().getFragments());
    }

    /** The values the app gave the stand-in renderer's series. */
    private static List<Object> values(Series<?> series) {
        // The series keeps its points in a private dataAdapter field, which is read by reflection.
        DataAdapter<?, ?> data = ReflectionHelpers.getField(series, "dataAdapter");
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Only the y values are kept, since the x positions are the intervals in order.
            values.add(data.get(i).getY());
        }
        return values;
    }

    /**
     * Reads the plot's series by index, keeping only the y values.
     */
    private static List<Number> values(XYSeries series) {
        List<Number> values = new ArrayList<>();
        for (int i = 0; i < series.size(); i++) {
            values.add(series.getY(i));
        }
        return values;
    }
}
