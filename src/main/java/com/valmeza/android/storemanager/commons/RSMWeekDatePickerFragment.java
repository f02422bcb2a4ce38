/*
 * Shows a floating dialog with a month calendar grid laid out in week rows around an anchor date.
 * A constructor stores the target TextView, the range strings and the callbacks, and it sets
 * todayDate from stored global data or from the field text. onCreateView then inflates the layout,
 * wraps it in a ZoomView, binds the weekday headers and calls initiateCalendar. initiateCalendar
 * builds month, the RSMCalendarAdapter and the touch handling from todayDate. The four navigation
 * buttons move month by a month or a year, and refreshCalendar redraws the grid and the title.
 * todayDate is saved as yyyyMMdd under SEL_DATE and read back when the view is recreated.
 */
package com.valmeza.android.storemanager.commons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class RSMWeekDatePickerFragment extends DialogFragment implements View.OnClickListener {
    static final String TAG = "$" + RSMWeekDatePickerFragment.class.getSimpleName() + "$";
    private View view;
    /**
     * Every constructor that takes arguments reads this field's text to decide whether todayDate
     * replaces the current date.
     */
    TextView dateField = null;
    /**
     * Set by the overloads that name the opening screen in initialValue; a tap then acts for that
     * screen (see WeekDatePickerItemClickListener).
     */
    boolean allowEmpty = false;
    String initialValue;
    /**
     * Anchor date for the calendar. It is the current date unless a constructor or a saved state
     * replaces it. It is null only after the no-argument constructor, and then initiateCalendar
     * skips building the grid.
     */
    Date todayDate = null;
    /**
     * Pattern from RSMGlobalVariables.schCalHdr, which the three-argument constructor uses to
     * parse the field text.
     */
    SimpleDateFormat headerFormat = new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault());
    SimpleDateFormat cellDateFormat = new SimpleDateFormat(RSMGlobalVariables.schCalSDF, Locale.getDefault());
    /**
     * The generated RSMWeekDatePickerFragment$$ViewBinder fills these seven header labels during
     * ButterKnife.bind, so they are null until onCreateView binds them.
     */
    @Bind(R.id.tvDayFirst)
    TextView mDayFirstTV;
    @Bind(R.id.tvDaySecond)
    TextView mDaySecondTV;
    @Bind(R.id.tvDayThird)
    TextView mDayThirdTV;
    @Bind(R.id.tvDayFourth)
    TextView mDayForthTV;
    @Bind(R.id.tvDayFifth)
    TextView mDayFifthTV;
    @Bind(R.id.tvDaySixth)
    TextView mDaySixthTV;
    @Bind(R.id.tvDaySeven)
    TextView mDaySevenTV;
    public interface RSMSelectedDateInterface {
        public void datePickerCallBack(String start, String end);
    }

    /**
     * Calendar placed on the shown month. initiateCalendar creates it and the four move methods
     * change it.
     */
    private GregorianCalendar month;
    private RSMCalendarAdapter adapter;
    Date selectedDate;
    /**
     * Only the first two constructors set this; the others leave it false.
     */
    boolean isEditable;
    private String startDate;
    private String endDate;
    /**
     * Listeners kept for the grid's click handler. Only the five-argument constructor sets
     * completeListener, and only the six-argument one sets selectedDateCallback.
     */
    OnCompleteListener completeListener;
    RSMWeekDatePickerFragment.RSMSelectedDateInterface selectedDateCallback;
    public interface OnCompleteListener {

        void onDayClick(String date);

        void onWeekClick(String startDate, String endDate);
    }

    @SuppressLint("ValidFragment")
    public RSMWeekDatePickerFragment(TextView dateField, String startDate, String endDate, boolean isEditable) {
        this.dateField = dateField;
        this.isEditable = isEditable;

        this.startDate = startDate;
        this.endDate = endDate;

        todayDate = new Date();
        try {
            if (!RSMUtility.isStringNullOrEmpty(this.dateField.getText().toString())) {
                todayDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE") + "");
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @SuppressLint("ValidFragment")
    public RSMWeekDatePickerFragment(TextView dateField, String startDate, String endDate, boolean isEditable, OnCompleteListener listener) {
        this.dateField = dateField;
        this.isEditable = isEditable;

        this.startDate = startDate;
        this.endDate = endDate;
        this.completeListener = listener;
        todayDate = new Date();
        try {
            if (!RSMUtility.isStringNullOrEmpty(this.dateField.getText().toString())) {
                todayDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE") + "");
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @SuppressLint("ValidFragment")
    public RSMWeekDatePickerFragment() {

    }
    @SuppressLint("ValidFragment")
    public RSMWeekDatePickerFragment(TextView dateField, String startDate, String endDate, boolean isEditable, String startDateEndDate,RSMSelectedDateInterface rsmselectedWeekInterface)
    {
        this.dateField = dateField;
        // This overload stores the flag in allowEmpty and leaves isEditable false, so a tap acts
        // for the screen named in initialValue.
        this.allowEmpty = isEditable;
        this.startDate = startDate;
        this.endDate = endDate;
        this.initialValue = startDateEndDate;
        selectedDateCallback = rsmselectedWeekInterface;

        todayDate = new Date();
        try {
            if (!RSMUtility.isStringNullOrEmpty(this.dateField.getText().toString())) {
                todayDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE") + "");
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
    @SuppressLint("ValidFragment")
    public RSMWeekDatePickerFragment(TextView dateField, boolean isEditable, String selectedDateIntent)
    {
        this.dateField = dateField;
        this.allowEmpty = isEditable;
        this.initialValue = selectedDateIntent;

        todayDate = new Date();
        try {
            if (!RSMUtility.isStringNullOrEmpty(this.dateField.getText().toString())) {
                // Unlike the other constructors, this one parses the field's own text with
                // headerFormat. On failure it keeps today's date.
                todayDate = headerFormat.parse(this.dateField.getText() + "");
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
    /**
     * Shows the dialog with no title, frame or dimming on a transparent window. Gravity START|TOP
     * makes x and y offsets from the top-left corner, here 10 and 110 pixels.
     */
    private void setdialogPanelProperties() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);

        WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
        wmlp.gravity = Gravity.START | Gravity.TOP;
        wmlp.x = 10;   //x position
        wmlp.y = 110;   //y position
        getDialog().getWindow().setAttributes(wmlp);
    }
    /**
     * Returns the anchor date. After navigation it can differ from the shown month, because the
     * move methods change only month.
     */
    public Date getDate() {
        return todayDate;
    }


    ZoomView zoomView;
    View contentViewZoom;


    /**
     * Wraps the inflated layout in a ZoomView and keeps the wrapper in zoomView. onCreateView
     * returns the wrapper, while later findViewById calls still go through the inner view.
     */
    public View initialiseZoomView(View view) {
        zoomView = new ZoomView(getActivity());
        zoomView.addView(view);
        return zoomView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Each navigation button changes month first and then redraws. These listeners are attached
     * only in initiateCalendar, so adapter and view already exist whenever this runs.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_month_btn) {
            moveLeftMonth();
            refreshCalendar();
        } else if (v.getId() == R.id.right_month_btn) {
            moveRightMonth();
            refreshCalendar();
        } else if (v.getId() == R.id.left_year_btn) {
            moveLeftYear();
            refreshCalendar();
        } else if (v.getId() == R.id.right_year_btn) {
            moveRightYear();
            refreshCalendar();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout must be inflated and stored in view before ButterKnife.bind and
        // initiateCalendar, because both look up children in it.
        view = inflater.inflate(R.layout.datepicker_fragment, container, false);
        contentViewZoom = initialiseZoomView(view);
        ButterKnife.bind(this, view);
        setdialogPanelProperties();
        // A recreated view reads back the yyyyMMdd string that onSaveInstanceState wrote. If it
        // does not parse, todayDate keeps its constructor value.
        if (savedInstanceState != null) {
            String dateStrMilli = savedInstanceState.getString("SEL_DATE");
            try {
                todayDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dateStrMilli + "");
            } catch (ParseException e) {
                ValmezaLogger.error(TAG, e);
            }
        }
        initiateCalendar();
        // getCalendarHeader must return at least seven names, and entries 0 to 6 fill the header
        // labels in order.
        String[] weekDays = RSMGlobalMethods.getCalendarHeader(getActivity());
        mDayFirstTV.setText(weekDays[0]);
        mDaySecondTV.setText(weekDays[1]);
        mDayThirdTV.setText(weekDays[2]);
        mDayForthTV.setText(weekDays[3]);
        mDayFifthTV.setText(weekDays[4]);
        mDaySixthTV.setText(weekDays[5]);
        mDaySevenTV.setText(weekDays[6]);
        // A retained instance keeps these fields, including the constructor arguments, across
        // configuration changes.
        this.setRetainInstance(true);
        return contentViewZoom;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pattern must match the one onCreateView parses, or the restored date is lost.
        String dateStrMilli = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(todayDate);
        outState.putString("SEL_DATE", dateStrMilli);
    }

    protected void moveRightMonth() {
        // From the last month of a year it moves to day 1 of the first month of the next year; for
        // example, December of year Y becomes 1 January of Y+1. Otherwise it adds one to the month
        // field and leaves the day field as set.
        if (month.get(GregorianCalendar.MONTH) == month.getActualMaximum(GregorianCalendar.MONTH)) {
            month.set((month.get(GregorianCalendar.YEAR) + 1), month.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            month.set(GregorianCalendar.MONTH, month.get(GregorianCalendar.MONTH) + 1);
        }
    }
    protected void moveRightYear() {
        // Changes only the year field, so month and day stay as they are.
        month.set(GregorianCalendar.YEAR, month.get(GregorianCalendar.YEAR) + 1);
    }
    protected void moveLeftMonth() {
        // Mirror of moveRightMonth. From the first month it moves to day 1 of the last month of
        // the previous year; for example, January of Y becomes 1 December of Y-1.
        if (month.get(GregorianCalendar.MONTH) == month.getActualMinimum(GregorianCalendar.MONTH)) {
            month.set((month.get(GregorianCalendar.YEAR) - 1), month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            month.set(GregorianCalendar.MONTH, month.get(GregorianCalendar.MONTH) - 1);
        }
    }

    protected void moveLeftYear() {
        month.set(GregorianCalendar.YEAR, month.get(GregorianCalendar.YEAR) - 1);

    }
    /**
     * Asks the adapter to rebuild its days for the current month, tells the RecyclerView to
     * redraw, and rewrites the title as the full month name and year. It needs the adapter that
     * initiateCalendar builds.
     */
    public void refreshCalendar() {
        adapter.refreshDays();
        adapter.notifyDataSetChanged();
        TextView title = this.view.findViewById(R.id.title);

        title.setText(DateFormat.format("MMMM yyyy", month));
    }

    RecyclerView recyclerView;
    private void initiateCalendar() {
        // Starts from the device's current time and moves to todayDate only when one exists;
        // without todayDate nothing below is built.
        month = (GregorianCalendar) GregorianCalendar.getInstance();
        if (todayDate != null) {
            month.setTime(todayDate);
            recyclerView = this.view.findViewById(R.id.cal_recycler_view);
            // Nine columns per row: the week cell at positions 0, 8, 16… spans two, each day one.
            GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 9);
            mLayoutManager.setSpanSizeLookup(new WeekPickerSpanSizeLookup(this));
            recyclerView.setLayoutManager(mLayoutManager);
            // The adapter receives month and the range strings, and refreshCalendar asks it to
            // rebuild its days after each move.
            adapter = new RSMCalendarAdapter(getActivity(), month, this.startDate, this.endDate);
            recyclerView.setAdapter(adapter);
            // Taps on grid cells go through RecyclerItemClickListener into
            // WeekDatePickerItemClickListener, which is given this fragment.
            recyclerView.addOnItemTouchListener(
                    new RecyclerItemClickListener(getActivity(), new WeekDatePickerItemClickListener(this)));

            TextView title = this.view.findViewById(R.id.title);
            title.setText(DateFormat.format("MMMM yyyy", month));
            // All four buttons report to onClick, which picks the move by view id.
            Button nextMonthButton = this.view.findViewById(R.id.right_month_btn);
            nextMonthButton.setOnClickListener(this);
            Button prevMonthButton = this.view.findViewById(R.id.left_month_btn);
            prevMonthButton.setOnClickListener(this);

            Button nextYearButton = this.view.findViewById(R.id.right_year_btn);
            nextYearButton.setOnClickListener(this);
            Button prevYearButton = this.view.findViewById(R.id.left_year_btn);
            prevYearButton.setOnClickListener(this);
        }

    }
}
