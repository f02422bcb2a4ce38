/*
 * Drives the workload screen on a tablet-sized configuration against a local store server. open()
 * stubs the context endpoint with a week answer and taps the workload row. The helpers read list
 * rows, visible texts and chart series, and every test asserts on those readings. The same context
 * path serves both the weekly and the daily view. A test that moves to a day re-registers that
 * reply before tapping, so each view gets the answer it expects. The filter, sort and display
 * dialogs are reached through dialog() and checked by the bodies they post and by names() of the
 * list afterwards.
 */
package com.valmeza.android.storemanager.workload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rentavan.charts.DataAdapter;
import com.rentavan.charts.Series;
import com.rentavan.charts.ShinobiChart;
import com.rentavan.charts.SupportChartFragment;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.Planning;
import com.valmeza.android.storemanager.StoreRows;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.StoreServer;

/** The workload, from the tablet drawer's workload row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMWorkloadFragmentTest {
    /**
     * The weekly and daily views both post to this one path. The body's workloadDate and
     * fetchWeeklyData fields say which answer is wanted.
     */
    static final String CONTEXT = "/rws/controller/rws/weekplan/mobile/workload/workloadcontext.json";
    /**
     * The header day views in week order from Sunday. Their tags hold each day's date key, which
     * day() uses as the keys of the per-day stats.
     */
    static final int[] DAYS = {R.id.sunday, R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday};

    /**
     * The week answer is registered before the row is tapped because the screen posts for its data
     * while opening. The cast holds only if the tapped row's screen is the workload fragment.
     */
    static RSMWorkloadFragment open(StoreServer server) throws Exception {
        server.on("POST", CONTEXT).reply(200, StoreRows.json("workload/week.json"));
        return (RSMWorkloadFragment) StoreRows.tap(Planning.open(server, R.string.ALLOW_LABORFORECAST_READ), R.string.R_1000000000009);
    }

    /** The texts of each row of a list, each row scrolled to and seen. */
    static List<List<String>> rows(View root, int list) {
        return Planning.rows(root.findViewById(list));
    }

    /**
     * onScreen is applied before the text is read, so the value asserted is one a user could see.
     * The id must name a TextView or the cast fails.
     */
    static String text(View root, int id) {
        return Landing.onScreen((TextView) root.findViewById(id)).getText().toString();
    }

    /** The y values of each series that the app gave a chart. */
    static List<List<Object>> series(ShinobiChart chart) {
        // One list of y values per series, in the chart's order of series. A series added twice
        // would therefore show up as an extra list, which the restart check in
        // summaryGraphsChartEachTasksIntervals relies on.
        List<List<Object>> all = new ArrayList<>();
        for (Series<?> series : chart.getSeries()) {
            // The points are read through the series' dataAdapter field by reflection. Only y
            // values are kept, because the tests compare heights and not x labels.
            DataAdapter<?, ?> data = ReflectionHelpers.getField(series, "dataAdapter");
            List<Object> values = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                values.add(data.get(i).getY());
            }
            all.add(values);
        }
        return all;
    }

    static ShinobiChart chart(Fragment fragment, int id) {
        // The chart sits in a child fragment of the given screen, found by its container id. A
        // missing fragment throws here rather than in an assertion.
        return ((SupportChartFragment) fragment.getChildFragmentManager().findFragmentById(id)).getShinobiChart();
    }

    @Test
    public void weeklyWorkloadShowsTasksByDayWithTotals() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMWorkloadFragment fragment = open(server);
            View root = fragment.getView();
            List<List<String>> rows = rows(root, R.id.task_list);
            // The week answer yields two task rows. Baking at 6.00 a day over seven days gives its
            // 42.00 total.
            assertEquals(2, rows.size());
            assertTrue(rows.toString(), rows.get(0).containsAll(List.of("Baking", "6.00", "42.00")) && rows.get(1).containsAll(List.of("Stocking", "4.00", "48.00")));
            // a task's day values and total stand under the week's days and the total column
            View baking = Planning.row((RecyclerView) root.findViewById(R.id.task_list), 0);
            Planning.under(baking.findViewById(R.id.tv_sunday), root.findViewById(R.id.sunday));
            Planning.under(baking.findViewById(R.id.tv_saturday), root.findViewById(R.id.saturday));
            Planning.under(baking.findViewById(R.id.tv_total), root.findViewById(R.id.tvTotal));
            // After the arrow on the second row is tapped, the list is read again. Its second row
            // then holds the child task Unload with 12.00.
            Planning.click(Planning.row((RecyclerView) root.findViewById(R.id.task_list), 1).findViewById(R.id.arrow_button));
            assertTrue(rows(root, R.id.task_list).get(1).containsAll(List.of("Unload", "12.00")));
            assertEquals("14.00", text(root, R.id.sunTotal));
            // The week total 90.00 is the two task totals summed: 42.00 + 48.00.
            assertEquals("90.00", text(root, R.id.tvTotal));
            assertEquals("90 %", text(root, R.id.tv_efficiency));
            // The first request on the context path is the weekly load. It must name store 101,
            // carry the Sunday header's date tag and ask for weekly data.
            JSONObject sent = new JSONObject(server.requests("POST", CONTEXT).get(0).body());
            assertEquals("101", sent.getString("unitId"));
            assertEquals(root.findViewById(R.id.sunday).getTag(), sent.getString("workloadDate"));
            assertTrue(sent.getBoolean("fetchWeeklyData"));
        }
    }

    /** One day's answer: each task's 96 quarter hours and its day total, and the store's stats of each day of the week shown. */
    static String day(View week) throws Exception {
        JSONObject day = new JSONObject(StoreRows.json("workload/week.json"));
        // Tasks 31 and 32 are replaced by flat quarter-hour arrays and the child tasks are
        // emptied. The daily grid then has exactly two rows, with values only from 8:00.
        day.put("parentTasks", new JSONObject().put("31", quarters(2.0)).put("32", quarters(1.0)));
        day.put("childTasks", new JSONObject());
        JSONObject stats = new JSONObject();
        for (int i = 0; i < DAYS.length; i++) {
            // Day i gets workload 40 × (i + 1) and scheduled 10 + i. For example, Sunday gets 40
            // and 10, and Saturday gets 280 and 16.
            stats.put((String) week.findViewById(DAYS[i]).getTag(), new JSONObject().put("workload", 40 * (i + 1)).put("scheduled", 10 + i)
                    .put("scheduleEfficiency", 80).put("budget", 20).put("budgetCost", 300).put("scheduleCost", 280));
        }
        // The stats sit under keyStats.daystats.STORE, keyed by date, so the week answer must
        // already hold a keyStats object.
        day.getJSONObject("keyStats").put("daystats", new JSONObject().put("STORE", stats));
        return day.toString();
    }

    /** The value in the four quarter hours from 8:00, then the day's total. */
    private static JSONArray quarters(double value) throws Exception {
        JSONArray values = new JSONArray();
        // Indices 32 to 35 are the quarter hours from 8:00 to 8:45, since 32 × 15 minutes is 8
        // hours. The value appended as the 97th element is the day total, for example 2.0 × 4 =
        // 8.0.
        for (int i = 0; i < 96; i++) {
            values.put(i >= 32 && i < 36 ? value : 0.0);
        }
        return values.put(value * 4);
    }

    @Test
    public void oneDayShowsTasksByHourAndTheWeeksDemand() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMWorkloadFragment fragment = open(server);
            // The context reply is replaced before the tap, so the day view's post receives the
            // daily answer.
            server.on("POST", CONTEXT).reply(200, day(fragment.getView()));
            Object monday = fragment.getView().findViewById(R.id.monday).getTag();
            Planning.click(fragment.getView().findViewById(R.id.monday));
            RSMWorkloadDailyViewFragment daily = (RSMWorkloadDailyViewFragment) fragment.getActivity().getSupportFragmentManager().findFragmentById(R.id.containerView);
            View root = daily.getView();
            // The last request on the path, not the first, is the day load. It carries Monday's
            // tag and has the weekly flag off.
            JSONObject sent = new JSONObject(server.requests("POST", CONTEXT).get(server.requests("POST", CONTEXT).size() - 1).body());
            assertEquals(monday, sent.getString("workloadDate"));
            assertEquals(false, sent.getBoolean("fetchWeeklyData"));
            List<List<String>> names = rows(root, R.id.fixed_task_list);
            RecyclerView hours = root.findViewById(R.id.scrollable_task_list);
            assertTrue(names.toString(), names.get(0).contains("Baking") && names.get(1).contains("Stocking"));
            // the 8:00 cell of the second row, scrolled to across the day's hours
            TextView eight = (TextView) ((ViewGroup) hours.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.scrollListLL)).getChildAt(8);
            assertEquals("2.00", Landing.onScreen(eight).getText().toString());
            // The second fixed name and the 8:00 cell must share a line, which keeps the fixed
            // list and the scrolling list aligned row for row.
            Planning.beside(Planning.row((RecyclerView) root.findViewById(R.id.fixed_task_list), 1).findViewById(R.id.tv_task_name), eight);
            // The demand points match each day's workload from day() divided by four: Sunday's 40
            // shows as 10.0 and Saturday's 280 as 70.0.
            assertEquals(List.of(List.of(10.0, 20.0, 30.0, 40.0, 50.0, 60.0, 70.0)), series(chart(daily, R.id.demandChart)));
        }
    }

    @Test
    public void summaryGraphsChartEachTasksIntervals() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMWorkloadFragment fragment = open(server);
            // The graph button starts another activity. The intent is taken from the shadow and
            // the activity is built by hand, because Robolectric only records started activities
            // and does not launch them.
            Planning.click(fragment.getView().findViewById(R.id.taskGraphButton));
            Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
            ActivityController<RSMWorkLoadSummaryStatsActivity> controller = Robolectric.buildActivity(RSMWorkLoadSummaryStatsActivity.class, intent).setup();
            Landing.settle();
            List<Fragment> pages = controller.get().getSupportFragmentManager().getFragments();
            // Pages 0 and 2 chart the same two series of interval values.
            assertEquals(List.of(List.of(2.0, 3.0), List.of(1.5, 0.5)), series(chart(pages.get(0), R.id.chart)));
            List<List<String>> legend = Planning.rows(pages.get(0).getView().findViewById(R.id.legendList));
            assertEquals(legend.toString(), List.of("Stocking", "Baking"), List.of(legend.get(0).get(0), legend.get(1).get(0)));
            assertEquals(List.of(List.of(2.0, 3.0), List.of(1.5, 0.5)), series(chart(pages.get(2), R.id.chart)));
            // back on the graphs after another screen, each graph shows its series once
            List<List<List<Object>>> shown = List.of(series(chart(pages.get(0), R.id.chart)), series(chart(pages.get(1), R.id.chart)), series(chart(pages.get(2), R.id.chart)));
            // A pause-to-resume cycle replays a return from another screen. If the charts added
            // their series again on start, each page's list would grow and the comparison would
            // fail.
            controller.pause().stop().restart().start().resume();
            Landing.settle();
            assertEquals(shown, List.of(series(chart(pages.get(0), R.id.chart)), series(chart(pages.get(1), R.id.chart)), series(chart(pages.get(2), R.id.chart))));
        }
    }

    /**
     * The preference saves post to WORKLOAD plus an action and the typed name. SAVED plus the
     * filter key lists the saved filters. SAVED_OK carries status 1, and the tests expect its
     * message "Saved" in an alert.
     */
    static final String WORKLOAD = "/rws/controller/rws/weekplan/web/workload/";
    static final String SAVED = "/rws/controller/rosom/unit/unitDropdown/uic/WEEKPLAN_WORKLOAD/";
    static final String SAVED_OK = "{\"statusCode\": \"1\", \"message\": \"Saved\"}";

    /** Taps a button of the weekly view and returns the dialog it opens. */
    static View dialog(RSMWorkloadFragment fragment, int button) throws Exception {
        // The dialog fragment is looked up by the tag "dialog" right after the tap, so it must
        // already be attached when Planning.click returns.
        Planning.click(fragment.getView().findViewById(button));
        return ((DialogFragment) fragment.getActivity().getSupportFragmentManager().findFragmentByTag("dialog")).getView();
    }

    /**
     * Takes the first text of each row, the task or group name, from the weekly list.
     */
    static List<String> names(RSMWorkloadFragment fragment) {
        List<String> names = new ArrayList<>();
        for (List<String> row : rows(fragment.getView(), R.id.task_list)) {
            names.add(row.get(0));
        }
        return names;
    }

    @Test
    public void savedFiltersAreSavedListedAndApplied() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("POST", WORKLOAD + "saveWorkloadFilterPreference/{name}.json").reply(200, SAVED_OK);
            server.on("GET", SAVED + "FILTER/WKPLAN_WKLD_FILTER_PREF.json").reply(200, StoreRows.json("workload/saved-filters.json"));
            RSMWorkloadFragment fragment = open(server);
            View filter = dialog(fragment, R.id.btn_filter);
            // Saving with no task selected shows the app's message and posts nothing.
            Planning.click(filter.findViewById(R.id.btnFilterSave));
            assertEquals(fragment.getString(R.string.R_1000000000588), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            assertTrue(server.requests("POST", WORKLOAD + "saveWorkloadFilterPreference/{name}.json").isEmpty());

            // Selecting Baking puts task 32 into the filter body, and the path takes the typed
            // name, Bakers.
            Planning.click(Planning.row(filter, R.id.taskList, "Baking").findViewById(R.id.selectedItemLL));
            Landing.onScreen((EditText) filter.findViewById(R.id.edtFilterName)).setText("Bakers");
            Planning.click(filter.findViewById(R.id.btnFilterSave));
            StoreServer.Request saved = server.requests("POST", WORKLOAD + "saveWorkloadFilterPreference/{name}.json").get(0);
            assertEquals(WORKLOAD + "saveWorkloadFilterPreference/Bakers.json", saved.path());
            assertEquals(new JSONObject("{\"staffGroupIds\": [], \"taskIds\": [32], \"departmentIds\": []}").toString(), new JSONObject(saved.body()).toString());
            assertEquals("Saved", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            // saved again in the same dialog, the filter holds the selected task once
            Landing.onScreen((EditText) filter.findViewById(R.id.edtFilterName)).setText("Bakers");
            Planning.click(filter.findViewById(R.id.btnFilterSave));
            assertEquals(new JSONObject(saved.body()).toString(),
                    new JSONObject(server.requests("POST", WORKLOAD + "saveWorkloadFilterPreference/{name}.json").get(1).body()).toString());
            // Applying the filter narrows the weekly list to Baking alone.
            Planning.click(filter.findViewById(R.id.btnFilterApply));
            assertEquals(List.of("Baking"), names(fragment));

            filter = dialog(fragment, R.id.btn_filter);
            // The saved-filters list comes from the GET on SAVED. Picking Grocery and applying it
            // leaves Stocking, as the stubbed saved-filters answer defines.
            Planning.click(filter.findViewById(R.id.btnSavedFilters));
            assertEquals(List.of(List.of("Bakers"), List.of("Grocery")), Planning.rows(filter.findViewById(R.id.saveFilterList)));
            Planning.click(Planning.row(filter, R.id.saveFilterList, "Grocery").findViewById(R.id.selectedItemLL));
            Planning.click(filter.findViewById(R.id.btnFilterApply));
            assertEquals(List.of("Stocking"), names(fragment));
        }
    }

    @Test
    public void sortPreferenceIsSavedAndGroupsTheTasks() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("POST", WORKLOAD + "saveWorkloadSortPreference/{name}.json").reply(200, SAVED_OK);
            RSMWorkloadFragment fragment = open(server);
            assertEquals(List.of("Baking", "Stocking"), names(fragment));
            View sort = dialog(fragment, R.id.btn_sort_pref);
            // The department choice becomes groupBy "department". The name field is tapped to
            // focus it before its text is set.
            Planning.click(sort.findViewById(R.id.rbDepartment));
            Planning.click(sort.findViewById(R.id.edtSortPrefName));
            Landing.onScreen((EditText) sort.findViewById(R.id.edtSortPrefName)).setText("ByDept");
            Planning.click(sort.findViewById(R.id.btnSortSave));
            StoreServer.Request saved = server.requests("POST", WORKLOAD + "saveWorkloadSortPreference/{name}.json").get(0);
            assertEquals(WORKLOAD + "saveWorkloadSortPreference/ByDept.json", saved.path());
            // The body is compared as an exact string, so key order and spacing matter here,
            // unlike the filter test, which reparses the body.
            assertEquals("{\"groupBy\":\"department\"}", saved.body());
            assertEquals("Saved", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            Planning.click(sort.findViewById(R.id.btnSortApply));
            // Grouping by department puts each department's header before its tasks: Grocery then
            // Stocking, and Bakery then Baking.
            assertEquals(List.of("Grocery", "Stocking", "Bakery", "Baking"), names(fragment));
        }
    }

    @Test
    public void displayPreferenceIsSavedAndShowsLocalTasks() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("POST", WORKLOAD + "saveWorkloadDisplayPreference/{name}.json").reply(200, SAVED_OK);
            RSMWorkloadFragment fragment = open(server);
            View display = dialog(fragment, R.id.btn_display_pref);
            // Checking local tasks sends displayLocalTasks as true, leaves displayChildTasks
            // false, and after Apply only Baking remains.
            Planning.click(display.findViewById(R.id.localTasksCB));
            Landing.onScreen((EditText) display.findViewById(R.id.edtDisplayPrefName)).setText("Local");
            Planning.click(display.findViewById(R.id.btnDisplaySave));
            StoreServer.Request saved = server.requests("POST", WORKLOAD + "saveWorkloadDisplayPreference/{name}.json").get(0);
            assertEquals(WORKLOAD + "saveWorkloadDisplayPreference/Local.json", saved.path());
            JSONObject body = new JSONObject(saved.body());
            assertTrue(body.getBoolean("displayLocalTasks"));
            assertEquals(false, body.getBoolean("displayChildTasks"));
            assertEquals("Saved", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            Planning.click(display.findViewById(R.id.btnDisplayApply));
            assertEquals(List.of("Baking"), names(fragment));
        }
    }
}
