/*
 * Builds the day grid for a month-view calendar, where each row has eight cells: a week-label cell
 * followed by seven dates from Sunday to Saturday. The constructor moves the month to its first
 * day, loads the week calendar list from RSMGlobalData and calls refreshDays. refreshDays fills
 * the static dayString with yyyy-MM-dd strings, starting at the Sunday on or before the 1st.
 * getView maps each grid position back into dayString, either to label the row with a fiscal week
 * or to draw one date. Dates outside the month are hidden, today's date gets its own background,
 * and the selected date is styled through setSelected.
 */
package com.valmeza.android.storemanager.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.model.RSMMobileWeekCalendarData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class RSMDatePickerAdapter extends BaseAdapter {
    private static final String TAG = "$" + RSMDatePickerAdapter.class.getSimpleName() + "$";

    int calMaxP;
    int lastWeekDay;
    int maxP;
    int leftDays;
    /**
     * Count of grid cells and of generated dates alike: maxWeeknumber rows of eight.
     */
    int mnthlength;
    int maxWeeknumber;
    /**
     * Calendar.DAY_OF_WEEK of the 1st, from 1 for Sunday to 7 for Saturday. getView also uses it
     * as the grid position of the 1st, because the week cell at position 0 shifts every date in
     * the first row one place right.
     */
    int firstDay;
    String itemvalue;
    public GregorianCalendar pmonth; // calendar instance for previous month
    /**
     * calendar instance for previous month for getting complete view.
     */
    public GregorianCalendar pmonthmaxset;
    /**
     * df gives the yyyy-MM-dd form stored in dayString and compared with curentDateString and
     * selectedDateString.
     */
    DateFormat df;
    DateFormat sdf;
    private String scheduleContextJsonObj;
    public String selectedDateString;
    private GregorianCalendar selectedDate;
    private JSONObject schObj;
    private RSMApplication mApplication;
    /**
     * Fiscal weeks read from RSMGlobalData under CONTEXT_MOBILE_CALENDAR; getView compares each
     * row's first and last dates with their start and end dates.
     */
    List<RSMMobileWeekCalendarData> weekCalendarDataList;

    public RSMDatePickerAdapter(Context c, GregorianCalendar caltemp) {
        try {
            // dayString and items are created before any step that can throw, so getCount and
            // refreshDays always have lists to work on. dayString is static, so a new adapter
            // replaces the list for every instance.
            dayString = new ArrayList<String>();
            // month is the caller's calendar object itself, not a copy, so setting it to day 1
            // below also moves caltemp. selectedDate is cloned first so it keeps the day that was
            // passed in.
            month = caltemp;
            selectedDate = (GregorianCalendar) caltemp.clone();
            mContext = c;
            month.set(GregorianCalendar.DAY_OF_MONTH, 1);
            items = new ArrayList<String>();
            df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            GregorianCalendar curentDate = (GregorianCalendar) GregorianCalendar.getInstance();
            curentDateString = df.format(curentDate.getTime());
            selectedDateString = df.format(selectedDate.getTime());

            mApplication = (RSMApplication) mContext.getApplicationContext();

            scheduleContextJsonObj = (String) RSMGlobalData.getInstance().get(new TypeToken<String>() {
            }.getType(), "LOGIN_CONTEXT_DATA");

            // If the login context string is not valid JSON, this throws, the rest of the
            // constructor is skipped and refreshDays never runs, so the grid stays empty.
            schObj = new JSONObject(scheduleContextJsonObj);

            weekCalendarDataList = (List<RSMMobileWeekCalendarData>) RSMGlobalData.getInstance()
                    .get(new TypeToken<List<RSMMobileWeekCalendarData>>() {
                    }.getType(), "CONTEXT_MOBILE_CALENDAR");

            refreshDays();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Needs pmonth to be a clone of month, which refreshDays makes just before the call. January
     * wraps to December of the previous year, and any other month steps back one. Because month
     * sits on day 1, the step never spills into another month. Example: for March 2024, pmonth
     * becomes February 2024 and 29 is returned.
     */
    private int getMaxP() {
        int maxP;
        if (month.get(GregorianCalendar.MONTH) == month
                .getActualMinimum(GregorianCalendar.MONTH)) {
            pmonth.set((month.get(GregorianCalendar.YEAR) - 1),
                    month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            pmonth.set(GregorianCalendar.MONTH,
                    month.get(GregorianCalendar.MONTH) - 1);
        }
        maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

        return maxP;
    }

    /**
     * Equals mnthlength, so the count includes the week-label cells as well as the date cells.
     */
    public int getCount() {
        return dayString.size();
    }

    public Object getItem(int position) {
        return dayString.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    private Calendar month;
    private ArrayList<String> items;

    /**
     * The most recently selected date cell.
     */
    private View previousView;
    public String curentDateString;
    String mDateString;
    /**
     * Static, so it is shared by every adapter instance.
     */
    public static List<String> dayString;
    /**
     * Zero-based row of the most recent week-label cell drawn.
     */
    private int cnt = 0;
    private Context mContext;

    /**
     * Adds the days to adapter.
     *
     * @return the view
     */

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            DateViewHolder holder;
            // A cell is inflated only when no recycled view is offered; the holder keeps both
            // TextViews so later calls skip findViewById.
            if (convertView == null) {

                LayoutInflater vi = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.rsm_cal_item, null);
                holder = new DateViewHolder();
                holder.dayView = (TextView) convertView.findViewById(R.id.date);
                holder.nonDateView = (TextView) convertView
                        .findViewById(R.id.nondate);
                convertView.setTag(holder);
            }
            holder = (DateViewHolder) convertView.getTag();
            // Recycled views keep the background of the date they last showed, so it is cleared
            // before today's or the selected date's styling is applied again.
            holder.dayView.setBackground(null);
            String date;
            // The first cell of every row of 8 shows the fiscal week
            if (position % 8 == 0) {
                if (position != 0) {
                    cnt = position / 8;
                } else {
                    cnt = 0;
                }
                holder.dayView.setVisibility(View.INVISIBLE);
                holder.nonDateView.setVisibility(View.VISIBLE);
                String mStartDate = null;
                String mEndDate = null;
                // Each earlier row holds one week cell, so row r starts at position 8r while its
                // first date sits at dayString index 7r, and index + 6 is that row's Saturday.
                // Example: position 16 is row 2 and reads indices 14 and 20.
                int index = position - (cnt);
                int length = dayString.size();
                if (length > index) {
                    mStartDate = dayString.get(index);
                    // Both dates are re-formatted with RSMUtility.getFormattedDate so they can be
                    // compared as strings with the values in weekCalendarDataList.
                    mStartDate = RSMUtility.getFormattedDate(mStartDate,
                            RSMGlobalVariables.schCalSDF, "yyyyMMdd", mContext);
                }
                index = index + 6;
                if (length > index) {
                    mEndDate = dayString.get(index);
                    mEndDate = RSMUtility.getFormattedDate(mEndDate,
                            RSMGlobalVariables.schCalSDF, "yyyyMMdd", mContext);
                }
                // This resource text stays when no entry matches both the start and the end date.
                holder.nonDateView.setText(R.string.R_1000000003016);

                // When more than one entry matches, the last one sets the text and the tag. The
                // tag holds the start and end dates joined by a comma.
                for (int i = 0; i < weekCalendarDataList.size(); i++) {
                    if (String.valueOf(weekCalendarDataList.get(i).getWeekStartDate()).equals(
                            mStartDate) &&
                            String.valueOf(weekCalendarDataList.get(i).getWeekEndDate()).equals(mEndDate)) {
                        holder.nonDateView.setText(String
                                .valueOf(weekCalendarDataList.get(i).getFiscalWeek()));
                        holder.nonDateView
                                .setTag(mStartDate
                                        + ","
                                        + mEndDate);

                    }
                }
                // Week cells return here and skip the date styling below.
                return convertView;
            }
            // Subtracts this cell and the week cells of all earlier rows: position 9 reads index
            // 7, and position 1 reads index 0.
            mDateString = dayString.get(position
                    - (1 + (position / 8)));
            // The last two characters of yyyy-MM-dd are the day, for example 05 from 2024-03-05,
            // which parseInt reads as 5.
            date = mDateString.substring(
                    mDateString.length() - 2);
            date = date.replaceFirst("^+(?!$)", "");
            holder.dayView.setVisibility(View.VISIBLE);
            holder.nonDateView.setVisibility(View.INVISIBLE);
            String day = date;
            // Cells before the 1st hold the end of the previous month, whose days are all above 1,
            // and they sit at positions below firstDay. For March 2024 firstDay is 6, so positions
            // 1 to 5 (February 25 to 29) are grayed and position 6 shows March 1.
            if ((Integer.parseInt(day) > 1) && (position < firstDay)) {
                holder.dayView.setTextColor(Color.GRAY);
                holder.dayView.setClickable(false); // Button not clickable
                holder.dayView.setFocusable(false); // Button not focusable
            } else if ((Integer.parseInt(day) < 7) && (position > 28)) {
                holder.dayView.setTextColor(Color.GRAY);
                holder.dayView.setClickable(false); // Button not clickable
                holder.dayView.setFocusable(false); // Button not focusable
            } else {
                // In-month dates take their color from R.color.rsm_black_color through
                // obtainStyledAttributes, with black as the fallback. This resets recycled cells
                // that were grayed earlier; recycle returns the TypedArray after use.
                final int[] attr = new int[]{R.color.rsm_black_color};
                TypedArray ta = mContext.obtainStyledAttributes(attr);
                holder.dayView.setTextColor(ta.getColor(0, Color.BLACK));
                ta.recycle();
            }
            holder.dayView.setText(date);
            // The tag keeps the full yyyy-MM-dd date, while the visible text is only the day.
            holder.dayView.setTag(mDateString);
            if (mDateString.equals(curentDateString)) {
                holder.dayView.setBackground(mContext.getResources().getDrawable(R.drawable.date_selector));
            }
            // setSelected records this cell as previousView, so a later selection can restore its
            // look.
            if (mDateString.equals(selectedDateString)) {
                setSelected(convertView);
                previousView = convertView;
            } else {
                holder.dayView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            }
            // The same two tests as above pick the cells to blank: their text is cleared, text and
            // background turn white, and the cell itself is made neither clickable nor focusable.
            if (((Integer.parseInt(day) > 1) && (position < firstDay))
                    || ((Integer.parseInt(day) < 7) && (position > 28))) {
                // disabled
                holder.dayView.setText("");
                holder.dayView.setBackgroundColor(Color.WHITE);
                holder.dayView.setTextColor(Color.WHITE);
                convertView.setClickable(false);
                convertView.setFocusable(false);

            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        return convertView;
    }

    /**
     * Refresh days. Displaying the Date's of the month.
     */
    public void refreshDays() {
        // clear items
        items.clear();
        dayString.clear();
        // pmonth starts as a copy of month so getMaxP can move it back one month without changing
        // month.
        pmonth = (GregorianCalendar) month.clone();
        // month start day. ie; sun, mon, etc
        firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
        // Number of weeks in the month.
        maxWeeknumber = (firstDay - 1 + month.getActualMaximum(GregorianCalendar.DAY_OF_MONTH) + 6) / 7;
        // allocating maximum row number for the gridview.
        mnthlength = maxWeeknumber * 8;
        // Previous month maximum day date. ie; for january it is 31
        maxP = getMaxP();
        // Calendar offday for the given month(previous month end days will be
        // shown as disabled)
        calMaxP = maxP - (firstDay - 1);
        pmonthmaxset = (GregorianCalendar) pmonth.clone();


        // Example for March 2024: firstDay is 6, so maxWeeknumber is (5 + 31 + 6) / 7 = 6,
        // mnthlength is 48, maxP is 29 and calMaxP is 24, and February 25 is the Sunday that opens
        // the grid. When the 1st is a Sunday, calMaxP equals maxP, and the lenient calendar rolls
        // day maxP + 1 over to the 1st of month.
        pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);

        // Generates mnthlength consecutive dates, but getView shows only maxWeeknumber × 7 of them
        // as days; the extra entries keep getCount equal to the cell count.
        for (int n = 0; n < mnthlength; n++) {
            itemvalue = df
                    .format(pmonthmaxset.getTime());
            pmonthmaxset.add(GregorianCalendar.DATE, 1);
            dayString.add(itemvalue);
        }
    }

    /**
     * Sets the items.
     *
     * @param items the new items
     */
    public void setItems(ArrayList<String> items) {
        // Pads each one-character entry with a zero, so "5" becomes "05". The list passed in is
        // changed in place and then kept as items.
        for (int i = 0; i != items.size(); i++) {
            if (items.get(i).length() == 1) {
                items.set(i, "0" + items.get(i));
            }
        }
        this.items = items;
    }

    /**
     * setting the grid date background as selected state.
     *
     * @param view the view
     * @return view
     */
    public View setSelected(View view) {
        // Returns the previously selected cell to the light typeface with no background before the
        // new one is styled.
        if (previousView != null) {
            TextView tV = (TextView) previousView.findViewById(R.id.date);
            tV.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            tV.setBackground(null);
        }
        previousView = view;
        TextView tV = (TextView) previousView.findViewById(R.id.date);
        // Bold white text on the blue rounded background marks the selected cell.
        tV.setTypeface(null, Typeface.BOLD);
        tV.setTextColor(mContext.getResources()
                .getColor(R.color.rsm_white_color));
        tV.setBackground(mContext.getResources().getDrawable(R.drawable.rounded_corner_blue_button));
        return view;
    }

    /**
     * Holds the date and week-label TextViews of one cell and is stored as that cell's tag.
     */
    public class DateViewHolder {
        public TextView dayView;
        public TextView nonDateView;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    /**
     * Every position reports as enabled, week-label and blanked cells included; the clickable
     * flags set in getView decide which cells react.
     */
    @Override
    public boolean isEnabled(int position) {
        return true;
    }
}
