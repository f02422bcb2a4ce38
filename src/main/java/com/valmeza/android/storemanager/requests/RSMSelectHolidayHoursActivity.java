/*
 * Shows a grid of holiday hours with one row per week covering a date range, seven day cells per
 * row, and a running total per week and overall. The host calls setDate to set the range, then
 * setHolidayHrsData to supply saved hours, then setContextData or refreshTable to build the rows;
 * setDate discards earlier saved hours, so that order matters. Each WeekRow fills its in-range
 * cells from saved hours, else from the employee's available hours, else 0.0. Row totals feed the
 * grand total, validateHolidayData checks the entries, and getHolidayHrsData collects the positive
 * hours for enabled cells.
 */
package com.valmeza.android.storemanager.requests;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMHoursDetails;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.requests.model.HolidayHoursInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSMSelectHolidayHoursActivity extends PagerFragment implements HolidayHoursInterface {

    public static final String IS_EDIT_ENABLED = "isEditEnabled";
    private static final String LOG_TAG = "$" + RSMSelectHolidayHoursActivity.class.getSimpleName() + "$";
    /**
     * Inclusive bounds of the range; the time of day counts in every compareTo against them.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private ArrayList<WeekRow> weekRows;
    /**
     * Saved hours used to prefill cells, matched on leave date key in yyyyMMdd form.
     */
    private List<RSMHoursDetails> holidayHrsData;
    private TextView totalHoursView;
    /**
     * Maps a week start date string to its fiscal week number, for the row labels.
     */
    private Map<String, Integer> fiscalWeekMap;
    private LinearLayout weekContainer;
    private TextView weeklyHrsView;
    private RSMRequestCalendarData contextData;
    private View tableView;
    private View noReasonView;


    /**
     * A value of 0 turns off the per-week cap in validateHours.
     */
    private float weeklyContractedHrs = 0f;
    private boolean editEnabled = true;
    /**
     * A Calendar day constant (SUNDAY = 1 through SATURDAY = 7); it aligns both the header labels
     * and each row's first cell.
     */
    private int startDayOfWeek = Calendar.SUNDAY;
    private boolean availableHoursDisabled = false;

    /**
     * Attaches an empty argument bundle and sets the page title.
     */
    public static RSMSelectHolidayHoursActivity newInstance(String title) {
        Bundle args = new Bundle();
        RSMSelectHolidayHoursActivity activity = new RSMSelectHolidayHoursActivity();
        activity.setArguments(args);
        activity.setTitle(title);
        return activity;
    }

    @Override
    public List<RSMHoursDetails> getHolidayHrsData() {
        List<RSMHoursDetails> data = new ArrayList<>();
        for (WeekRow row : weekRows) {
            data.addAll(row.getHoursDetails());
        }
        return data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rsm_select_holiday_hrs_view, container, false);
        // Read-only mode is decided here from the global flag alone; setContextData may enable
        // editing later but does not change the buttons set below.
        editEnabled = RSMGlobalData.getInstance().getBoolean("ALLOW_EDIT_HOLIDAY_HRS");
        tableView = view.findViewById(R.id.HHtableLL);
        noReasonView = view.findViewById(R.id.noReasonTV);
        String days[] = {getString(R.string.R_1000000000922),
                getString(R.string.R_1000000000923),
                getString(R.string.R_1000000000924),
                getString(R.string.R_1000000000390),
                getString(R.string.R_1000000000924),
                getString(R.string.R_1000000000927),
                getString(R.string.R_1000000000922)};

        loadFiscalWeeks();

        // Must be 1 to 7 so the index below stays in range.
        startDayOfWeek = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");

        // Header columns start at child 1; labels are rotated to the configured first day of week
        LinearLayout headerLL = view.findViewById(R.id.headerLL);
        for (int i = 0; i < 7; i++) {
            TextView tv = (TextView) headerLL.getChildAt(i + 1);
            // Example: with Monday (2), column 0 gets days[1] and column 6 gets days[(1 + 6) % 7]
            // = days[0].
            tv.setText(days[(startDayOfWeek - 1 + i) % 7]);
        }

        if (!editEnabled) {
            view.findViewById(R.id.btn_done).setVisibility(View.GONE);
            view.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
            view.findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
        }
        weeklyHrsView = view.findViewById(R.id.weeklyHrsTV);
        weeklyHrsView.setText("" + this.weeklyContractedHrs);
        totalHoursView = view.findViewById(R.id.totalHrsTV);
        weekContainer = view.findViewById(R.id.weekLL);


        return view;
    }

    @Override
    public void refreshTable() {
        // Without setDate, both bounds default to now, which yields a single row.
        if (startCalendar == null) {
            startCalendar = Calendar.getInstance();
        }

        if (endCalendar == null) {
            endCalendar = Calendar.getInstance();
        }

        weekRows = new ArrayList<>();
        weekContainer.removeAllViews();
        this.weeklyHrsView.setText("" + this.weeklyContractedHrs);

        // Moves back to the configured first day of the start date's week. Example: start on
        // Tuesday (3) with Monday (2) gives -1 day. Start on Sunday (1) with Monday (2) gives +1
        // day, which passes the start, so the check below steps back 7 days.
        Calendar c = (Calendar) startCalendar.clone();
        c.add(Calendar.DAY_OF_MONTH, -(startCalendar.get(Calendar.DAY_OF_WEEK) - startDayOfWeek));
        if (c.compareTo(startCalendar) > 0) {
            c.add(Calendar.DAY_OF_MONTH, -7);
        }

        // Builds at least one row even when end precedes start, then adds weeks until the next
        // week start passes endCalendar.
        while (true) {
            WeekRow row = new WeekRow(c);
            weekRows.add(row);
            weekContainer.addView(row.getView());
            c.add(Calendar.DAY_OF_MONTH, 7);
            if (c.compareTo(endCalendar) > 0) {
                break;
            }
        }

        // Needed after the loop: each row updates the grand total while it is still being built,
        // before it is added to weekRows, so only this call counts every row.
        updateTotalHours();
    }

    @Override
    public void setContextData(RSMRequestCalendarData contextData) {
        this.contextData = contextData;
        tableView.setVisibility(View.VISIBLE);
        noReasonView.setVisibility(View.GONE);
        // Editing is allowed if the global flag is set or the leave edit config says "Y".
        editEnabled = RSMGlobalData.getInstance().getBoolean("ALLOW_EDIT_HOLIDAY_HRS") ||
                (this.contextData.getLeaveEditConfig() != null && this.contextData.getLeaveEditConfig().getAllowEdit().equals("Y"));

        refreshTable();
    }

    @Override
    public void setDate(String start, String end) {
        // If a date fails to parse, the error is logged and that bound stays at the current time.
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        try {
            startCalendar.setTime(new SimpleDateFormat(RSMGlobalVariables.calenderWkSDF, Locale.getDefault()).parse(start));
            endCalendar.setTime(new SimpleDateFormat(RSMGlobalVariables.calenderWkSDF, Locale.getDefault()).parse(end));
        } catch (ParseException e) {
            ValmezaLogger.error(LOG_TAG, e);
        }

        // Clears hours from an earlier range, so setHolidayHrsData must follow this call.
        holidayHrsData = null;
    }

    @Override
    public void setHolidayHrsData(List<RSMHoursDetails> data) {
        this.holidayHrsData = data;
    }

    @Override
    public void setWeeklyContractedHrs(float weeklyContractedHrs) {
        this.weeklyContractedHrs = weeklyContractedHrs;
        // Before onCreateView the view is null; the stored value is shown when the view is
        // created.
        if (weeklyHrsView != null) {
            weeklyHrsView.setText("" + weeklyContractedHrs);
        }
    }

    @Override
    public boolean validateHolidayData() {
        return validateHours();
    }

    private void loadFiscalWeeks() {
        // Entries are keyed by the weekStartDate string. On a JSON error, any weeks read before it
        // are kept and a warning is logged.
        fiscalWeekMap = new HashMap<>();
        try {
            JSONArray data = new JSONArray(RSMGlobalData.getInstance().getString("CONTEXT_MOBILE_CALENDAR"));
            for (int i = 0; i < data.length(); i++) {
                JSONObject weekJson = data.getJSONObject(i);
                fiscalWeekMap.put(weekJson.getString("weekStartDate"), weekJson.getInt("fiscalWeek"));
            }
        } catch (JSONException e) {
            ValmezaLogger.warn(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Sums the totals shown on each row, so it reflects each row's last updateWeekTotal.
     */
    private void updateTotalHours() {
        float total = 0f;
        for (int i = 0; i < weekRows.size(); i++) {
            total += weekRows.get(i).getTotalHours();
        }
        totalHoursView.setText("" + total);
    }

    private boolean validateHours() {
        // Reads the displayed grand total, which updateTotalHours writes as a float string.
        if (Float.valueOf(totalHoursView.getText().toString()) == 0) {
            alert(getString(R.string.R_1000000001282), getString(R.string.R_1000000001283));
            return false;
        }
        // Stops at the first failing week. For each week, the cap is checked before quarter hours.
        // Example: with 40 contracted hours, a week totalling 42.5 fails.
        for (WeekRow row : weekRows) {
            if (row.getTotalHours() > weeklyContractedHrs && Double.compare(weeklyContractedHrs, 0) != 0) {
                alert(getString(R.string.R_1000000001282), getString(R.string.R_1000000001284) + row.getTotalHours() + getString(R.string.R_1000000001285) + weeklyContractedHrs + ")");
                return false;
            } else if (!row.isValidQuarterHours()) {
                alert(getString(R.string.R_1000000001282), getString(R.string.R_1000000001286));
                return false;
            }
        }

        return true;
    }

    class WeekRow {
        View rowView;
        EditText dayViews[] = new EditText[7];
        TextView weekView;
        TextView totalView;
        Calendar weekStart;
        /**
         * Receives this row; it is attached to each in-range cell only after that cell is
         * prefilled.
         */
        TextWatcher textWatcher = new HolidayHoursActivityRowWatcher(this);

        public WeekRow(Calendar weekStart) {
            rowView = getLayoutInflater().inflate(R.layout.rsm_holiday_hours_row_item, null);
            dayViews[0] = rowView.findViewById(R.id.day1);
            dayViews[1] = rowView.findViewById(R.id.day2);
            dayViews[2] = rowView.findViewById(R.id.day3);
            dayViews[3] = rowView.findViewById(R.id.day4);
            dayViews[4] = rowView.findViewById(R.id.day5);
            dayViews[5] = rowView.findViewById(R.id.day6);
            dayViews[6] = rowView.findViewById(R.id.day7);
            weekView = rowView.findViewById(R.id.weekTV);
            totalView = rowView.findViewById(R.id.totalHrsWeekTV);
            // loopCal tracks the same date as day below; both are cloned from a week start taken
            // from startCalendar, so they share its time of day and the start date compares as
            // equal.
            Calendar loopCal = (Calendar) weekStart.clone();
            this.weekStart = (Calendar) weekStart.clone();
            weekView.setText(fiscalWeekMap.get(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.weekStart.getTime())) + " - " + new SimpleDateFormat("MM/dd", Locale.getDefault()).format(this.weekStart.getTime()));
            for (int i = 0; i < 7; i++) {
                if (loopCal.compareTo(startCalendar) >= 0 && loopCal.compareTo(endCalendar) <= 0) {
                    Calendar day = (Calendar) this.weekStart.clone();
                    day.add(Calendar.DAY_OF_MONTH, i);
                    boolean found = false;
                    if (holidayHrsData != null) {
                        // The loop does not break, so when several entries share a date the last
                        // one wins. An entry that throws is logged and skipped.
                        for (int j = 0; j < holidayHrsData.size(); j++) {
                            try {
                                if (holidayHrsData.get(j).getLeaveDateSkey().equals(
                                        new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(day.getTime()))) {
                                    found = true;
                                    dayViews[i].setText("" + holidayHrsData.get(j).getHours());
                                }
                            } catch (Exception e) {
                                ValmezaLogger.warn(LOG_TAG, e.getMessage());
                            }
                        }
                    }
                    if (!found) {
                        String date_s = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(day.getTime());
                        // Falls back to the employee's available hours for that date, unless that
                        // source is switched off or absent.
                        if (!availableHoursDisabled && contextData != null && contextData.getEmpAvailHours() != null && contextData.getEmpAvailHours().containsKey(date_s)) {
                            dayViews[i].setText("" + contextData.getEmpAvailHours().get(date_s).getHours());
                        } else {
                            dayViews[i].setText("" + 0.0);
                        }
                    }
                    // Registered after setText, so prefilling does not notify the watcher.
                    dayViews[i].addTextChangedListener(textWatcher);
                    dayViews[i].setEnabled(editEnabled);

                } else {
                    // Days outside the range are greyed and disabled, so getHoursDetails skips
                    // them.
                    dayViews[i].setEnabled(false);
                    dayViews[i].setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_lightest_grey));
                }
                loopCal.add(Calendar.DAY_OF_MONTH, 1);
            }

            updateWeekTotal();
        }


        /**
         * Blank cells count as zero; unparseable cells are logged and left out. Then the grand
         * total is refreshed.
         */
        final void updateWeekTotal() {
            float total = 0f;
            for (int i = 0; i < 7; i++) {
                try {
                    if (dayViews[i].getText().toString().length() > 0) {
                        total += Float.valueOf(dayViews[i].getText().toString());
                    }
                } catch (Exception e) {
                    ValmezaLogger.error(LOG_TAG, e);
                }
            }
            totalView.setText("" + total);
            updateTotalHours();
        }

        public View getView() {
            return rowView;
        }

        public float getTotalHours() {
            // Returns the total last written by updateWeekTotal, not a fresh sum.
            return Float.valueOf(totalView.getText().toString());
        }

        // Hours must be entered in quarter-hour steps
        public boolean isValidQuarterHours() {
            for (EditText dayView : dayViews) {
                if (dayView.getText().toString().length() > 0) {
                    try {
                        // Example: 7.5 % 0.25 is 0 and passes; 7.3 leaves a remainder and fails.
                        // Text that will not parse also fails.
                        if ((Float.valueOf(dayView.getText().toString()) % 0.25) != 0) {

                            return false;
                        }
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }
            return true;
        }

        public List<RSMHoursDetails> getHoursDetails() {
            List<RSMHoursDetails> data = new ArrayList<>();
            Calendar day = (Calendar) weekStart.clone();
            for (int i = 0; i < 7; i++) {
                // Only enabled cells are read. When editing is off every cell is disabled, so
                // nothing is returned.
                if (dayViews[i].isEnabled()) {
                    RSMHoursDetails d = new RSMHoursDetails();
                    d.setLeaveDateSkey(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(day.getTime()));
                    // Expects parseable text, which validateHolidayData checks; blank text counts
                    // as 0. Only days with hours above 0 are added.
                    d.setHours(dayViews[i].getText().toString().length() > 0 ? Float.valueOf(dayViews[i].getText().toString()) : 0f);
                    if (d.getHours() > 0)
                        data.add(d);
                }
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            return data;
        }
    }
}
