/*
 * Draws one associate's row in a weekly schedule grid. The left section holds a profile image, a
 * name, a subtitle and status icons. Seven day columns show shift times, task names, request,
 * alert and note markers, or the day's availability. The right section shows hour totals.
 * setWeeklyScheduleData binds the row and works out the totals, and onSizeChanged works out the
 * column geometry. Both then call generateShiftData, which fills the per-day lists that onDraw
 * reads by column index. Paints, bitmaps and layout widths are static, so every row shares them.
 * onTouchEvent routes short taps to the action listener.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMWeeklyScheduleData;
import com.valmeza.android.storemanager.utils.RSMGraphicsUtility;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Custom view for item in Weekly Schedule Grid. Contains name of associate and shift timings as prominent features.
 */
@SuppressWarnings({"checkstyle:classfanoutcomplexity"})
public class RSMWeeklyScheduleItemView extends View {

    // Log tag passed to ValmezaLogger whenever drawing, sizing or binding throws.
    private static final String TAG = "$" + RSMWeeklyScheduleItemView.class.getSimpleName() + "$";

    // Static, so every row shares the rectangle that onSizeChanged computed most recently; compact
    // layout moves its top and bottom to the top of the row.
    private static RectF profileBounds;
    // Shared by all rows. initResources sets it from a dimension, and onSizeChanged resets it and
    // may shrink it so that seven day columns fit.
    static float leftWidth;
    // Width of the hour-totals section at the right edge; it is set once from a dimension and
    // subtracted from the width before the seven columns are divided out.
    static float rightWidth;
    private static float topBarHeight;
    // Width of one day column, equal to (width - leftWidth - rightWidth) / 7. onSizeChanged
    // recomputes it, and drawing, marker placement and tap hit-testing all use it.
    static float columnWidth;

    // Stays null until setWeeklyScheduleData runs; onDraw draws nothing while it is null.
    private RSMWeeklyScheduleData weeklyData;
    RSMSchActiveUsersData associateData;
    String displayName;
    // Starts empty so that drawText has a non-null string before any data is bound.
    String subtitle = "";
    String hoursSummary = "";
    String hoursRemaining = "";
    // Shifts keyed by the integer value of each weekDates entry; a day with no shift has no entry,
    // so lookups return null.
    private Map<Integer, RSMScheduleShiftsData> shiftsById;
    // Dates of the week around the global SELECTED_DATE, computed once per instance; position i is
    // day column i.
    private List<String> weekDates;
    // Together with the next two lists, holds one entry per day in weekDates order; days without a
    // shift hold empty strings.
    List<String> startTimes;
    List<String> endTimes;
    List<String> taskShortNames;
    // The marker rectangle lists hold one entry per day, with null where that day has no marker;
    // essColors holds a color resource id per day, or 0 where there is none.
    private List<RectF> alertRects = new ArrayList<>();
    private List<RectF> noteRects = new ArrayList<>();
    private List<RectF> essRects = new ArrayList<>();
    private List<Integer> essColors = new ArrayList<>();
    // Image delivered by the profile image load; onDraw draws it only while useDefaultProfile is
    // false.
    Bitmap profileBitmap;
    boolean useDefaultProfile = true;
    int width, height;

    // Time of the last ACTION_DOWN in milliseconds; an ACTION_UP within 400 ms of it counts as a
    // tap.
    private long pressStartTime;

    // Static and set in onSizeChanged when the left section had to give up more than 60% of its
    // width; in that case only a small name under the image is drawn.
    static boolean compactLayout = false;
    private boolean isMinor = false;

    private boolean isMale = true;
    // Derived from the inverse of the "isShiftDetailsStart" preference on each generateShiftData
    // call; false hides the end-time line.
    private boolean showEndTimes;

    private static Paint namePaint;
    private static Paint subtitlePaint;
    static Paint smallTextPaint;
    private static Paint smallGreyPaint;
    private static Paint dividerPaint;
    private static Paint centeredTextPaint;
    private static Paint centeredGreyPaint;
    private static Paint strokePaint;
    private static Paint rightTextPaint;
    private static Paint bitmapPaint;
    // Per-instance, unlike most paints, because setWeeklyScheduleData sets its color to green or
    // red for each associate.
    private Paint hoursPaint;
    private static Paint fillPaint;
    // Per-instance; onDraw sets its color to each day's request color just before drawing that
    // marker.
    private Paint arcPaint;
    private static Paint alertTextPaint;

    // Base spacing in pixels from a dimension; most offsets in this view are fractions or
    // multiples of it.
    float padding;

    // Static lookups that the first instance fetches from RSMGlobalData, for task short names,
    // staff group names and employee type names.
    private static Map<String, String> taskDataMap;
    private static Map<String, String> staffGroupMap;
    private static Map<String, String> employeeTypeMap;

    private SharedPreferences prefs;
    // Rectangles for the four left-section status icons, rebuilt on every onSizeChanged.
    private RectF noteBounds;
    private RectF mealWaiverBounds;
    private RectF minorBounds;
    private RectF alertBounds;
    // Receives associate and shift taps; cleared on detach, and onTouchEvent only handles taps
    // while it is set.
    private RSMWeeklyScheduleActionListener actionListener;
    // True when a column is at least twice the base cell width; it decides whether the task name
    // sits beside the times or below them.
    private boolean wideColumns = true;
    // Task id string to task name, used for detailed-view rows whose activity type is "T"; the
    // next map resolves other activity types by the type code itself. Field initialisers run
    // before the constructor body, so both are loaded before initResources.
    private Map<String, String> taskNameMap = (Map<String, String>) RSMGlobalData.getInstance().get(new ItemViewStringMapTypeOne(this).getType(), "TASK_MAP");
    private Map<String, String> secondaryTaskNameMap =(Map<String, String>) RSMGlobalData.getInstance().get(new ItemViewStringMapTypeTwo(this).getType(), "SECONDARY_TASK_MAP");
    // Sum of effective durations of all the week's shifts; onDraw compares it with max normal
    // hours times 60.
    int totalMinutes = 0;
    // Minutes from shifts whose unit equals the global HOME_UNIT_ID, using staff-group-level
    // durations where they apply.
    int homeUnitMinutes = 0;
    // Maps a day-off or time-off code to "PAID" or "UNPAID", which selects the prefix label on
    // availability text.
    private Map<String,String> paidUnpaidCodeMap = (Map<String,String>) RSMGlobalData.getInstance()
                    .get(new ItemViewStringMapTypeThree(this).getType(), "PAID_UNPAID_PAY_CODE");
    // Time-off and day-off code maps; initResources inverts them so that a day's availability
    // reason, stored as a value, can be turned back into its code.
    private Map<String,String> timeOffTypeMap = (Map<String,String>) RSMGlobalData.getInstance().get
                                                            (new ItemViewStringMapTypeFour(this).getType(), "TIME_OFF_TYPE");
    private Map<String,String> dayOffTypeMap =  (Map<String,String>) RSMGlobalData.getInstance()
                                                            .get(new ItemViewStringMapTypeFive(this).getType(), "DAY_OFF_TYPE");
    private Map<String,String> invertedDayOffTypes = new HashMap<>();
    private Map<String,String> invertedTimeOffTypes = new HashMap<>();
    // Set in onSizeChanged when "00:00 am" plus padding no longer fits a column; times are then
    // shortened, so "9:00 am" becomes "9:00a".
    boolean useShortTime = false;

    // Height of one detailed-view task row (two lines of text plus a margin), computed in
    // onMeasure and used to step task rows downwards in onDraw.
    int taskRowHeight = 0;

    // Decoded once, by the first instance, and shared by every row.
    private static Bitmap alertIcon;
    private static Bitmap maleProfileBitmap;
    private static Bitmap femaleProfileBitmap;
    private static Bitmap noteIcon;
    private static Bitmap mealWaiverIcon;
    private static Bitmap minorIcon;

    /**
     * constructor
     * @param context is context used
     */
    public RSMWeeklyScheduleItemView(Context context) {
        // Paints, preferences, week dates and lookup maps have to exist before any data is bound
        // or the view is measured.
        super(context);
        initResources();
    }

    /**
     * constructor
     * @param context is context used
     * @param attrs are attrs
     */
    public RSMWeeklyScheduleItemView(Context context, AttributeSet attrs) {
        // Same initialisation as the single-argument constructor, for inflation from layout XML.
        super(context, attrs);
        initResources();
    }

    // Needs weekDates, shiftsById and the current geometry (leftWidth, columnWidth, height,
    // padding), so it runs only after data is bound and a width is known. Markers stack leftward
    // from a column's right edge R in slots k = 0, 1, 2. Slot k spans R - (p/2 + a)(1 + k) to R -
    // ((1 + k)p/2 + k·a), with p as padding and a as alertWidth. Slot 0 is therefore R - p/2 - a
    // to R - p/2, and slot 1 is R - p - 2a to R - p - a, leaving a gap of p/2.
    public void generateShiftData() {

        // The preference names the start-only display, so end times are shown whenever it is unset
        // or false.
        showEndTimes = !(prefs.getBoolean("isShiftDetailsStart", false));


        // Lists are rebuilt on every call because both setWeeklyScheduleData and onSizeChanged
        // trigger this, and stale entries would shift the day indexes.
        startTimes = new ArrayList<>();
        endTimes = new ArrayList<>();
        taskShortNames = new ArrayList<>();
        // Cleared for the same reason, so that each list ends with exactly one entry per day.
        noteRects.clear();
        alertRects.clear();
        essRects.clear();
        essColors.clear();

        // Every pass adds exactly one entry to each of the seven lists, whether or not the day has
        // a shift, so index i always means day column i in onDraw and onTouchEvent.
        for (int i = 0; i < weekDates.size(); i++) {
            // The week date string is parsed to an Integer key; null means no shift that day.
            RSMScheduleShiftsData data = shiftsById.get(Integer.parseInt(weekDates.get(i)));;
            if (data!=null) {
                String startTime = RSMUtility.getConvertedTime(data.getStartTime(), getContext());
                // The end time is the start plus the duration, converted by the same helper as the
                // start time.
                String endTime = RSMUtility.getConvertedTime(data.getStartTime() + data.getDuration(), getContext());
                if (useShortTime) {
                    startTime = startTime.replace(" am", "a").replace(" pm", "p");
                    endTime = endTime.replace(" am", "a").replace(" pm", "p");
                }
                startTimes.add(startTime);
                endTimes.add(endTime);
                // Looks up the short task name by the shift's effective task id in the shared task
                // data map.
                taskShortNames.add(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(data.getEffectiveTaskId()), taskDataMap));
                // One dimension sizes every in-cell marker, so the slot arithmetic below stays
                // consistent.
                float alertWidth = getResources().getDimension(R.dimen.rsm_wls_alert_size);
                // Counts the slots already used in this column; each marker placed moves the next
                // one a slot further left.
                int essXCount = 0;
                // Only these four request codes have a color; the color is a resource id that
                // onDraw resolves when painting the oval.
                if (!RSMUtility.isStringNullOrEmpty(data.getEssRequestType())) {
                    essRects.add(new RectF(leftWidth + (i + 1) * columnWidth - (padding / 2 + alertWidth) * (1 + essXCount), height - padding * 2 / 5 - alertWidth, leftWidth + (i + 1) * columnWidth - ((1 + essXCount) * padding / 2 + essXCount * alertWidth), height - padding * 3 / 5));
                    switch (data.getEssRequestType()) {
                        case "AD":
                            essColors.add(R.color.rsm_reqCal_advertise_view);
                            break;
                        case "EW":
                            essColors.add(R.color.rsm_reqCal_extra_work);
                            break;
                        case "AV":
                            essColors.add(R.color.rsm_reqCal_extra_work_view);
                            break;
                        case "OF":
                            essColors.add(R.color.rsm_offered_color);
                            break;
                        default:
                            essRects.set(i, null);
                            essColors.add(0);
                    }
                    // Whenever a request type is present it takes slot 0, so the alert marker
                    // moves to slot 1.
                    essXCount++;
                } else {
                    essRects.add(null);
                    essColors.add(0);
                }
                // Any non-zero alert count places the alert marker in the next free slot.
                if (data.getAlertCount() != 0) {
                    alertRects.add(new RectF(leftWidth + (i + 1) * columnWidth - (padding / 2 + alertWidth) * (1 + essXCount), height - padding * 2 / 5 - alertWidth, leftWidth + (i + 1) * columnWidth - ((1 + essXCount) * padding / 2 + essXCount * alertWidth), height - padding * 3 / 5));
                    essXCount++;
                } else {
                    alertRects.add(null);
                }
                // The note takes whatever slot is left after the request and the alert; with all
                // three present it lands in slot 2. The counter is not advanced because nothing is
                // placed after it.
                if (data.getNoteCount() != 0) {
                    noteRects.add(new RectF(leftWidth + (i + 1) * columnWidth - (padding / 2 + alertWidth) * (1 + essXCount), height - padding * 2 / 5 - alertWidth, leftWidth + (i + 1) * columnWidth - ((1 + essXCount) * padding / 2 + essXCount * alertWidth), height - padding * 3 / 5));
                } else {
                    noteRects.add(null);
                }
            } else {
                // Placeholders keep the lists aligned for days without a shift.
                startTimes.add("");
                endTimes.add("");
                taskShortNames.add("");

                essRects.add(null);
                alertRects.add(null);
                noteRects.add(null);
                essColors.add(0);
            }

        }
    }

    // Builds a new provider for this view on each call.
    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        return new WeeklyScheduleItemAccessibilityProvider(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the listener so that the detached row no longer holds it and later touches reach
        // only the default handling.
        super.onDetachedFromWindow();
        actionListener = null;
    }

    // Paints the left section, the hour totals, each day column, the column dividers and finally
    // the left-section icons. Any exception is logged and the frame is left partly drawn rather
    // than thrown.
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // No bound data means an empty row.
            if (weeklyData == null) {
                return;
            }

            // The global SHOW_PROFILE_ICON flag chooses between the image-plus-name layout and a
            // text-only left section.
            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                // The default picture is chosen by gender code when no profile URL exists.
                if (useDefaultProfile) {
                    if (isMale) {
                        canvas.drawBitmap(maleProfileBitmap, null, profileBounds, bitmapPaint);
                    } else {
                        canvas.drawBitmap(femaleProfileBitmap, null, profileBounds, bitmapPaint);
                    }
                } else {
                    canvas.drawBitmap(profileBitmap, null, profileBounds, bitmapPaint);
                }
                // The normal layout puts the name just above the vertical centre and the subtitle
                // below it, both shifted right past the image width; the compact layout draws only
                // the small name under the image.
                if (!compactLayout) {
                    canvas.drawText(displayName, 2 * padding + getResources().getDimension(R.dimen.rsm_sch_list_item_image_wt), height / 2 - namePaint.getTextSize() / 5, namePaint);
                    canvas.drawText(subtitle, 2 * padding + getResources().getDimension(R.dimen.rsm_sch_list_item_image_wt), height / 2 + padding + subtitlePaint.getTextSize(), subtitlePaint);
                } else {
                    // The baseline sits halfway between the image bottom and the row bottom,
                    // pushed down by one text size so the text looks centred in that gap.
                    canvas.drawText(displayName, padding, (profileBounds.bottom + height + smallTextPaint.getTextSize()) / 2, smallTextPaint);
                }
            } else {
                canvas.drawText(displayName, 2 * padding, height / 2 - namePaint.getTextSize() / 5, namePaint);
                canvas.drawText(subtitle, 2 * padding, height / 2 + padding + subtitlePaint.getTextSize(), subtitlePaint);
            }

            // These icons sit in the quarter-height slots computed in onSizeChanged.
            if (weeklyData.isHasAlert()) {
                canvas.drawBitmap(alertIcon, null, alertBounds, bitmapPaint);
            }
            if (weeklyData.isHasNote()) {
                canvas.drawBitmap(noteIcon, null, noteBounds, bitmapPaint);
            }
            if (weeklyData.isOptedForMealWaiver()) {
                canvas.drawBitmap(mealWaiverIcon, null, mealWaiverBounds, bitmapPaint);
            }
            if (isMinor) {
                canvas.drawBitmap(minorIcon, null, minorBounds, bitmapPaint);
            }

            //right section
            canvas.drawLine(width - (rightWidth + getResources().getDimension(R.dimen.rsm_sch_view_item_duration_divider_length)) / 2, height / 2, width - (rightWidth - getResources().getDimension(R.dimen.rsm_sch_view_item_duration_divider_length)) / 2, height / 2, dividerPaint);

            // Converts max normal hours to minutes for comparison; for example, 40 hours is 2400,
            // so 2430 scheduled minutes draws the total in red when HIGHLIGHT_MAX_WEEKLY_VIOLATION
            // is on.
            float maxHours = (weeklyData.getAssociateData().getMaxNormalHours()) * 60;
            if (totalMinutes > maxHours && RSMGlobalData.getInstance().getBoolean("HIGHLIGHT_MAX_WEEKLY_VIOLATION")) {
                // Same position as the normal total, centred in the right section above the
                // divider, but painted in red.
                canvas.drawText(hoursSummary, width - (rightWidth / 2), height / 2 - alertTextPaint.getTextSize() / 2 , alertTextPaint);
            } else {
                canvas.drawText(hoursSummary, width - (rightWidth / 2), height / 2 - centeredTextPaint.getTextSize() / 2 , centeredTextPaint);
            }
            // The second line of the right section, in grey below the divider; its content depends
            // on which hours preference setWeeklyScheduleData applied.
            canvas.drawText(hoursRemaining, width - (rightWidth / 2), height / 2 + (4 * centeredGreyPaint.getTextSize()) / 3, centeredGreyPaint);

            //get date to get availability based on day
            float shiftDurationHeight = getResources().getDimension(R.dimen.rsm_wls_shift_duration_sec_ht);
            // Column i spans leftWidth + i·columnWidth to leftWidth + (i+1)·columnWidth.
            for (int i = 0; i <= weekDates.size() - 1; i++) {
                RSMScheduleShiftsData data = shiftsById.get(Integer.parseInt(weekDates.get(i)));

                // The availability status is only drawn for days without a shift; the release
                // value is drawn in both cases.
                String availabilityStatus = getAvailabilityStatusForDay(i);
                String releaseToStore = getReleaseToStoreForDay(i);

                if (data != null) {
                    // Left edge for left-aligned text inside this column.
                    float xOffset = leftWidth + i * columnWidth + padding;
                    // The detailed view shades the shift time band so that it stands out from the
                    // task rows below.
                    if (prefs.getBoolean("isShiftDetailedView", false)) {
                        canvas.drawRect(xOffset - padding, topBarHeight, xOffset - padding + columnWidth, topBarHeight + shiftDurationHeight, fillPaint);
                    }

                    // The start time is centred on the upper quarter line of the band and the end
                    // time on the lower quarter line; adding 2/5 of the text size to the baseline
                    // roughly centres the glyphs vertically.
                    canvas.drawText(startTimes.get(i), xOffset, topBarHeight + shiftDurationHeight / 4 + smallTextPaint.getTextSize() * 2 / 5, smallTextPaint);
                    if (showEndTimes) {
                        canvas.drawText(endTimes.get(i), xOffset, topBarHeight + (shiftDurationHeight * 3) / 4 + smallGreyPaint.getTextSize() * 2 / 5, smallGreyPaint);
                    }
                    // The separator covers the base cell width, or 80% of it when short times are
                    // in use.
                    float lineEnd = (!useShortTime) ? (xOffset + getResources().getDimension(R.dimen.rsm_wls_cell_base_width)) : (float) (((double) xOffset) + (((double) getResources().getDimension(R.dimen.rsm_wls_cell_base_width)) * 0.8));
                    canvas.drawLine(xOffset, topBarHeight + shiftDurationHeight / 2, lineEnd, topBarHeight + shiftDurationHeight / 2, dividerPaint);


                    // Shifts outside the home unit get a line at the height each time is centred
                    // on, as wide as the measured text, so it runs through the start and end
                    // times.
                    if (!data.getUnitId().equals(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"))) {
                        canvas.drawLine(xOffset, topBarHeight + shiftDurationHeight / 4, xOffset + smallTextPaint.measureText(startTimes.get(i)), topBarHeight + shiftDurationHeight / 4, centeredTextPaint);
                        canvas.drawLine(xOffset, topBarHeight + (shiftDurationHeight * 3) / 4, xOffset + smallTextPaint.measureText(endTimes.get(i)), topBarHeight + (shiftDurationHeight * 3) / 4, centeredTextPaint);
                    }

                    // Wide columns centre the task name in the space right of the time block;
                    // narrow columns put it left-aligned just below the shift band.
                    if (wideColumns) {
                        canvas.drawText(taskShortNames.get(i), xOffset + (columnWidth + getResources().getDimension(R.dimen.rsm_wls_cell_base_width) * 1.3f) / 2, topBarHeight + shiftDurationHeight / 2 + centeredTextPaint.getTextSize() * 2 / 5, centeredTextPaint);
                    } else {
                        canvas.drawText(taskShortNames.get(i), xOffset, topBarHeight + shiftDurationHeight + smallTextPaint.getTextSize() * 4 / 5, smallTextPaint);
                    }

                    // A 360-degree arc with the default fill style paints the whole rectangle as
                    // an oval in the request's color.
                    if (essRects.get(i) != null) {
                        arcPaint.setColor(getResources().getColor(essColors.get(i)));
                        canvas.drawArc(essRects.get(i), 0, 360, false, arcPaint);
                    }

                    if (alertRects.get(i) != null) {
                        canvas.drawBitmap(alertIcon, null, alertRects.get(i), bitmapPaint);
                    }
                    if (noteRects.get(i) != null) {
                        canvas.drawBitmap(noteIcon, null, noteRects.get(i), bitmapPaint);
                    }

                    // A day with a shift and a release value gets a shaded top bar with the
                    // release label.
                    if (!RSMUtility.isStringNullOrEmpty(releaseToStore)) {
                        canvas.drawRect(leftWidth + i * columnWidth + padding / 10, 0, leftWidth + (i + 1) * columnWidth - padding / 10, topBarHeight, fillPaint);
                        canvas.drawText(getResources().getString(R.string.R_1000000000576), leftWidth + (i + 0.5f) * columnWidth, topBarHeight / 2 + centeredTextPaint.getTextSize() * 2 / 5, centeredTextPaint);
                    }

                    // In detailed view each task takes two lines: its converted start time, then
                    // its name. The y position is the divider length plus half a text size plus
                    // j·taskRowHeight, so for j = 2 it lies two row heights below the first task.
                    if (prefs.getBoolean("isShiftDetailedView", false) && data.getmSchTaskData() != null) {
                        ArrayList<RSMScheduleTaskData> schedTask = data.getmSchTaskData();
                        for (int j = 0; j < schedTask.size(); j++) {
                            RSMScheduleTaskData task = schedTask.get(j);
                            float yEntry = getResources().getDimension(R.dimen.rsm_sch_view_item_duration_divider_length) + smallTextPaint.getTextSize() / 2 + (taskRowHeight) * j;
                            String taskDisplayTime = RSMUtility.getConvertedTime(task.getStartTime(), getContext());
                            if (useShortTime) {
                                taskDisplayTime = taskDisplayTime.replace(" am", "a").replace(" pm", "p");
                            }
                            canvas.drawText(taskDisplayTime, xOffset, yEntry, smallTextPaint);
                            // Activity type "T" resolves the name by task id; any other type
                            // resolves by the type code. The name is trimmed to the column width
                            // minus padding.
                            canvas.drawText(RSMGraphicsUtility.getTrimmedString("T".equals(task.getActivityType()) ? taskNameMap.get(String.valueOf(task.getTaskId())) : secondaryTaskNameMap.get(task.getActivityType()), smallTextPaint, columnWidth - padding), xOffset, yEntry + smallTextPaint.getTextSize(), smallTextPaint);
                        }
                    }

                } else {
                    // An empty day shows nothing unless it has an availability status.
                    if(!RSMUtility.isStringNullOrEmpty(availabilityStatus)) {
                        // A release value takes priority over availability text and shades the
                        // full height of the column.
                        if (!RSMUtility.isStringNullOrEmpty(releaseToStore)) {
                            //showReleaseToStore
                            canvas.drawRect(leftWidth + i * columnWidth + padding / 10, 0, leftWidth + (i + 1) * columnWidth - padding / 10, height, fillPaint);

                            String releaseToStatus = getResources().getString(R.string.R_1000000000576);
                            // When the release value equals the label itself, only that label is
                            // shown; otherwise the release target appears under one or two label
                            // lines, depending on column width.
                            if (releaseToStatus.equals(releaseToStore)) {
                                canvas.drawText(getResources().getString(R.string.R_1000000000576), leftWidth + (i + 0.5f) * columnWidth, height / 2 - 0.1f * centeredGreyPaint.getTextSize(), centeredGreyPaint);
                            } else {
                                // Wide columns fit a shorter label plus the value; narrow ones
                                // stack three lines, starting higher so that the block stays
                                // centred.
                                if (wideColumns) {

                                    canvas.drawText(getResources().getString(R.string.R_1000000000172), leftWidth + (i + 0.5f) * columnWidth, height / 2 - 0.1f * centeredGreyPaint.getTextSize(), centeredGreyPaint);
                                    canvas.drawText(releaseToStore, leftWidth + (i + 0.5f) * columnWidth, height / 2 + 0.9f * centeredGreyPaint.getTextSize(), centeredGreyPaint);
                                } else {
                                    canvas.drawText(getResources().getString(R.string.R_1000000000576), leftWidth + (i + 0.5f) * columnWidth, height / 2 - 0.6f * centeredGreyPaint.getTextSize(), centeredGreyPaint);
                                    canvas.drawText(getResources().getString(R.string.R_1000000001110), leftWidth + (i + 0.5f) * columnWidth, height / 2 + 0.4f * centeredGreyPaint.getTextSize(), centeredGreyPaint);
                                    canvas.drawText(releaseToStore, leftWidth + (i + 0.5f) * columnWidth, height / 2 + 1.4f * centeredGreyPaint.getTextSize(), centeredGreyPaint);
                                }
                            }

                        } else {
                            //show Availbility
                            String availability = "";
                            // The status is compared with localised resource strings, so it must
                            // match them exactly to be labelled.
                            if (availabilityStatus.equals(getResources().getString(R.string.UNAVAILABLE))) {
                                availability = getResources().getString(R.string.R_1000000000209);
                            } else if (availabilityStatus.equals(getResources().getString(R.string.DAYOFF))) {
                                availability = getResources().getString(R.string.R_1000000000052);
                                // The day's reason is looked up in the inverted day-off map to get
                                // a code, and that code in paidUnpaidCodeMap; "PAID" or "UNPAID"
                                // prefixes the matching label. A reason missing from either map
                                // leaves the plain label.
                                if (!RfxCollectionUtils.isEmpty(invertedDayOffTypes) && !RfxCollectionUtils.isEmpty(paidUnpaidCodeMap)) {
                                    if (invertedDayOffTypes.containsKey(getAvailabilityReasonForDay(i)) && "PAID".equals(paidUnpaidCodeMap.get(invertedDayOffTypes.get(getAvailabilityReasonForDay(i))))) {
                                        availability = getResources().getString(R.string.R_1000000000840) + " " + availability;
                                    }
                                    if (invertedDayOffTypes.containsKey(getAvailabilityReasonForDay(i)) && "UNPAID".equals(paidUnpaidCodeMap.get(invertedDayOffTypes.get(getAvailabilityReasonForDay(i))))) {
                                        availability = getResources().getString(R.string.R_1000000000841) + " " + availability;
                                    }
                                }
                            } else if (availabilityStatus.equals(getResources().getString(R.string.TIMEOFF))) {
                                // Time-off follows the same reason-to-code-to-paid lookup, using
                                // the inverted time-off map.
                                availability = getResources().getString(R.string.R_1000000000050);
                                if (!RfxCollectionUtils.isEmpty(invertedTimeOffTypes) && !RfxCollectionUtils.isEmpty(paidUnpaidCodeMap)) {
                                    if (invertedTimeOffTypes.containsKey(getAvailabilityReasonForDay(i)) && "PAID".equals(paidUnpaidCodeMap.get(invertedTimeOffTypes.get(getAvailabilityReasonForDay(i))))) {
                                        availability = getResources().getString(R.string.R_1000000000840) + " " + availability;
                                    }
                                    if (invertedTimeOffTypes.containsKey(getAvailabilityReasonForDay(i)) && "UNPAID".equals(paidUnpaidCodeMap.get(invertedTimeOffTypes.get(getAvailabilityReasonForDay(i))))) {
                                        availability = getResources().getString(R.string.R_1000000000841) + " " + availability;
                                    }
                                }
                            }
                            // A status matching none of the three strings draws an empty string.
                            canvas.drawText(availability, leftWidth + (i + 0.5f) * columnWidth, height / 2 + 0.4f * centeredGreyPaint.getTextSize(), centeredGreyPaint);
                        }
                    }
                }
                // Shared-to-store is checked for every day, with or without a shift, and is drawn
                // after the release bar, so its label covers that top area.
                if (isSharedToStoreForDay(i)) {
                    canvas.drawRect(leftWidth + i * columnWidth + padding / 10, 0, leftWidth + (i + 1) * columnWidth - padding / 10, topBarHeight, fillPaint);
                    String sharedToStatus = getResources().getString(R.string.R_1000000001081);
                    canvas.drawText(sharedToStatus, leftWidth + (i + 0.5f) * columnWidth, topBarHeight / 2 + centeredTextPaint.getTextSize() * 2 / 5, centeredTextPaint);
                }
            }

            // Eight lines mark the edges of seven columns; i = 0 is the left edge of the first day
            // and i = 7 the right edge of the last.
            for (int i = 0; i <= 7; i++) {
                canvas.drawLine(leftWidth + i * columnWidth, 0, leftWidth + i * columnWidth, height, dividerPaint);
            }

            // Drawn last, these icons sit above the column fills and divider lines.
            if (weeklyData.isHasAlert()) {
                canvas.drawBitmap(alertIcon, null, alertBounds, bitmapPaint);
            }

            if (weeklyData.isHasNote()) {
                canvas.drawBitmap(noteIcon, null, noteBounds, bitmapPaint);
            }

            if (weeklyData.isOptedForMealWaiver()) {
                canvas.drawBitmap(mealWaiverIcon, null, mealWaiverBounds, bitmapPaint);
            }

            if (isMinor) {
                canvas.drawBitmap(minorIcon, null, minorBounds, bitmapPaint);
            }


        } catch (Exception exception) {
            // Drawing errors are logged instead of thrown so that one bad row does not stop the
            // grid from rendering.
            ValmezaLogger.error(TAG, exception);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        // Adds nothing to the default node info.
        super.onInitializeAccessibilityNodeInfo(info);
    }

    // In detailed view the height is the tallest day's task stack. Each day needs tasks ×
    // taskRowHeight plus the divider length, so three tasks give 3·taskRowHeight + divider. Days
    // without tasks need only the divider length. Otherwise the default measurement applies.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (prefs.getBoolean("isShiftDetailedView", false)) {
            // Two name-size lines plus a margin; onDraw reuses this value to step through the task
            // rows.
            taskRowHeight = (int) ((2 * namePaint.getTextSize()) + getResources().getDimension(R.dimen.def_margin));
            int heightValue = 0;
            for (int i = 0; i <= weekDates.size() - 1; i++) {
                RSMScheduleShiftsData data = shiftsById.get(Integer.parseInt(weekDates.get(i)));
                int newHeight = (int) (taskRowHeight * 0 + getResources().getDimension(R.dimen.rsm_sch_view_item_duration_divider_length));

                if (data != null && data.getmSchTaskData() != null) {
                    newHeight = (int) (data.getmSchTaskData().size() * taskRowHeight + getResources().getDimension(R.dimen.rsm_sch_view_item_duration_divider_length));
                }
                if (newHeight > heightValue)
                    heightValue = newHeight;
            }
            // The width spec is passed on unchanged as the measured width.
            setMeasuredDimension(widthMeasureSpec, heightValue);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // the superclass is always given a fixed height
        int adjustedHeightValue = 700;
        // Fields still store the real h below; only the superclass call receives the adjusted
        // value.
        super.onSizeChanged(w, adjustedHeightValue, oldw, oldh);
        try {
            // The real height drives profile centring and the vertical placement of markers.
            height = h;
            width = w;
            // The profile image is a square of the dimension's size, vertically centred in the row
            // and inset by padding.
            float size = getResources().getDimension(R.dimen.rsm_dls_dp_size);
            profileBounds = new RectF(padding, (h - size) / 2, padding + size, (h + size) / 2);

            // The status icons are laid out against this dimension rather than the view height.
            int itemHeight = (int) getResources().getDimension(R.dimen.rsm_sch_row_size);
            // Four icons share the row height in quarters, each 65% of a quarter; an itemHeight of
            // 160 gives icons 26 pixels wide.
            float alertWidth = 0.65f * itemHeight / 4;

            // leftWidth is reset from the dimension every time, so any shrinking below does not
            // build up across size changes.
            leftWidth = getResources().getDimension(R.dimen.rsm_dls_left_section_width);
            // Example: width 1000, leftWidth 300 and rightWidth 100 give 600 / 7 ≈ 85.7 per cell.
            // If "00:00 am" measures 70 and padding is 10, 90 does not fit, so short times are
            // used.
            float cellWidth = (width - leftWidth - rightWidth) / 7;
            float totalTextWidth = smallTextPaint.measureText("00:00 am");
            if (cellWidth < totalTextWidth + 2 * padding) {
                useShortTime = true;
                float trimmedTextWidth = smallTextPaint.measureText("00:00a");
                // The extra width that seven short-time cells still need. In the example, a
                // 50-pixel "00:00a" gives 70 × 7 = 490 against 600 available, so the result is
                // negative and nothing shrinks.
                float widthDifference = (trimmedTextWidth + 2 * padding) * 7 - (width - leftWidth - rightWidth);
                if (widthDifference > 0) {
                    // Giving up more than 60% of the left section switches to the compact layout;
                    // either way, leftWidth loses exactly the shortfall.
                    if (widthDifference > leftWidth * 0.6) {
                        compactLayout = true;
                        leftWidth = leftWidth - widthDifference;
                    } else {
                        compactLayout = false;
                        leftWidth = leftWidth - widthDifference;
                    }
                }
            } else {
                useShortTime = false;
                compactLayout = false;
            }

            // The compact layout pins the image to the top and trims the name with the smaller
            // paint, leaving room for the icon column.
            if (compactLayout) {
                profileBounds.top = padding;
                profileBounds.bottom = padding + getResources().getDimension(R.dimen.rsm_dls_dp_size);
                displayName = RSMGraphicsUtility.getTrimmedString(associateData.getDisplayName(), smallTextPaint, leftWidth - (padding * 2 + alertWidth));
            } else {
                // The normal layout trims the name to what remains after the image, three paddings
                // and the icon column.
                displayName = RSMGraphicsUtility.getTrimmedString(associateData.getDisplayName(), namePaint, leftWidth - (padding * 3 + alertWidth) - profileBounds.width());
            }
            // Icons are right-aligned inside the left section and centred at 1/8, 3/8, 5/8 and 7/8
            // of itemHeight, in the order alert, note, minor, meal waiver.
            alertBounds = new RectF(leftWidth - padding - alertWidth, itemHeight / 8f - alertWidth / 2, leftWidth - padding, itemHeight / 8f + alertWidth / 2);
            noteBounds = new RectF(leftWidth - padding - alertWidth, itemHeight * 3 / 8f - alertWidth / 2, leftWidth - padding, itemHeight * 3 / 8f + alertWidth / 2);
            minorBounds = new RectF(leftWidth - (padding + alertWidth), itemHeight * 5 / 8f - alertWidth / 2, leftWidth - padding, itemHeight * 5 / 8f + alertWidth / 2);
            mealWaiverBounds = new RectF(leftWidth - (padding + alertWidth), itemHeight * 7 / 8f - alertWidth / 2, leftWidth - padding, itemHeight * 7 / 8f + alertWidth / 2);

            // Recomputed from the final leftWidth, which may have shrunk above.
            columnWidth = (width - leftWidth - rightWidth) / 7;
            // Chooses the task name placement in onDraw.
            wideColumns = columnWidth >= (2 * getResources().getDimension(R.dimen.rsm_wls_cell_base_width)) ? true : false;
            // Marker rectangles depend on the geometry just computed, so they are rebuilt here.
            generateShiftData();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener every event goes to the default handling.
        if (actionListener != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Consuming ACTION_DOWN is required to receive the matching ACTION_UP.
                pressStartTime = Calendar.getInstance().getTimeInMillis();
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    && Calendar.getInstance().getTimeInMillis() - pressStartTime <= 400) {
                // Reports the click for accessibility before the listener is told which part was
                // tapped.
                performClick();

                // Taps in the left section open the associate, or the associate's alerts when the
                // row has any.
                if (event.getX() < leftWidth) { //profile section
                    if (weeklyData.isHasAlert()) {
                        actionListener.onAssociateAlertClick(associateData);
                    } else {
                        actionListener.onAssociateClick(associateData);
                    }
                } else {
                    // Finds the tapped day column; taps in the right totals section match none and
                    // notify nothing.
                    for (int i = 0; i < 7; i++) {
                        if (event.getX() >= (leftWidth + i * columnWidth)
                                && event.getX() < (leftWidth + (i + 1) * columnWidth)) {

                            // Passes the shift (null on an empty day), the associate, the day's
                            // date string and whether that day has an alert marker.
                            actionListener.onShiftClick(shiftsById.get(Integer.parseInt(weekDates.get(i))), associateData, weekDates.get(i), alertRects.get(i) == null ? false : true);
                            break;

                        }
                    }
                }
                // A handled tap returns false; slow releases and other actions fall through to the
                // superclass.
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // Only delegates; onTouchEvent calls it on each recognised tap.
        return super.performClick();
    }

    /**
     * set action listener for click events
     * @param actionListener is interface
     */
    public void setActionListener(RSMWeeklyScheduleActionListener actionListener) {
        // Held until the view is detached.
        this.actionListener = actionListener;
    }

    /**
     * set data for screen
     * @param rsmScheduleGridData is data
     */
    public void setWeeklyScheduleData(RSMWeeklyScheduleData rsmScheduleGridData) {

        // Order matters: the fields are assigned first because updateSubtitle and the totals read
        // them, and generateShiftData runs only when a width already exists.
        try {
            weeklyData = rsmScheduleGridData;
            associateData = rsmScheduleGridData.getAssociateData();

            shiftsById = weeklyData.getShiftDataList();

            // A provisional trim to 70% of leftWidth; onSizeChanged trims again against the real
            // layout.
            displayName = RSMGraphicsUtility.getTrimmedString(associateData.getDisplayName(), namePaint, leftWidth * 0.7f);

            updateSubtitle();
            // The totals are reset so that rebinding the view does not add to the previous
            // associate's minutes.
            totalMinutes = 0;
            homeUnitMinutes = 0;
            if (!RSMUtility.isEmpty(shiftsById)) {
                for (Integer shiftId : shiftsById.keySet()) {
                    RSMScheduleShiftsData shift = shiftsById.get(shiftId);
                    if (null != shift) {
                        // The applicable minutes default to the effective duration. When a
                        // staff-group duration map and a staff group id are both present, the
                        // map's value for that group is used, or 0 if the group is absent. With a
                        // map {G1: 240} and group G1, 240 counts toward the home unit.
                        int shiftApplicableMinutes = shift.getEffectiveDuration();
                        if (!RfxCollectionUtils.isEmpty(shift.getStaffGroupLevelEffectiveDuration()) && !RSMUtility.isStringNullOrEmpty(shift.getStaffGroupId())) {
                            shiftApplicableMinutes = shift.getStaffGroupLevelEffectiveDuration().containsKey(shift.getStaffGroupId()) ? shift.getStaffGroupLevelEffectiveDuration().get(shift.getStaffGroupId()) : 0;
                        }
                        // The total always uses the plain effective duration, not the staff-group
                        // value.
                        totalMinutes += shift.getEffectiveDuration();
                        String homeUnit = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
                        if (shift.getUnitId().equals(homeUnit)) {
                            homeUnitMinutes += shiftApplicableMinutes;
                        }
                    }
                }
            }
            // Formats as home-unit time, a slash, then total time, both converted from minutes by
            // the same helper.
            hoursSummary = RSMUtility.getConvertedTimeForSchedule(homeUnitMinutes) + "/" + RSMUtility.getConvertedTimeForSchedule(totalMinutes);

            // "resetDisplayPref" computes the remaining minutes against max normal hours; the
            // paint turns green when the remainder exceeds the associate's max daily hours value,
            // red otherwise.
            if (prefs.getBoolean("resetDisplayPref", false)) {
                float hoursLeft = weeklyData.getAssociateData().getMaxNormalHours() * 60 - totalMinutes;
                hoursRemaining = RSMUtility.getConvertedTimeForSchedule((int) hoursLeft);
                if (hoursLeft > associateData.getMaxDailyHours()) {
                    hoursPaint.setColor(getResources().getColor(R.color.rsm_Green));
                } else {
                    hoursPaint.setColor(getResources().getColor(R.color.rsm_Red));
                }
            }
            // Evaluated after the reset block, so these preferences override hoursRemaining in
            // priority order: contracted range, then available hours, then hours to goal.
            if (prefs.getBoolean("isContractedHrs", false)) {
                hoursRemaining = RSMUtility.getConvertedTimeForSchedule((int) (weeklyData.getAssociateData().getMinNormalHours() * 60)) + "/" + RSMUtility.getConvertedTimeForSchedule((int) (weeklyData.getAssociateData().getMaxNormalHours() * 60));
            } else if (prefs.getBoolean("isAvailableHrs", false)) {
                float hoursLeft = weeklyData.getAssociateData().getMaxNormalHours() * 60 - totalMinutes;
                hoursRemaining = RSMUtility.getConvertedTimeForSchedule((int) hoursLeft);
                if (hoursLeft > associateData.getMaxDailyHours()) {
                    hoursPaint.setColor(getResources().getColor(R.color.rsm_Green));
                } else {
                    hoursPaint.setColor(getResources().getColor(R.color.rsm_Red));

                }
            } else if (prefs.getBoolean("isHrsToGoal", false)) {
                hoursRemaining = "" + weeklyData.getAssociateData().getHoursToGoal();
            }
            // A width of 0 means the view has not been laid out; onSizeChanged will build the
            // shift data later.
            if (width != 0) {
                generateShiftData();
            }
            loadProfileImage();

            // Guards drawText against a null subtitle.
            if (subtitle == null) {
                subtitle = "";
            }

            // Requests a redraw with the new data.
            invalidate();

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    // The first matching preference wins. Certifications fall back to the raw staff group id when
    // no name is mapped, and primary jobs may yield null, which becomes empty. Productivity 0
    // gives "0.0"; any other value gets two decimals in the default locale. The result is trimmed
    // to 65% of leftWidth.
    private void updateSubtitle() {
        if (prefs.getBoolean("isCertifications", false)) {
            subtitle = staffGroupMap.get(weeklyData.getAssociateData().getPrimaryStaffGroupId()) == null ? weeklyData.getAssociateData().getPrimaryStaffGroupId() : staffGroupMap.get(weeklyData.getAssociateData().getPrimaryStaffGroupId());
        } else if (prefs.getBoolean("isPrimaryJobs", false)) {
            subtitle = staffGroupMap.get(associateData.getPrimaryStaffGroupId());
        } else if (prefs.getBoolean("isEmployeeType", false)) {
            if (!RSMUtility.isStringNullOrEmpty(associateData.getEmpType())) {
                subtitle = employeeTypeMap.get(associateData.getEmpType());
            }
        } else if (prefs.getBoolean("isProductivity", false)) {
            if (associateData.getProductivity() == 0) {
                subtitle = String.valueOf(new DecimalFormat("0.0").format(0.0));
            } else {
                subtitle = String.format(Locale.getDefault(), "%.2f", associateData.getProductivity());
            }
        }

        if (subtitle == null) {
            subtitle = "";
        }
        subtitle = RSMGraphicsUtility.getTrimmedString(subtitle, subtitlePaint, leftWidth * 0.65f);
    }

    // Per-instance state is set on every call: padding, the preferences, week dates, inverted
    // maps, arcPaint and hoursPaint. Static maps, paints, bitmaps and base widths are created only
    // while their guard field is still null. Failures are logged and may leave fields unset.
    private void initResources() {
        try {
            padding = getResources().getDimension(R.dimen.rsm_sch_list_item_padding_small);
            prefs = getContext().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
            // SELECTED_DATE is parsed as yyyyMMdd to find its week's start and end dates, and
            // every date between them becomes the column list.
            weekDates = RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"))), RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"))));

            // Inverting lets onDraw turn a reason string back into the code that paidUnpaidCodeMap
            // is keyed by.
            invertedDayOffTypes = RfxCollectionUtils.getInvertedMap(dayOffTypeMap);
            invertedTimeOffTypes = RfxCollectionUtils.getInvertedMap(timeOffTypeMap);

            // taskDataMap acts as the guard for loading all three shared lookup maps.
            if (taskDataMap == null) {
                taskDataMap = (Map<String, String>) RSMGlobalData.getInstance().get(new ItemViewStringMapTypeSix(this).getType(), "TASK_DATA_MAP");
                staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new ItemViewStringMapTypeSeven(this).getType(), "STAFF_GROUP_MAP");
                employeeTypeMap = (Map<String, String>) RSMGlobalData.getInstance().get(new ItemViewStringMapTypeEight(this).getType(), "EMPLOYEE_TYPE_MAP");
            }
            // namePaint guards creation of the shared paints, bitmaps and base widths, so only the
            // first instance builds them.
            if (namePaint == null) {
                bitmapPaint = new Paint();
                bitmapPaint.setAntiAlias(true);
                bitmapPaint.setFilterBitmap(true);

                // Starting widths; onSizeChanged resets leftWidth to this same dimension before
                // fitting the columns.
                leftWidth = getResources().getDimension(R.dimen.rsm_dls_left_section_width);
                rightWidth = getResources().getDimension(R.dimen.rsm_dls_right_section_width);
                topBarHeight = getResources().getDimension(R.dimen.rsm_wls_top_bar_ht);

                maleProfileBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.rsm_default_profile_pic_male)).getBitmap();
                femaleProfileBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.rsm_default_profile_pic_female)).getBitmap();

                alertIcon = ((BitmapDrawable) getResources().getDrawable(R.drawable.rsm_alert_red)).getBitmap();
                noteIcon = ((BitmapDrawable) getResources().getDrawable(R.drawable.rsm_shift_note)).getBitmap();
                mealWaiverIcon = ((BitmapDrawable) getResources().getDrawable(R.drawable.rsm_meal_break_waiver)).getBitmap();
                minorIcon = ((BitmapDrawable) getResources().getDrawable(R.drawable.rsm_minor_indicator)).getBitmap();

                namePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                namePaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeSmall));
                namePaint.setColor(getResources().getColor(R.color.rsm_black_color));

                subtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                subtitlePaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeSmall));
                subtitlePaint.setColor(getResources().getColor(R.color.rsm_grey_text));

                smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                smallTextPaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeXSmall));
                smallTextPaint.setColor(getResources().getColor(R.color.rsm_black_color));
                smallGreyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                smallGreyPaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeXSmall));
                smallGreyPaint.setColor(getResources().getColor(R.color.rsm_grey_text));

                dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                dividerPaint.setStrokeWidth(getResources().getDimension(R.dimen.divider_width));
                dividerPaint.setColor(getResources().getColor(R.color.rsm_light_grey));

                centeredTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                centeredTextPaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeXSmall));
                centeredTextPaint.setTextAlign(Paint.Align.CENTER);
                centeredTextPaint.setColor(getResources().getColor(R.color.rsm_black_color));

                centeredGreyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                centeredGreyPaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeXSmall));
                centeredGreyPaint.setTextAlign(Paint.Align.CENTER);
                centeredGreyPaint.setColor(getResources().getColor(R.color.rsm_grey_text));

                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.divider_width));
                strokePaint.setColor(getResources().getColor(R.color.rsm_light_grey));

                rightTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                rightTextPaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeSmall));
                rightTextPaint.setTextAlign(Paint.Align.RIGHT);
                rightTextPaint.setColor(getResources().getColor(R.color.rsm_black_color));

                alertTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                alertTextPaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeXSmall));
                alertTextPaint.setTextAlign(Paint.Align.CENTER);
                alertTextPaint.setColor(getResources().getColor(R.color.rsm_Red));

                fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor(getResources().getColor(R.color.rsm_lightest_grey));
            }

            // Created for each instance because its color changes per marker while drawing.
            arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            // Starts grey; setWeeklyScheduleData may switch it to green or red depending on the
            // hours left.
            hoursPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            hoursPaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeXSmall));
            hoursPaint.setTextAlign(Paint.Align.CENTER);
            hoursPaint.setColor(getResources().getColor(R.color.rsm_grey_text));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }


    }


    // Does nothing unless SHOW_PROFILE_ICON is set. With a URL, it strips the path's first "/",
    // builds the request from the server URL, and has Glide load a center-cropped bitmap with a
    // 10% thumbnail, caching the transformed result. Without a URL the default picture is used,
    // male unless the gender code is "F".
    private void loadProfileImage() {

        if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
            if (!RSMUtility.isStringNullOrEmpty(associateData.getProfileImageURL())) {
                GlideUrl url = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(getContext()), associateData.getProfileImageURL().replaceFirst("/", ""));
                Glide.with(getContext()).load(url).asBitmap().centerCrop().thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.RESULT).into(new ItemBitmapTarget(this, 50, 50));
            } else {
                useDefaultProfile = true;
                isMale = !"F".equals(associateData.getGenderCd());
            }
        }
    }

    // Day index 0 is Sunday through 6 for Saturday, matching the column order; any other index
    // returns null.
    private String getReleaseToStoreForDay(int day) {
        switch (day) {
            case 0:
                return weeklyData.getReleaseToStoreSun();
            case 1:
                return weeklyData.getReleaseToStoreMon();
            case 2:
                return weeklyData.getReleaseToStoreTue();
            case 3:
                return weeklyData.getReleaseToStoreWed();
            case 4:
                return weeklyData.getReleaseToStoreThu();
            case 5:
                return weeklyData.getReleaseToStoreFri();
            case 6:
                return weeklyData.getReleaseToStoreSat();
            default:
                return null;
        }
    }

    // Same day mapping; out-of-range indexes report not shared.
    private boolean isSharedToStoreForDay(int day) {
        switch (day) {
            case 0:
                return weeklyData.isSharedToStoreSun();
            case 1:
                return weeklyData.isSharedToStoreMon();
            case 2:
                return weeklyData.isSharedToStoreTue();
            case 3:
                return weeklyData.isSharedToStoreWed();
            case 4:
                return weeklyData.isSharedToStoreThu();
            case 5:
                return weeklyData.isSharedToStoreFri();
            case 6:
                return weeklyData.isSharedToStoreSat();
            default:
                return false;

        }

    }

    // Same day mapping; out-of-range indexes return null, which onDraw treats as no status.
    private String getAvailabilityStatusForDay(int day) {
        switch (day) {
            case 0:
                return weeklyData.getAvailabilityStatusSun();
            case 1:
                return weeklyData.getAvailabilityStatusMon();
            case 2:
                return weeklyData.getAvailabilityStatusTue();
            case 3:
                return weeklyData.getAvailabilityStatusWed();
            case 4:
                return weeklyData.getAvailabilityStatusThu();
            case 5:
                return weeklyData.getAvailabilityStatusFri();
            case 6:
                return weeklyData.getAvailabilityStatusSat();
            default:
                return null;

        }
    }


    // Draws an opaque circle whose radius is half the width, centred in a transparent ARGB_8888
    // copy. With SRC_IN, the source bitmap is then kept only where that circle is, so pixels
    // outside it stay transparent.
    Bitmap toCircleBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    // Same day mapping; the reason is the key looked up in the inverted day-off and time-off maps.
    private String getAvailabilityReasonForDay(int day) {
        switch (day) {
            case 0:
                return weeklyData.getAvailabilityReasonSun();
            case 1:
                return weeklyData.getAvailabilityReasonMon();
            case 2:
                return weeklyData.getAvailabilityReasonTue();
            case 3:
                return weeklyData.getAvailabilityReasonWed();
            case 4:
                return weeklyData.getAvailabilityReasonThu();
            case 5:
                return weeklyData.getAvailabilityReasonFri();
            case 6:
                return weeklyData.getAvailabilityReasonSat();
            default:
                return null;
        }
    }



}
