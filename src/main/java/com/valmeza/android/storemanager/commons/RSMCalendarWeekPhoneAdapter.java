/*
 * Lays out one month of dates as complete weeks for a phone calendar grid in a RecyclerView. The
 * constructor moves the given calendar to the first of its month and calls refreshDays, which
 * fills a static list of formatted date strings running from getWkStartDate of the month's first
 * day to getWkEndDate of its last day. getItemCount and onBindViewHolder both read that list. Each
 * bound cell shows the two-digit day and marks today. Dates outside minDate/maxDate are greyed and
 * disabled, dates outside the shown month are greyed, and the date the calendar held on entry is
 * highlighted through setSelected. The week start day and fiscal week data come from the shared
 * RSMGlobalData store.
 */
package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.model.RSMMobileWeekCalendarData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

class RSMCalendarWeekPhoneAdapter extends RecyclerView.Adapter<RSMCalendarWeekPhoneAdapter.ViewHolder> {

    private static final String TAG = "$" + RSMCalendarWeekPhoneAdapter.class.getSimpleName() + "$";

    private ArrayList<String> dayStringList;
    /**
     * Clone of the constructor's calendar taken before that calendar is moved to day 1, so it
     * keeps the originally chosen date that selectedString is formatted from.
     */
    private GregorianCalendar initialCalendar;
    /**
     * The same object the caller passed in, not a copy; the constructor sets its day to 1, and
     * refreshDays derives the displayed month from it.
     */
    private Calendar calendar;

    private DateFormat dateFormat;

    /**
     * Clone of calendar made in refreshDays, then moved back one month by
     * getPreviousMonthDayCount.
     */
    private GregorianCalendar previousMonthCalendar;
    private int previousMonthDayCount;
    /**
     * One more than the number of cells before the month's first day, counted from the
     * START_DAY_OF_WEEK setting; see refreshDays for the arithmetic.
     */
    private int firstDayOffset;
    /**
     * Day of the previous month after which the grid starts; the first cell is this day plus one.
     */
    private int leadingDayCount;
    /**
     * Cursor advanced one day at a time to produce each date string of the grid.
     */
    private GregorianCalendar weekStartCalendar;

    private String currentDayString;

    private String dayOfMonthString;
    /**
     * Full formatted date of the cell being bound; as a field it is overwritten on every bind.
     */
    private String selectedDateString;
    /**
     * Date of initialCalendar in schCalSDF format; the cell whose string equals this is the one
     * highlighted.
     */
    private String selectedString;
    /**
     * Today's date in the same format, compared as a string to mark the current day.
     */
    private String todayString;

    /**
     * Last highlighted view; in non-weekly mode setSelected clears its styling before highlighting
     * a new one.
     */
    private View selectedView;
    private int headerOffset = 0;
    private View itemView = null;

    /**
     * Static, so every adapter instance shares one list; constructing another adapter or calling
     * setDayString replaces it, and refreshDays clears and refills it.
     */
    private static List<String> dayStrings;

    private String weekStartString;
    private String weekEndString;

    /**
     * Inclusive bounds as yyyyMMdd integers, e.g. 20240305; zero means that bound is not applied.
     */
    private int minDate = 0;
    private int maxDate = 0;
    /**
     * When true, setSelected keeps earlier highlights and the selected cell keeps its bold
     * typeface.
     */
    private boolean weekly;
    /**
     * First and last dates of the displayed month, set by refreshDays and used to grey out
     * adjacent-month days.
     */
    private Date monthStartDate;
    private Date monthEndDate;
    private Context context;

    /**
     * Fiscal week records read from RSMGlobalData under CONTEXT_MOBILE_CALENDAR in the
     * constructor.
     */
    private List<RSMMobileWeekCalendarData> weekCalendarData;

    /**
     * Gson TypeToken subclass that captures the full List<RSMMobileWeekCalendarData> type at
     * runtime, so RSMGlobalData.get receives the element type as well as List.
     */
    private class WeekDataListToken extends TypeToken<List<RSMMobileWeekCalendarData>> {

    }

    /**
     * Instantiates a new Rsm calendar week phone adapter.
     *
     * @param context the context
     * @param cal     the cal
     * @param weekStrt   the week strt
     * @param weekEnd    the week end
     * @param weekly  the weekly
     * @param minDate the min date
     * @param maxDate the max date
     */
    public RSMCalendarWeekPhoneAdapter(Context context, GregorianCalendar cal, String weekStrt, String weekEnd,
                                       boolean weekly, int minDate, int maxDate) {
        // Any exception during setup is logged and swallowed, leaving the adapter with whatever
        // fields were set before the failure.
        try {
            setDayString(new ArrayList<String>());
            this.calendar = cal;
            this.weekly = weekly;
            // Cloned before the day is reset so the originally chosen date survives for
            // selectedString.
            initialCalendar = (GregorianCalendar) calendar.clone();
            this.context = context;
            weekStartString = weekStrt;
            weekEndString = weekEnd;
            // This mutates the caller's calendar. refreshDays needs it on day 1 so that
            // DAY_OF_WEEK gives the weekday on which the month starts.
            this.calendar.set(Calendar.DATE, 1);
            dayStringList = new ArrayList<>();
            dateFormat = new SimpleDateFormat(RSMGlobalVariables.schCalSDF, Locale.getDefault());
            todayString = dateFormat.format(((GregorianCalendar) GregorianCalendar.getInstance()).getTime());
            selectedString = dateFormat.format(initialCalendar.getTime());
            this.minDate = minDate;
            this.maxDate = maxDate;
            weekCalendarData = (List<RSMMobileWeekCalendarData>) RSMGlobalData.getInstance().get(new WeekDataListToken().getType(),
                    "CONTEXT_MOBILE_CALENDAR");
            // Must run after calendar, dateFormat and the static list are set, since it reads all
            // three.
            refreshDays();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Gets previous month day count.
     *
     * @return the previous month day count
     */
    private int getPreviousMonthDayCount() {
        // January wraps to December of the prior year; otherwise the month steps back by one.
        // Because previousMonthCalendar was cloned from calendar while on day 1, changing the
        // month cannot overflow into the following month. Example: March 2024 gives February 2024
        // with 29 days, and January 2024 gives December 2023 with 31 days. Requires refreshDays to
        // have created previousMonthCalendar first, and leaves it on the previous month.
        if (calendar.get(Calendar.MONTH) == calendar.getActualMinimum(Calendar.MONTH)) {
            previousMonthCalendar.set(calendar.get(Calendar.YEAR) - 1, calendar.getActualMaximum(Calendar.MONTH), 1);
        } else {
            previousMonthCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        }
        return previousMonthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

    }

    /**
     * Sets day string.
     *
     * @param dayStringList the day string list
     */
    public static void setDayString(List<String> dayStringList) {
        RSMCalendarWeekPhoneAdapter.dayStrings = dayStringList;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getItemViewType returns 1 for every position, so each cell is bound as a date cell.
        int type = getItemViewType(position);
        switch (type) {
            case 1:
                try {

                    View itemView = holder.itemView;
                    dayOfMonthString = String.valueOf(getDayStrings().get(position));
                    selectedDateString = dayOfMonthString;
                    dayOfMonthString = dayOfMonthString.substring(dayOfMonthString.length() - 2);
                    // The shown day number is re-derived by parsing the full string with
                    // dateFormat and formatting it as dd, so the 5th shows as 05. A parse failure
                    // jumps to the catch and leaves the cell partly bound.
                    String tempString = (String) android.text.format.DateFormat.format("dd", dateFormat.parse(selectedDateString));
                    holder.dateText.setVisibility(View.VISIBLE);
                    int[] attrs = new int[]{R.color.black};
                    TypedArray ta = context.obtainStyledAttributes(attrs);
                    int textColor = ta.getColor(0, Color.BLACK);
                    holder.dateText.setTextColor(textColor);
                    ta.recycle();
                    holder.dateText.setText(tempString);
                    // The tag carries the full formatted date, so the date of a cell can be read
                    // back from its view.
                    holder.dateText.setTag(selectedDateString);
                    // Clearing the background first matters because holders are recycled; without
                    // it a cell could keep the today or selection background of an earlier date.
                    holder.dateText.setBackground(null);

                    if (selectedDateString.equals(todayString)) {
                        holder.dateText.setBackground(ContextCompat.getDrawable(context,
                                R.drawable.date_selector));
                    }

                    SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.dateConversionSchPage, Locale.getDefault());

                    // myDate is parsed with the dateConversionSchPage pattern and used for the
                    // bound and month checks below.
                    Date myDate = sdf.parse(selectedDateString);
                    // Four cases follow: both bounds, only minDate, only maxDate, or neither. Each
                    // compares the date as a yyyyMMdd number; e.g. 20240305 against minDate
                    // 20240301 passes. Out-of-range dates are greyed and made non-clickable and
                    // non-focusable. In-range dates are clickable, and are black when inside the
                    // displayed month's start and end dates and grey otherwise.
                    if (minDate != 0 && maxDate != 0) {
                        if (Long.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateConversionSchPage, Locale.getDefault())
                                .parse(selectedDateString))) < minDate || Long.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(myDate)) > maxDate) {
                            holder.dateText.setTextColor(context.getResources().getColor(
                                    R.color.rsm_grey_color));
                            itemView.setClickable(false);
                            itemView.setFocusable(false);
                        } else {
                            // In range: leading and trailing days from the adjacent months stay
                            // selectable but are drawn grey.
                            if (RSMUtility.isBetweenDates(myDate, RSMGlobalMethods.getMonthStrtDate(monthStartDate),
                                    RSMGlobalMethods.getMonthEndDate(monthEndDate))) {
                                holder.dateText.setTextColor(context.getResources().getColor(
                                        R.color.black));

                            } else {
                                holder.dateText.setTextColor(context.getResources().getColor(
                                        R.color.rsm_grey_color));
                            }
                            // Clickable and focusable are set in both directions because a
                            // recycled view may still carry the disabled state of an earlier
                            // out-of-range date.
                            itemView.setClickable(true);
                            itemView.setFocusable(true);
                        }
                    } else {
                        if (minDate != 0) {
                            if (Long.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateConversionSchPage, Locale.getDefault())
                                    .parse(selectedDateString))) < minDate) {
                                holder.dateText.setTextColor(context.getResources().getColor(
                                        R.color.rsm_grey_color));
                                itemView.setClickable(false);
                                itemView.setFocusable(false);
                            } else {
                                if (RSMUtility.isBetweenDates(myDate, RSMGlobalMethods.getMonthStrtDate(monthStartDate),
                                        RSMGlobalMethods.getMonthEndDate(monthEndDate))) {
                                    holder.dateText.setTextColor(context.getResources().getColor(
                                            R.color.black));

                                } else {
                                    holder.dateText.setTextColor(context.getResources().getColor(
                                            R.color.rsm_grey_color));
                                }
                                itemView.setClickable(true);
                                itemView.setFocusable(true);
                            }
                        } else {
                            if (maxDate != 0) {
                                if (Long.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateConversionSchPage, Locale.getDefault())
                                        .parse(selectedDateString))) > maxDate) {
                                    holder.dateText.setTextColor(context.getResources().getColor(
                                            R.color.rsm_grey_color));
                                    itemView.setClickable(false);
                                    itemView.setFocusable(false);
                                } else {
                                    if (RSMUtility.isBetweenDates(myDate, RSMGlobalMethods.getMonthStrtDate(monthStartDate),
                                            RSMGlobalMethods.getMonthEndDate(monthEndDate))) {
                                        holder.dateText.setTextColor(context.getResources().getColor(
                                                R.color.black));

                                    } else {
                                        holder.dateText.setTextColor(context.getResources().getColor(
                                                R.color.rsm_grey_color));
                                    }
                                    itemView.setClickable(true);
                                    itemView.setFocusable(true);
                                }
                            } else {
                                // No bounds set: only the month check decides the colour, and
                                // every cell stays clickable.
                                if (RSMUtility.isBetweenDates(myDate, RSMGlobalMethods.getMonthStrtDate(monthStartDate),
                                        RSMGlobalMethods.getMonthEndDate(monthEndDate))) {
                                    holder.dateText.setTextColor(context.getResources().getColor(
                                            R.color.black));

                                } else {
                                    holder.dateText.setTextColor(context.getResources().getColor(
                                            R.color.rsm_grey_color));
                                }
                                itemView.setClickable(true);
                                itemView.setFocusable(true);
                            }
                        }
                    }

                    if (selectedDateString.equals(todayString)) {
                        holder.dateText.setBackground(ContextCompat.getDrawable(context,
                                R.drawable.date_selector));
                    }

                    // Highlights the cell matching the initial date. setSelected stores dateText
                    // as selectedView, and the next line replaces it with the whole item view.
                    if (selectedDateString.equals(selectedString)) {
                        setSelected(holder.dateText);
                        selectedView = itemView;
                        // In non-weekly mode the bold typeface set by setSelected is replaced with
                        // light normal, leaving only its white text and selector background.
                        if (!this.weekly) {
                            holder.dateText.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                        }
                    } else {
                        // Other cells get the light normal typeface, so a recycled view that was
                        // previously selected loses its bold style.
                        holder.dateText.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                    }
                } catch (Exception e) {
                    ValmezaLogger.error(TAG, e);
                }
                break;
            case 2:
                try {

                    if (position != 0) {
                        headerOffset++;
                    } else {
                        headerOffset = 0;
                    }
                    holder.nonDateText.setVisibility(View.VISIBLE);
                    int count = getDayStrings().size();

                    String weekDate = RSMUtility.getFormattedDate(getDayStrings().get(position - headerOffset), RSMGlobalVariables.schCalSDF,
                            "yyyyMMdd", context);
                    String weekenddate = RSMUtility.getFormattedDate(getDayStrings().get(position - headerOffset + 6), RSMGlobalVariables.schCalSDF,
                            "yyyyMMdd", context);
                    holder.nonDateText.setText(R.string.R_1000000002984);

                    if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                        if (weekStartString.equals(weekDate) && weekEndString.equals(weekenddate)) {
                            setSelectedWeek(holder.nonDateText);
                        } else {
                            setUnselectedWeek(holder.nonDateText);
                        }

                        if (!RSMUtility.isStringNullOrEmpty(weekDate)) {

                            String dateSelectedString = RSMUtility.getFormattedDate(selectedString, RSMGlobalVariables.schCalSDF,
                                    "yyyyMMdd", context);
                            Date selectDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dateSelectedString);
                            Date weekStart = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDate);
                            Date weekEnd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekenddate);


                            if (selectDate.compareTo(weekStart) >= 0 && selectDate.compareTo(weekEnd) <= 0) {
                                setSelectedWeek(holder.nonDateText);
                            } else {
                                setUnselectedWeek(holder.nonDateText);
                            }

                        }
                    } else {

                        Date selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
                        Date weekStart = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDate);
                        Date weekEnd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekenddate);


                        if (selectedDate.compareTo(weekStart) >= 0 && selectedDate.compareTo(weekEnd) <= 0) {
                            holder.nonDateText.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
                            holder.nonDateText.setTextColor(ContextCompat.getColor(context, R.color.rsm_calendar_grid_selector));
                        } else {
                            setUnselectedWeek(holder.nonDateText);
                        }

                    }


                    for (int i = 0; i < weekCalendarData.size(); i++) {
                        if (String.valueOf(weekCalendarData.get(i).getWeekStartDate()).equals(weekDate)
                                && String.valueOf(weekCalendarData.get(i).getWeekEndDate()).equals(weekenddate)) {
                            holder.nonDateText.setText(context.getString(R.string.R_1000000000390) + " " + String.valueOf(weekCalendarData.get(i).getFiscalWeek()));
                            holder.nonDateText.setTag(weekDate + "," + weekenddate);
                        }
                    }
                } catch (Exception e) {
                    ValmezaLogger.error(TAG, e);
                }
                break;

        }
    }


    @Override
    public int getItemCount() {
        // Counts the shared static list, so the result is whatever the last refreshDays produced,
        // possibly run by another instance.
        return getDayStrings().size();
    }


    /**
     * Refresh days.
     */
    public void refreshDays() {

        // Clears the static list first; any adapter sharing it sees an empty list until the loop
        // below refills it.
        dayStringList.clear();
        getDayStrings().clear();
        int dayOffset;

        // Cloned while calendar is on the month's first day. totalDays below reads it before
        // getPreviousMonthDayCount moves it back a month, so the order of these steps matters.
        previousMonthCalendar = (GregorianCalendar) calendar.clone();

        monthStartDate = RSMGlobalMethods.getMonthStrtDate(calendar.getTime());
        monthEndDate = RSMGlobalMethods.getMonthEndDate(calendar.getTime());

        firstDayOffset = calendar.get(Calendar.DAY_OF_WEEK);

        firstDayOffset = calendar.get(Calendar.DAY_OF_WEEK);
        // Converts Calendar.DAY_OF_WEEK (1 for Sunday to 7 for Saturday) into a 1-based position
        // relative to START_DAY_OF_WEEK: negative differences wrap by adding 8, others add 1.
        // Example: a month starting Wednesday (4) with Monday (2) as the start gives 4-2+1 = 3,
        // meaning two leading days. A month starting Sunday (1) with a Monday start gives -1+8 =
        // 7, meaning six leading days.
        firstDayOffset -= RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");
        dayOffset = firstDayOffset;
        if (dayOffset < 0) {
            firstDayOffset = dayOffset + 7 + 1;
        } else {
            firstDayOffset = dayOffset + 1;
        }
        // The cell count is the number of dates RSMGlobalMethods returns between the week start of
        // the month's first day and the week end of its last day.
        int totalDays = RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(RSMGlobalMethods.getMonthStrtDate(previousMonthCalendar.getTime())),
                RSMGlobalMethods.getWkEndDate(RSMGlobalMethods.getMonthEndDate(previousMonthCalendar.getTime()))).size();

        previousMonthDayCount = getPreviousMonthDayCount();

        // Example: a previous month of February 2024 with 29 days and a firstDayOffset of 3 gives
        // 29-2 = 27, so the grid begins on the 28th.
        leadingDayCount = previousMonthDayCount - (firstDayOffset - 1);

        weekStartCalendar = (GregorianCalendar) previousMonthCalendar.clone();
        // Setting the date one past the last leading day relies on lenient rollover. When
        // firstDayOffset is 1, leadingDayCount equals the month length, so this lands on day 1 of
        // the displayed month.
        weekStartCalendar.set(Calendar.DATE, leadingDayCount + 1);

        // Appends totalDays consecutive dates formatted with dateFormat, advancing the cursor one
        // day each time.
        for (int j = 0; j < totalDays; j++) {
            currentDayString = dateFormat.format(weekStartCalendar.getTime());
            weekStartCalendar.add(Calendar.DATE, 1);
            getDayStrings().add(currentDayString);
        }

    }

    /**
     * Sets selected.
     *
     * @param view the view
     * @return the selected
     */
    public View setSelected(View view) {
        // Non-weekly mode keeps a single highlight: the tv child of the previous selectedView is
        // reset to light normal with no background before the new view is styled. Weekly mode
        // skips that reset, so earlier highlights remain. Both paths style the tv found in view
        // with bold white text on the selector colour and return the same view.
        if (!weekly) {
            if (selectedView != null) {
                TextView textView = selectedView.findViewById(R.id.tv);
                textView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                textView.setBackground(null);
            }
            selectedView = view;
            TextView textView = view.findViewById(R.id.tv);
            textView.setTypeface(null, Typeface.BOLD);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_calendar_grid_selector));
        } else {
            selectedView = view;
            TextView textView = view.findViewById(R.id.tv);
            textView.setTypeface(null, Typeface.BOLD);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_calendar_grid_selector));
        }
        return view;
    }

    /**
     * Sets selected week.
     *
     * @param view the view
     */
    public void setSelectedWeek(TextView view) {
        // Bold selector-coloured text marks a week row; setUnselectedWeek reverses both the
        // typeface and the colour.
        view.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
        view.setTextColor(ContextCompat.getColor(context, R.color.rsm_calendar_grid_selector));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the date cell layout and type 2 the non-date row. itemView is a field,
        // so each call overwrites the previously inflated view.
        switch (viewType) {

            case 1: {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cal_date_phone_item, parent, false);
                itemView.setTag(new ViewHolder(itemView));
                break;
            }
            case 2: {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cal_nondate_phone_item, parent, false);
                itemView.setTag(new ViewHolder(itemView));
                break;
            }
            default:
                break;
        }
        return new RSMCalendarWeekPhoneAdapter.ViewHolder(itemView);
    }

    /**
     * Sets unselected week.
     *
     * @param view the view
     */
    public void setUnselectedWeek(TextView view) {
        // Restores the light normal typeface and black text used for week rows that do not contain
        // the selection.
        view.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        view.setTextColor(ContextCompat.getColor(context, R.color.black));

    }

    /**
     * The type View holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The Date text.
         */
        TextView dateText;
        /**
         * The Non date text.
         */
        TextView nonDateText;

        /**
         * Instantiates a new View holder.
         *
         * @param itemView the item view
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when a layout lacks that id, so a holder built from one
            // layout may have one of these fields null.
            dateText = itemView.findViewById(R.id.tv);
            nonDateText = itemView.findViewById(R.id.nondate);

        }

    }

    /**
     * The interface On item click listener.
     */
    public interface OnItemClickListener {
        /**
         * On item click.
         *
         * @param view     the view
         * @param position the position
         */
        void onItemClick(View view, int position);
    }

    /**
     * Gets day strings.
     *
     * @return the day strings
     */
    public static List<String> getDayStrings() {
        return dayStrings;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so onCreateViewHolder inflates the date layout and
        // onBindViewHolder takes its date branch for all cells.
        return 1;
    }

}
