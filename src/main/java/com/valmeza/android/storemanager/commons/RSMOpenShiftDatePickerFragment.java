/*
 * Shows a month calendar in a dialog, wrapped in a ZoomView and placed near the top-start corner,
 * starting at selectedDate. onCreateView inflates the layout, wraps it, binds the weekday headers,
 * configures the window and builds the grid, whose adapter is given the fragment's calendar. The
 * month and year buttons change that calendar and call refreshCalendar so the adapter rebuilds its
 * days. Day taps go to a DurationPickerEndCallback holding this fragment, and the host's
 * RSMDatePickerCallbackInterface is kept in callback.
 */
package com.valmeza.android.storemanager.commons;

import android.annotation.SuppressLint;
import android.content.Context;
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

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class RSMOpenShiftDatePickerFragment extends DialogFragment implements View.OnClickListener {

    static final String logTag = "$" + RSMOpenShiftDatePickerFragment.class.getSimpleName() + "$";

    /**
     * Weekday header labels, set from RSMGlobalMethods.getCalendarHeader in onCreateView once
     * ButterKnife has bound them.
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

    /**
     * The month being displayed; the navigation methods change it in place.
     */
    private GregorianCalendar calendar;
    private View rootView;
    private RSMCalendarAdapter calendarAdapter;
    RecyclerView calendarRecycler;
    TextView dateTextView = null;

    /**
     * Set to the current time by the two-argument constructor. The no-argument constructor leaves
     * it null, and setupCalendar then passes null to Calendar.setTime, which throws.
     */
    Date selectedDate = null;

    /**
     * Patterns "MMM dd yyyy" here and "yyyy-MM-dd" below, both in the device's default locale.
     */
    SimpleDateFormat headerFormat = new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault());

    SimpleDateFormat dateFormat = new SimpleDateFormat(RSMGlobalVariables.schCalSDF, Locale.getDefault());


    /**
     * Getting reference to the interface Implementation created in the calling class
     **/

    RSMDatePickerCallbackInterface callback;
    View zoomWrapper;

    //-----------------------------CALENDAR SETUP-----------------------------

    /**
     * Sets up the calendar at the selected date
     *
     */

    private void setupCalendar() {
        // Precondition: selectedDate must be non-null here.
        calendar = (GregorianCalendar) GregorianCalendar.getInstance();
        calendar.setTime(selectedDate);

        this.calendarRecycler = (RecyclerView) rootView.findViewById(R.id.cal_recycler_view);

        // Nine-column grid; OpenShiftSpanSizeLookup, given this fragment, decides how many columns
        // each cell spans.
        GridLayoutManager calendarRecyclerLayoutManager = new GridLayoutManager(getActivity(), 9);

        calendarRecyclerLayoutManager.setSpanSizeLookup(new OpenShiftSpanSizeLookup(this));

        this.calendarRecycler.setLayoutManager(calendarRecyclerLayoutManager);

        // The adapter gets this calendar instance; later month and year moves change it and then
        // call refreshCalendar.
        calendarAdapter = new RSMCalendarAdapter(getActivity(),calendar, "", "");
        calendarRecycler.setAdapter(calendarAdapter);

        calendarRecycler.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), new DurationPickerEndCallback(this)));

        TextView title = (TextView) rootView.findViewById(R.id.title);
        // The title is set once from the starting date as the full month name and four-digit year
        // ("MMMM yyyy").
        title.setText(DateFormat.format(RSMGlobalVariables.monthDateFormat, calendar));

        Button previous = (Button) rootView.findViewById(R.id.left_month_btn);
        previous.setOnClickListener(this);

        Button next = (Button) rootView.findViewById(R.id.right_month_btn);
        next.setOnClickListener(this);

        Button moveleft = (Button) rootView.findViewById(R.id.left_year_btn);
        moveleft.setOnClickListener(this);

        Button moveright = (Button) rootView.findViewById(R.id.right_year_btn);
        moveright.setOnClickListener(this);

    }

    private void configureWindow() {
        // Transparent background, no title bar and no dimming, so only the calendar layout itself
        // is visible over the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Anchors the dialog at the top-start corner, 80 px across and 300 px down.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = 80;
        layoutParams.y = 300;
    }

    protected void previousYear() {
        // Only the year field changes; month and day are kept.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
    }

    public Date getDate() {
        return selectedDate;
    }

    public RSMOpenShiftDatePickerFragment() {
    }

    ZoomView zoomView;
    public View initialiseZoomView(View view){
        zoomView = new ZoomView(getActivity());
        zoomView.addView(view);
        return zoomView;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // Each button first changes calendar, then refreshCalendar redraws; clicks from any other
        // view are ignored.
        if (v.getId() == R.id.left_month_btn) {
            previousMonth();
            refreshCalendar();
        } else if (v.getId() == R.id.right_month_btn) {
            nextMonth();
            refreshCalendar();
        } else if (v.getId() == R.id.left_year_btn) {
            previousYear();
            refreshCalendar();
        } else if (v.getId() == R.id.right_year_btn) {
            nextYear();
            refreshCalendar();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.datepicker_fragment, container, false);

        // The view returned to the system is the ZoomView wrapper, while ButterKnife and
        // setupCalendar search rootView inside it.
        zoomWrapper = initialiseZoomView(rootView);


        // Binding must come before the header setText calls below, which use the bound fields.
        ButterKnife.bind(this, rootView);

        configureWindow();
        setupCalendar();

        // The array must hold at least seven entries; index 0 fills the first column.
        String[] calHdrArr = RSMGlobalMethods.getCalendarHeader( getActivity());

        mDayFirstTV.setText(calHdrArr[0]);
        mDaySecondTV.setText(calHdrArr[1]);
        mDayThirdTV.setText(calHdrArr[2]);
        mDayForthTV.setText(calHdrArr[3]);
        mDayFifthTV.setText(calHdrArr[4]);
        mDaySixthTV.setText(calHdrArr[5]);
        mDaySevenTV.setText(calHdrArr[6]);

        return zoomWrapper;
    }
    @Override
    public void onDestroy () {
        super.onDestroy();

        // Drops the inflated layout reference when the fragment is destroyed.
        rootView = null;
    }


    /**
     * refresh method
     *
     */

    public void refreshCalendar() {
        // refreshDays runs before notifyDataSetChanged so the grid redraws with the rebuilt days.
        calendarAdapter.refreshDays();
        calendarAdapter.notifyDataSetChanged();
    }


    protected void nextMonth() {
        // At the last month (value 11 on a Gregorian calendar), it jumps to the 1st of January of
        // the next year. Otherwise only the month grows by 1 and the day is kept, so with a
        // lenient calendar a day past the new month's end rolls forward: 31 January becomes 3
        // March in a non-leap year.
        if (calendar.get(GregorianCalendar.MONTH) == calendar.getActualMaximum(GregorianCalendar.MONTH)) {
            calendar.set(calendar.get(GregorianCalendar.YEAR) + 1, calendar.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            calendar.set(GregorianCalendar.MONTH, calendar.get(GregorianCalendar.MONTH) + 1);
        }
    }

    protected void nextYear() {
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
    }

    protected void previousMonth() {

        // At the first month, it jumps to the 1st of December of the previous year; otherwise the
        // month drops by 1 and the day is kept, with the same roll-forward rule as nextMonth.
        if (calendar.get(GregorianCalendar.MONTH) == calendar.getActualMinimum(GregorianCalendar.MONTH)) {
            calendar.set((calendar.get(GregorianCalendar.YEAR) - 1), calendar.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            calendar.set(GregorianCalendar.MONTH, calendar.get(GregorianCalendar.MONTH) - 1);
        }
    }

    @SuppressLint("ValidFragment")
    public RSMOpenShiftDatePickerFragment(TextView textView, RSMDatePickerCallbackInterface taskHoursCallBack) {
        super();

        this.dateTextView = textView;
        // The current time is the starting date. The try only reads the text field's contents: a
        // null textView throws there and is just logged, after selectedDate and callback are
        // already set.
        Date date = new Date();
        this.selectedDate = date;
        this.callback = taskHoursCallBack;
        try {
            RSMStringManager.isStringNullOrEmpty(this.dateTextView.getText().toString());

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    public interface RSMDatePickerCallbackInterface {
        void onDatePickerCallback(String dateInMillis);
    }

}
