/*
 * Shows a bottom-sheet calendar for picking a date and hands picks to an
 * RSMDatePickerCallbackInterface; the calendar opens on a date parsed in the constructor, or on
 * today. Each constructor sets date, builds the gesture detector and calls showDialog, which
 * inflates the layout, wraps it in a ZoomView, lets initViews wire every view and then fills the
 * weekday header. One GregorianCalendar is shared by the arrow buttons, the month/year grid and
 * the day adapter, so each navigation step edits it and then refreshCalendar redraws the days and
 * titles. The twelve gridCells act as a month picker or a year picker, with selectedCell and
 * showingYears recording which cell is highlighted and which mode is showing.
 */
package com.valmeza.android.storemanager.commons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class RSMDatePickerPhoneFragment extends PopupWindow implements View.OnClickListener, View.OnTouchListener {

    /**
     * Contract the caller implements to receive the picked date as a string.
     */
    public interface RSMDatePickerCallbackInterface {

        public void onDatePickerCallback(String selectedDate);
    }

    /**
     * Starting date, set by either constructor before showDialog runs; initViews copies it into
     * calendar.
     */
    Date date = null;
    private GestureDetector gestureDetector;
    SimpleDateFormat weekFormat = new SimpleDateFormat(RSMGlobalVariables.calenderWkSDF,
            Locale.getDefault());
    SimpleDateFormat scheduleFormat = new SimpleDateFormat(RSMGlobalVariables.schCalSDF,
            Locale.getDefault());
    private boolean showWeekFiller;
    /**
     * Index into gridCells of the highlighted month or year cell, or -1 when none is highlighted;
     * code that changes the grid restores the old cell's black-on-white colors first.
     */
    int selectedCell = -1;
    LinearLayout gridLayout;
    TextView[] gridCells;
    LinearLayout dayHeader;
    Context context;
    RecyclerView calendarRecycler;
    GregorianCalendar calendar;
    RSMDatePickerCallbackInterface callback;
    /**
     * Passed unchanged to the day adapter in initViews.
     */
    int startOffset = 0, endOffset = 0;
    BottomSheetDialog bottomSheet;
    private View zoomView;
    private RSMCalendarWeekPhoneAdapter adapter;
    /**
     * Wraps the given view in a new ZoomView and returns the wrapper, which showDialog sets as the
     * sheet content; context must be set first.
     */
    public View initialiseZoomView(View cenView) {

        FrameLayout zoomLayout = new ZoomView(context);
        zoomLayout.addView(cenView);

        return zoomLayout;
    }

    private String[] monthNames;

    private TextView monthTitle, yearTitle;

    /**
     * True while the grid lists years, false while it lists months; shiftYearRange does nothing
     * unless it is true.
     */
    boolean showingYears;

    /**
     * Whenever textView has text, the starting date comes from global data under SELECTED_DATE,
     * not from the text itself, which is only checked for emptiness; textView must not be null,
     * and a parse failure propagates out of the constructor. Empty text opens on today, and the
     * sheet is already showing when the constructor returns.
     */
    @SuppressLint("ValidFragment")
    public RSMDatePickerPhoneFragment(Context context, TextView textView, boolean showWeekFiller, int startOffset, int endOffset,
                                      RSMDatePickerCallbackInterface callback) throws Exception {
        super();
        this.showWeekFiller = showWeekFiller;
        this.context = context;
        this.callback = callback;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        initGestureDetector();
        if (!RSMUtility.isStringNullOrEmpty(textView.getText().toString())) {
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault());
            // The stored value must match yyyyMMdd, eight digits such as 20250314.
            date = simpleDate.parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
        } else {
            date = new Date();
        }
        showDialog(this.context);
    }

    /**
     * Parses textView's own text with dateFormat, so the pattern must match the text as displayed
     * or the ParseException leaves the constructor; empty text opens on today.
     */
    @SuppressLint("ValidFragment")
    public RSMDatePickerPhoneFragment(Context context, TextView textView, String dateFormat, boolean showWeekFiller, int startOffset,
                                      int endOffset, RSMDatePickerCallbackInterface callback) throws Exception {
        super();
        this.showWeekFiller = showWeekFiller;
        this.context = context;
        this.callback = callback;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        initGestureDetector();
        SimpleDateFormat simpleDate;
        if (!RSMUtility.isStringNullOrEmpty(textView.getText().toString())) {
            simpleDate = new SimpleDateFormat(dateFormat, Locale.getDefault());
            date = simpleDate.parse(textView.getText().toString());
        } else {
            date = new Date();
        }
        showDialog(this.context);
    }

    public Date getDate() {
        return date;
    }

    /**
     * Each arrow moves calendar first; if the month or year grid is showing, it goes back to the
     * day list, shows the weekday header again and clears the grid highlight, and then
     * refreshCalendar redraws the days for the new month. Tapping either title opens the month or
     * year grid without changing calendar.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.left_month_btn) {
            previousMonth();
            // GONE here means the month or year grid has replaced the day list.
            if (calendarRecycler.getVisibility() == View.GONE) {
                calendarRecycler.setVisibility(View.VISIBLE);
                gridLayout.setVisibility(View.GONE);
                dayHeader.setVisibility(View.VISIBLE);
                if (selectedCell != -1) {
                    gridCells[selectedCell].setTextColor(
                            ContextCompat.getColor(context, R.color.rsm_black_color));
                    gridCells[selectedCell]
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    selectedCell = -1;
                }
            }
            refreshCalendar();
        } else if (view.getId() == R.id.right_month_btn) {
            nextMonth();
            if (calendarRecycler.getVisibility() == View.GONE) {
                calendarRecycler.setVisibility(View.VISIBLE);
                gridLayout.setVisibility(View.GONE);
                dayHeader.setVisibility(View.VISIBLE);
                if (selectedCell != -1) {
                    gridCells[selectedCell].setTextColor(
                            ContextCompat.getColor(context, R.color.rsm_black_color));
                    gridCells[selectedCell]
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    selectedCell = -1;
                }
            }
            refreshCalendar();
        } else if (view.getId() == R.id.left_year_btn) {
            previousYear();
            if (calendarRecycler.getVisibility() == View.GONE) {
                calendarRecycler.setVisibility(View.VISIBLE);
                gridLayout.setVisibility(View.GONE);
                dayHeader.setVisibility(View.VISIBLE);
                if (selectedCell != -1) {
                    gridCells[selectedCell].setTextColor(
                            ContextCompat.getColor(context, R.color.rsm_black_color));
                    gridCells[selectedCell]
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    selectedCell = -1;
                }
            }
            refreshCalendar();
        } else if (view.getId() == R.id.right_year_btn) {
            nextYear();
            if (calendarRecycler.getVisibility() == View.GONE) {
                calendarRecycler.setVisibility(View.VISIBLE);
                gridLayout.setVisibility(View.GONE);
                dayHeader.setVisibility(View.VISIBLE);
                if (selectedCell != -1) {
                    gridCells[selectedCell].setTextColor(
                            ContextCompat.getColor(context, R.color.rsm_black_color));
                    gridCells[selectedCell]
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    selectedCell = -1;
                }
            }
            refreshCalendar();
        } else if (view.getId() == R.id.title_month) {
            showMonthPicker();
        } else if (view.getId() == R.id.title_year) {
            showYearPicker();
        }
    }

    /**
     * Turns the touched cell's tag, a 1-based position string, into the 0-based touchedIndex, so
     * tag 5 gives 4, then passes the event to the gesture detector, whose result decides whether
     * the touch is consumed. When isStringNullOrEmpty reports the tag as empty, the previous
     * touchedIndex is kept.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!RSMUtility.isStringNullOrEmpty((String) v.getTag()))
            touchedIndex = Integer.parseInt((String) v.getTag()) - 1;
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Must run before any touch reaches onTouch; both constructors call it before showDialog
     * attaches this listener to the grid cells.
     */
    private void initGestureDetector() {
        DatePickerGestureListener gListener = new DatePickerGestureListener(this);

        gestureDetector = new GestureDetector(context, gListener);
    }

    /**
     * 0-based index of the grid cell most recently touched, written by onTouch.
     */
    int touchedIndex;

    /**
     * Clears the old highlight, hides the day list and the weekday header (INVISIBLE keeps its
     * space), fills the twelve cells with monthNames and highlights the calendar's month; MONTH is
     * 0-based, so March (2) lands in cell 2.
     */
    private void showMonthPicker() {
        if (selectedCell != -1) {
            gridCells[selectedCell]
                    .setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
            gridCells[selectedCell].setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        gridLayout.setVisibility(View.VISIBLE);
        calendarRecycler.setVisibility(View.GONE);
        dayHeader.setVisibility(View.INVISIBLE);
        showingYears = false;
        for (int i = 0; i < 12; i++) {
            gridCells[i].setText(monthNames[i]);
            if (i == calendar.get(GregorianCalendar.MONTH)) {
                gridCells[i].setTextColor(ContextCompat.getColor(context, R.color.white));
                gridCells[i].setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_btn_bg_color));
                selectedCell = i;
            }
        }
    }

    /**
     * Same switch to the grid as showMonthPicker, but it sets showingYears so that shiftYearRange
     * can page the years.
     */
    private void showYearPicker() {
        if (selectedCell != -1) {
            gridCells[selectedCell]
                    .setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
            gridCells[selectedCell].setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        gridLayout.setVisibility(View.VISIBLE);
        calendarRecycler.setVisibility(View.GONE);
        dayHeader.setVisibility(View.INVISIBLE);
        showingYears = true;

        int year = calendar.get(GregorianCalendar.YEAR);
        // Aligns the block to a multiple of 12: for 2025, 2025 % 12 is 9, so the cells run from
        // 2016 to 2027 and cell 9 holds 2025 and is highlighted.
        int startYear = year - year % 12;

        for (int i = 0; i < 12; i++) {
            gridCells[i].setText(String.valueOf(startYear + i));
            if (year == Integer.parseInt(gridCells[i].getText().toString())) {
                gridCells[i].setTextColor(ContextCompat.getColor(context, R.color.white));
                gridCells[i].setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_btn_bg_color));
                selectedCell = i;
            }
        }
    }

    /**
     * Pages the year grid by add blocks of twelve, counted from the year now in the first cell:
     * with 2016 to 2027 showing, add 1 gives 2028 to 2039 and add -1 gives 2004 to 2015. The
     * highlight is set again only if calendar's year falls in the new block; calendar itself is
     * left unchanged.
     */
    void shiftYearRange(int add) {
        if (showingYears) {
            if (selectedCell != -1) {
                gridCells[selectedCell]
                        .setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
                gridCells[selectedCell]
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
            selectedCell = -1;
            int startYear = Integer.parseInt(gridCells[0].getText().toString()) + (add * 12);
            for (int i = 0; i < 12; i++) {
                gridCells[i].setText(String.valueOf(startYear + i));
                if (calendar.get(GregorianCalendar.YEAR) == Integer
                        .parseInt(gridCells[i].getText().toString())) {
                    gridCells[i].setTextColor(ContextCompat.getColor(context, R.color.white));
                    gridCells[i].setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_btn_bg_color));
                    selectedCell = i;
                }
            }
        }
    }

    /**
     * Rebuilds the day list through the adapter, which was built with this same calendar object,
     * then resets both titles; callers change calendar first.
     */
    final void refreshCalendar() {
        adapter.refreshDays();
        adapter.notifyDataSetChanged();
        monthTitle.setText(DateFormat.format("MMMM", calendar));
        yearTitle.setText(DateFormat.format("yyyy", calendar));
    }

    /**
     * In the year's last month, it moves to the first month of the next year on day 1. Otherwise
     * only MONTH changes, so under the calendar's default lenient mode a day past the new month's
     * end rolls forward: January 31 becomes early March.
     */
    private void nextMonth() {
        if (calendar.get(GregorianCalendar.MONTH) == calendar.getActualMaximum(GregorianCalendar.MONTH)) {
            calendar.set((calendar.get(GregorianCalendar.YEAR) + 1),
                    calendar.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            calendar.set(GregorianCalendar.MONTH, calendar.get(GregorianCalendar.MONTH) + 1);
        }
    }

    /**
     * Changes only YEAR, so under lenient mode February 29 becomes March 1 in a non-leap year.
     */
    private void nextYear() {
        calendar.set(GregorianCalendar.YEAR, calendar.get(GregorianCalendar.YEAR) + 1);
    }

    /**
     * Mirror of nextMonth: from the first month it goes to the last month of the previous year on
     * day 1; otherwise MONTH drops by one and the day of the month is kept.
     */
    private void previousMonth() {
        if (calendar.get(GregorianCalendar.MONTH) == calendar.getActualMinimum(GregorianCalendar.MONTH)) {
            calendar.set((calendar.get(GregorianCalendar.YEAR) - 1),
                    calendar.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            calendar.set(GregorianCalendar.MONTH, calendar.get(GregorianCalendar.MONTH) - 1);
        }
    }

    private void previousYear() {
        calendar.set(GregorianCalendar.YEAR, calendar.get(GregorianCalendar.YEAR) - 1);
    }

    /**
     * Needs dialogView and date, so it runs from showDialog after inflation. It seeds calendar
     * from date, sets up a seven-column day grid whose span sizes come from
     * DatePickerSpanSizeLookup, and gives the adapter the shared calendar, the filler flag and
     * both offsets.
     */
    private void initViews() {
        calendar = (GregorianCalendar) GregorianCalendar.getInstance();
        calendar.setTime(date);
        calendarRecycler = dialogView.findViewById(R.id.cal_recycler_view);
        // set grid columns and their span size
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 7);
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new DatePickerSpanSizeLookup(this));
        calendarRecycler.setLayoutManager(layoutManager);
        adapter = new RSMCalendarWeekPhoneAdapter(context, calendar, "", "", showWeekFiller,
                startOffset, endOffset);
        calendarRecycler.setAdapter(adapter);
        // Taps on day cells reach a DatePickerItemClickListener holding this instance, through
        // RecyclerItemClickListener.
        calendarRecycler.addOnItemTouchListener(new RecyclerItemClickListener(context, new DatePickerItemClickListener(this)));
        // Hides the week filler header cell when no filler column is requested.
        if (!showWeekFiller) {
            dialogView.findViewById(R.id.tvWeekFiller).setVisibility(View.GONE);
        }
        dayHeader = dialogView.findViewById(R.id.day_header);
        monthTitle = dialogView.findViewById(R.id.title_month);
        yearTitle = dialogView.findViewById(R.id.title_year);
        monthTitle.setText(DateFormat.format("MMMM", calendar));
        yearTitle.setText(DateFormat.format("yyyy", calendar));
        gridLayout = dialogView.findViewById(R.id.grid);
        // Twelve cells reused by both the month and the year grid; the position in this array is
        // the index kept in selectedCell.
        gridCells = new TextView[12];
        gridCells[0] = dialogView.findViewById(R.id.grid_1);
        gridCells[1] = dialogView.findViewById(R.id.grid_2);
        gridCells[2] = dialogView.findViewById(R.id.grid_3);
        gridCells[3] = dialogView.findViewById(R.id.grid_4);
        gridCells[4] = dialogView.findViewById(R.id.grid_5);
        gridCells[5] = dialogView.findViewById(R.id.grid_6);
        gridCells[6] = dialogView.findViewById(R.id.grid_7);
        gridCells[7] = dialogView.findViewById(R.id.grid_8);
        gridCells[8] = dialogView.findViewById(R.id.grid_9);
        gridCells[9] = dialogView.findViewById(R.id.grid_10);
        gridCells[10] = dialogView.findViewById(R.id.grid_11);
        gridCells[11] = dialogView.findViewById(R.id.grid_12);
        // Each cell sends its touches to onTouch, which records the cell index before the gesture
        // detector sees the event.
        for (TextView cell : gridCells) {
            cell.setOnTouchListener(this);
        }
        // showMonthPicker indexes this array by calendar MONTH, 0 to 11, so entry 0 is shown for
        // the first month.
        monthNames = new String[]{context.getString(R.string.R_1000000000930), context.getString(R.string.R_1000000000931),
                context.getString(R.string.R_1000000000932), context.getString(R.string.R_1000000000933),
                context.getString(R.string.R_1000000000934), context.getString(R.string.R_1000000000935),
                context.getString(R.string.R_1000000000936), context.getString(R.string.R_1000000000937),
                context.getString(R.string.R_1000000000938), context.getString(R.string.R_1000000000939),
                context.getString(R.string.R_1000000000940), context.getString(R.string.R_1000000000941)};


        monthTitle.setOnClickListener(this);
        yearTitle.setOnClickListener(this);
        ((Button) dialogView.findViewById(R.id.left_month_btn)).setOnClickListener(this);
        ((Button) dialogView.findViewById(R.id.right_month_btn)).setOnClickListener(this);
        ((Button) dialogView.findViewById(R.id.left_year_btn)).setOnClickListener(this);
        ((Button) dialogView.findViewById(R.id.right_year_btn)).setOnClickListener(this);

    }

    private View dialogView;

    /**
     * Inflates the layout with no parent, wraps it in a ZoomView and makes that the sheet content,
     * then runs initViews and fills the seven weekday labels before showing the sheet;
     * getCalendarHeader must return at least seven entries.
     */
    private void showDialog(Context context) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        dialogView = layoutInflater.inflate(R.layout.date_picker_phone_fragment, null);
        zoomView = initialiseZoomView(dialogView);

        TextView tvDayFirst = dialogView.findViewById(R.id.tvDayFirst);
        TextView tvDaySecond = dialogView.findViewById(R.id.tvDaySecond);
        TextView tvDayThird = dialogView.findViewById(R.id.tvDayThird);
        TextView tvDayFourth = dialogView.findViewById(R.id.tvDayFourth);
        TextView tvDayFifth = dialogView.findViewById(R.id.tvDayFifth);
        TextView tvDaySixth = dialogView.findViewById(R.id.tvDaySixth);
        TextView tvDaySeven = dialogView.findViewById(R.id.tvDaySeven);

        bottomSheet = new BottomSheetDialog(context);
        bottomSheet.setContentView(zoomView);
        initViews();

        String[] dayHeader = RSMUtility.getCalendarHeader(context);
        tvDayFirst.setText(dayHeader[0]);
        tvDaySecond.setText(dayHeader[1]);
        tvDayThird.setText(dayHeader[2]);
        tvDayFourth.setText(dayHeader[3]);
        tvDayFifth.setText(dayHeader[4]);
        tvDaySixth.setText(dayHeader[5]);
        tvDaySeven.setText(dayHeader[6]);

        bottomSheet.show();
    }

    static final String TAG = "$" + RSMDatePickerPhoneFragment.class.getSimpleName() + "$";

}
