/*
 * Shows the weeks a user can pick for an availability request, split under up to three tabs.
 * onCreate inflates the layout, parses the stored login context JSON and calls init. init reads
 * the SEL_WEEK and isStartWeek extras and loads the week calendar map from RSMGlobalData. If that
 * map has entries, its first three sorted keys label the tabs and the first key's list feeds
 * WeekCalendarAdapter; otherwise 52 weeks are generated locally for WeekLabelAdapter under
 * year-number tabs. startWeekFlag picks start-date or end-date display everywhere, and
 * weekStartText is a shared baseline that several methods overwrite and WeekLabelAdapter reads.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.requestcalendar.model.RSMWeekCalendarData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import org.json.JSONObject;

public class RSMSelectWeekActivityPhone extends RSMSuperActivity {

    static final String TAG = "$" + RSMSelectWeekActivityPhone.class.getSimpleName() + "$";

    WeekLabelAdapter labelAdapter;
    WeekCalendarAdapter calendarAdapter;
    /**
     * Keys are kept in natural string order, and the list at each key position backs the matching
     * year tab.
     */
    TreeMap<String, ArrayList<RSMWeekCalendarData>> weekCalendarMap;
    List<String> weekLabels;
    ArrayList<RSMWeekCalendarData> weekCalendars;
    View currentYearView;
    View nextYearView;
    View nextToNextYearView;
    /**
     * Decides whether rows show each week's start date or its end date, both in the adapters and
     * in the locally generated lists.
     */
    Boolean startWeekFlag;
    /**
     * Shared comparison baseline holding the current week's formatted date. It is rewritten by
     * init, both list generators and WeekCalendarAdapter, so WeekLabelAdapter colours rows against
     * whatever value was stored last.
     */
    String weekStartText = null;
    /**
     * Compared as an exact string with each row's displayed date to decide where the check mark
     * goes. It changes only when a non-empty SEL_WEEK extra is supplied.
     */
    private String selectedWeek = "";
    ListView weekListView;
    private JSONObject loginData;

    /**
     * Initialise the UI
     */
    private void init() throws Exception {
        ImageButton backButton = findViewById(R.id.btn_home);
        weekListView = findViewById(R.id.week_list);
        TextView currentYearTextView = findViewById(R.id.tv_curr_year);
        TextView nextYearTextView = findViewById(R.id.tv_next_year);
        TextView nextToNextYearTextView = findViewById(R.id.tv_next_to_next_year);
        currentYearView = findViewById(R.id.view_curr_year);
        nextYearView = findViewById(R.id.view_next_year);
        nextToNextYearView = findViewById(R.id.view_next_to_next_year);
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // An empty or missing SEL_WEEK extra leaves the previous selectedWeek untouched
                // instead of overwriting it.
                if (!RSMUtility.isStringNullOrEmpty(extras.getString("SEL_WEEK")))
                    selectedWeek = extras.getString("SEL_WEEK");
                // Bundle.getBoolean returns false when the key is absent, so end-date mode applies
                // unless the caller sets the flag.
                startWeekFlag = extras.getBoolean("isStartWeek");
            }

            weekStartText = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date()));

            // The type token tells RSMGlobalData which generic map type to return for this key.
            // The result is cast to LinkedHashMap before the request-specific filtering on the
            // next line.
            LinkedHashMap wkCalMap = (LinkedHashMap) RSMGlobalData.getInstance().get(new RosterWeekMapTypeToken(this).getType(), "AVAILABILITY_WEEK_CALENDAR");
            wkCalMap = RSMScheduleContextCommons.getWeekCalendarMapForRequest(wkCalMap);
            // Copying into a TreeMap re-sorts the entries by key, so tab order follows string
            // comparison rather than the stored insertion order. For example, keys inserted as "B"
            // then "A" put "A" on the first tab.
            weekCalendarMap = new TreeMap<>(wkCalMap);
            if (!RSMUtility.isEmpty(weekCalendarMap)) {
                // The keys come out in ascending order; indexes 0, 1 and 2 label the three tabs,
                // and any key beyond the third gets no tab.
                Object[] keyArray = weekCalendarMap.keySet().toArray();
                currentYearTextView.setVisibility(View.VISIBLE);
                currentYearTextView.setText((String) keyArray[0]);
                // The first tab's week list is shown at start-up.
                weekCalendars = getWeekCalendarAt(weekCalendarMap, 0);
                if (weekCalendarMap.size() > 1) {
                    nextYearTextView.setVisibility(View.VISIBLE);
                    nextYearTextView.setText((String) keyArray[1]);
                    if (weekCalendarMap.size() > 2) {
                        nextToNextYearTextView.setVisibility(View.VISIBLE);
                        nextToNextYearTextView.setText((String) keyArray[2]);
                    } else {
                        nextToNextYearTextView.setVisibility(View.GONE);
                    }
                } else {
                    nextYearTextView.setVisibility(View.GONE);
                    nextToNextYearTextView.setVisibility(View.GONE);
                }
                weekListView.setVisibility(View.VISIBLE);
                // startWeekFlag is unboxed here, so it must have been set from the extras before
                // this branch runs.
                calendarAdapter = new WeekCalendarAdapter(this, R.layout.rsm_avail_selwk_item_phone, weekCalendars, startWeekFlag);
                weekListView.setAdapter(calendarAdapter);
            } else {
                // Fallback when no calendar data is stored: week dates for the current year are
                // generated locally, with offset 0.
                if (startWeekFlag) {
                    weekLabels = listWeekStartDates(0);
                } else {
                    weekLabels = listWeekEndDates(0);
                }
                labelAdapter = new WeekLabelAdapter(this, R.layout.rsm_avail_selwk_item_phone, weekLabels);
                weekListView.setAdapter(labelAdapter);
                // The tab labels come from the device year: a current year Y yields the labels Y,
                // Y+1 and Y+2. Tab visibility is not changed in this branch.
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                currentYearTextView.setText("" + currentYear);
                nextYearTextView.setText("" + (currentYear + 1));
                nextToNextYearTextView.setText("" + (currentYear + 2));
            }

            // The listeners are attached after both branches, so the tabs and list respond
            // whichever adapter was chosen.
            currentYearTextView.setOnClickListener(new SelectWeekFirstTabClickListener(this));
            nextYearTextView.setOnClickListener(new SelectWeekSecondTabClickListener(this));
            nextToNextYearTextView.setOnClickListener(new SelectWeekThirdTabClickListener(this));
            weekListView.setOnItemClickListener(new SelectWeekItemClickListener(this));

            backButton.setOnClickListener(new SelectWeekBackClickListener(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen without setting a result.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contView = mInflater.inflate(R.layout.rsm_availability_sel_week_phone, null, false);
            // The content view is whatever initialiseZoomView returns for the inflated layout, not
            // the raw layout itself.
            setContentView(initialiseZoomView(contView));

            // Both lists start empty so the fields are non-null before init assigns real data.
            weekLabels = new ArrayList<>();
            weekCalendars = new ArrayList<>();

            // The login context is stored as a JSON string. If the lookup or parse throws, control
            // skips init, leaving the views without adapters or listeners.
            Object obj = RSMGlobalData.getInstance().get(new SelectWeekStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            loginData = new JSONObject((String) obj);
            init();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds formatted week-start dates: the calendar is moved to January 1 of the current year
     * plus the offset, then to the configured first weekday near the year's start. It then steps
     * forward 52 weeks and keeps only dates strictly after the current week's start. Part of the
     * year has always passed, so the list is usually shorter than 52; midway through the year
     * roughly half the iterations are dropped.
     */
    final List<String> listWeekStartDates(int year) throws Exception {
        List<String> weekStartDates = new ArrayList<>(52);
        GregorianCalendar gc = (GregorianCalendar) GregorianCalendar.getInstance();
        gc.add(Calendar.YEAR, year);
        gc.set(Calendar.DATE, 1);
        gc.set(Calendar.MONTH, 0);
        ValmezaLogger.info(TAG, "First Date :"
                + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(gc.getTime()));
        // Setting the week fields to 0 relies on the default lenient calendar to resolve them to
        // the week just before the first week of the year.
        gc.set(gc.WEEK_OF_YEAR, 0);
        gc.set(gc.WEEK_OF_MONTH, 0);
        // Values 1 to 7 match Calendar.SUNDAY through Calendar.SATURDAY directly, and any other
        // value falls back to Sunday.
        switch (RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK")) {
            case 1:
                gc.set(gc.DAY_OF_WEEK, 1); // SUNDAY
                break;
            case 2:
                gc.set(gc.DAY_OF_WEEK, 2); // MONDAY
                break;
            case 3:
                gc.set(gc.DAY_OF_WEEK, 3); // TUESDAY
                break;
            case 4:
                gc.set(gc.DAY_OF_WEEK, 4); // WEDNESDAY
                break;
            case 5:
                gc.set(gc.DAY_OF_WEEK, 5); // THURSDAY
                break;
            case 6:
                gc.set(gc.DAY_OF_WEEK, 6); // FRIDAY
                break;
            case 7:
                gc.set(gc.DAY_OF_WEEK, 7); // SATURDAY
                break;
            default:
                gc.set(gc.DAY_OF_WEEK, 1); // SUNDAY
                break;
        }
        ValmezaLogger.info(TAG, "Last Sunday :"
                + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(gc.getTime()));
        // This refreshes the shared baseline as a side effect, so a later WeekLabelAdapter
        // compares rows against the current week's start.
        weekStartText = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date()));
        Date currentWeekStartDate = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(weekStartText);
        // Zeroing the time of day makes each generated date a midnight value, comparable with the
        // parsed baseline.
        gc.set(Calendar.HOUR_OF_DAY, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MILLISECOND, 0);
        // Each week's date is read before the calendar advances 7 days, so the first iteration
        // uses the computed start day itself.
        for (int i = 0; i < 52; i++) {
            Date weekStart = gc.getTime();
            gc.add(Calendar.DATE, 7);
            // The comparison is strict, so the current week itself is left out;
            // WeekCalendarAdapter instead keeps dates equal to its baseline.
            if (weekStart.after(currentWeekStartDate)) {
                weekStartDates.add(new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).format(weekStart));
            }
        }
        return weekStartDates;
    }

    /**
     * Same walk as listWeekStartDates, but each entry is moved to the last day of its week before
     * the 52 weekly steps are collected.
     */
    final List<String> listWeekEndDates(int year) throws Exception {
        List<String> weekEndDates = new ArrayList<>(52);

        GregorianCalendar gc = (GregorianCalendar) GregorianCalendar.getInstance();
        gc.add(Calendar.YEAR, year);
        gc.set(Calendar.DATE, 1);
        gc.set(Calendar.MONTH, 0);
        ValmezaLogger.info(TAG, "First Date :"
                + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(gc.getTime()));
        gc.set(gc.WEEK_OF_YEAR, 0);
        gc.set(gc.WEEK_OF_MONTH, 0);
        switch (RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK")) {
            case 1:
                gc.set(gc.DAY_OF_WEEK, 1); // SUNDAY
                break;
            case 2:
                gc.set(gc.DAY_OF_WEEK, 2); // MONDAY
                break;
            case 3:
                gc.set(gc.DAY_OF_WEEK, 3); // TUESDAY
                break;
            case 4:
                gc.set(gc.DAY_OF_WEEK, 4); // WEDNESDAY
                break;
            case 5:
                gc.set(gc.DAY_OF_WEEK, 5); // THURSDAY
                break;
            case 6:
                gc.set(gc.DAY_OF_WEEK, 6); // FRIDAY
                break;
            case 7:
                gc.set(gc.DAY_OF_WEEK, 7); // SATURDAY
                break;
            default:
                gc.set(gc.DAY_OF_WEEK, 1); // SUNDAY
                break;
        }
        // Adding 6 days turns the first weekday into the last one; for example, a Sunday start
        // becomes Saturday.
        gc.add(Calendar.DAY_OF_WEEK, 6);
        ValmezaLogger.info(TAG, "Last Saturday :"
                + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(gc.getTime()));
        // The filter baseline is still the current week's start, not its end. The current week's
        // own end date is later than that start, so it stays in the list.
        weekStartText = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date()));
        Date currentWeekStartDate = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(weekStartText);
        gc.set(Calendar.HOUR, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 52; i++) {
            Date weekStart = gc.getTime();
            gc.add(Calendar.DATE, 7);
            if (weekStart.after(currentWeekStartDate)) {
                weekEndDates.add(new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).format(weekStart));
            }
        }
        return weekEndDates;
    }

    /**
     * Picks the list stored under the key at a given sorted position by copying the key set into
     * an array on every call. An index at or beyond the map size throws
     * ArrayIndexOutOfBoundsException.
     */
    final ArrayList<RSMWeekCalendarData> getWeekCalendarAt(TreeMap<String, ArrayList<RSMWeekCalendarData>> weekCalMap, int index) {
        Object objKey = weekCalMap.keySet().toArray()[index];
        return weekCalMap.get(objKey);
    }


    /**
     * Shows only weeks that have not yet passed, by building positionMap with dense positions
     * 0..n-1 over the kept entries. getCount reports that filtered size rather than the full list.
     * For example, entries for a past, the current and a future week become {0: current, 1:
     * future} with a count of 2.
     */
    class WeekCalendarAdapter extends ArrayAdapter<RSMWeekCalendarData> {
        private final HashMap<Integer, RSMWeekCalendarData> positionMap = new HashMap<>();
        private Context context;
        private boolean startWeekMode;

        public WeekCalendarAdapter(Context context, int textViewResId, List<RSMWeekCalendarData> objects, boolean startDate) {
            super(context, textViewResId, objects);
            try {
                startWeekMode = startDate;
                positionMap.clear();
                // j counts only kept entries, so skipped or unparseable items leave no gaps in the
                // positions.
                for (int i = 0, j = 0; objects != null && i < objects.size(); i++) {
                    if (startDate) {
                        // In start mode rows are compared with the current week's start date; in
                        // end mode they are compared with its end date.
                        weekStartText = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date()));
                    } else {
                        weekStartText = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(new Date()));
                    }
                    String st = "";
                    if (startDate)
                        st = objects.get(i).getFormattedStartDate();
                    else
                        st = objects.get(i).getFormattedEndDate();
                    try {
                        Date weekStart = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(st);
                        Date currentWeekStartDate = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(weekStartText);
                        // The current week is kept through the equals check, so it stays
                        // selectable until the week is over.
                        if (weekStart.after(currentWeekStartDate) || weekStart.equals(currentWeekStartDate)) {
                            positionMap.put(j, objects.get(i));
                            j++;
                        }
                    } catch (ParseException pe) {
                        ValmezaLogger.error(TAG, pe);
                    }
                }
                this.context = context;
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }

        @Override
        public int getCount() {
            return positionMap.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row;
            // A fresh row is inflated on every call; convertView is not reused.
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = mInflater.inflate(R.layout.rsm_avail_selwk_item_phone, parent, false);
            ImageView im_check = row.findViewById(R.id.im_check);
            TextView tv_week = row.findViewById(R.id.TV_text);
            try {
                if (startWeekMode) {
                    weekStartText = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date()));
                } else {
                    weekStartText = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(new Date()));
                }
                String weekStartDateStr = "";
                // positionMap.get may return null for a position it lacks, in which case the row
                // is returned blank.
                RSMWeekCalendarData rsmWeekCalendarData = positionMap.get(position);
                if (rsmWeekCalendarData != null) {
                    if (startWeekMode)
                        weekStartDateStr = rsmWeekCalendarData.getFormattedStartDate();
                    else
                        weekStartDateStr = rsmWeekCalendarData.getFormattedEndDate();
                    // The row text is a string resource, a space, and the formatted date chosen by
                    // the mode.
                    tv_week.setText(getContext().getString(R.string.R_1000000000217) + " " + weekStartDateStr);

                    // The check mark needs an exact string match, so SEL_WEEK must use the same
                    // date format as the rows.
                    if (weekStartDateStr.equals(selectedWeek)) {
                        im_check.setVisibility(View.VISIBLE);
                    } else {
                        im_check.setVisibility(View.INVISIBLE);
                    }
                    try {
                        Date weekStartDate = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(weekStartDateStr);
                        Date currentWeekStartDate = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(weekStartText);
                        if (weekStartDate.after(currentWeekStartDate) || weekStartDate.equals(currentWeekStartDate)) {
                            tv_week.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_black_color));
                        } else {
                            tv_week.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_black_color));
                        }
                    } catch (ParseException e) {
                        ValmezaLogger.error(TAG, e);
                    }
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
            return row;
        }
    }

    /**
     * Shows the locally generated date strings. positionMap copies the list index by index, so
     * positions line up with the ArrayAdapter's own count.
     */
    class WeekLabelAdapter extends ArrayAdapter<String> {
        private final HashMap<Integer, String> positionMap = new HashMap<>();

        public WeekLabelAdapter(Context context, int layoutResourceId, List<String> data) {
            super(context, layoutResourceId, data);
            for (int i = 0; data != null && i < data.size(); i++) {
                positionMap.put(i, data.get(i));
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row;
            LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = mInflater.inflate(R.layout.rsm_avail_selwk_item_phone, parent, false);
            ImageView im_check = row.findViewById(R.id.im_check);
            TextView tv_week = row.findViewById(R.id.TV_text);
            String weekStartDate = positionMap.get(Integer.valueOf(position));
            // The label is built the same way as in WeekCalendarAdapter: a string resource, a
            // space and the date.
            tv_week.setText(getString(R.string.R_1000000000217) + " " + weekStartDate);
            if (weekStartDate.equals(selectedWeek)) {
                im_check.setVisibility(View.VISIBLE);
            } else {
                im_check.setVisibility(View.INVISIBLE);
            }
            try {
                int[] attrs = new int[]{R.color.rsm_ButtonGrey,
                        R.color.rsm_Black};
                // The styled attributes are read in the order given: index 0 supplies the grey
                // colour and index 1 the black one, and the defaults are used when they do not
                // resolve.
                TypedArray ta = obtainStyledAttributes(attrs);

                Date weekStartDate1 = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(weekStartDate);
                // weekStartText holds the value last stored by the generator or init, which is the
                // current week's formatted start.
                Date currentWeekStartDate = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(weekStartText);

                // Dates strictly after the baseline get the dark colour; a date equal to it falls
                // to the grey branch.
                if (weekStartDate1.after(currentWeekStartDate)) {
                    tv_week.setTextColor(ta.getColor(1,
                            Color.BLACK));
                } else {
                    tv_week.setTextColor(ta.getColor(0,
                            Color.GRAY));
                }
                ta.recycle();
            } catch (ParseException pe) {
                ValmezaLogger.error(TAG, pe);
            }
            return row;
        }
    }
}
