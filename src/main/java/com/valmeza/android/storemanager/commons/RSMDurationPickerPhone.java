/*
 * Presents a dialog for choosing a duration as a whole hour from 0 to 23 plus, optionally, a
 * quarter-hour minute, and writes the result as text such as "08h 30m" into a target EditText. The
 * three-argument constructor reads the EditText's current text into a Calendar. onCreateView then
 * inflates the layout, bindViews wires the controls, and initSelection highlights the preset hour
 * and minute among views tagged "0" to "27". Each tap runs onClick, which re-highlights through
 * highlightHour and refreshes the preview. Once the needed parts are chosen, it fills the
 * EditText, notifies the callback and dismisses.
 */
package com.valmeza.android.storemanager.commons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.valmeza.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RSMDurationPickerPhone extends DialogFragment implements View.OnClickListener {
    EditText targetEditText = null;
    private Context context;
    private View rootView;
    RSMDurationPickerCallbackInterface callback;
    private TextView timeTextView = null;
    private Date selectedDate = null;
    private Calendar calendar = null;
    LinearLayout amHoursLayout, pmHoursLayout;
    /**
     * Parses existing text with both parts, e.g. "08h 30m" gives hour 8 and minute 30; the quoted
     * h and m are literals, so only the digits are fields.
     */
    private SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH'h' mm'm'", Locale.getDefault());
    /**
     * Parses hour-only text such as "08h"; the constructor picks it when the text contains no "m".
     */
    private SimpleDateFormat hourFormat = new SimpleDateFormat("HH'h'", Locale.getDefault());
    /**
     * These stay empty until the user taps an hour or minute view, and onClick finishes only once
     * they are filled, so a preset value highlighted by initSelection still needs taps.
     */
    private String selectedHour = "", selectedMinute = "";
    /**
     * durationText holds the hour part with a trailing space and minuteText the minute part;
     * initSelection overwrites both before the first tap.
     */
    String minuteText = ":", durationText = "";
    /**
     * When false, initSelection hides the minute views and onClick completes after an hour tap,
     * forcing the minute part to "00m".
     */
    private boolean includeMinutes = true;
    /**
     * Records which of the two hour rows initSelection made visible: false for hours 0 to 11, true
     * for 12 to 23.
     */
    boolean isPmSelected = false;
    private static final String logTag = "$" + RSMGlobalMethods.class.getSimpleName() + "$";

    public RSMDurationPickerPhone() {
    }

    @Override
    public void onClick(View view) {

        // Each tag is the view's index as a string: 0 to 23 are hours and 24 to 27 the four minute
        // choices; initSelection attaches this listener only to those views.
        int hourNumber = Integer.parseInt((String) view.getTag());
        highlightHour(hourNumber);

        // Hour
        if (hourNumber <= 23) {
            // The hour comes from the view's visible text rather than its tag, and values below 10
            // are zero-padded, e.g. "7" becomes "07h ".
            selectedHour = ((TextView) view).getText() + "";

            if (Integer.parseInt(selectedHour) >= 0 && Integer.parseInt(selectedHour) < 10) {
                durationText = "0" + selectedHour + "h ";
            } else {
                durationText = selectedHour + "h ";
            }

        }
        // Minute
        else if (hourNumber <= 27) {
            selectedMinute = ((TextView) view).getText() + "";
            // Minute labels carry a leading colon, so ":15" becomes "15m".
            minuteText = selectedMinute.replace(":", "") + "m";
        }

        // Display Time
        timeTextView.setText(durationText + minuteText);

        // Completes when an hour has been tapped and either minutes are off or a minute has also
        // been tapped; otherwise only the preview changes and the dialog stays open.
        if (!selectedHour.equals("") && ((!selectedMinute.equals("") && includeMinutes) || !includeMinutes)) {
            if (!includeMinutes) minuteText = "00m";
            targetEditText.setText(durationText + minuteText);
            // The EditText is updated before the callback so the receiver sees the new text;
            // dismissAllowingStateLoss avoids an exception when the fragment's state is already
            // saved.
            callback.onDurationPickerCallback(durationText + minuteText, targetEditText);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A dialog recreated by Android has no calendar, target or callback, so it closes.
        if (calendar == null) {
            dismissAllowingStateLoss();
            return null;
        }
        rootView = inflater.inflate(R.layout.duration_picker_phone, container, false);
        bindViews();
        initSelection();
        return rootView;
    }

    private void bindViews() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        timeTextView = rootView.findViewById(R.id.tv_time);
        amHoursLayout = rootView.findViewById(R.id.ll_hours_0_11);
        pmHoursLayout = rootView.findViewById(R.id.ll_hours_12_23);
        rootView.findViewById(R.id.iv_submit).setOnClickListener(new DurationPickerPhoneConfirmClickListener(this));
        rootView.findViewById(R.id.iv_cancel).setOnClickListener(new DurationPickerPhoneClearClickListener(this));
        rootView.findViewById(R.id.iv_drop_down).setOnClickListener(new DurationPickerToggleListener(this));
        rootView.findViewById(R.id.rl_drop_down).setOnClickListener(new DurationPickerToggleListener2(this));

    }

    private void initSelection() {

        // Reads the calendar prepared in the constructor, so the hour is 0 to 23, and blank or
        // unparseable text gives hour 0 and minute 0.
        int selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
        int selectedMinute = calendar.get(Calendar.MINUTE);
        durationText = selectedHour + "h ";
        int[] primaryColorAttr = new int[]{ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary)};
        TypedArray ta = getActivity().obtainStyledAttributes(primaryColorAttr);
        TextView selectedHourTextView = rootView.findViewWithTag(selectedHour + "");
        int primaryColor = ta.getColor(0, ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
        selectedHourTextView.setTextColor(primaryColor);
        rootView.findViewWithTag(selectedHour + "").setBackgroundResource(R.drawable.time_selector);

        // Minutes round down to the nearest quarter, e.g. 37 selects tag "26" and "30m"; tags 24
        // to 27 stand for 00, 15, 30 and 45.
        if (selectedMinute < 15) {
            TextView tv = rootView.findViewWithTag("24");
            tv.setTextColor(primaryColor);
            rootView.findViewWithTag("24").setBackgroundResource(R.drawable.time_selector);
            minuteText = "00m";
        } else if (selectedMinute < 30) {
            TextView tv = rootView.findViewWithTag("25");
            tv.setTextColor(primaryColor);
            rootView.findViewWithTag("25").setBackgroundResource(R.drawable.time_selector);
            minuteText = "15m";
        } else if (selectedMinute < 45) {
            TextView tv = rootView.findViewWithTag("26");
            tv.setTextColor(primaryColor);
            rootView.findViewWithTag("26").setBackgroundResource(R.drawable.time_selector);
            minuteText = "30m";
        } else if (selectedMinute < 60) {
            TextView tv = rootView.findViewWithTag("27");
            tv.setTextColor(primaryColor);
            rootView.findViewWithTag("27").setBackgroundResource(R.drawable.time_selector);
            minuteText = "45m";
        }

        // All 28 hour and minute views share this fragment as their listener; each is looked up by
        // tag, so the layout must contain every tag from "0" to "27".
        for (int i = 0; i <= 27; i++) {
            rootView.findViewWithTag(i + "").setOnClickListener(this);
        }

        if (!includeMinutes) {
            for (int i = 24; i <= 27; i++) {
                rootView.findViewWithTag(i + "").setVisibility(View.GONE);
            }
        }

        timeTextView.setText(durationText + minuteText);
        // Hours 0 to 11 and 12 to 23 sit in separate rows, and only the row containing the preset
        // hour is shown.
        if (selectedHour <= 11) {
            amHoursLayout.setVisibility(View.VISIBLE);
            pmHoursLayout.setVisibility(View.GONE);
            isPmSelected = false;
        } else {
            amHoursLayout.setVisibility(View.GONE);
            pmHoursLayout.setVisibility(View.VISIBLE);
            isPmSelected = true;
        }
        ta.recycle();
    }

    /**
     * The lint check is suppressed because this non-default constructor is the only place where
     * calendar, target and callback are set.
     */
    @SuppressLint("ValidFragment")
    public RSMDurationPickerPhone(Context context, EditText targetEditText, RSMDurationPickerCallbackInterface callback) {
        this.targetEditText = targetEditText;
        this.context = context;
        this.callback = callback;
        selectedDate = new Date();
        calendar = Calendar.getInstance();
        if (this.targetEditText != null && !("".equals(targetEditText.getText().toString()))) {
            try {

                // Text containing "m" is read as hours and minutes, and anything else as hours
                // only; a parse failure or blank text leaves the picker at 00h 00m.
                if (targetEditText.getText().toString().contains("m")) {
                    selectedDate = hourMinuteFormat.parse(targetEditText.getText() + "");
                } else {
                    selectedDate = hourFormat.parse(targetEditText.getText() + "");
                }
                calendar.setTime(selectedDate);
            } catch (Exception e) {
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
            }
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
        }
    }

    /**
     * Resets every view in the tapped group, hours 0 to 23 or minutes 24 to 27, to black with the
     * plain box background, then marks the tapped one with the primary colour and the selector;
     * tags above 27 change nothing.
     */
    private void highlightHour(int hourNumber) {
        context.obtainStyledAttributes(new int[]{R.color.rsm_blue_color});
        if (hourNumber <= 23) {
            for (int i = 0; i <= 23; i++) {
                TextView hourTextView = rootView.findViewWithTag(i + "");
                hourTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                rootView.findViewWithTag(i + "").setBackgroundResource(R.drawable.hour_box_bg);
            }
            TextView selectedHourTextView = rootView.findViewWithTag(hourNumber + "");
            selectedHourTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            rootView.findViewWithTag(hourNumber + "").setBackgroundResource(R.drawable.time_selector);
        } else if (hourNumber <= 27) {
            for (int i = 24; i <= 27; i++) {
                TextView hourTextView = rootView.findViewWithTag(i + "");
                hourTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                rootView.findViewWithTag(i + "").setBackgroundResource(R.drawable.hour_box_bg);
            }
            TextView selectedHourTextView = rootView.findViewWithTag(hourNumber + "");
            selectedHourTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            rootView.findViewWithTag(hourNumber + "").setBackgroundResource(R.drawable.time_selector);
        }
    }

    /**
     * Receives the formatted duration, such as "08h 30m", together with the EditText it was
     * written to.
     */
    public interface RSMDurationPickerCallbackInterface {
        void onDurationPickerCallback(String duration, EditText editTextBox);
    }
}
