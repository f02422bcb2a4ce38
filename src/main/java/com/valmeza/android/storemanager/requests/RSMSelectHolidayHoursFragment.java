/*
 * Shows a grid of daily holiday hours, one row per week, for a date range and lets the user enter
 * or review them. The caller sets the dates with setDate, then the saved hours with
 * setHolidayHrsData, then setContextData, which rebuilds the grid through refreshTable. Each
 * WeekRow fills its seven inputs from saved hours, then available hours, then zero, and pushes its
 * total up to the grand total. validateHolidayData and getHolidayHrsData read the rows back, and
 * only enabled, non-empty, positive entries are returned.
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

public class RSMSelectHolidayHoursFragment extends PagerFragment implements HolidayHoursInterface {

    private static final String logTag = "$" + RSMSelectHolidayHoursFragment.class.getSimpleName() + "$";

    public static final String IS_EDIT_ENABLED = "isEditEnabled";

    /**
     * Saved hours used to prefill inputs; setDate clears it, so it must be set after setDate to
     * show up.
     */
    private List<RSMHoursDetails> holidayHours;
    private float weeklyContractedHours = 0;
    /**
     * Read by each WeekRow when it is built, so a change only applies to rows built by a later
     * refreshTable.
     */
    private boolean editable = true;
    /**
     * Replaced on every refreshTable; row order follows week order from the first week start
     * onward.
     */
    private ArrayList<WeekRow> weekRows;
    private View hoursTableView;

    private LinearLayout weeksContainer;
    private TextView totalHoursView;
    private TextView weeklyHoursView;
    private Calendar startDate;
    private Calendar endDate;
    private RSMRequestCalendarData contextData;
    /**
     * A Calendar.DAY_OF_WEEK value, 1 to 7; the default 1 is Sunday.
     */
    private int startDayOfWeek = 1;
    /**
     * Maps a week start date string to its fiscal week number, used for row labels.
     */
    private Map<String, Integer> fiscalWeekByStartDate;
    private View noReasonView;
    /**
     * When true, days without saved hours start at 0.0 instead of the employee's available hours.
     */
    private boolean skipAvailableHours = false;

    public RSMSelectHolidayHoursFragment() {
    }

    public static RSMSelectHolidayHoursFragment newInstance(String pageTitle) {
        Bundle args = new Bundle();
        RSMSelectHolidayHoursFragment fragment = new RSMSelectHolidayHoursFragment();
        fragment.setArguments(args);

        fragment.setTitle(pageTitle);

        return fragment;
    }


    /**
     * Concatenates each row's entries in week order, so dates come out ascending; disabled
     * out-of-range days are never included.
     */
    @Override
    public List<RSMHoursDetails> getHolidayHrsData() {
        List<RSMHoursDetails> hoursDetails = new ArrayList<>();

        for (WeekRow row : weekRows) {
            hoursDetails.addAll(row.getHoursDetails());
        }

        return hoursDetails;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.rsm_select_holiday_hrs_view, container, false);
        // Editing starts from the global permission; setContextData may widen it later.
        boolean isPermittedToEditHoliday = RSMGlobalData.getInstance().getBoolean("ALLOW_EDIT_HOLIDAY_HRS");
        editable = isPermittedToEditHoliday;

        hoursTableView = view.findViewById(R.id.HHtableLL);
        noReasonView = view.findViewById(R.id.noReasonTV);
        String[] days = {getString(R.string.R_1000000000922), getString(R.string.R_1000000000923), getString(R.string.R_1000000000924), getString(R.string.R_1000000000390), getString(R.string.R_1000000000924), getString(R.string.R_1000000000927), getString(R.string.R_1000000000922)};
        loadFiscalWeeks();

        startDayOfWeek = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");

        LinearLayout headerLL = (LinearLayout) view.findViewById(R.id.headerLL);
        // Header child 0 is skipped and days are rotated to begin at startDayOfWeek; with
        // startDayOfWeek 2, column 1 gets days[1] and column 7 gets days[0].
        for (int i = 0; i < 7; i++) {
            ((TextView) headerLL.getChildAt(i + 1)).setText(days[(i + startDayOfWeek - 1) % 7]);
        }

        // Read-only mode swaps the done and cancel buttons for a single back button.
        if (!editable) {
            view.findViewById(R.id.btn_done).setVisibility(View.GONE);
            view.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
            view.findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
        }

        weeklyHoursView = (TextView) view.findViewById(R.id.weeklyHrsTV);
        weeklyHoursView.setText(weeklyContractedHours + "");
        totalHoursView = (TextView) view.findViewById(R.id.totalHrsTV);
        weeksContainer = (LinearLayout) view.findViewById(R.id.weekLL);

        return view;
    }


    @Override
    public void refreshTable() {
        // Does nothing until onCreateView has created the views.
        if (weeksContainer == null) return;

        if (startDate == null)
            startDate = Calendar.getInstance();

        if (endDate == null)
            endDate = Calendar.getInstance();

        weekRows = new ArrayList<>();

        weeksContainer.removeAllViews();
        weeklyHoursView.setText(weeklyContractedHours + "");

        Calendar current = (Calendar) startDate.clone();
        // Steps back to the configured week start. With Sunday (1) as start and a Wednesday (4)
        // start date, this subtracts 3 days.
        current.add(Calendar.DATE, -(startDate.get(Calendar.DAY_OF_WEEK) - startDayOfWeek));

        // A negative offset lands after the start date; for a Monday (2) week start and a Sunday
        // (1) start date, current moves forward 1 day, so 7 days are taken off to reach the
        // previous Monday.
        if (current.compareTo(startDate) > 0) current.add(Calendar.DATE, -7);

        // Runs at least once, so a range inside one week still yields one row, and it stops once a
        // week start passes endDate.
        do {
            WeekRow weekRow = new WeekRow(current);
            weekRows.add(weekRow);
            weeksContainer.addView(weekRow.getView());

            current.add(Calendar.DATE, 7);
        } while (current.compareTo(endDate) <= 0);

        // Row constructors already call updateTotalHours, but this final call covers the grand
        // total after all rows exist.
        updateTotalHours();
    }

    @Override
    public void setContextData(RSMRequestCalendarData contextData) {
        this.contextData = contextData;
        // Needs onCreateView to have run, since these views are dereferenced without a check.
        this.hoursTableView.setVisibility(View.VISIBLE);
        this.noReasonView.setVisibility(View.GONE);
        // Editing is allowed by the global flag or by a leave edit config whose allowEdit is
        // exactly "Y".
        editable = (RSMGlobalData.getInstance().getBoolean("ALLOW_EDIT_HOLIDAY_HRS"))
                || this.contextData.getLeaveEditConfig() != null && this.contextData.getLeaveEditConfig().getAllowEdit().equals("Y");
        refreshTable();
    }

    /**
     * Specifies start and end date for the selection. Days outside this range are shown
     * disabled.
     *
     * @param startDate null means the current date
     * @param endDate   null means the current date
     */
    @Override
    public void setDate(String startDate, String endDate) {
        // Both bounds reset to now first, so a null or unparsable argument leaves that bound at
        // the current moment; a failed start parse also skips the end parse.
        this.startDate = Calendar.getInstance();
        this.endDate = Calendar.getInstance();

        try {
            if (startDate != null)
                this.startDate.setTime(new SimpleDateFormat(RSMGlobalVariables.calenderWkSDF, Locale.getDefault()).parse(startDate));

            if (endDate != null)
                this.endDate.setTime(new SimpleDateFormat(RSMGlobalVariables.calenderWkSDF, Locale.getDefault()).parse(endDate));
        } catch (ParseException e) {
            ValmezaLogger.error(logTag, e);
        }

        holidayHours = null;
    }


    public void setEditable(boolean editable) {
        this.editable = editable;
    }


    @Override
    public void setHolidayHrsData(List<RSMHoursDetails> holidayHrs) {

        this.holidayHours = holidayHrs;

    }

    @Override
    public void setWeeklyContractedHrs(float f) {
        this.weeklyContractedHours = f;
        // The view may not exist yet; onCreateView shows the stored value later.
        if (weeklyHoursView != null) weeklyHoursView.setText(f + "");
    }

    @Override
    public boolean validateHolidayData() {
        return validateHours();
    }


    private void loadFiscalWeeks() {
        // On a JSON error the warning is logged and the map keeps whatever entries were added
        // before it.
        fiscalWeekByStartDate = new HashMap<String, Integer>();
        try {
            JSONArray setArray = new JSONArray(RSMGlobalData.getInstance().getString("CONTEXT_MOBILE_CALENDAR"));
            for (int i = 0; i < setArray.length(); i++) {
                JSONObject weekData = setArray.getJSONObject(i);
                fiscalWeekByStartDate.put(weekData.getString("weekStartDate"), weekData.getInt("fiscalWeek"));
            }
        } catch (JSONException e) {
            ValmezaLogger.warn(logTag, e.getMessage());
        }

    }


    private void updateTotalHours() {
        float total = 0;
        for (int i = 0; i < weekRows.size(); i++) total += weekRows.get(i).getTotal();

        totalHoursView.setText(total + "");
    }


    private boolean validateHours() {

        // The grand total is read back from its label, so it reflects the last updateTotalHours
        // call.
        if (Float.valueOf(totalHoursView.getText().toString()) == 0) {
            alert(getString(R.string.R_1000000001282), getString(R.string.R_1000000001283));
            return false;
        }

        for (WeekRow row : weekRows) {
            // A contracted value of 0 turns off the weekly limit. With 40 contracted hours, a row
            // of 42.0 fails and both numbers appear in the message.
            if (row.getTotal() > weeklyContractedHours && Double.compare(weeklyContractedHours, 0) != 0) {
                alert(getString(R.string.R_1000000001282), getString(R.string.R_1000000001284) + row.getTotal() + getString(R.string.R_1000000001285) + weeklyContractedHours + ")");
                return false;
            }
            // Checks stop at the first failing row, and the limit check comes before the format
            // check.
            if (!row.isValid()) {
                alert(getString(R.string.R_1000000001282), getString(R.string.R_1000000001286));
                return false;
            }
        }

        return true;
    }


    class WeekRow {
        View rowView;
        TextView weekLabel;
        TextView rowTotalView;
        Calendar weekStart;
        EditText[] dayInputs = new EditText[7];

        /**
         * A single watcher instance is shared by all seven inputs of this row.
         */
        TextWatcher textWatcher = new HolidayHoursFragmentRowWatcher(this);

        public WeekRow(Calendar weekDate) {

            rowView = getLayoutInflater().inflate(R.layout.rsm_holiday_hours_row_item, null);
            dayInputs[0] = (EditText) rowView.findViewById(R.id.day1);
            dayInputs[1] = (EditText) rowView.findViewById(R.id.day2);
            dayInputs[2] = (EditText) rowView.findViewById(R.id.day3);
            dayInputs[3] = (EditText) rowView.findViewById(R.id.day4);
            dayInputs[4] = (EditText) rowView.findViewById(R.id.day5);
            dayInputs[5] = (EditText) rowView.findViewById(R.id.day6);
            dayInputs[6] = (EditText) rowView.findViewById(R.id.day7);
            weekLabel = (TextView) rowView.findViewById(R.id.weekTV);
            rowTotalView = (TextView) rowView.findViewById(R.id.totalHrsWeekTV);

            Calendar dayDate = (Calendar) weekDate.clone();
            weekStart = (Calendar) weekDate.clone();
            // The label pairs the fiscal week looked up by the yyyyMMdd week start with the MM/dd
            // date.
            weekLabel.setText(fiscalWeekByStartDate.get(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStart.getTime())) + " - " + new SimpleDateFormat("MM/dd", Locale.getDefault()).format(weekStart.getTime()));

            for (int i = 0; i < 7; i++) {
                // Only days inside the selected range get values and a listener; other days are
                // disabled and shaded grey.
                if (dayDate.compareTo(startDate) >= 0 && dayDate.compareTo(endDate) <= 0) {
                    Calendar day = (Calendar) weekStart.clone();
                    day.add(Calendar.DATE, i);
                    boolean found = false;
                    if (holidayHours != null) {
                        // Every entry is scanned, so if two saved entries share a date the later
                        // one sets the text.
                        for (int j = 0; j < holidayHours.size(); j++) {
                            try {
                                if (holidayHours.get(j).getLeaveDateSkey().equals(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(day.getTime()))) {
                                    found = true;
                                    dayInputs[i].setText(holidayHours.get(j).getHours() + "");
                                }
                            } catch (Exception e) {
                                ValmezaLogger.warn(logTag, e.getMessage());
                            }
                        }
                    }
                    if (!found) {
                        String dateSkey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(day.getTime());

                        // The fallback uses available hours keyed by the same yyyyMMdd date, when
                        // present.
                        if (!skipAvailableHours && contextData != null && contextData.getEmpAvailHours() != null && contextData.getEmpAvailHours().containsKey(dateSkey)) {
                            dayInputs[i].setText(contextData.getEmpAvailHours().get(dateSkey).getHours() + "");
                        } else {
                            dayInputs[i].setText("0.0");
                        }
                    }

                    // The listener is attached after the text is set, so filling in initial values
                    // does not trigger it.
                    dayInputs[i].addTextChangedListener(textWatcher);
                    // When editing is allowed the input keeps its default enabled state.
                    if (editable == false) {
                        dayInputs[i].setEnabled(editable);
                    }
                } else {
                    dayInputs[i].setEnabled(false);

                    dayInputs[i].setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_lightest_grey));
                }

                dayDate.add(Calendar.DATE, 1);
            }

            // Computes the row total once directly, since the initial values did not reach the
            // watcher.
            updateRowTotal();
        }


        /**
         * Blank inputs count as zero, and unparsable text is logged and skipped. The grand total
         * is refreshed after every row change.
         */
        void updateRowTotal() {
            float total = 0;
            for (int i = 0; i < 7; i++) {
                try {
                    if (dayInputs[i].getText().toString().length() > 0)
                        total += Float.valueOf(dayInputs[i].getText().toString());
                } catch (Exception e) {
                    ValmezaLogger.error(logTag, e);
                }
            }

            rowTotalView.setText(total + "");
            updateTotalHours();
        }

        public View getView() {
            return rowView;
        }


        /**
         * Returns the total last shown by updateRowTotal, not a fresh sum of the inputs.
         */
        public float getTotal() {
            return Float.valueOf(rowTotalView.getText().toString());
        }

        public boolean isValid() {

            for (int i = 0; i < dayInputs.length; i++) {
                if (dayInputs[i].getText().toString().length() > 0) {
                    try {
                        // Hours must be multiples of a quarter hour; 7.5 passes and 7.3 fails.
                        // Non-numeric text also fails, while blank inputs are accepted.
                        if ((Float.valueOf(dayInputs[i].getText().toString())) % 0.25 != 0) {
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
            ArrayList<RSMHoursDetails> list = new ArrayList<>();

            Calendar dateCheck = (Calendar) weekStart.clone();
            for (int i = 0; i < 7; i++) {
                // an emptied input counts as no hours
                if (dayInputs[i].isEnabled() && dayInputs[i].getText().toString().length() > 0) {
                    RSMHoursDetails hoursDetails = new RSMHoursDetails();
                    hoursDetails.setLeaveDateSkey(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dateCheck.getTime()));
                    hoursDetails.setHours(Float.valueOf(dayInputs[i].getText().toString()));

                    // Zero and negative hours are dropped, so only positive entries are returned.
                    if (hoursDetails.getHours() > 0) {
                        list.add(hoursDetails);
                    }
                }
                dateCheck.add(Calendar.DATE, 1);
            }

            return list;
        }
    }
}
