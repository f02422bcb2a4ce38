/*
 * Builds a month calendar for a grid view. refreshDays fills a static list with one yyyyMMdd
 * string per cell, starting in the previous month so that the first of the month falls under the
 * configured first weekday. getView turns each string into a cell: it greys out days outside the
 * month, shows an icon on days with a non-empty appointment list, and highlights the selected day
 * when that day has appointments. onTouch stores the touched cell's tag in the static selectedDate
 * and passes the event to the phone fragment's gesture detector. Because the day list and the
 * selection are static, every instance shares them.
 */
package com.valmeza.android.storemanager.appointments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.appointments.RSMAppointmentsFragmentPhone;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentListData;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This Class is the MonthlyGridView Appointment Adapter that holds the Appointments in a Monthwise grid format.
 */

public class RSMAppointmentsCalendarGridViewAdapter extends BaseAdapter implements View.OnTouchListener {
    private final static String logTag = "$" + RSMAppointmentsCalendarGridViewAdapter.class.getSimpleName() + "$";
    /**
     * Shared by every instance; it holds the yyyyMMdd tag of the last touched cell, and getView
     * compares it against each cell's day string.
     */
    public static String selectedDate;
    /**
     * Static, so every adapter instance reads and refills the same list, which holds one yyyyMMdd
     * string per grid cell in display order.
     */
    private static List<String> dayStrings = new ArrayList<>();
    /**
     * This is the caller's own calendar, not a copy, and the constructor moves it to the first day
     * of its month.
     */
    private Calendar month;
    private Context context;
    private ArrayList<String> items;
    /**
     * Keyed by the yyyyMMdd day string parsed as an Integer; a day counts as having appointments
     * only when its list is non-empty.
     */
    private Map<Integer, List<RSMAppointmentListData>> appointmentsByDay;
    /**
     * A working copy of month; getPreviousMonthDays moves it back one month, and refreshDays
     * clones that state to get the first cell's calendar.
     */
    private GregorianCalendar gridCalendar;
    /**
     * Holds one more than the number of previous-month cells shown before the first of the month.
     */
    private int dayOffset;

    public RSMAppointmentsCalendarGridViewAdapter(Context context, GregorianCalendar monthCalendar,
                                                  Map<Integer, List<RSMAppointmentListData>> appointments) {
        try {
            this.context = context;
            items = new ArrayList<>();
            this.appointmentsByDay = appointments;
            this.month = monthCalendar;
            // The day must be 1 so that DAY_OF_WEEK in refreshDays gives the weekday of the first,
            // and so that stepping back a month in getPreviousMonthDays cannot roll over, as a
            // 31st moved into a 30-day month would; the caller's calendar changes too.
            this.month.set(Calendar.DATE, 1);
            refreshDays();
        } catch (Exception exp) {
            ValmezaLogger.error(logTag, exp);
        }
    }

    private int getPreviousMonthDays() throws Exception {
        // In the first month of the year this steps back to the last month of the previous year;
        // otherwise it only decrements the month. Both cases leave day 1, so getActualMaximum
        // returns the previous month's length, e.g. 29 for a leap-year February.
        if (month.get(Calendar.MONTH) == month.getActualMinimum(Calendar.MONTH)) {
            gridCalendar.set((month.get(Calendar.YEAR) - 1), month.getActualMaximum(Calendar.MONTH), 1);
        } else {
            gridCalendar.set(Calendar.MONTH, month.get(Calendar.MONTH) - 1);
        }
        return gridCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns the live static list, not a copy, so a caller that changes it changes what every
     * instance shows.
     */
    public static List<String> getDayString() {
        return dayStrings;
    }

    @Override
    public int getCount() {
        return getDayString().size();
    }

    @Override
    public Object getItem(int position) {
        return getDayString().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        View gridView = v;
        try {

            if (v == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                gridView = inflater.inflate(R.layout.request_calendar_monthly_grid_view_item, null);
            }

            TextView dayViewText = (TextView) gridView.findViewById(R.id.date);
            ImageView requestIcon = gridView.findViewById(R.id.request_icon);
            LinearLayout gridItemLayout = (LinearLayout) gridView.findViewById(R.id.gridItem);
            // Reset first because convertView may be a recycled cell that was highlighted.
            dayViewText.setBackground(null);

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // Cell strings are yyyyMMdd, and the day is reformatted with pattern d, so the 7th
            // shows as 7 without a leading zero.
            Date date = dateFormat.parse(getDayString().get(position));
            dateFormat = new SimpleDateFormat("d", Locale.getDefault());
            String day = dateFormat.format(date);

            Calendar gridDate = Calendar.getInstance();
            gridDate.setTime(date);
            int mm = gridDate.get(Calendar.MONTH);
            // Cells outside the displayed month get grey text on a grey background, which hides
            // their number even after the setText call below, and they are made non-clickable.
            if (month.get(Calendar.MONTH) == mm) {
                gridItemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_white_color));
                gridItemLayout.setPadding(0, 1, 0, 1);
                dayViewText.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
            } else {
                gridItemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_lightest_grey));
                dayViewText.setText("");
                dayViewText.setTextColor(ContextCompat.getColor(context, R.color.rsm_lightest_grey));
                gridView.setClickable(false);
                gridView.setFocusable(false);
            }

            // Turning null into an empty string lets the equals call below run without throwing.
            if (RSMUtility.isStringNullOrEmpty(selectedDate)) {
                selectedDate = "";
            }

            // The selected cell is highlighted only when that day has at least one appointment, so
            // a touched day with no appointments still looks unselected.
            if (selectedDate.equals(getDayString().get(position))) {
                // Added the condition here to set the background image only for the selected date that holds appointments
                if (appointmentsByDay.containsKey(Integer.valueOf(getDayString().get(position)))
                        && appointmentsByDay.get(Integer.valueOf(getDayString().get(position))).size() > 0) {
                    gridItemLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.date_selector));

                    dayViewText.setTextColor(ContextCompat.getColor(context, R.color.rsm_avail_base));
                }
            }
            dayViewText.setText(day);
            // These day-string tags tell onTouch which date was touched.
            dayViewText.setTag(getDayString().get(position));
            gridItemLayout.setTag(getDayString().get(position));
            String dayKey = getDayString().get(position);
            // The icon shows only when the map exists, contains the day's key and that day's list
            // is non-empty; every other case hides it, which also clears the icon on a recycled
            // view.
            if (appointmentsByDay != null && appointmentsByDay.size() > 0) {
                if (appointmentsByDay.containsKey(Integer.valueOf(dayKey))) {
                    if (appointmentsByDay.get(Integer.valueOf(dayKey)).size() > 0) {
                        requestIcon.setVisibility(View.VISIBLE);
                    } else {
                        requestIcon.setVisibility(View.GONE);
                    }
                } else {
                    requestIcon.setVisibility(View.GONE);
                }
            } else {
                requestIcon.setVisibility(View.GONE);
            }
        } catch (Exception exp) {
            ValmezaLogger.error(logTag, exp);
        }

        return gridView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The tag is cast to String, so this listener only suits views tagged with a day string or
        // left untagged; an untagged view leaves selectedDate unchanged.
        if (!RSMUtility.isStringNullOrEmpty((String) view.getTag())) {
            selectedDate = view.getTag().toString();
        }

        // The event goes to the fragment's static gesture detector, and its result tells Android
        // whether the touch is consumed; no redraw is requested here, so the highlight appears on
        // the next getView.
        return RSMAppointmentsFragmentPhone.gestureDetector.onTouchEvent(event);
    }

    public void refreshDays() throws Exception {
        // Both lists are cleared first, so calling this again rebuilds the grid instead of
        // appending to it.
        items.clear();
        getDayString().clear();
        gridCalendar = (GregorianCalendar) month.clone();

        // 1-SUN  2-MON 3-Tues 4-Wed 5-Thurs 6-Fri 7-Sat
        dayOffset = month.get(Calendar.DAY_OF_WEEK);
        // This makes dayOffset one more than the number of leading previous-month cells. With the
        // setting at 1, a first on Wednesday (4) gives 4 - 1 + 1 = 4, which is three leading
        // cells; with the setting at 2, a first on Sunday (1) gives -1, which becomes 7 - 1 + 1 =
        // 7, six leading cells.
        dayOffset -= RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");
        if (dayOffset < 0) {
            dayOffset = 7 + dayOffset + 1;
        } else {
            dayOffset = dayOffset + 1;
        }

        // Only the number of dates between these bounds is used, as the cell count; the cell
        // strings themselves come from startDayCal.
        Date startDate = RSMGlobalMethods.getWkStartDate(RSMGlobalMethods.getMonthStrtDate(gridCalendar.getTime()));
        Date endDate = RSMGlobalMethods.getWkEndDate(RSMGlobalMethods.getMonthEndDate(gridCalendar.getTime()));

        List<String> veHoursDates = null;
        veHoursDates = RSMGlobalMethods.getDaysBetweenDates(startDate, endDate);
        int noOfWeisualyDisplays = veHoursDates.size();
        // This call also moves gridCalendar to day 1 of the previous month, so it must come after
        // the bounds above have read gridCalendar and before the clone below.
        final int previousDayMax = getPreviousMonthDays();
        // Example: a 31-day previous month with dayOffset 4 gives startDay 28, so the first cell
        // is the 29th and 29, 30 and 31 come before the first. With dayOffset 1 the date becomes
        // previousDayMax + 1, which the lenient calendar rolls over to the first of the displayed
        // month.
        int startDay = previousDayMax - (dayOffset - 1);
        GregorianCalendar startDayCal = (GregorianCalendar) gridCalendar.clone();
        startDayCal.set(Calendar.DATE, startDay + 1);
        String itemvalue;
        SimpleDateFormat dateFormat;
        for (int i = 0; i < noOfWeisualyDisplays; i++) {
            dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            itemvalue = dateFormat.format(startDayCal.getTime());
            // add(DATE, 1) carries across month and year ends, so a single loop produces the
            // leading, current and trailing days.
            startDayCal.add(Calendar.DATE, 1);
            getDayString().add(itemvalue);
        }
    }

    public void setItems(ArrayList<String> items) throws Exception {
        for (int i = 0; i != items.size(); i++) {
            // pad a single-digit date with a leading zero ("7" ==> "07")
            if (items.get(i).length() == 1) {
                items.set(i, "0" + items.get(i));
            }
        }

        // The padding above changes the caller's list in place, and the adapter then keeps that
        // same list rather than a copy.
        this.items = items;
    }
}
