/*
 * Shows a popup next to an EditText where the user picks an hour from 0 to 23 and a quarter-hour
 * minute, and keeps a label such as 07h 30m in step with the picks. Hour cells carry the string
 * tags 0 to 23 and minute cells 24 to 27; the tag decides how onClick treats a tap, and
 * highlightSelection and applyInitialTime use it to find cells with findViewWithTag. The
 * constructor parses any existing text into calendar. Then showPopup inflates and places the
 * window, initViews binds the label, the hour rows and four action listeners, and applyInitialTime
 * highlights the starting values. Each step uses views that the step before it created, so the
 * order matters.
 */
package com.valmeza.android.storemanager.commons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valmeza.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RSMDurationPickerFragment extends PopupWindow implements View.OnClickListener {

    private static final String TAG = "$" + RSMDurationPickerFragment.class.getSimpleName() + "$";
    /**
     * Anchor for the popup and source of the starting value; it must not be null, since showPopup
     * reads its window location.
     */
    EditText editText = null;
    private Date date = null;
    private Calendar calendar = null;
    private TextView timeLabel = null;
    /**
     * Used for text that contains an m, such as 02h 30m; text without one goes to timeFormat,
     * which expects a form like 02:30.
     */
    private SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH'h' mm'm'",
            Locale.getDefault());
    private SimpleDateFormat hourFormat = new SimpleDateFormat("HH'h'", Locale.getDefault());
    private SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm", Locale.getDefault());
    /**
     * Rows holding the 0-11 and 12-23 hour cells; applyInitialTime shows only the row with the
     * starting hour and records which one in isPm.
     */
    LinearLayout amHours, pmHours;
    boolean isPm = false;
    /**
     * Raw texts of the last tapped hour and minute cells; onClick treats an empty value as not yet
     * chosen.
     */
    private String hourText = "";
    private String minuteText = "";
    private Context context;
    /**
     * Pieces joined into timeLabel; applyInitialTime sets both before the first tap.
     */
    String minuteLabel = ":";
    String hourLabel = "";
    private int mode;
    private boolean showMinutes = true;

    private View popupView;

    private View dialogView;

    PopupWindow dropDownWindow;

    public RSMDurationPickerFragment() {
    }

    /**
     * Full display size from system resources, which showPopup compares with the anchor's
     * position.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public View initialiseZoomView(View cenView) {

        FrameLayout zoomLayout = new ZoomView(context);
        zoomLayout.addView(cenView);

        return zoomLayout;
    }

    /**
     * Each cell's string tag picks the branch, so every clickable cell must carry a numeric tag.
     * Tags 0 to 23 store the hour and pad one-digit hours, so a cell reading 7 gives 07h. Tags 24
     * to 27 store the minute with colons removed, so a cell reading :30 gives 30m.
     */
    @Override
    public void onClick(View view) {
        int id = Integer.parseInt((String) view.getTag());
        highlightSelection(id);
        if (id <= 23) {
            this.hourText = "" + ((TextView) view).getText();
            if (Integer.parseInt(this.hourText) >= 0 && Integer.parseInt(this.hourText) < 10)
                this.hourLabel = "0" + this.hourText + "h ";
            else
                this.hourLabel = this.hourText + "h ";
        } else if (id <= 27) {
            this.minuteText = "" + ((TextView) view).getText();
            this.minuteLabel = this.minuteText.replace(":", "") + "m";
        }
        timeLabel.setText(hourLabel + minuteLabel);
        // Returns while the hour is still missing, or while the minute is missing and minutes are
        // shown; after that, hidden minutes force the minute part to 00m for later labels.
        if ("".equals(this.hourText)) {
            return;
        } else if ("".equals(this.minuteText) && this.showMinutes)
            return;
        if (!this.showMinutes)
            this.minuteLabel = "00m";
    }

    /**
     * Needs dialogView from showPopup; the submit icon, the cancel icon, the drop-down icon and
     * the drop-down row each get their own listener object holding this instance.
     */
    private void initViews() {
        timeLabel = dialogView.findViewById(R.id.tv_time);
        amHours = dialogView.findViewById(R.id.ll_hours_0_11);
        pmHours = dialogView.findViewById(R.id.ll_hours_12_23);
        dialogView.findViewById(R.id.iv_submit).setOnClickListener(new DurationPickerOkClickListener(this));
        dialogView.findViewById(R.id.iv_cancel).setOnClickListener(new DurationPickerClearColorClickListener(this));
        dialogView.findViewById(R.id.iv_drop_down).setOnClickListener(new DurationPickerExpandClickListener(this));
        dialogView.findViewById(R.id.rl_drop_down).setOnClickListener(new DurationPickerToggleClickListener(this));
    }

    /**
     * Shows a separate PopupWindow holding the content rather than this instance; because it is
     * focusable and outside-touchable, a touch outside closes it.
     */
    private void showPopup(Context context) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        dialogView = layoutInflater.inflate(R.layout.duration_picker_tablet, null);
        popupView = initialiseZoomView(dialogView);


        dropDownWindow = new PopupWindow(context);
        dropDownWindow.setContentView(popupView);
        dropDownWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        dropDownWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dropDownWindow.setOutsideTouchable(true);
        dropDownWindow.setFocusable(true);
        dropDownWindow.setBackgroundDrawable(new BitmapDrawable());

        int[] coordinates = new int[2];
        editText.getLocationInWindow(coordinates);
        int screenHeight = getScreenHeight();
        int screenWidth = getScreenWidth();

        // The upper band holds anchors at or above 0.87 of half the screen height: on a 2000-pixel
        // screen that is y up to 870, where the popup drops below the field shifted 100 pixels up,
        // while lower anchors are lifted 350 pixels. A left-half anchor gets a positive x offset
        // and RIGHT gravity; a right-half one gets a negative offset and LEFT gravity.
        if (coordinates[1] <= (screenHeight * 0.87) / 2) {
            if (coordinates[0] <= screenWidth / 2) {
                dropDownWindow.showAsDropDown(this.editText, 30, -100, Gravity.RIGHT | Gravity.BOTTOM);
            } else {
                dropDownWindow.showAsDropDown(this.editText, -50, -100, Gravity.LEFT | Gravity.BOTTOM);
            }
        } else {
            if (coordinates[0] <= screenWidth / 2)
                dropDownWindow.showAsDropDown(this.editText, 10, -350, Gravity.RIGHT | Gravity.TOP);
            else
                dropDownWindow.showAsDropDown(this.editText, -50, -350, Gravity.LEFT | Gravity.TOP);
        }

    }

    /**
     * Caller's receiver, taking the duration string and the EditText it belongs to.
     */
    RSMDurationPickerCallbackInterface callback;

    public interface RSMDurationPickerCallbackInterface {
        public void onDurationPickerCallback(String date, EditText editText);
    }

    /**
     * A missing, empty or unparsable value starts at hour 0, minute 0; parse errors are caught
     * here and not thrown.
     */
    @SuppressLint("ValidFragment")
    public RSMDurationPickerFragment(Context context, EditText editText, int mode,
                                     RSMDurationPickerCallbackInterface callback) {
        super();
        this.editText = editText;
        this.date = new Date();
        this.calendar = Calendar.getInstance();
        this.context = context;
        this.mode = mode;
        this.callback = callback;

        if (this.editText != null && !"".equals(this.editText.getText().toString())) {
            try {
                if (this.editText.getText().toString().contains("m")) {
                    this.date = this.hourMinuteFormat.parse("" + this.editText.getText());
                } else {
                    this.date = this.timeFormat.parse("" + this.editText.getText());
                }
                this.calendar.setTime(this.date);
            } catch (Exception e) {
                this.calendar.set(Calendar.HOUR_OF_DAY, 0);
                this.calendar.set(Calendar.MINUTE, 0);
            }
        } else {
            this.calendar.set(Calendar.HOUR_OF_DAY, 0);
            this.calendar.set(Calendar.MINUTE, 0);
        }
        showPopup(this.context);
        initViews();
        applyInitialTime();

    }

    private void applyInitialTime() {

        int hour = this.calendar.get(Calendar.HOUR_OF_DAY);
        int minute = this.calendar.get(Calendar.MINUTE);

        // Not zero-padded, unlike onClick, so hour 7 shows here as 7h.
        this.hourLabel = hour + "h ";

        int[] attrs = new int[]{R.attr.colorPrimary};
        TypedArray typedArray = context.obtainStyledAttributes(attrs);
        ((TextView) dialogView.findViewWithTag("" + hour))
                .setTextColor(context.getResources().getColor(R.color.rsm_text_blue));
        dialogView.findViewWithTag("" + hour)
                .setBackgroundResource(R.drawable.time_selector);

        // Rounds down to a quarter-hour cell: minute 40 fails the under-30 test and passes the
        // under-45 test, which marks tag 26 and sets 30m.
        if (minute < 15) {
            ((TextView) dialogView.findViewWithTag("24"))
                    .setTextColor(context.getResources().getColor(R.color.rsm_text_blue));
            dialogView.findViewWithTag("24")
                    .setBackgroundResource(R.drawable.time_selector);
            minuteLabel = "00m";
        } else if (minute < 30) {
            ((TextView) dialogView.findViewWithTag("25"))
                    .setTextColor(context.getResources().getColor(R.color.rsm_text_blue));
            dialogView.findViewWithTag("25")
                    .setBackgroundResource(R.drawable.time_selector);
            minuteLabel = "15m";
        } else if (minute < 45) {
            ((TextView) dialogView.findViewWithTag("26"))
                    .setTextColor(context.getResources().getColor(R.color.rsm_text_blue));
            dialogView.findViewWithTag("26")
                    .setBackgroundResource(R.drawable.time_selector);
            minuteLabel = "30m";
        } else if (minute < 60) {
            ((TextView) dialogView.findViewWithTag("27"))
                    .setTextColor(context.getResources().getColor(R.color.rsm_text_blue));
            dialogView.findViewWithTag("27")
                    .setBackgroundResource(R.drawable.time_selector);
            minuteLabel = "45m";
        }

        // Each tag from 0 to 27 must exist in the layout, since a missing tag leaves
        // findViewWithTag with nothing to attach the listener to.
        for (int i = 0; i <= 27; i++)
            dialogView.findViewWithTag("" + i).setOnClickListener(this);

        if (!this.showMinutes) {
            for (int i = 24; i <= 27; i++)
                dialogView.findViewWithTag("" + i).setVisibility(View.GONE);
        }

        timeLabel.setText(this.hourLabel + this.minuteLabel);
        // Hours 0 to 11 show the first row, and 12 to 23 show the second.
        if (hour <= 11) {
            this.amHours.setVisibility(View.VISIBLE);
            this.pmHours.setVisibility(View.GONE);
            this.isPm = false;
        } else {
            this.amHours.setVisibility(View.GONE);
            this.pmHours.setVisibility(View.VISIBLE);
            this.isPm = true;
        }
        typedArray.recycle();
    }

    /**
     * Resets every cell in the tapped group, hours 0-23 or minutes 24-27, to its normal color and
     * box background, then marks only the tapped cell; ids above 27 change nothing. Colors are
     * read from the typed array at index 0 and index 1, with black and rsm_text_blue as fallbacks.
     */
    private void highlightSelection(int id) {
        int[] colorAttrs = new int[]{
                R.color.rsm_black_color,
                R.color.rsm_blue_color
        };
        TypedArray typedArray = context.obtainStyledAttributes(colorAttrs);
        if (id <= 23) {
            for (int i = 0; i <= 23; i++) {
                ((TextView) dialogView.findViewWithTag("" + i))
                        .setTextColor(typedArray.getColor(0, Color.BLACK));
                dialogView.findViewWithTag("" + i)
                        .setBackgroundResource(R.drawable.hour_box_bg);
            }
            ((TextView) dialogView.findViewWithTag("" + id))
                    .setTextColor(typedArray.getColor(1, context.getResources().getColor(R.color.rsm_text_blue)));
            dialogView.findViewWithTag("" + id)
                    .setBackgroundResource(R.drawable.time_selector);
        } else if (id <= 27) {
            for (int i = 24; i <= 27; i++) {
                ((TextView) dialogView.findViewWithTag("" + i))
                        .setTextColor(typedArray.getColor(0, Color.BLACK));
                dialogView.findViewWithTag("" + i)
                        .setBackgroundResource(R.drawable.minute_box_bg);
            }
            ((TextView) dialogView.findViewWithTag("" + id))
                    .setTextColor(typedArray.getColor(1, context.getResources().getColor(R.color.rsm_text_blue)));
            dialogView.findViewWithTag("" + id)
                    .setBackgroundResource(R.drawable.time_selector);
        }
        typedArray.recycle();
    }
}
