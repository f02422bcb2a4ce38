/*
 * Drives the forecast screen under Robolectric at a 1024x768 dp tablet size against a local
 * StoreServer that replies with JSON files read through StoreRows. Each test registers replies for
 * the unit state map, the metric details and the week's metric data. It then opens planning with
 * the given permission keys and taps the drawer row to get the RSMForecastFragment. From there it
 * checks the rows shown and the requests the app sent. Where an action makes the screen load
 * again, the week reply is registered anew with changed numbers first, and the rows are expected
 * to show them. The rows and saturdayCell helpers read the two side-by-side recycler views and
 * turn on edit mode.
 */
package com.valmeza.android.storemanager.forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.Planning;
import com.valmeza.android.storemanager.StoreRows;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StoreServer;

/** The weekly forecast, from the tablet drawer's forecast row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMForecastFragmentTest {
    /**
     * Shared prefix of the week plan endpoints. Path segments written as {week}, {key} or {name}
     * are patterns that match whatever the app sends there. For example, saveAuditTrail is
     * registered with {key}, yet the path it receives ends in a cell id.
     */
    static final String RWS = "/rws/controller/rws/weekplan/";
    /** The day of the first audit record of each stand-in file (auditTime 1700000000000), as the audit lists show it. */
    static final String AUDIT_DAY = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date(1700000000000L));

    /**
     * Uses the stock metrics.json and week.json. keys are permission string resource ids passed
     * straight to Planning.open, such as ALLOW_FORECAST_REVIEWFORECAST alone or together with
     * ALLOW_FCASTAUDIT_READ.
     */
    private RSMForecastFragment open(StoreServer server, int... keys) throws Exception {
        return open(server, StoreRows.json("forecast/metrics.json"), StoreRows.json("forecast/week.json"), keys);
    }

    /**
     * All three replies must be registered before the drawer row is tapped, because loading starts
     * when the fragment opens. The not-generated test shows the metric details GET is made only
     * after the state map says the forecast exists.
     */
    private RSMForecastFragment open(StoreServer server, String metrics, String week, int... keys) throws Exception {
        server.on("POST", RWS + "web/common/unit/map/getUnitStateMap/101/{week}.json").reply(200, StoreRows.json("forecast/status.json"));
        server.on("GET", RWS + "mobile/forecast/metricbasicdetails.json").reply(200, metrics);
        server.on("POST", RWS + "mobile/forecast/metricdata/map/week/101/{week}.json").reply(200, week);
        // The cast fails with ClassCastException if the tapped row shows some other fragment.
        return (RSMForecastFragment) StoreRows.tap(Planning.open(server, keys), R.string.R_1000000000008);
    }

    /** Each row's texts: the fixed column (name, type, total), then the seven day cells, on the name's line. */
    private static List<String> rows(RSMForecastFragment fragment) {
        // The fixed column and the scrolling day grid are separate recycler views whose rows match
        // by index.
        RecyclerView fixed = fragment.getView().findViewById(R.id.forecastFixedRV);
        RecyclerView days = fragment.getView().findViewById(R.id.forecastScrollRV);
        List<String> rows = new ArrayList<>();
        // The loop is bounded by the fixed column's count, so the day grid must hold at least as
        // many rows.
        for (int i = 0; i < fixed.getAdapter().getItemCount(); i++) {
            View name = Planning.row(fixed, i);
            View values = Planning.row(days, i);
            // Pairs the name with the first day cell, so each day row is checked to sit on its
            // name's line and not merely to exist.
            Planning.beside(name.findViewById(R.id.tv_matrix_name), values.findViewById(R.id.tv_sun_forecast_value));
            // Gives "[name, type, total] [d1, ..., d7]". For example, the filter test expects
            // "[Customers, Customers, 91]" followed by "[10, 11, 12, 13, 14, 15, 16]", and
            // 10+11+12+13+14+15+16 = 91.
            rows.add(Planning.texts(name) + " " + Planning.texts(values));
        }
        return rows;
    }

    @Test
    public void weeklyForecastShowsDriversByDay() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMForecastFragment fragment = open(server, R.string.ALLOW_FORECAST_REVIEWFORECAST);
            List<String> rows = rows(fragment);
            // week.json yields four rows, one per driver line in the file.
            assertEquals(4, rows.size());
            // The Sales row holds its week total 910 and its Saturday value 160, the same pair
            // later replaced as "160, 910".
            assertTrue(rows.get(0), rows.get(0).contains("Sales") && rows.get(0).contains("910") && rows.get(0).contains("160"));
            // The week request's body is the JSON array of metric ids from the details reply, in
            // order.
            assertEquals("[\"M1\",\"M2\"]", server.requests("POST", RWS + "mobile/forecast/metricdata/map/week/101/{week}.json").get(0).body());
        }
    }

    /** Texts measured as a device measures them (NATIVE), so a long name takes its real width. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void longMetricNameRowShowsItsNameAndTotal() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The name is swapped for a long one and the total for 4567. This checks that a wide
            // name leaves the total room.
            RSMForecastFragment fragment = open(server,
                    StoreRows.json("forecast/metrics.json").replace("\"Sales\"", "\"Average basket per member\""),
                    StoreRows.json("forecast/week.json").replace("160, 910", "160, 4567"), R.string.ALLOW_FORECAST_REVIEWFORECAST);
            View row = Planning.row(fragment.getView().findViewById(R.id.forecastFixedRV), 0);
            TextView name = Landing.onScreen((TextView) row.findViewById(R.id.tv_matrix_name));
            TextView total = Landing.onScreen((TextView) row.findViewById(R.id.tv_forecast_total));
            assertEquals("Average basket per member", name.getText().toString());
            // The total is shown with a grouping separator, so 4567 reads "4,567".
            assertEquals("4,567", total.getText().toString());
            // One line with nothing ellipsized means the total was neither wrapped nor cut.
            assertEquals(1, total.getLayout().getLineCount());
            assertEquals(0, total.getLayout().getEllipsisCount(0));
        }
    }

    @Test
    public void notGeneratedWeekShowsItsMessageAndLoadsNoDrivers() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Registered inline rather than through open(), which would register status.json for
            // the same path.
            server.on("POST", RWS + "web/common/unit/map/getUnitStateMap/101/{week}.json").reply(200, "{\"101\": {\"FORECAST_GENERATED\": false}}");
            RSMForecastFragment fragment = (RSMForecastFragment) StoreRows.tap(Planning.open(server, R.string.ALLOW_FORECAST_REVIEWFORECAST), R.string.R_1000000000008);
            // The not-generated message shows and edit mode cannot be entered.
            assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.forecast_not_generated_error_tv).getVisibility());
            assertEquals(View.GONE, fragment.getView().findViewById(R.id.btn_edit_forecast).getVisibility());
            // No metric details were requested, so the drivers were never loaded.
            assertTrue(server.requests("GET", RWS + "mobile/forecast/metricbasicdetails.json").isEmpty());
        }
    }

    /** Edit mode on, then the Saturday cell of the first row (Sales, user forecast). */
    private static View saturdayCell(RSMForecastFragment fragment) throws InterruptedException {
        // Day cells are edited only after the edit button is pressed. day7_LL is the seventh cell,
        // Saturday.
        Planning.click(fragment.getView().findViewById(R.id.btn_edit_forecast));
        return Landing.onScreen(Planning.row(fragment.getView().findViewById(R.id.forecastScrollRV), 0).findViewById(R.id.day7_LL));
    }

    @Test
    public void quickEditSendsTheCellAndShowsTheNewValue() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // {name} lets one reply serve any servlet the save may call.
            server.on("POST", "/rws/servlet/{name}").reply(200, "OK");
            RSMForecastFragment fragment = open(server, R.string.ALLOW_FORECAST_REVIEWFORECAST);
            saturdayCell(fragment).performClick();
            Landing.settle();
            // Clicking the cell opens a keypad in a popup window. The test takes the most recent
            // one.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View keypad = popup.getContentView();
            // the server keeps the new value, which the week shows once it loads again
            server.on("POST", RWS + "mobile/forecast/metricdata/map/week/101/{week}.json")
                    .reply(200, StoreRows.json("forecast/week.json").replace("160, 910", "175, 925"));
            // Keys 1, 7 and 5 type 175, and the set button sends it.
            for (int key : new int[]{R.id.ll_one, R.id.ll_seven, R.id.ll_five, R.id.btn_set_value}) {
                Landing.onScreen(keypad.findViewById(key)).performClick();
            }
            // The save runs off the main thread, so the test waits up to 5000 ms for it.
            StoreServer.Request sent = server.await("POST", "/rws/servlet/EditForecastValueForStores", 5000);
            // The pattern fixes the prefix and suffix and leaves the eight-digit middle segment
            // open.
            assertTrue(sent.param("cellId"), sent.param("cellId").matches("11_0_\\d{8}_P_d"));
            // Values go as decimals: the typed 175 becomes "175.0", and the cell's old 160 becomes
            // "160.0".
            assertEquals("175.0", sent.param("newCellValue"));
            assertEquals("160.0", sent.param("oldCellValue"));
            Landing.settle();
            // Setting the value closes the keypad.
            assertFalse(popup.isShowing());
            List<String> rows = rows(fragment);
            // After the reload the Saturday cell reads 175 and the total 925, which is 910 - 160 +
            // 175.
            assertTrue(rows.get(0), rows.get(0).contains("925") && rows.get(0).contains("175"));
        }
    }

    @Test
    public void editWithAuditNoteSavesValueAndNote() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The * matches any audit trail key, since the cell id is not fixed here.
            server.on("GET", "/rws/controller/rws/forecast/getAuditTrail/*").reply(200, StoreRows.json("forecast/audit-cell.json"));
            server.on("POST", "/rws/servlet/{name}").reply(200, "OK");
            server.on("POST", "/rws/controller/rws/forecast/saveAuditTrail/{key}.json").reply(200, "OK");
            RSMForecastFragment fragment = open(server, R.string.ALLOW_FORECAST_REVIEWFORECAST);
            // A long click opens the full editor activity instead of the keypad.
            saturdayCell(fragment).performLongClick();
            Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
            // Robolectric does not run the started intent on its own, so the editor is built from
            // it.
            RMSForecastEditActivity editor = Robolectric.buildActivity(RMSForecastEditActivity.class, intent).setup().get();
            Landing.settle();
            // each list shows both of its records
            String shown = Planning.rows(editor.findViewById(R.id.corporates_audit_record_rv)) + " "
                    + Planning.rows(editor.findViewById(R.id.store_audit_record_rv));
            // Both lists are read together, and each must show its two records.
            assertTrue(shown, shown.contains("Corporate plan") && shown.contains("Holiday uplift") && shown.contains("Local fair") && shown.contains("Weather"));
            // with the time of each change
            String changedOn = ((TextView) Planning.row(editor.findViewById(R.id.corporates_audit_record_rv), 0).findViewById(R.id.changed_on_tv)).getText().toString();
            // The change time is the formatted day, then a space, then the time.
            assertTrue(changedOn, changedOn.startsWith(AUDIT_DAY + " "));

            // The first save has a value but no note.
            Landing.onScreen((EditText) editor.findViewById(R.id.new_value_et)).setText("175");
            Landing.onScreen(editor.findViewById(R.id.btn_save_value)).performClick();
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            // That save shows this alert, and nothing has reached the servlet yet.
            assertEquals(editor.getString(R.string.R_1000000000856), shadowOf(alert).getMessage());
            assertTrue(server.requests("POST", "/rws/servlet/{name}").isEmpty());
            // After the alert is closed with its positive button, a note is typed and save is
            // pressed again. Only that second save's requests are awaited.
            Landing.onScreen(alert.getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
            Landing.settle();

            // the server keeps the new value, and the forecast screen shows it once the editor has saved
            server.on("POST", RWS + "mobile/forecast/metricdata/map/week/101/{week}.json")
                    .reply(200, StoreRows.json("forecast/week.json").replace("160, 910", "175, 925"));
            Landing.onScreen((EditText) editor.findViewById(R.id.notes_et)).setText("Promo weekend");
            Landing.onScreen(editor.findViewById(R.id.btn_save_value)).performClick();
            // The value is sent first, to the same servlet as a quick edit.
            StoreServer.Request sent = server.await("POST", "/rws/servlet/EditForecastValueForStores", 5000);
            assertEquals("175.0", sent.param("newCellValue"));
            Landing.settle();
            // Then the note goes to saveAuditTrail under the cell's id.
            StoreServer.Request note = server.await("POST", "/rws/controller/rws/forecast/saveAuditTrail/{key}.json", 5000);
            assertTrue(note.path(), note.path().matches(".*/11_0_\\d{8}_P_d\\.json"));
            // The note body carries the typed note and the changed value as a number, 175.0.
            assertTrue(note.body(), note.body().contains("\"note\":\"Promo weekend\"") && note.body().contains("\"changedValue\":175.0"));
            Landing.settle();
            // The editor closes once both requests are done.
            assertTrue(editor.isFinishing());
            // The forecast screen shows a success text, found by its string.
            View banner = StoreRows.find(fragment.getView(), fragment.getString(R.string.R_1000000000801));
            assertNotNull("no success text", banner);
            Landing.onScreen(banner);
            List<String> rows = rows(fragment);
            // The forecast screen reloaded with the saved value, as in the quick edit: 175 on
            // Saturday and a total of 925.
            assertTrue(rows.get(0), rows.get(0).contains("925") && rows.get(0).contains("175"));
        }
    }

    @Test
    public void recalculateSendsTheWeekAndReloads() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("POST", "/rws/servlet/RfcCalculatedMetrics").reply(200, "OK");
            RSMForecastFragment fragment = open(server, R.string.ALLOW_FORECAST_REVIEWFORECAST);
            // Recalculate is pressed from edit mode.
            Planning.click(fragment.getView().findViewById(R.id.btn_edit_forecast));
            // The reload that follows returns 990 where the total was 910.
            server.on("POST", RWS + "mobile/forecast/metricdata/map/week/101/{week}.json")
                    .reply(200, StoreRows.json("forecast/week.json").replace("910", "990"));
            Landing.onScreen(fragment.getView().findViewById(R.id.recalculate_button)).performClick();
            StoreServer.Request sent = server.await("POST", "/rws/servlet/RfcCalculatedMetrics", 5000);
            // The request carries unit 101 and the fixed type and list values asserted below.
            assertEquals("101", sent.param("unitSkey"));
            assertEquals("U", sent.param("fcTypeCd"));
            assertEquals("-1", sent.param("distList"));
            Landing.settle();
            // The first row shows the reloaded 990.
            assertTrue(rows(fragment).get(0).contains("990"));
        }
    }

    @Test
    public void auditTrailReportListsTheWeeksEdits() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The weekly audit endpoint is under p1 for unit 101.
            server.on("GET", RWS + "mobile/forecast/getWeeklyAuditData/101/p1/{week}.json").reply(200, StoreRows.json("forecast/audit-week.json"));
            // Opened with both the review key and the audit read key. The report icon is expected
            // visible.
            RSMForecastFragment fragment = open(server, R.string.ALLOW_FORECAST_REVIEWFORECAST, R.string.ALLOW_FCASTAUDIT_READ);
            View icon = fragment.getView().findViewById(R.id.ib_audit_trail_report_icon);
            assertEquals(View.VISIBLE, icon.getVisibility());
            Landing.onScreen(icon).performClick();
            Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
            RSMAuditTrailReportActivity report = Robolectric.buildActivity(RSMAuditTrailReportActivity.class, intent).setup().get();
            Landing.settle();
            List<String> shown = new ArrayList<>();
            // Each recycler row gives a list of texts, and these are flattened into one list.
            Planning.rows(report.findViewById(R.id.auditTrail_RV)).forEach(shown::addAll);
            // Driver names, notes, the changed value and a date must all appear among the report's
            // texts.
            assertTrue(shown.toString(), shown.containsAll(List.of("Sales", "Promo weekend", "Customers", "Road works end", "175.0", "01/06/2024")));
            String changedOn = ((TextView) Planning.row(report.findViewById(R.id.auditTrail_RV), 0).findViewById(R.id.changed_on_date_time_tv)).getText().toString();
            // The first record's time starts with the same formatted day as in the editor's lists.
            assertTrue(changedOn, changedOn.startsWith(AUDIT_DAY + " "));
        }
    }

    @Test
    public void filterByDepartmentAndDriver() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMForecastFragment fragment = open(server, R.string.ALLOW_FORECAST_REVIEWFORECAST);
            Planning.click(fragment.getView().findViewById(R.id.btn_filter));
            // The filter opens as a dialog fragment under the tag "dialog".
            RSMForecastFilterFragment filter = (RSMForecastFilterFragment) fragment.getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
            View dialog = filter.getView();
            RecyclerView drivers = dialog.findViewById(R.id.driverList_RV);
            RecyclerView departments = dialog.findViewById(R.id.departmentList_RV);
            // The driver list comes from metrics.json: Sales, then Customers.
            assertEquals("[[Sales], [Customers]]", Planning.rows(drivers).toString());
            // Clicks the first driver and the second department, then applies.
            Planning.click(Planning.row(drivers, 0).findViewById(R.id.selectedItemLL));
            Planning.click(Planning.row(departments, 1).findViewById(R.id.selectedItemLL));
            Planning.click(dialog.findViewById(R.id.btnFilterApply));
            List<StoreServer.Request> weeks = server.requests("POST", RWS + "mobile/forecast/metricdata/map/week/101/{week}.json");
            // Opening sent earlier week requests, so only the last one shows the filter: only M2
            // is asked for.
            assertEquals("[\"M2\"]", weeks.get(weeks.size() - 1).body());
            List<String> rows = rows(fragment);
            // Two rows remain. The first is Customers with a total of 91, the sum of its seven day
            // values.
            assertEquals(2, rows.size());
            assertTrue(rows.get(0), rows.get(0).startsWith("[Customers, Customers, 91]") && rows.get(0).endsWith("[10, 11, 12, 13, 14, 15, 16]"));
        }
    }
}
