package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.model.RSMMobileWeekCalendarData;
import com.valmeza.android.storemanager.preplan.tabsFragments.RSMCopyToFragment;
import com.valmeza.android.storemanager.requestcalendar.addrequest.RSMReqCalAddReqFragment;
import com.valmeza.android.storemanager.requests.RSMRequestDetailsFragment;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * @sw.description - RSMCalendarAdapter, binds the month grid of the calendar: each row holds a week label
 * cell followed by seven date cells.
 */
public class RSMCalendarAdapter extends RecyclerView.Adapter<RSMCalendarAdapter.ViewHolder> {

    private static final String LOG_TAG = "$" + RSMCalendarAdapter.class.getSimpleName() + "$";

    private int weekCounter = 0;
    private Calendar monthCalendar;
    /**
     * Static, so every adapter instance shares one list. Each constructor replaces it and
     * refreshDays clears it.
     */
    private static List<String> dayStrings;
    private GregorianCalendar gridCalendar;

    private Context context;
    private String weekStartDate;
    private String weekEndDate;
    private View selectedView;
    private View lastView = null;
    private DateFormat dateFormat;
    private String todayString;
    private String selectedDate;
    private List<RSMMobileWeekCalendarData> weekDataList;

    public static void setDayString(List<String> dayStrings) {
        RSMCalendarAdapter.dayStrings = dayStrings;
    }

    /**
     * The item click interface class.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * This method is used to set up the calendar grid for the month of the given calendar
     * @param context - represents the context
     * @param monthCalendar - represents the month calendar
     * @param weekStartDate - Start date of the week
     * @param weekEndDate   - End date of the week
     */
    RSMCalendarAdapter(Context context, GregorianCalendar monthCalendar, String weekStartDate,String weekEndDate) {
        try {
            setDayString(new ArrayList<>());
            this.monthCalendar = monthCalendar;
            // Cloned before the day is forced to 1 below, so the selected date keeps its real day.
            // The caller's calendar is itself changed to the 1st of its month.
            GregorianCalendar selectedDateCalender = (GregorianCalendar) monthCalendar.clone();
            this.context = context;
            this.weekStartDate = weekStartDate;
            this.weekEndDate = weekEndDate;

            // getPreviousMonthLength relies on day 1: moving back one month from day 1 cannot
            // overflow into the next month.
            this.monthCalendar.set(Calendar.DAY_OF_MONTH, 1);

            // Grid dates, today and the selected date share this format, so the equality checks
            // during binding compare plain strings.
            this.dateFormat = new SimpleDateFormat(RSMGlobalVariables.schCalSDF, Locale.getDefault());

            GregorianCalendar todayDate = (GregorianCalendar) GregorianCalendar.getInstance();
            todayString = dateFormat.format(todayDate.getTime());
            selectedDate = dateFormat.format(selectedDateCalender.getTime());

            // An unchecked cast of the shared week data; it is read per label when binding. Any
            // exception in this constructor is only logged, and the fields after the failing step
            // stay unset.
            Object calendarDataObj = RSMGlobalData.getInstance().get(new CalendarDataListType(this).getType(), "CONTEXT_MOBILE_CALENDAR");
            weekDataList = (List<RSMMobileWeekCalendarData>) calendarDataObj;
            refreshDays();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    //get no of items
    @Override
    public int getItemCount() {
        return getDayStrings().size();
    }

    //get item view type
    @Override
    public int getItemViewType(int position) {
        // Every eighth position, starting at 0, is a week label (type 2); the other seven in each
        // row are date cells (type 1). Positions 0, 8, 16 … 40 are the six labels.
        return position % 8 != 0 ? 1 : 2;
    }

    /**
     * This method is used to refresh the list of dates shown in the grid
     */
    public void refreshDays() {
        // clear items
        getDayStrings().clear();
        // Works on a copy so that the previous-month lookup does not move monthCalendar.
        gridCalendar = (GregorianCalendar) monthCalendar.clone();

        //First day of the week in the month
        int monthsFirstDay = monthCalendar.get(Calendar.DAY_OF_WEEK) - RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");

        // how many days to show, those days from past previous month
        int datesToShow = (monthsFirstDay < 0 ? monthsFirstDay + 7 : monthsFirstDay) + 1;

        // The first grid day is the day after this many days of the previous month. For a month
        // whose 1st is three days past the week start, with a 30-day previous month: 30 − 3 = 27,
        // so the grid starts on the 28th. With no leading days this is the full month length, and
        // a lenient calendar rolls day length + 1 over to the 1st of the current month.
        int daysToShow = getPreviousMonthLength() - (datesToShow - 1);
        // Cloned only after getPreviousMonthLength has moved gridCalendar into the previous month.
        // Cloning earlier would start the grid in the wrong month.
        GregorianCalendar datesCalendar = (GregorianCalendar) gridCalendar.clone();
        datesCalendar.set(Calendar.DAY_OF_MONTH, daysToShow+1);
        // 48 dates fill 6 rows × 8 cells, and getItemCount uses the list size. Changing this count
        // changes the number of grid positions.
        for (int i = 0; i < 48 ; i++) {
            String d =  dateFormat.format(datesCalendar.getTime());
            datesCalendar.add(Calendar.DATE, 1);
            getDayStrings().add(d);
        }
    }

    /**
     * This method used for get the length of the previous month
     * @return the length of the previous month
     */
    private int getPreviousMonthLength(){
        // January is handled separately by moving to December of the previous year on day 1.
        if (monthCalendar.get(Calendar.MONTH) == monthCalendar.getActualMinimum(Calendar.MONTH)) {
            gridCalendar.set((monthCalendar.get(Calendar.YEAR) - 1), monthCalendar.getActualMaximum(Calendar.MONTH), 1);
        } else {
            gridCalendar.set(Calendar.MONTH, monthCalendar.get(Calendar.MONTH) - 1);
        }
        return gridCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * This method is used to change the style for the selected date and reset the previously selected one
     * @param view - Selected view
     * @return view - view
     */
    public View setSelected(View view) {
        // Only one date cell carries the selected style. The previous one gets the light font back
        // and loses its background.
        if (selectedView != null) {
            TextView gridcell = selectedView.findViewById(R.id.tv);
            gridcell.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            gridcell.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
            gridcell.setBackground(null);
        }
        selectedView = view;
        TextView gridcell = view.findViewById(R.id.tv);
        gridcell.setTypeface(null, Typeface.BOLD);
        gridcell.setTextColor(ContextCompat.getColor(context, R.color.rsm_white_color));
        gridcell.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_calendar_grid_selector));

        return view;
    }

    /**
     * This method is used to change the style for the selected week label
     * @param textView - selected week label
     *
     */
    public void setSelectedWeek(TextView textView) {

        textView.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
        textView.setTextColor(ContextCompat.getColor(context, R.color.rsm_calendar_grid_selector));
    }

    // create a new view
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        switch (i) {
            case 1:
                lastView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cal_item_date, viewGroup, false);
                lastView.setTag(new ViewHolder(lastView));
                break;
            case 2:
                lastView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cal_item_nondate, viewGroup, false);
                lastView.setTag(new ViewHolder(lastView));
                break;
        }


        return new ViewHolder(lastView);
    }

    /**
     * The class ViewHolder handle the whole view components(Layout, textview..etc) from the XML file
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateText, nonDateText;
        FrameLayout dateContainer;
        RelativeLayout nonDateContainer;
        public ViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv);
            nonDateText = itemView.findViewById(R.id.nondate);
            dateContainer = itemView.findViewById(R.id.ll);
            nonDateContainer = itemView.findViewById(R.id.ll_nondate);
        }
    }

    /**
     * This method is used to bind a date cell or a week label cell.
     *
     * @param viewHolder The ViewHolder which should be updated to represent the contents of the item at the given position in the data set.
     * @param position   The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        int viewType = this.getItemViewType(position);
        switch (viewType) {
            case 1:
                try {
                    // Date cells skip the labels before them: index = position − (position / 8 +
                    // 1). Position 1 → 0, position 9 → 7, position 47 → 41. So only the first 42
                    // of the 48 dates are ever shown.
                    String date = String.valueOf(getDayStrings().get(position - ((position / 8) + 1)));
                    String d = (String) android.text.format.DateFormat.format("dd", dateFormat.parse(date));

                    viewHolder.dateText.setVisibility(View.VISIBLE);
                    viewHolder.dateText.setText(d);
                    // The tag keeps the full formatted date, while the text shows only the day of
                    // the month.
                    viewHolder.dateText.setTag(date);
                    viewHolder.dateText.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
                    viewHolder.dateText.setBackground(null);

                    // When a timecard date list is present, dates not in it are greyed and made
                    // unclickable.
                    if(!RSMUtility.isEmpty(RSMTimecardAssociateDetailsActivity.getDateList())) {
                        if(RSMTimecardAssociateDetailsActivity.getDateList().contains(date)) {
                            viewHolder.dateText.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
                        } else {
                            viewHolder.itemView.setClickable(false);
                            viewHolder.itemView.setFocusable(false);
                            viewHolder.dateText.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                        }

                    }

                    //for prior dates to be grey
                    if (RSMRequestDetailsFragment.FROM_REQ_CALENDAR_EDIT) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                        SimpleDateFormat format = new SimpleDateFormat(RSMGlobalVariables.dateConversionSchPage, Locale.getDefault());
                        String cellDate = sdf.format(format.parse(date));
                        if (Long.valueOf(cellDate) < RSMRequestDetailsFragment.lastAllowedDate) {
                            viewHolder.dateText.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                            viewHolder.itemView.setClickable(false);
                            viewHolder.itemView.setFocusable(false);
                        } else {
                            viewHolder.dateText.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
                        }
                    }
                    //for prior dates to be grey
                    if (RSMCopyToFragment.FROMPREPLANCOPYTOFRAGMENT) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                        SimpleDateFormat format = new SimpleDateFormat(RSMGlobalVariables.dateConversionSchPage, Locale.getDefault());
                        String cellDate = sdf.format(format.parse(date));
                        if (Long.valueOf(cellDate) < RSMCopyToFragment.lastAllowedDate) {
                            viewHolder.dateText.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                            viewHolder.itemView.setClickable(false);
                            viewHolder.itemView.setFocusable(false);
                        } else {
                            viewHolder.dateText.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
                        }
                    }

                    //for prior dates to be grey
                    if (RSMReqCalAddReqFragment.FROM_REQ_CALENDAR_ADD) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                        SimpleDateFormat format = new SimpleDateFormat(RSMGlobalVariables.dateConversionSchPage, Locale.getDefault());
                        String cellDate = sdf.format(format.parse(date));
                        if (Long.valueOf(cellDate) < RSMReqCalAddReqFragment.lastAllowedDate) {
                            viewHolder.dateText.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                            viewHolder.itemView.setClickable(false);
                            viewHolder.itemView.setFocusable(false);
                        } else {
                            viewHolder.dateText.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
                            viewHolder.itemView.setClickable(true);
                            viewHolder.itemView.setFocusable(true);
                        }
                    }

                    // Today is checked before the selected date, so setSelected's background
                    // replaces the today marker when both match.
                    if (date.equals(todayString)) {
                        viewHolder.dateText.setBackground(ContextCompat.getDrawable(context, R.drawable.date_selector));
                    }
                    if (date.equals(selectedDate)) {
                        setSelected(viewHolder.dateText);
                        selectedView = viewHolder.itemView;
                    } else {
                        viewHolder.dateText.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                    }
                } catch (Exception e) {
                    ValmezaLogger.error(LOG_TAG,e);
                }
                break;
            case 2:
                try {
                    if (position != 0) {
                        weekCounter = position / 8;
                    } else {
                        weekCounter = 0;
                    }
                    viewHolder.nonDateText.setVisibility(View.VISIBLE);

                    // weekCounter is the row index, position / 8, so the row's dates start at
                    // index 7 × row.
                    // Position 16 → counter 2 → dates 14 to 20.
                    String weekStart = getDayStrings().get(position - (weekCounter));
                    String weekEnd = getDayStrings().get((position - (weekCounter)) + 6);
                    String startDate = RSMUtility.getFormattedDate(weekStart, RSMGlobalVariables.schCalSDF,"yyyyMMdd",context);
                    String endDate = RSMUtility.getFormattedDate(weekEnd, RSMGlobalVariables.schCalSDF,"yyyyMMdd",context);


                    // Default text, kept for any row with no matching entry in the week data.
                    viewHolder.nonDateText.setText(R.string.R_1000000002984);

                    // In weekly or above-store mode, the label is highlighted when the row's
                    // bounds equal the given week. When weekStartDate is not empty, the check
                    // below runs afterwards and decides by whether the selected date lies in the
                    // row.
                    if(RSMGlobalData.getInstance().getBoolean("IS_WEEKLY") || RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                        if (weekStartDate.equals(startDate) && weekEndDate.equals(endDate)) {
                            setSelectedWeek(viewHolder.nonDateText);
                        } else {
                            applyDefaultStyle(viewHolder.nonDateText);
                        }

                        if (!RSMUtility.isStringNullOrEmpty(weekStartDate)) {
                            String selDate = RSMUtility.getFormattedDate(selectedDate,RSMGlobalVariables.schCalSDF,"yyyyMMdd",context);
                            Date selectedDateInDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selDate);

                            Date stDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(startDate);
                            Date enDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(endDate);

                            // The range is inclusive at both ends, so the first and last day of
                            // the row count.
                            if ((selectedDateInDate.compareTo(stDate)) >= 0 && (selectedDateInDate.compareTo(enDate)) <= 0) {
                                setSelectedWeek(viewHolder.nonDateText);
                            } else {
                                applyDefaultStyle(viewHolder.nonDateText);
                            }
                        }
                    }else {
                        // In other modes the selected date comes from the global SELECTED_DATE,
                        // read as yyyyMMdd.
                        Date selectedDateInDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));

                        Date stDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(startDate);
                        Date enDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(endDate);
                        if ((selectedDateInDate.compareTo(stDate)) >= 0 && (selectedDateInDate.compareTo(enDate)) <= 0) {
                            viewHolder.nonDateText.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
                            viewHolder.nonDateText.setTextColor(ContextCompat.getColor(context, R.color.rsm_calendar_grid_selector));
                        } else {
                            applyDefaultStyle(viewHolder.nonDateText);
                        }

                    }
                    // A matching week replaces the label with its fiscal week. It also tags the
                    // cell with "start,end" in yyyyMMdd.
                    for(int i = 0; i < weekDataList.size(); i++){
                        if(String.valueOf(weekDataList.get(i).getWeekStartDate()).equals(startDate) && String.valueOf(weekDataList.get(i).getWeekEndDate()).equals(endDate))
                        {
                            viewHolder.nonDateText.setText(context.getString(R.string.R_1000000000303) + " "+String.valueOf(weekDataList.get(i).getFiscalWeek()));
                            viewHolder.nonDateText.setTag(startDate+","+endDate);
                        }
                    }
                } catch (Exception e) {
                    ValmezaLogger.error(LOG_TAG, e);
                }
                break;
        }
    }

    /**
     * The date of the cell at position in schCalSDF form, or "" for a week label cell.
     */
    public String getItem(int position) {
        if (position % 8 == 0) {
            return "";
        }
        return getDayStrings().get(position - ((position / 8) + 1));
    }

    /**
     * Sets the selected date, in schCalSDF form, that the week getters below read.
     */
    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * The start of the selected date's week as yyyyMMdd.
     */
    public String getSelectedStartDate() {
        try {
            return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(dateFormat.parse(selectedDate)));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return "";
    }

    /**
     * The end of the selected date's week as yyyyMMdd.
     */
    public String getSelectedEndDate() {
        try {
            return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(dateFormat.parse(selectedDate)));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return "";
    }

    /**
     * This method is used to apply the default (unselected) style to a view
     * @param view - view to be styled
     */
    private void applyDefaultStyle(TextView view) {
        view.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        view.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
    }

    /**
     * This method is used to get the formatted dates shown in the grid
     * @return List<String> - the dates of the grid
     */
    private static List<String> getDayStrings() {
        return dayStrings;
    }
}
