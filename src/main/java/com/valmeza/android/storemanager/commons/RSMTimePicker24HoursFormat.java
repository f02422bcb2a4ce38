/*
 * Shows a 24-hour time picker as a dialog fragment. Construction parses the edit text's HH:mm
 * value, falling back to the current time. onCreateView inflates the grid, and initSelection
 * highlights the hour and the nearest quarter hour and chooses which block of hours is visible.
 * Clicks on tagged views go through onClick, which recolours the clicked group via highlightHour
 * and rebuilds the display from timeString and separator. Once both an hour and a minute have been
 * clicked, the result is written to the edit text, passed to the listener, and the dialog closes.
 */
package com.valmeza.android.storemanager.commons;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.valmeza.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * This class is responsible for showing the 24 hours format time picker as a
 * dialog. The selected time is written to the given edit text and passed to
 * the {@link OnTimePicker24HoursCompleteListener}.
 */
public class RSMTimePicker24HoursFormat extends DialogFragment implements
        View.OnClickListener {

    private static final String logTag = "$"
            + RSMTimePicker24HoursFormat.class.getSimpleName() + "$";

    private View view;
    TextView resultTextView = null;

    private Date date = null;
    private Calendar calendar = null;

    private TextView timeDisplay = null;

    /**
     * Parses the edit text's value, such as "14:30", with hours from 00 to 23.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm",
            Locale.getDefault());

    /**
     * hourString is the raw clicked hour label and timeString its zero-padded form. minuteString
     * stays empty until a minute view is clicked, which onClick requires before completing.
     */
    private String hourString = "";
    private String minuteString = "";
    String separator = ":";
    String timeString = "";
    private boolean showMinutes = true;

    /**
     * Records whether initSelection opened the ll_hours_12_23 block; it is set only there.
     */
    boolean isPm = false;

    LinearLayout hoursAfternoonLayout;
    LinearLayout hoursMorningLayout;
    OnTimePicker24HoursCompleteListener listener;

    public RSMTimePicker24HoursFormat() {

    }

    public View initialiseZoomView(View layout) {
        FrameLayout frameLayout = new ZoomView(getActivity());
        frameLayout.addView(layout);

        return frameLayout;
    }

    /**
     * Its 24 hours clock format constructor. It reads the current time from
     * the edit text, if any.
     *
     */
    @SuppressLint("ValidFragment")
    public RSMTimePicker24HoursFormat(EditText mEditText,
                                      OnTimePicker24HoursCompleteListener onTimePicker24HoursCompleteListener) {

        // Everything the dialog needs is set here. A non-null calendar later shows onCreateView
        // that this constructor ran.
        this.resultTextView = mEditText;
        this.listener = onTimePicker24HoursCompleteListener;
        // Starts as now. A parse failure is logged and the current time is kept.
        date = new Date();

        if (resultTextView != null
                && !"".equals(resultTextView.getText().toString())) {
            try {
                date = dateFormat.parse("" + resultTextView.getText());
            } catch (Exception e) {

                ValmezaLogger.error(logTag, e);
            }
        }

        calendar = Calendar.getInstance();
        calendar.setTime(date);

    }

    /**
     * This is onComplete call back
     *
     *
     */
    public interface OnTimePicker24HoursCompleteListener {

        /**
         * Receives the same string that onClick has just written into the edit text.
         */
        void onComplete(String hoursFormatSelected);

    }

    /**
     * This is onclick method of various times
     *
     * @param view the clicked time view
     *
     */

    @Override
    public void onClick(View view) {

        // The tag number sorts the click: 0-23 are hours and 24-27 are minute quarters.
        int position = Integer.parseInt((String) view.getTag());
        highlightHour(position);
        if (position <= 23) {
            hourString = "" + ((TextView) view).getText();
            // Pads single-digit hours, so a view reading 7 gives timeString "07" while hourString
            // keeps "7".
            if (Integer.parseInt(hourString) >= 0
                    && Integer.parseInt(hourString) < 10) {

                timeString = "0" + hourString;
            } else {
                timeString = "" + hourString;

            }

        } else if (position <= 27) {

            minuteString = "" + ((TextView) view).getText();
            separator = minuteString;
        }

        // The display is timeString followed by whatever separator holds, either the quarter set
        // by initSelection or the last clicked minute label.
        timeDisplay.setText(timeString + separator);

        // Completes only once an hour has been clicked, and also a minute while showMinutes is
        // true. The preselected values do not count, because hourString and minuteString start
        // empty.
        if (!"".equals(hourString)
                && ((!"".equals(minuteString) && showMinutes) || !showMinutes)) {

            if (!showMinutes) {
                separator = ":00";
            }
            // The result is written to the edit text before the listener runs, and the listener
            // gets that text. dismissAllowingStateLoss avoids an exception if the activity state
            // has already been saved.
            resultTextView.setText(timeString + separator);
            listener.onComplete(resultTextView.getText().toString());
            dismissAllowingStateLoss();
        }
    }


    /**
     * It inflates the picker layout, wraps it in a zoom view and binds it.
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (calendar == null) {
            // Recreated by the system without the target field and listener, so it cannot be used.
            dismissAllowingStateLoss();
            return null;
        }
        // Order matters: bindViews sets timeDisplay and the hour layouts, which initSelection then
        // writes to.
        view = inflater.inflate(R.layout.time_picker_24_new, container, false);
        View layout = initialiseZoomView(view);

        bindViews();
        initSelection();

        return layout;
    }

    /**
     * This is bindviews function which binds the views and the submit, cancel
     * and drop down buttons to their click listeners.
     */

    private void bindViews() {
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        timeDisplay = (TextView) view.findViewById(R.id.tv_time);
        hoursMorningLayout = (LinearLayout) view.findViewById(R.id.ll_hours_0_11);
        hoursAfternoonLayout = (LinearLayout) view.findViewById(R.id.ll_hours_12_23);
        view.findViewById(R.id.iv_submit)
                .setOnClickListener(new TimePicker24HoursConfirmListener(this));
        view.findViewById(R.id.iv_cancel)
                .setOnClickListener(new TimePicker24HoursClearListener(this));
        view.findViewById(R.id.rl_drop_down)
                .setOnClickListener(new TimePicker24HoursToggleListener(this));
        view.findViewById(R.id.iv_drop_down)
                .setOnClickListener(new TimePicker24HoursPanelToggleListener(this));

    }

    /**
     * This is to set values of hour and minute
     *
     *
     */

    private void initSelection() {

        // HOUR_OF_DAY runs from 0 to 23 and maps directly onto the hour tags. For example, 18:50
        // gives tag 18, minute tag 27 with ":45", and the ll_hours_12_23 block.
        int initHour = calendar.get(Calendar.HOUR_OF_DAY);
        int initMin = calendar.get(Calendar.MINUTE);

        if (initHour < 10) {
            timeString = "0" + initHour;
        } else {
            timeString = "" + initHour;
        }
        // The color entry falls back to rsm_colorPrimary when getColor cannot resolve it.
        int[] attrs = {ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary)};
        TypedArray ta = getActivity().obtainStyledAttributes(attrs);

        ((TextView) view.findViewWithTag("" + initHour)).setTextColor(
                ta.getColor(0, ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary)));
        view.findViewWithTag("" + initHour).setBackgroundResource(R.drawable.time_selector);

        // Rounds minutes down to a quarter: 0-14 picks tag 24, 15-29 tag 25, 30-44 tag 26 and
        // 45-59 tag 27.
        if (initMin < 15) {
            ((TextView) view.findViewWithTag("24")).setTextColor(
                    ta.getColor(0, ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary)));
            view.findViewWithTag("24").setBackgroundResource(R.drawable.time_selector);
            separator = ":00";
        } else if (initMin < 30) {
            ((TextView) view.findViewWithTag("25")).setTextColor(
                    ta.getColor(0, ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary)));
            view.findViewWithTag("25").setBackgroundResource(R.drawable.time_selector);
            separator = ":15";
        } else if (initMin < 45) {
            ((TextView) view.findViewWithTag("26")).setTextColor(
                    ta.getColor(0, ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary)));
            view.findViewWithTag("26").setBackgroundResource(R.drawable.time_selector);
            separator = ":30";
        } else if (initMin < 60) {
            ((TextView) view.findViewWithTag("27")).setTextColor(
                    ta.getColor(0, ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary)));
            view.findViewWithTag("27").setBackgroundResource(R.drawable.time_selector);
            separator = ":45";
        }

        int startCount = 0;
        // Tags 0 through 27 must all exist in the layout, or this loop throws on the null lookup.
        while (startCount <= 27) {
            view.findViewWithTag("" + startCount).setOnClickListener(this);
            startCount++;
        }



        if (!showMinutes) {
            int index = 24;
            while (index <= 27) {
                view.findViewWithTag("" + index).setVisibility(View.GONE);
                index++;

            }
        }

        timeDisplay.setText(
                timeString + separator);


        // Hours up to 12 show the ll_hours_0_11 block and later hours show ll_hours_12_23. So noon
        // opens on the first block with isPm false.
        if (initHour <= 12) {
            hoursMorningLayout.setVisibility(View.VISIBLE);
            hoursAfternoonLayout.setVisibility(View.GONE);
            isPm = false;
        } else {
            hoursMorningLayout.setVisibility(View.GONE);
            hoursAfternoonLayout.setVisibility(View.VISIBLE);
            isPm = true;
        }

        // The TypedArray is recycled only after its last color read.
        ta.recycle();
    }

    /**
     * This is to change the color of selected time
     *
     *
     */

    private void highlightHour(int position) {
        // Resets only the clicked group to black text on hour_box_bg, then marks the clicked view.
        // Positions above 27 change nothing.
        if (position <= 23) {
            int hourCount = 0;

            while (hourCount <= 23) {
                ((TextView) view.findViewWithTag("" + hourCount)).setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                view.findViewWithTag("" + hourCount).setBackgroundResource(
                        R.drawable.hour_box_bg);
                hourCount++;

            }
            ((TextView) view.findViewWithTag("" + position)).setTextColor(
                    ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            view.findViewWithTag("" + position).setBackgroundResource(
                    R.drawable.time_selector);

        } else if (position <= 27) {
            int hourCount = 24;

            while (hourCount <= 27) {
                ((TextView) view.findViewWithTag("" + hourCount)).setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                view.findViewWithTag("" + hourCount).setBackgroundResource(
                        R.drawable.hour_box_bg);
                hourCount++;

            }
            ((TextView) view.findViewWithTag("" + position)).setTextColor(
                    ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            view.findViewWithTag("" + position).setBackgroundResource(
                    R.drawable.time_selector);
        }

    }

}
