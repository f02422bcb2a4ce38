/*
 * Shows a 12-hour time picker in a popup placed beside an edit text, and opens it straight from
 * the constructor. The constructor parses the edit text as hh:mm a, falling back to the current
 * time, and stores the result in calendar. showPopup then inflates and binds the layout, and
 * initSelection highlights the hour, the nearest quarter hour and AM/PM. The popup is positioned
 * by which quarter of the screen the edit text sits in. Views are found by numeric tags: 1-12 are
 * hours, 13-16 are minute quarters and 17-18 are AM/PM. onClick recolours the clicked group via
 * highlightSelection, updates hourString, separator or amPmString, refreshes the display, and
 * calls dismiss once every required group has been clicked.
 */
package com.valmeza.android.storemanager.commons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * This class is responsible for showing the 12 hours time picker format for
 * tablets as a popup window anchored to an edit text.
 */

public class RSMTimePicker12HoursFormat_Tablet extends PopupWindow implements
        View.OnClickListener {

    private static final String logTag = "$"
            + RSMTimePicker12HoursFormat_Tablet.class.getSimpleName() + "$";

    private Context context;

    private TextView timeTextView = null;
    private Calendar calendar = null;
    EditText editText = null;

    private Date date = null;
    /**
     * Parses the edit text's existing value, such as "09:30 PM". Locale.US keeps the AM/PM markers
     * in English whatever the device locale is.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a",
            Locale.US);

    /**
     * Raw texts of the views clicked in this session. Each stays empty until its group is clicked,
     * and the values preselected by initSelection do not fill them, so onClick's dismiss check
     * needs real clicks.
     */
    private String hourText = "";
    private String minuteText = "";
    private String amPmText = "";

    /**
     * Display state: hourString is the zero-padded hour, separator is the minute part appended
     * after it (such as ":30" when set by initSelection), and amPmString is the chosen AM/PM
     * label.
     */
    String separator = ":";
    String hourString = "";
    String amPmString = "";
    private View timePickerView;
    /**
     * When false, initSelection hides the minute views and onClick no longer waits for a minute
     * click before dismissing.
     */
    private boolean showMinutes = true;
    private boolean isAfternoon = false;

    RSMTimePickerCallbackInterface callback;

    /**
     * The window that showPopup actually shows; it is a separate PopupWindow from this instance
     * itself.
     */
    PopupWindow popupWindow;

    public RSMTimePicker12HoursFormat_Tablet() {

    }

    /**
     * Reads the context field, so it only works after the parameterized constructor has set it;
     * with the no-arg constructor context is null.
     */
    public View initialiseZoomView(View layout) {
        FrameLayout frameLayout = new ZoomView(context);
        frameLayout.addView(layout);

        return frameLayout;
    }

    /**
     * This is a callback interface to return data from Time picker
     */
    public interface RSMTimePickerCallbackInterface {
        void onTimePickerCallback(String hoursFormatSelected,
                                  EditText editText);
    }

    /**
     * Its parameterized constructor for 12 hours tablet format. It reads the
     * current time from the edit text, if any, and shows the picker.
     */

    @SuppressLint("ValidFragment")
    public RSMTimePicker12HoursFormat_Tablet(final Context context,
                                             EditText editText, int current_time_format,
                                             final RSMTimePickerCallbackInterface callback) {

        this.editText = editText;
        // Starts as the current time and is replaced only when the edit text holds text that
        // dateFormat can parse.
        date = new Date();
        this.context = context;
        this.callback = callback;

        // This check guards only parsing: showPopup and initSelection dereference editText, so the
        // picker still needs a non-null edit text.
        if (this.editText != null
                && !"".equals(this.editText.getText().toString())) {
            try {
                date = dateFormat.parse("" + this.editText.getText());
            } catch (Exception e) {

                // A parse failure is logged and date keeps the current time, so malformed text
                // just opens the picker at now.
                ValmezaLogger.error(logTag, e);
            }
        }

        calendar = Calendar.getInstance();
        calendar.setTime(date);

        // The popup opens as soon as the object is constructed, so calendar must already be set
        // here because initSelection reads it.
        showPopup(this.context);

    }

    /**
     * It inflates the picker and shows it as a popup next to the edit text,
     * depending on where the edit text lies on the screen
     */
    private void showPopup(final Context context) {

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        timePickerView = layoutInflater.inflate(
                R.layout.timepicker_12hour_tablet, null);

        View layout = initialiseZoomView(timePickerView);

        // bindViews must run first because it sets timeTextView, which initSelection writes the
        // initial time into.
        bindViews();
        initSelection();

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(layout);

        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is set so that, together with setOutsideTouchable, touches outside
        // the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        int[] location = new int[2];

        // Get the x, y location and store it in the location[] array
        // location[0] = x, location[1] = y.
        editText.getLocationInWindow(location);

        int height = RSMUtility.getScreenHeight();
        int width = RSMUtility.getScreenWidth();

        // Chooses the placement by screen quarter. A y at or below 0.87 of half the screen height
        // counts as upper, and an x at or below half the width counts as left. On a 1600 px tall
        // screen the cut-off is 696, so an edit text at y 500 gets the -100 vertical offset and
        // one at y 900 gets the larger -350 upward offset.
        if (location[1] <= height * .87 / 2) {
            if (location[0] <= width / 2) {
                popupWindow.showAsDropDown(editText, 30, -100, Gravity.BOTTOM | Gravity.RIGHT);

            } else {
                popupWindow.showAsDropDown(editText, -50, -100, Gravity.BOTTOM | Gravity.LEFT);

            }

        } else {
            if (location[0] <= width / 2) {
                popupWindow.showAsDropDown(editText, 10, -350, Gravity.TOP | Gravity.RIGHT);

            } else {
                popupWindow.showAsDropDown(editText, -50, -350,
                        Gravity.TOP | Gravity.LEFT);

            }
        }

    }

    /**
     * This is bindviews function which binds ApplySelection and cancel button
     * to their click listeners
     *
     */

    private void bindViews() {

        timeTextView = (TextView) timePickerView.findViewById(R.id.tv_time);
        // Both buttons get listener objects that are handed this instance.
        timePickerView.findViewById(R.id.iv_submit)
                .setOnClickListener(new TimePickerTabletConfirmListener(this));
        timePickerView.findViewById(R.id.iv_cancel)
                .setOnClickListener(new TimePickerTabletResetListener(this));

    }

    /**
     * It highlights the initial hour, minute and AM/PM values and sets the
     * click listeners of all time views
     */

    private void initSelection() {

        // Calendar.HOUR runs from 0 to 11, so noon and midnight read 0 and are shown as 12. For
        // example, 12:40 PM gives hour 0, which becomes 12, AM_PM 1, which selects tag 18, and
        // minute 40, which selects tag 15 with ":30".
        int initHour = calendar.get(Calendar.HOUR);
        int initMin = calendar.get(Calendar.MINUTE);
        int initAmPm = calendar.get(Calendar.AM_PM);

        if (initHour == 0) {
            initHour = 12;
        }

        // Zero-pads for display, so 7 becomes "07"; the tag lookups still use the unpadded number.
        if (initHour < 10) {
            hourString = "0" + initHour;
        } else {
            hourString = "" + initHour;
        }

        int[] attrs = {R.color.rsm_blue_color};
        // The highlight color comes through obtainStyledAttributes, with rsm_text_blue as the
        // fallback that getColor returns when the entry is not resolved.
        TypedArray ta = context.obtainStyledAttributes(attrs);

        ((TextView) timePickerView.findViewWithTag("" + initHour)).setTextColor(
                ta.getColor(0, context.getResources().getColor(R.color.rsm_text_blue)));
        timePickerView.findViewWithTag("" + initHour).setBackgroundResource(R.drawable.time_selector);

        // AM_PM 0 means AM and selects tag 17, while 1 means PM and selects tag 18. amPmString
        // takes the label text of that view.
        if (initAmPm == 0) {
            ((TextView) timePickerView.findViewWithTag("17")).setTextColor(
                    ta.getColor(0, context.getResources().getColor(R.color.rsm_text_blue)));
            timePickerView.findViewWithTag("17").setBackgroundResource(R.drawable.time_selector);
            amPmString = (String) ((TextView) timePickerView.findViewWithTag("17")).getText();

        }

        if (initAmPm == 1) {
            ((TextView) timePickerView.findViewWithTag("18")).setTextColor(
                    ta.getColor(0, context.getResources().getColor(R.color.rsm_text_blue)));
            timePickerView.findViewWithTag("18").setBackgroundResource(R.drawable.time_selector);
            amPmString = (String) ((TextView) timePickerView.findViewWithTag("18")).getText();
        }

        // Minutes are rounded down to a quarter hour: 0-14 picks tag 13, 15-29 tag 14, 30-44 tag
        // 15 and 45-59 tag 16. So 22 minutes shows as ":15".
        if (initMin < 15) {
            ((TextView) timePickerView.findViewWithTag("13")).setTextColor(
                    ta.getColor(0, context.getResources().getColor(R.color.rsm_text_blue)));
            timePickerView.findViewWithTag("13").setBackgroundResource(R.drawable.time_selector);
            separator = ":00";
        } else if (initMin < 30) {
            ((TextView) timePickerView.findViewWithTag("14")).setTextColor(
                    ta.getColor(0, context.getResources().getColor(R.color.rsm_text_blue)));
            timePickerView.findViewWithTag("14").setBackgroundResource(R.drawable.time_selector);
            separator = ":15";
        } else if (initMin < 45) {
            ((TextView) timePickerView.findViewWithTag("15")).setTextColor(
                    ta.getColor(0, context.getResources().getColor(R.color.rsm_text_blue)));
            timePickerView.findViewWithTag("15").setBackgroundResource(R.drawable.time_selector);
            separator = ":30";
        } else if (initMin < 60) {
            ((TextView) timePickerView.findViewWithTag("16")).setTextColor(
                    ta.getColor(0, context.getResources().getColor(R.color.rsm_text_blue)));
            timePickerView.findViewWithTag("16").setBackgroundResource(R.drawable.time_selector);
            separator = ":45";
        }

        int startCount = 1;
        // Every tag from 1 to 18 must exist in the layout, since a null from findViewWithTag would
        // throw here.
        while (startCount <= 18) {
            timePickerView.findViewWithTag("" + startCount).setOnClickListener(this);
            startCount++;
        }

        if (!showMinutes) {
            int index = 13;
            while (index <= 16) {
                timePickerView.findViewWithTag("" + index).setVisibility(
                        View.GONE);
                index++;

            }
        }

        // An edit text tag, when present, is shown as a label before the time. For example, a tag
        // of Open gives "Open -09:15".
        if (editText.getTag() != null) {

            timeTextView.setText(editText.getTag().toString() + " -"
                    + hourString + separator);

        } else {
            timeTextView.setText(hourString + separator);

        }
        // The TypedArray is recycled only after its last color read.
        ta.recycle();

    }

    /**
     * This is to change the color of selected time
     *
     *
     */
    private void highlightSelection(int position) {
        int[] attrs = {R.color.rsm_black_color, context.getResources().getColor(R.color.rsm_text_blue)};
        // Index 0 falls back to black and index 1 to rsm_text_blue when getColor cannot resolve
        // the entry.
        TypedArray ta = context.obtainStyledAttributes(attrs);

        // Only the clicked view's group is reset before the clicked view is highlighted. Hours
        // 1-12 and AM/PM 17-18 go back to hour_box_bg, and minutes 13-16 go back to minute_box_bg.
        // Positions above 18 change nothing.
        if (position <= 12) {
            int hourCount = 1;

            while (hourCount <= 12) {
                ((TextView) timePickerView.findViewWithTag("" + hourCount))
                        .setTextColor(ta.getColor(0, Color.BLACK));
                timePickerView.findViewWithTag("" + hourCount)
                        .setBackgroundResource(R.drawable.hour_box_bg);
                hourCount++;

            }
            ((TextView) timePickerView.findViewWithTag("" + position))
                    .setTextColor(ta.getColor(1,context.getResources().getColor(R.color.rsm_text_blue)));
            timePickerView.findViewWithTag("" + position).setBackgroundResource(
                    R.drawable.time_selector);

        } else if (position <= 16) {
            int hourCount = 13;

            while (hourCount <= 16) {
                ((TextView) timePickerView.findViewWithTag("" + hourCount))
                        .setTextColor(ta.getColor(0, Color.BLACK));
                timePickerView.findViewWithTag("" + hourCount)
                        .setBackgroundResource(R.drawable.minute_box_bg);
                hourCount++;

            }
            ((TextView) timePickerView.findViewWithTag("" + position))
                    .setTextColor(ta.getColor(1, context.getResources().getColor(R.color.rsm_text_blue)));
            timePickerView.findViewWithTag("" + position).setBackgroundResource(
                    R.drawable.time_selector);
        } else if (position <= 18) {
            int hourCount = 17;

            while (hourCount <= 18) {
                ((TextView) timePickerView.findViewWithTag("" + hourCount))
                        .setTextColor(ta.getColor(0, Color.BLACK));
                timePickerView.findViewWithTag("" + hourCount)
                        .setBackgroundResource(R.drawable.hour_box_bg);
                hourCount++;

            }
            ((TextView) timePickerView.findViewWithTag("" + position))
                    .setTextColor(ta.getColor(1, context.getResources().getColor(R.color.rsm_text_blue)));
            timePickerView.findViewWithTag("" + position).setBackgroundResource(
                    R.drawable.time_selector);
        }
        ta.recycle();

    }

    /**
     * This is onclick method of various times
     *
     * @param view the clicked time view
     *
     */

    @Override
    public void onClick(View view) {

        // Every clickable view's tag is a numeric string, and its number decides which group the
        // click belongs to.
        int position = Integer.parseInt((String) view.getTag());
        highlightSelection(position);
        if (position <= 12) {
            // hourText keeps the raw label, such as "7", while hourString gets the padded "07"
            // used for display.
            hourText = "" + ((TextView) view).getText();
            if (Integer.parseInt(hourText) < 10) {

                hourString = "0" + hourText;
            } else {

                hourString = "" + hourText;
            }

        } else if (position <= 16) {

            minuteText = "" + ((TextView) view).getText();
            // The minute view's label is used as separator exactly as it reads, so the display
            // becomes hourString followed by that text.
            separator = minuteText;
        } else {
            amPmText = "" + ((TextView) view).getText();
            amPmString = amPmText;

        }
        // The display is rebuilt from hourString and separator only; the AM/PM choice does not
        // appear in it.
        if (editText.getTag() != null) {

            timeTextView.setText(editText.getTag().toString() + " -"
                    + hourString + separator);

        } else {
            timeTextView.setText(hourString + separator);

        }

        // Dismisses only once an hour and an AM/PM have each been clicked in this session, plus a
        // minute while minutes are shown. For example, clicking 9 and then PM leaves the picker
        // open until a quarter is clicked.
        if (!"".equals(hourText)
                && ((!"".equals(minuteText) && showMinutes) || !showMinutes)
                && !"".equals(amPmText)) {

            if (!showMinutes) {
                minuteText = ":00";
            }

            dismiss();

        }
    }
}
