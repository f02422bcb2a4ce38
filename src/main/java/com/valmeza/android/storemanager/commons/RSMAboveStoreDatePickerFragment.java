/*
 * Dialog fragment that shows a month calendar grid and reports a week's start and end dates to a
 * listener when a day cell is tapped. The constructor chooses the opening date. onCreateView
 * inflates and binds the layout, styles the dialog, restores a saved date, builds the grid through
 * setupCalendar and fills the weekday headers. The four navigation buttons change the month or
 * year of the calendar field and then call refreshCalendar, which has the adapter rebuild its days
 * and updates the title.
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
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class RSMAboveStoreDatePickerFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Log tag used for every error logged by this fragment.
     */
    static final String tag = "$" + RSMAboveStoreDatePickerFragment.class.getSimpleName() + "$";
    /**
     * The month on display. It is created in setupCalendar and is null until then, so the
     * navigation methods and refreshCalendar depend on setupCalendar having run.
     */
    private GregorianCalendar calendar;
    /**
     * Set in onCreateView and cleared in onDestroy. refreshCalendar looks up the title view
     * through it.
     */
    private View rootView;
    /**
     * This field and the six header fields after it are filled by ButterKnife.bind in
     * onCreateView, through the generated binder. They receive the weekday labels in order.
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
     * The grid of day cells, found and configured only inside setupCalendar.
     */
    RecyclerView recyclerView;
    /**
     * Supplied by the constructor. A non-empty text here makes the constructor load the stored
     * SELECTED_DATE instead of today's date.
     */
    TextView dateView = null;
    /**
     * The date the calendar opens on. It comes from the constructor or the saved state and is not
     * changed by taps on the grid.
     */
    Date selectedDate = null;
    SimpleDateFormat headerFormat = new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault());
    SimpleDateFormat calendarFormat = new SimpleDateFormat(RSMGlobalVariables.schCalSDF, Locale.getDefault());
    /**
     * The start and end keys are passed unchanged to RSMCalendarAdapter.
     */
    private String startKey;
    private String endKey;
    private RSMCalendarAdapter adapter;
    /**
     * Called on every cell tap without a null check, so it must be set for taps to work.
     */
    RSMSelectedDateInterface listener;
    /**
     * Receives the adapter's selected week start and end as strings.
     */
    public interface RSMSelectedDateInterface {
        void onClickWeek(String pWeekStartDate, String pWeekEndDate);
    }

    /**
     * When the system recreates the fragment through the no-argument constructor, dateView, the
     * keys and listener stay null, and setRetainInstance in onCreateView keeps this instance
     * across configuration changes.
     */
    @SuppressLint("ValidFragment")
    public RSMAboveStoreDatePickerFragment(TextView pTextView, String pStartKey, String pEndKey, boolean isProfileScreen,RSMSelectedDateInterface pListener) {
        this.dateView = pTextView;
        this.startKey = pStartKey;
        this.endKey = pEndKey;
        this.listener = pListener;
        this.selectedDate = new Date();
        try {
            // The stored value is parsed in yyyyMMdd form. Prefixing "" turns a missing value into
            // the text "null", which parse rejects, so after the logged exception selectedDate
            // stays today's date.
            if (!RSMStringManager.isStringNullOrEmpty(this.dateView.getText().toString()))
                this.selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse("" + RSMGlobalData.getInstance().getString("SELECTED_DATE"));
        } catch (Exception e) {
            ValmezaLogger.error(tag, e);
        }
    }

    /**
     * Builds the grid, the item-tap handling, the title and the button listeners, but only when
     * selectedDate is set. With a null selectedDate none of these are wired.
     */
    private void setupCalendar() {
        calendar = (GregorianCalendar) GregorianCalendar.getInstance();
        if (selectedDate != null) {
            calendar.setTime(selectedDate);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.cal_recycler_view);
            // The grid is nine spans wide and the span lookup makes positions 0, 8, 16 and so on
            // two spans wide. Each row is therefore one wide cell plus seven single cells, 2 + 7 =
            // 9. For example, positions 0 to 7 fill the first row and position 8 starts the next.
            GridLayoutManager lLayout = new GridLayoutManager(getActivity(), 9);
            lLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position % 8 == 0 ? 2 : 1;
                }
            });
            recyclerView.setLayoutManager(lLayout);
            adapter = new RSMCalendarAdapter(getActivity(), calendar, startKey, endKey);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    String date = adapter.getItem(position);
                    // An empty string marks a cell with no date, which leaves the selection
                    // unchanged. The listener is still called with the adapter's current start and
                    // end, and the dialog still closes.
                    if (date.length() > 0) {
                        adapter.setSelectedDate(date);
                    }
                    listener.onClickWeek(adapter.getSelectedStartDate(), adapter.getSelectedEndDate());
                    getDialog().dismiss();
                }
            }));
            TextView title = (TextView) rootView.findViewById(R.id.title);
            // The title shows the full month name and a four-digit year of the month on display.
            CharSequence dateTitle = DateFormat.format("MMMM yyyy", calendar);
            title.setText(dateTitle);
            ((Button) rootView.findViewById(R.id.left_month_btn)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.right_month_btn)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.left_year_btn)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.right_year_btn)).setOnClickListener(this);
        }
    }

    /**
     * Shows the dialog with no title, a transparent background and no dimming behind it. The
     * window is anchored at the top-left corner and offset 10 px right and 110 px down.
     * getDialog() must not be null, so this only works when the fragment is shown as a dialog.
     */
    private void configureDialog() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
        WindowManager.LayoutParams lParams = getDialog().getWindow().getAttributes();
        lParams.gravity = Gravity.START | Gravity.TOP;
        lParams.x = 10;
        lParams.y = 110;
        getDialog().getWindow().setAttributes(lParams);
    }

    /**
     * In the first month of the year it moves to day 1 of the last month of the previous year. For
     * example, month 0 of year Y becomes month 11 of year Y-1. In any other month only MONTH is
     * reduced by one.
     */
    protected void previousMonth() {
        if (calendar.get(GregorianCalendar.MONTH) == calendar.getActualMinimum(GregorianCalendar.MONTH)) {
            calendar.set(calendar.get(GregorianCalendar.YEAR) - 1, calendar.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            calendar.set(GregorianCalendar.MONTH, calendar.get(GregorianCalendar.MONTH) - 1);
        }
    }

    /**
     * Changes only the YEAR field. Month and day are left as they are.
     */
    protected void previousYear() {
        calendar.set(GregorianCalendar.YEAR, calendar.get(GregorianCalendar.YEAR) - 1);
    }

    /**
     * Returns the opening date from the constructor or the restored state, not the week picked on
     * the grid.
     */
    public Date getDate() {
        return selectedDate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The form the system uses to recreate the fragment. Every constructor-supplied field keeps
     * its default value.
     */
    @SuppressLint("ValidFragment")
    public RSMAboveStoreDatePickerFragment() {

    }

    @Override
    public void onClick(View v) {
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
        // attachToRoot is false because the dialog, not the container, hosts this view.
        rootView = inflater.inflate(R.layout.datepicker_fragment, container, false);
        // Binding comes first so the header fields are set before the weekday labels are written
        // into them below.
        ButterKnife.bind(this,rootView);
        configureDialog();
        // A date saved in onSaveInstanceState replaces the constructor's date. If parsing fails
        // the error is logged and the earlier value is kept.
        if (savedInstanceState != null) {
            String lDateString = savedInstanceState.getString("SEL_DATE");
            try {
                selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse("" + lDateString);
            } catch (ParseException e) {
                ValmezaLogger.error(tag, e);
            }
        }
        // This runs after the restore so the grid opens on the restored month.
        setupCalendar();
        // The header array must hold at least seven labels, because indexes 0 to 6 fill the seven
        // header views in order.
        String []weekDays=RSMGlobalMethods.getCalendarHeader(getActivity());
        mDayFirstTV.setText(weekDays[0]);
        mDaySecondTV.setText(weekDays[1]);
        mDayThirdTV.setText(weekDays[2]);
        mDayForthTV.setText(weekDays[3]);
        mDayFifthTV.setText(weekDays[4]);
        mDaySixthTV.setText(weekDays[5]);
        mDaySevenTV.setText(weekDays[6]);
        // The instance is retained across configuration changes, so fields set by the constructor,
        // such as listener, survive recreation of the activity.
        setRetainInstance(true);
        return rootView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the inflated view hierarchy held by this fragment.
        rootView = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves selectedDate as yyyyMMdd under SEL_DATE, the same key and pattern onCreateView
        // parses. selectedDate must not be null here.
        outState.putString("SEL_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(selectedDate));
    }

    /**
     * Relies on setupCalendar having created adapter and on rootView still being set.
     */
    public void refreshCalendar() {
        adapter.refreshDays();
        adapter.notifyDataSetChanged();
        TextView title = (TextView) rootView.findViewById(R.id.title);
        title.setText(DateFormat.format("MMMM yyyy", calendar));
    }

    /**
     * The mirror of previousMonth. The last month of the year moves to day 1 of the first month of
     * the next year, and any other month only increments MONTH.
     */
    protected void nextMonth() {
        if (calendar.get(GregorianCalendar.MONTH) == calendar.getActualMaximum(GregorianCalendar.MONTH)) {
            calendar.set(calendar.get(GregorianCalendar.YEAR) + 1, calendar.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            calendar.set(GregorianCalendar.MONTH, calendar.get(GregorianCalendar.MONTH) + 1);
        }

    }

    /**
     * Changes only the YEAR field. Month and day are left as they are.
     */
    protected void nextYear() {
        calendar.set(GregorianCalendar.YEAR, calendar.get(GregorianCalendar.YEAR) + 1);
    }

}
