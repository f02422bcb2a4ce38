/*
 * Draws one associate's row of a daily schedule and turns touches on it into schedule actions. The
 * left section shows the name, a filter-chosen subtitle, an optional profile picture and indicator
 * icons. The middle section is a 24-hour scale with shift blocks, manual tasks, time and task
 * labels and per-shift icons. The right section shows total and contracted or available hours.
 * setScheduleData computes the texts and onSizeChanged computes static geometry; both call
 * buildShiftLayout, which fills parallel per-shift lists that onDraw and onTouchEvent read by
 * index. Paints, bitmaps, lookup maps and sizes are static and shared by every instance, and they
 * reload only when a new instance finds them null or marked stale.
 */
package com.valmeza.android.storemanager.schedule;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMDailyScheduleActionListener;
import com.valmeza.android.storemanager.schedule.model.RSMDailyScheduleData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMGraphicsUtility;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The view implements OnGestureListener only so that gestureDetector can report long presses. The
 * other callbacks do nothing, and taps and drags are handled directly in onTouchEvent.
 */
public class RSMDailyScheduleItemView extends View implements GestureDetector.OnGestureListener {

    /**
     * While true, onDraw draws the male or female default bitmap chosen by isMaleGender.
     * profileBitmap is drawn only when this flag is false.
     */
    boolean useDefaultProfileImage = true;
    //This flag decides whether we show the minor indicator for the current associate
    private boolean showMinorIndicator = false;
    /**
     * loadProfileImage sets this only when there is no profile image URL. Any gender code other
     * than "F", including null, counts as male.
     */
    private boolean isMaleGender = true;

    /**
     * A null listener turns off all touch handling: onTouchEvent then passes every event straight
     * to the superclass.
     */
    private RSMDailyScheduleActionListener actionListener;
    private GestureDetectorCompat gestureDetector;

    private RSMDailyScheduleData scheduleData;
    private RSMSchActiveUsersData associateData;
    /**
     * This is the same list as scheduleData.getShiftDataList(). Index i here matches index i in
     * shiftRects and in every other per-shift list that buildShiftLayout fills.
     */
    private List<RSMScheduleShiftsData> shiftList;

    /**
     * setScheduleData computes these and onDraw only reads them. Name and subtitle are already
     * trimmed to fit the left section.
     */
    private String displayName, subtitleText, totalHoursText, contractedHoursText;

    /**
     * There is one rect per shift, in shiftList order, in view pixels. ACTION_DOWN hit-tests
     * against it and drags compare dragRect with it to work out the change.
     */
    private List<RectF> shiftRects = new ArrayList<>();
    /**
     * Unlike the other lists, this one is not indexed by shift. It holds one rect for each manual
     * task that falls inside the shown day, and only for filling the background.
     */
    private List<RectF> taskRects = new ArrayList<>();
    /**
     * These three lists hold null for a shift without that icon or request, so their indexes stay
     * aligned with shiftRects.
     */
    private List<RectF> alertIconRects = new ArrayList<>();
    private List<RectF> noteIconRects = new ArrayList<>();
    private List<RectF> requestArcRects = new ArrayList<>();
    /**
     * This records whether each shift started on an earlier day. onShiftClick receives it.
     */
    private List<Boolean> continuesFromPrevDay = new ArrayList<>();
    /**
     * These six flags come from buildShiftLayout's width tests. They tell onDraw which row and
     * which edge each label uses. Each list gets exactly one entry per shift on every branch.
     */
    private List<Boolean> fitsTimeAndTask = new ArrayList<>();
    private List<Boolean> fitsAllText = new ArrayList<>();
    private List<Boolean> startTimeRightAligned = new ArrayList<>();
    private List<Boolean> endTimeLeftAligned = new ArrayList<>();
    private List<Boolean> taskNameInside = new ArrayList<>();
    private List<Boolean> taskNameOutsideRight = new ArrayList<>();
    /**
     * These are the formatted labels per shift. The end label is formatted from startTime +
     * duration, so it can pass minute 1440 for a shift that runs past midnight.
     */
    private List<String> startTimes = new ArrayList<>();
    private List<String> endTimes = new ArrayList<>();
    private List<String> taskNames = new ArrayList<>();
    /**
     * This is a copy of the selected shift's rect that ACTION_MOVE reshapes. On ACTION_UP the
     * difference between it and the original rect becomes the drag offset.
     */
    private RectF dragRect;

    /**
     * These are static, so every row shares the last size that onSizeChanged saw. They stay 0
     * until the first instance is laid out, which is why setScheduleData skips buildShiftLayout
     * while viewWidth is 0.
     */
    private static int viewWidth, viewHeight;
    /**
     * dragMode holds one of the SELECTION_ constants, or -1 when no drag is active. selectedIndex
     * is the shift under the finger, or -1. Both go back to -1 on every ACTION_UP and
     * ACTION_CANCEL.
     */
    private int dayPosition, dragMode = -1, selectedIndex = -1;
    private SharedPreferences filterPrefs;
    // Boolean to decide whether associate has editable schedule for aproval or scheduling
    private boolean editable = true, showEndTimes;
    /**
     * onSizeChanged sets these fixed slots for the profile picture and the four row-level
     * indicators. They depend only on view height and section widths.
     */
    private static RectF profileIconRect, alertIconRect, noteIconRect, mealWaiverIconRect, minorIconRect;

    // Map of Task List saved in Global data
    private static Map<String, String> taskDataMap;
    /**
     * These maps turn a primary staff group id and an employee type code into subtitle text. A
     * missing key gives null, which updateSubtitle turns into "".
     */
    private static Map<String, String> staffGroupMap;
    private static Map<String, String> employeeTypeMap;

    private static Bitmap
            maleProfileBitmap,
            femaleProfileBitmap,
            alertBitmap,
            noteBitmap,
            mealWaiverBitmap,
            minorBitmap;

    Bitmap profileBitmap;
    /**
     * These paints are per instance because their colour depends on the row: the status colour,
     * the green or red available-hours colour, and the request-type colour.
     */
    private Paint
            statusPaint,
            contractedColorPaint,
            requestPaint;

    /**
     * These paints are shared by all rows and are created once in initResources while the static
     * data is stale.
     */
    private static Paint
            textPaint,
            secondaryTextPaint,
            dividerPaint,
            totalHoursPaint,
            contractedHoursPaint,
            rightAlignedTextPaint,
            whitePaint,
            shiftBorderPaint,
            taskFillPaint,
            bitmapPaint,
            dragRegionPaint,
            selectedBorderPaint;


    /**
     * This is wall-clock time at ACTION_DOWN. A lift within 400 ms counts as a tap, and moves only
     * start dragging 250 ms after the press.
     */
    private long dragStartTime;
    /**
     * This is the x of the press. It decides whether the finger moved far enough to stop being a
     * tap, and it is the origin that a full-shift move is measured from.
     */
    private int touchDownX;

    /**
     * It starts true so the first instance loads the maps, bitmaps and paints.
     * recalculateStaticData sets it again to force the next constructed view to reload them.
     */
    private static boolean staticDataStale = true;
    private static final String logTag = "$" + RSMDailyScheduleItemView.class.getSimpleName() + "$";
    /**
     * These are the pixel widths of the name section and the hours section. The 24-hour scale
     * fills the width between them, viewWidth - leftSectionWidth - rightSectionWidth.
     */
    private static float leftSectionWidth, rightSectionWidth;
    /**
     * The drag modes are: move the start edge, move the end edge, move the whole shift, or the
     * long-press picker opened by onLongPress.
     */
    public static final int SELECTION_START = 1, SELECTION_END = 2, SELECTION_FULL = 3, SELECTION_DRAG_PICKER = 4;
    private float padding;

    public RSMDailyScheduleItemView(Context context) {
        super(context);
        // Both constructors run the same setup. Static resources reload here only if they are null
        // or stale.
        initResources();
    }

    public RSMDailyScheduleItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the listener on detach stops a view that has left the screen from sending
        // callbacks. After this, onTouchEvent defers to View.
        actionListener = null;
        super.onDetachedFromWindow();
    }

    /**
     * Updates the contracted, available or hours to goal text based on the selected filter, and the total hours text
     */
    private void updateHoursText() {
        // This stays 0 when the day has no shifts, and then the total reads as zero for the home
        // unit.
        int shiftDuration = 0;

        // Only the first filter flag that is true is used, in this order: contracted, available,
        // hours to goal, reset. Hour values are multiplied by 60 to get the minutes that
        // getConvertedTimeForSchedule takes; for example 40 hours becomes 2400.
        if (filterPrefs.getBoolean("isContractedHrs", false)) {

            // With SHOW_SINGLE_VAL_FOR_MIN_MAX set and both formatted values equal, one value is
            // shown instead of "min/max".
            if (RSMGlobalData.getInstance().getBoolean("SHOW_SINGLE_VAL_FOR_MIN_MAX")
                    && RSMUtility.getConvertedTimeForSchedule((int) associateData.getMinNormalHours() * 60)
                    .equals(RSMUtility.getConvertedTimeForSchedule((int) associateData.getMaxNormalHours() * 60)))
                contractedHoursText = RSMUtility.getConvertedTimeForSchedule((int) associateData.getMinNormalHours() * 60);
            else
                contractedHoursText = RSMUtility.getConvertedTimeForSchedule((int) associateData.getMinNormalHours() * 60)
                        + "/"
                        + RSMUtility.getConvertedTimeForSchedule((int) associateData.getMaxNormalHours() * 60);
        } else if (filterPrefs.getBoolean("isAvailableHrs", false)) {
            // Available time is the daily maximum in minutes minus the minutes already scheduled
            // for the day. For example, 8 hours gives 480, and 480 - 300 scheduled leaves 180.
            int availableHrs = (int) associateData.getMaxDailyHours() * 60 - scheduleData.getEffectiveDuration();
            contractedHoursText = RSMUtility.getConvertedTimeForSchedule(availableHrs);
            if (availableHrs > associateData.getMaxDailyHours())
                contractedColorPaint.setColor(getResources().getColor(R.color.rsm_rqs_green));
            else
                contractedColorPaint.setColor(getResources().getColor(R.color.rsm_rqs_red));
        } else if (filterPrefs.getBoolean("isHrsToGoal", false)) {
            // The hours to goal are shown as a plain decimal with two places, formatted for the
            // device locale rather than as a time.
            contractedHoursText = String.format(Locale.getDefault(), "%.2f", associateData.getHoursToGoal());
        } else if (filterPrefs.getBoolean("resetDisplayPref", false))
        {
            // The reset preference shows the same available-time value and colour as the
            // isAvailableHrs branch.
            int availableHrs = (int) associateData.getMaxDailyHours() * 60 - scheduleData.getEffectiveDuration();
            contractedHoursText = RSMUtility.getConvertedTimeForSchedule(availableHrs);
            if (availableHrs > associateData.getMaxDailyHours())
                contractedColorPaint.setColor(getResources().getColor(R.color.rsm_rqs_green));
            else
                contractedColorPaint.setColor(getResources().getColor(R.color.rsm_rqs_red));
        }

        // When no filter flag is set, the field keeps whatever an earlier call left in it. It is
        // null only on a first call.
        if (contractedHoursText == null)
            contractedHoursText = "";


        // The total counts only shifts whose unit is HOME_UNIT_ID. For each of those it prefers
        // the shift's duration for the associate's primary staff group. It falls back to the
        // shift's own effective duration when that map is empty or the associate has no primary
        // group.
        if (!RSMUtility.isEmpty(scheduleData.getShiftDataList())) {
            int hrs = 0;
            for (int x = 0; x < scheduleData.getShiftDataList().size(); x++) {
                RSMScheduleShiftsData singleShift = scheduleData.getShiftDataList().get(x);
                if (singleShift != null) {
                    Integer sgLevelEffectvDuration = 0;
                    if (RSMUtility.isEmpty(singleShift.getStaffGroupLevelEffectiveDuration())
                            || RSMUtility.isStringNullOrEmpty(associateData.getPrimaryStaffGroupId())) {
                        sgLevelEffectvDuration = singleShift.getEffectiveDuration();
                    } else {
                        // If the map exists but has no entry for the primary group, the shift adds
                        // 0 minutes.
                        if (singleShift.getStaffGroupLevelEffectiveDuration().containsKey(associateData.getPrimaryStaffGroupId())) {
                            sgLevelEffectvDuration = singleShift.getStaffGroupLevelEffectiveDuration().get(associateData.getPrimaryStaffGroupId());
                        }
                    }
                    if (singleShift.getUnitId().equals(RSMGlobalData.getInstance().getString("HOME_UNIT_ID")))
                        hrs += sgLevelEffectvDuration;
                }
            }

            shiftDuration = hrs;
        }
        // The result reads "home-unit minutes/all effective minutes". For example, a 240-minute
        // home shift and a 180-minute shift elsewhere, with 420 effective, show 240 and 420
        // converted.
        totalHoursText = RSMUtility.getConvertedTimeForSchedule(shiftDuration) + "/" + RSMUtility.getConvertedTimeForSchedule(scheduleData.getEffectiveDuration());
    }

    /**
     * Gets the Secondary text value based on the filter in the shared pref
     */
    private void updateSubtitle() {
        // As in updateHoursText, the first true flag chooses the subtitle source. With no flag
        // set, the previous subtitle is kept and only trimmed again.
        if (filterPrefs.getBoolean("isCertifications", false)) {
            subtitleText = scheduleData.getCertifications();
        } else if (filterPrefs.getBoolean("isPrimaryJobs", false)) {
            subtitleText = staffGroupMap.get(associateData.getPrimaryStaffGroupId());
        } else if (filterPrefs.getBoolean("isEmployeeType", false)) {
            if (!RSMUtility.isStringNullOrEmpty(associateData.getEmpType()))
                subtitleText = employeeTypeMap.get(associateData.getEmpType());
        } else if (filterPrefs.getBoolean("isProductivity", false)) {
            // A productivity of exactly 0 shows a string resource instead of "0.00".
            if (associateData.getProductivity() == 0)
                subtitleText = getResources().getString(R.string.R_1000000000633);
            else
                subtitleText = String.format(Locale.getDefault(), "%.2f", associateData.getProductivity());
        }
        if (subtitleText == null)
            subtitleText = "";

        // The subtitle is cut to 65% of the left section, measured with its own paint. The name
        // gets 70% in setScheduleData.
        subtitleText = RSMGraphicsUtility.getTrimmedString(subtitleText, secondaryTextPaint, leftSectionWidth * 0.65F);
    }

    /**
     * Defines the layout and position of elements for each shift and tasks.
     */
    private void buildShiftLayout() {
        try {
            // Turning on isShiftDetailsStart hides end-time labels. The layout flags for end times
            // are still computed.
            showEndTimes = !filterPrefs.getBoolean("isShiftDetailsStart",false);

            // Every list is cleared and then refilled one entry per shift in the same loop, so
            // onDraw can index them all by the same shift position.
            shiftRects.clear();
            taskRects.clear();
            startTimes.clear();
            endTimes.clear();
            taskNames.clear();
            continuesFromPrevDay.clear();
            alertIconRects.clear();
            noteIconRects.clear();
            requestArcRects.clear();
            endTimeLeftAligned.clear();
            startTimeRightAligned.clear();
            fitsAllText.clear();
            fitsTimeAndTask.clear();
            taskNameInside.clear();
            taskNameOutsideRight.clear();

            if (shiftList != null) {
                for (RSMScheduleShiftsData shift : shiftList) {
                    RectF shiftRect;
                    float start, end;
                    // SELECTED_DATE is compared as a yyyyMMdd integer with each shift's start date
                    // key, so any dashes in it are removed first.
                    String selectedDateVal = RSMGlobalData.getInstance().getString("SELECTED_DATE");
                    if (selectedDateVal.contains("-")) {
                        selectedDateVal = selectedDateVal.replace("-", "");
                    }


                    // A shift that started on an earlier day begins at the left edge and ends at
                    // its end minute minus one day. For example, start 1260 (9 PM) plus 480
                    // minutes gives 1740, minus 1440 is 300, so it ends at 300/1440, about 0.21 of
                    // the scale.
                    if (shift.getStartDateSkey() != Integer.parseInt(selectedDateVal)) { // Continues from prev day i.e, if schedule is 9:00 PM to 5:00 AM, the 5:00 AM part for this day will be shown
                        start = 0; // Start of the view
                        // Subtract a day from end to get correct end position for view
                        end = ((shift.getStartTime() + shift.getDuration()) - 60 * 24f) / (60 * 24f);
                        continuesFromPrevDay.add(true);
                    } else {
                        // Minutes since midnight become a fraction of the day. For example, start
                        // 540 with a duration of 480 gives 0.375 to 0.708. A shift running past
                        // midnight, such as 1260 + 480 = 1740, gives 1.21 and is cut to 1.
                        start = shift.getStartTime() / (60 * 24f); //Starting position of the schedule on view as percentage of viewWidth
                        end = (shift.getStartTime() + shift.getDuration()) / (60 * 24f); // Ending position of the schedule on view as percentage of viewWidth
                        if (end > 1)  // If the ending time extends to the next day then set to the end of view
                            end = 1;
                        continuesFromPrevDay.add(false);
                    }
                    // The fraction is scaled across the scale's width and offset by the left
                    // section. Vertically the block fills the middle third, using integer division
                    // of viewHeight.
                    shiftRect = new RectF(leftSectionWidth + start * (viewWidth - leftSectionWidth - rightSectionWidth), viewHeight / 3, leftSectionWidth + end * (viewWidth - leftSectionWidth - rightSectionWidth), viewHeight * 2 / 3); // Set the rectangle for shift
                    shiftRects.add(shiftRect);

                    startTimes.add(RSMUtility.getConvertedTime(shift.getStartTime(), getContext()));
                    endTimes.add(RSMUtility.getConvertedTime(shift.getStartTime() + shift.getDuration(), getContext()));
                    // The label is the task's short name, looked up from the effective task id
                    // through taskDataMap.
                    taskNames.add(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(shift.getEffectiveTaskId()), taskDataMap));

                    int index = endTimes.size() - 1;

                    //If the space not enough to fit all three start time, endtime, and task brand name in a single row
                    if (shiftRect.width() < textPaint.measureText(startTimes.get(index) + endTimes.get(index) + taskNames.get(index) + "   ") +
                            (padding + shiftRect.height() / 2f) * ((shift.getAlertCount() != 0 ? 1 : 0) +
                                    (shift.getNoteCount() != 0 ? 1 : 0))) {
                        fitsAllText.add(false);
                        // The end label right-aligns to the block's right edge unless that edge is
                        // closer to the scale start than the label's width. In that case it is
                        // drawn from the block's left edge.
                        if (shiftRect.right - leftSectionWidth > textPaint.measureText(endTimes.get(index))) {
                            endTimeLeftAligned.add(false);
                        } else {
                            endTimeLeftAligned.add(true);
                        }

                        // The second test checks start time plus task name and the same icon
                        // slots. When they fit, they share the middle row and the end time moves
                        // to the bottom row.
                        if (shiftRect.width() < textPaint.measureText(startTimes.get(index) + taskNames.get(index) + "  ")
                                + (padding + shiftRect.height() / 2f) * ((shift.getAlertCount() != 0 ? 1 : 0) +
                                (shift.getNoteCount() != 0 ? 1 : 0))
                                ) {   // .. if not enough to fit start time and brand name in the same row
                            fitsTimeAndTask.add(false);
                            // The start label moves to the upper row. It is drawn right-aligned
                            // from the block's right edge only when the space from the block's
                            // left edge to the hours section is narrower than the label.
                            if (viewWidth - rightSectionWidth - shiftRect.left > textPaint.measureText(startTimes.get(index))) {
                                startTimeRightAligned.add(false);  // Decide if there is enough space to draw start time to the right of start point of shift, if not right align start time
                            } else {
                                startTimeRightAligned.add(true);
                            }
                            // When the task name does not fit inside the block, it goes after the
                            // block's right edge if there is room before the hours section. If
                            // there is not, taskNameOutsideRight is set and onDraw starts the name
                            // at the block's left edge minus padding.
                            if (shiftRect.width() < textPaint.measureText(taskNames.get(index) + " ")) {
                                taskNameInside.add(false);  // Task name does not fit inside the shift block; decide whether it goes to the right or the left of the block
                                if (viewWidth - rightSectionWidth - shiftRect.right > textPaint.measureText(taskNames.get(index) + " ")) {
                                    taskNameOutsideRight.add(false);
                                } else {
                                    taskNameOutsideRight.add(true);
                                }
                            } else {
                                taskNameInside.add(true);
                                taskNameOutsideRight.add(false);
                            }
                        } else {  //..there is enough space to fit start time and brand name in the same row
                            fitsTimeAndTask.add(true);
                            taskNameInside.add(true);
                            startTimeRightAligned.add(false);
                            taskNameOutsideRight.add(false);
                        }
                    } else {    //If there is enough space to fit all three start time, endtime, and task brand name in a single row
                        fitsTimeAndTask.add(true);
                        fitsAllText.add(true);
                        taskNameInside.add(true);
                        startTimeRightAligned.add(false);
                        endTimeLeftAligned.add(false);
                        taskNameOutsideRight.add(false);
                    }

                    //Add request type as arc
                    if (!RSMUtility.isStringNullOrEmpty(shift.getEssRequestType())) {
                        // The request marker is a small square in the block's top-right corner,
                        // one sixth of the block height across. requestPaint takes the colour of
                        // the request code. Codes other than the four listed leave its colour as
                        // it was.
                        requestArcRects.add(new RectF(shiftRect.right - shiftRect.height() / 6f - padding / 2, shiftRect.top + padding / 2, shiftRect.right - padding / 2, shiftRect.top + padding / 2 + shiftRect.height() / 6f));
                        switch (shift.getEssRequestType()) // Sets the request color paint
                        {
                            case "AD":
                                requestPaint.setColor(getResources().getColor(R.color.rsm_reqCal_advertise_view));
                                break;
                            case "OF":
                                requestPaint.setColor(getResources().getColor(R.color.rsm_offered_color));
                                break;
                            case "EW":
                                requestPaint.setColor(getResources().getColor(R.color.rsm_reqCal_extra_work));
                                break;
                            case "AV":
                                requestPaint.setColor(getResources().getColor(R.color.rsm_reqCal_extra_work_view));
                                break;
                        }
                    } else
                        requestArcRects.add(null);

                    //Add alert icon
                    if (shift.getAlertCount() != 0) {
                        // The alert icon takes the right-most slot inside the block, 0.9 of half
                        // the block height wide. It spans from 0.2 block heights above the view's
                        // centre to 0.225 below.
                        alertIconRects.add(new RectF(shiftRect.right - padding / 2 - 0.9f * shiftRect.height() / 2 * 1, viewHeight / 2 - 0.8f * shiftRect.height() / 4, shiftRect.right - padding / 2 - 0.9f * shiftRect.height() / 2 * 0, viewHeight / 2 + 0.9f * shiftRect.height() / 4));
                    } else
                        alertIconRects.add(null);

                    //Add note icon
                    if (shift.getNoteCount() != 0) {
                        // The note icon uses the same slot size. It moves one slot further left
                        // when the shift also has an alert, so the two icons sit side by side.
                        noteIconRects.add(new RectF(shiftRect.right - (padding / 2 + 0.9f * shiftRect.height() / 2) * ((shift.getAlertCount() != 0 ? 1 : 0) + 1), viewHeight / 2 - 0.8f * shiftRect.height() / 4, shiftRect.right - (((shift.getAlertCount() != 0 ? 1 : 0) + 1) * padding / 2 + (shift.getAlertCount() != 0 ? 1 : 0) * shiftRect.height() / 2), viewHeight / 2 + 0.9f * shiftRect.height() / 4));
                    } else
                        noteIconRects.add(null);

                    // Add Manual tasks
                    for (RSMScheduleTaskData task : shift.getmSchTaskData()) {

                        if ("M".equalsIgnoreCase(task.getActivityType())) {
                            float startTask, endTask;
                            startTask = task.getStartTime() / (60 * 24f); //Starting position of the task on view as percentage of viewWidth
                            endTask = (task.getStartTime() + task.getDuration()) / (60 * 24f); // Ending position of the task on view as percentage of viewWidth
                            // For a shift that started on an earlier day, only tasks that reach
                            // past that day's end appear, moved back by one day. For example, a
                            // task from 1380 to 1500 starts at 0.958, clipped to 0, and ends at
                            // 1.042 - 1 = 0.042.
                            if (shift.getStartDateSkey() != Integer.parseInt(selectedDateVal)) { // Continues from prev day i.e, if schedule is 9:00 PM to 5:00 AM, the 5:00 AM part for this day will be shown
                                if (endTask > 1) { // If the ending time extends to the next day then set to the end of view
                                    endTask = endTask - 1; // Taking the last part so doing the process with the acutak values minus 1 day duration

                                    if(startTask < 1)
                                        startTask = 0;
                                    else if(startTask >= 1)
                                        startTask = startTask - 1.0f;

                                    taskRects.add(new RectF(leftSectionWidth + startTask * (viewWidth - leftSectionWidth - rightSectionWidth),
                                            viewHeight / 3, leftSectionWidth + endTask * (viewWidth - leftSectionWidth - rightSectionWidth), viewHeight * 2 / 3)); // Set the rectangle for task
                                }
                            } else {
                                // For a shift starting today, a task that begins before midnight
                                // is drawn with its end cut at 1. A task that begins after
                                // midnight is not drawn in this row.
                                if(startTask < 1) {
                                    if(endTask > 1)
                                        endTask = 1;
                                    taskRects.add(new RectF(leftSectionWidth + startTask * (viewWidth - leftSectionWidth - rightSectionWidth), viewHeight / 3, leftSectionWidth + endTask * (viewWidth - leftSectionWidth - rightSectionWidth), viewHeight * 2 / 3)); // Set the rectangle for task
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception stops the layout where it happened and is logged. The lists keep
            // whatever was added so far.
            ValmezaLogger.error(logTag, e);
        }
    }

    private void initResources() {
        try {
            // The divider stroke is half the divider dimension, cut to whole pixels, and never
            // less than 1. For example, 1.5 becomes 0, which becomes 1.
            int dividerWidth = (int) (getResources().getDimension(R.dimen.divider_width) * 0.5F) > 0 ? (int) (getResources().getDimension(R.dimen.divider_width) * 0.5F) : 1;

            padding = getResources().getDimension(R.dimen.rsm_sch_list_item_padding_small);
            // The filter preferences are read again on each setScheduleData and layout, so a
            // changed filter shows up the next time data is set.
            filterPrefs = getContext().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);

            // creates the gesture detector
            gestureDetector = new GestureDetectorCompat(getContext(), this);

            // The maps reload when null, after unAllocateStaticData, or when stale. This must run
            // before the paint block below clears staticDataStale, or a stale flag would no longer
            // reload the maps.
            if (taskDataMap == null || staticDataStale) {
                // Each token object supplies the generic Type that RSMGlobalData.get takes to read
                // the stored map.
                Type type = new DailyScheduleItemStringMapToken(this).getType();
                taskDataMap = (Map<String, String>) RSMGlobalData.getInstance().get(type, "TASK_DATA_MAP");

                type = new DailyScheduleItemGuavaStringMapToken(this).getType();
                staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(type, "STAFF_GROUP_MAP");

                type = new DailyScheduleItemGsonStringMapToken(this).getType();
                employeeTypeMap = (Map<String, String>) RSMGlobalData.getInstance().get(type, "EMPLOYEE_TYPE_MAP");

            }

            if (textPaint == null || staticDataStale) {
                // The flag is cleared as soon as loading starts. After recalculateStaticData, only
                // the first view built afterwards reloads, and every view then shares the new
                // objects.
                staticDataStale = false;

                leftSectionWidth = getResources().getDimension(R.dimen.rsm_dls_left_section_width);
                rightSectionWidth = getResources().getDimension(R.dimen.rsm_dls_right_section_width);

                bitmapPaint = new Paint();
                bitmapPaint.setAntiAlias(true);
                bitmapPaint.setFilterBitmap(true);

                // The drawables are cast to BitmapDrawable. A drawable of another kind throws
                // ClassCastException, which the catch below logs, and the remaining resources are
                // left unset.
                maleProfileBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.rsm_default_profile_pic_male)).getBitmap();
                femaleProfileBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.rsm_default_profile_pic_female)).getBitmap();

                alertBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.rsm_alert_red)).getBitmap();
                noteBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.rsm_shift_note)).getBitmap();
                mealWaiverBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.rsm_meal_break_waiver)).getBitmap();
                minorBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.rsm_minor_indicator)).getBitmap();

                textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeSmall));
                textPaint.setColor(getResources().getColor(R.color.rsm_Black));

                secondaryTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                secondaryTextPaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeSmall));
                secondaryTextPaint.setColor(getResources().getColor(R.color.rsm_DarkGrey));

                totalHoursPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                totalHoursPaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeXSmall));
                totalHoursPaint.setTextAlign(Paint.Align.CENTER);
                totalHoursPaint.setColor(getResources().getColor(R.color.rsm_Black));

                contractedHoursPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                contractedHoursPaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeXSmall));
                contractedHoursPaint.setTextAlign(Paint.Align.CENTER);
                contractedHoursPaint.setColor(getResources().getColor(R.color.rsm_DarkGrey));

                rightAlignedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                rightAlignedTextPaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeSmall));
                rightAlignedTextPaint.setTextAlign(Paint.Align.RIGHT);
                rightAlignedTextPaint.setColor(getResources().getColor(R.color.rsm_Black));

                dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                dividerPaint.setAntiAlias(false);
                dividerPaint.setStrokeWidth(dividerWidth);
                dividerPaint.setColor(getResources().getColor(R.color.rsm_LightBlue));

                whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                whitePaint.setColor(getResources().getColor(R.color.rsm_White));

                taskFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                taskFillPaint.setColor(getResources().getColor(R.color.rsm_LightBlue));

                shiftBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                shiftBorderPaint.setAntiAlias(false);
                shiftBorderPaint.setStyle(Paint.Style.STROKE);
                shiftBorderPaint.setStrokeWidth(dividerWidth);
                shiftBorderPaint.setColor(getResources().getColor(R.color.rsm_DarkGrey));

                selectedBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                selectedBorderPaint.setAntiAlias(false);
                selectedBorderPaint.setStyle(Paint.Style.STROKE);
                selectedBorderPaint.setStrokeWidth(dividerWidth);
                selectedBorderPaint.setColor(getResources().getColor(R.color.rsm_TealBlue));

                dragRegionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                dragRegionPaint.setAntiAlias(false);
                dragRegionPaint.setStyle(Paint.Style.STROKE);
                dragRegionPaint.setStrokeWidth(dividerWidth);
                dragRegionPaint.setColor(getResources().getColor(R.color.rsm_grey_color));
            }

            // These per-instance paints are built on every construction, outside the stale check,
            // so each row can change their colours without affecting others.
            contractedColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            contractedColorPaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeXSmall));
            contractedColorPaint.setTextAlign(Paint.Align.CENTER);
            contractedColorPaint.setColor(getResources().getColor(R.color.rsm_DarkGrey));

            requestPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            // The status line's colour is set in setScheduleData, and only when the schedule has a
            // status.
            this.statusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.statusPaint.setAntiAlias(false);
            this.statusPaint.setStrokeWidth(dividerWidth);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Sets the profile Image to display in the left block
     */
    private void loadProfileImage() {
        // With an image URL, Glide loads a centre-cropped 50x50 bitmap into
        // DailyScheduleItemBitmapTarget. The first "/" is dropped from the relative path, so
        // "/img/a.png" becomes "img/a.png", before it is joined to the server URL.
        if (!RSMUtility.isStringNullOrEmpty(associateData.getProfileImageURL())) {
            final GlideUrl url = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(getContext()), associateData.getProfileImageURL().replaceFirst("/", ""));
            Glide.with(this.getContext())
                    .load(url)
                    .asBitmap()
                    .centerCrop()
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(new DailyScheduleItemBitmapTarget(this, 50, 50));
        } else {
            // Without a URL, only the gender flag changes, and onDraw keeps using the matching
            // default picture.
            isMaleGender = !"F".equals(associateData.getGenderCd());
        }
    }

    /**
     * Only the flag is set here. Maps, bitmaps, paints and section widths reload when the next
     * instance is constructed, not in views that already exist.
     */
    public static void recalculateStaticData() {
        staticDataStale = true;
    }

    /**
     * Nulling the maps makes the next initResources read them again from RSMGlobalData. Until
     * then, updateSubtitle and buildShiftLayout would look up in null maps.
     */
    public static void unAllocateStaticData() {
        taskDataMap = null;
        staffGroupMap = null;
        employeeTypeMap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);

            // Nothing is drawn until setScheduleData has run.
            if (scheduleData != null) {
                // Draw the dividers
                for (int x = 0; x <= 24; x++) {
                    canvas.drawLine(leftSectionWidth + x * (viewWidth - leftSectionWidth - rightSectionWidth) / 24, 0, leftSectionWidth + x * (viewWidth - leftSectionWidth - rightSectionWidth) / 24, viewHeight, dividerPaint);
                }
                // The status line runs along the middle of the scale in the status colour.
                canvas.drawLine(leftSectionWidth, viewHeight / 2, viewWidth - rightSectionWidth, viewHeight / 2, statusPaint);
                // A short divider is centred in the hours section, between the total hours above
                // and the contracted hours below.
                canvas.drawLine(viewWidth - (rightSectionWidth + getResources().getDimension(R.dimen.rsm_sch_view_item_duration_divider_length)) / 2, viewHeight / 2, viewWidth - (rightSectionWidth + getResources().getDimension(R.dimen.rsm_sch_view_item_duration_divider_length)) / 2 + getResources().getDimension(R.dimen.rsm_sch_view_item_duration_divider_length), viewHeight / 2, dividerPaint);

                // Labels sit at one quarter and three quarters of the height. Adding 0.4 of the
                // text size to the baseline roughly centres the glyphs on those lines.
                canvas.drawText(totalHoursText, viewWidth - rightSectionWidth / 2, viewHeight / 4 + totalHoursPaint.getTextSize() * 0.4f, totalHoursPaint);
                canvas.drawText(contractedHoursText, viewWidth - rightSectionWidth / 2, viewHeight * 3 / 4 + contractedHoursPaint.getTextSize() * 0.4f, contractedHoursPaint);

                // Draw background for each shift
                for (RectF shiftRect : shiftRects) {
                    canvas.drawRect(shiftRect, whitePaint);
                }

                // Draw the manual task elements
                for (RectF rectTk : taskRects)
                {
                    canvas.drawRect(rectTk, taskFillPaint);
                }

                // The dashed-off drag outline appears only while an edge or whole-shift drag is
                // active, not while the long-press picker is open.
                if(selectedIndex != -1 && dragMode != -1 && dragMode != SELECTION_DRAG_PICKER) {
                    canvas.drawRect(dragRect, dragRegionPaint);
                }


                for (int index = 0; index < shiftRects.size(); index++) {
                    RectF shiftRect = shiftRects.get(index);
                    // The selected shift gets the highlight border only while a drag mode is set.
                    // Otherwise every block uses the normal border.
                    canvas.drawRect(shiftRect, (selectedIndex == index && dragMode != -1) ? selectedBorderPaint : shiftBorderPaint);


                    // Draw start times
                    String desText = startTimes.get(index);
                    // The start label sits in the middle row when it shares that row with the task
                    // name, or in the upper row, at y = viewHeight/6, when it does not. A
                    // right-aligned start uses rightAlignedTextPaint anchored at the block's right
                    // edge.
                    canvas.drawText(desText, startTimeRightAligned.get(index) ? shiftRect.right - padding : shiftRect.left + padding, fitsTimeAndTask.get(index) ? viewHeight / 2 + textPaint.getTextSize() * 0.4f : viewHeight / 6 + textPaint.getTextSize() * 0.4f, startTimeRightAligned.get(index) ? rightAlignedTextPaint : textPaint);

                    //Draw task name
                    desText = taskNames.get(index);
                    // Inside the block, the task name follows the start label plus two spaces when
                    // they share a row, or starts at the left padding otherwise. Outside, it
                    // starts after the right edge or at the left edge minus padding.
                    canvas.drawText(desText, taskNameInside.get(index) ? (shiftRect.left + (fitsTimeAndTask.get(index) ? textPaint.measureText(startTimes.get(index) + "  ") : 0) + padding) : (taskNameOutsideRight.get(index) ? shiftRect.left - padding : shiftRect.right + padding), viewHeight / 2 + textPaint.getTextSize() * 0.4f, textPaint);

                    if (showEndTimes)
                    {
                        // Draw end times
                        desText = endTimes.get(index);
                        // When all labels fit on one row, the end label is right-aligned before
                        // any alert and note icon slots. Otherwise it goes in the bottom row at
                        // five sixths of the height, left- or right-aligned as the layout decided.
                        canvas.drawText(desText, fitsAllText.get(index) ? shiftRect.right - padding - ((noteIconRects.get(index) != null ? 1 : 0) + (alertIconRects.get(index) != null ? 1 : 0)) * (padding / 2 + 0.9f * shiftRect.height() / 2) : endTimeLeftAligned.get(index) ? shiftRect.left + padding : shiftRect.right - padding, fitsAllText.get(index) ? viewHeight / 2 + rightAlignedTextPaint.getTextSize() * 0.4f : viewHeight * 5 / 6 + rightAlignedTextPaint.getTextSize() * 0.4f, endTimeLeftAligned.get(index) ? textPaint : rightAlignedTextPaint);
                    }

                    //Draw request arc
                    if (requestArcRects.get(index) != null) {
                        // A sweep of 0 to 360 degrees draws a full circle in the request square.
                        canvas.drawArc(requestArcRects.get(index), 0, 360, false, requestPaint);
                    }

                    //Draw Alert icon
                    if (alertIconRects.get(index) != null) {
                        canvas.drawBitmap(alertBitmap, null, alertIconRects.get(index), bitmapPaint);
                    }

                    //Draw Note icon
                    if (noteIconRects.get(index) != null) {
                        canvas.drawBitmap(noteBitmap, null, noteIconRects.get(index), bitmapPaint);
                    }
                }

                // Draws the profile icon to the left of name if set in config, then draws name and secondary text
                if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                    if (useDefaultProfileImage) {
                        if (isMaleGender) {
                            canvas.drawBitmap(maleProfileBitmap, null, profileIconRect, bitmapPaint);
                        } else {
                            canvas.drawBitmap(femaleProfileBitmap, null, profileIconRect, bitmapPaint);
                        }
                    } else {
                        canvas.drawBitmap(profileBitmap, null, profileIconRect, bitmapPaint);
                    }

                    canvas.drawText(displayName, padding * 2 + getResources().getDimension(R.dimen.rsm_dls_dp_size), viewHeight / 3 + textPaint.getTextSize() * 0.4f, textPaint);
                    canvas.drawText(subtitleText, padding * 2 + getResources().getDimension(R.dimen.rsm_dls_dp_size), viewHeight * 2 / 3 + secondaryTextPaint.getTextSize() * 0.4f, secondaryTextPaint);
                } else {
                    canvas.drawText(displayName, padding * 2, viewHeight / 3 + textPaint.getTextSize() * 0.4f, textPaint);
                    canvas.drawText(subtitleText, padding * 2, viewHeight * 2 / 3 + secondaryTextPaint.getTextSize() * 0.4f, secondaryTextPaint);
                }

                //  Draw The Alert, note and meal waiver indicator
                if (scheduleData.isHasAlert()) {
                    canvas.drawBitmap(alertBitmap, null, alertIconRect, bitmapPaint);
                }
                if (scheduleData.isHasNote()) {
                    canvas.drawBitmap(noteBitmap, null, noteIconRect, bitmapPaint);
                }
                if (scheduleData.isOptedForMealWaiver()) {
                    canvas.drawBitmap(mealWaiverBitmap, null, mealWaiverIconRect, bitmapPaint);
                }

                if (showMinorIndicator) {
                    canvas.drawBitmap(minorBitmap, null, minorIconRect, bitmapPaint);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        try {
            // The geometry is static and rebuilt only when the width differs from the stored one.
            // Height is stored only together with a width change.
            if (w != viewWidth) {// Define geometry when the width changes
                viewWidth = w;
                viewHeight = h;

                float imageSize = getResources().getDimension(R.dimen.rsm_dls_dp_size);
                // The profile picture is a square of rsm_dls_dp_size, centred vertically and inset
                // by padding.
                profileIconRect = new RectF(padding, (viewHeight - imageSize) / 2, padding + imageSize, (viewHeight + imageSize) / 2); // Set a rectangle for profile pic

                // The icons are 0.8 of a quarter of the height, stacked with centres at 1/8, 3/8,
                // 5/8 and 7/8 of the height. For example, a height of 160 gives 32 px icons
                // centred at 20, 60, 100 and 140.
                float iconSize = 0.8f * viewHeight / 4;
                alertIconRect = new RectF(leftSectionWidth - padding - iconSize, viewHeight / 8f - iconSize / 2, leftSectionWidth - padding, viewHeight / 8f + iconSize / 2); // Set a rectangle for alert icon
                noteIconRect = new RectF(leftSectionWidth - padding - iconSize, viewHeight * 3 / 8f - iconSize / 2, leftSectionWidth - padding, viewHeight * 3 / 8f + iconSize / 2); // Set a rectangle for Note icon
                minorIconRect = new RectF(leftSectionWidth - padding - iconSize, viewHeight * 5 / 8f - iconSize / 2, leftSectionWidth - padding, viewHeight * 5 / 8f + iconSize / 2); // Set a rectangle for Minor icon
                mealWaiverIconRect = new RectF(leftSectionWidth - padding - iconSize, viewHeight * 7 / 8f - iconSize / 2, leftSectionWidth - padding, viewHeight * 7 / 8f + iconSize / 2); // Set a rectangle for Meal Wavier icon
            }

            // Shift rects depend on the width, so the layout is rebuilt on every size change, even
            // when the stored geometry stayed the same.
            buildShiftLayout();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (actionListener != null) {
                // Every event goes to the detector first, so it can time a long press. Its other
                // callbacks return false and do not change the handling below.
                gestureDetector.onTouchEvent(event);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The press time and x are kept for the tap and drag thresholds on later MOVE
                    // and UP events.
                    dragStartTime = Calendar.getInstance().getTimeInMillis();
                    touchDownX = (int) (event.getX());
                    for (int index = 0; index < shiftRects.size(); index++)
                    {
                        // Shifts that began on an earlier day are skipped, so they cannot be
                        // selected for dragging.
                        if(shiftList.get(index).getStartDateSkey() != Integer.parseInt(RSMGlobalData.getInstance().getString("SELECTED_DATE").replace("-", "")))
                        {
                            continue;
                        }

                        // Each edge has a zone of 4 × padding on both sides, and the edge zones
                        // are tested before the body. For example, with padding 8 a touch 20 px
                        // right of the left edge picks SELECTION_START. A later matching shift
                        // replaces an earlier match.
                        if (event.getX() >= shiftRects.get(index).left - padding * 4  && event.getX() < shiftRects.get(index).left + padding * 4) {
                            dragMode = SELECTION_START;
                            selectedIndex = index;
                            dragRect = new RectF(shiftRects.get(index).left, shiftRects.get(index).top, shiftRects.get(index).right, shiftRects.get(index).bottom);
                        } else if (event.getX() >= shiftRects.get(index).right - padding * 4 && event.getX() < shiftRects.get(index).right + padding * 4) {
                            dragMode = SELECTION_END;
                            selectedIndex = index;
                            dragRect = new RectF(shiftRects.get(index).left, shiftRects.get(index).top, shiftRects.get(index).right, shiftRects.get(index).bottom);
                        } else if (event.getX() >= shiftRects.get(index).left && event.getX() < shiftRects.get(index).right) {
                            dragMode = SELECTION_FULL;
                            selectedIndex = index;
                            dragRect = new RectF(shiftRects.get(index).left, shiftRects.get(index).top, shiftRects.get(index).right, shiftRects.get(index).bottom);
                        }
                    }
                    // Returning true on DOWN keeps the MOVE and UP events of the same gesture
                    // coming to this view.
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // With no shift selected, the listener gets a fresh, empty shift object.
                    RSMScheduleShiftsData shiftData = new RSMScheduleShiftsData();
                    if(selectedIndex >= 0) {
                        shiftData = shiftList.get(selectedIndex);
                    }

                    // A lift within 400 ms and less than 2 × padding from the press is a tap. It
                    // ends any drag with offset 0, clears the selection and routes the tap. This
                    // runs whether or not the row is editable.
                    if(Calendar.getInstance().getTimeInMillis() - dragStartTime <= 400 && Math.abs(event.getX() - touchDownX) < padding * 2) {
                        performClick();
                        actionListener.endDrag(0, null, shiftData);
                        dragMode = -1;
                        selectedIndex = -1;
                        invalidate();
                        // A tap on the left section opens the associate's alert view if the row
                        // has an alert, or the associate view otherwise.
                        if (event.getX() < leftSectionWidth) {
                            if (scheduleData.isHasAlert())
                                actionListener.onAssociateAlertClick(associateData);
                            else
                                actionListener.onAssociateClick(associateData);

                            return true;
                        } else {
                            // A tap on a block reports the shift with its earlier-day flag,
                            // including shifts that cannot be dragged. A tap on empty scale
                            // reports a timeline click.
                            for (int index = 0; index < shiftRects.size(); index++) {
                                if (event.getX() >= shiftRects.get(index).left && event.getX() < shiftRects.get(index).right) {

                                    actionListener.onShiftClick(scheduleData, continuesFromPrevDay.get(index), dayPosition);
                                    return true;
                                }
                            }
                            actionListener.onTimelineClick(scheduleData, dayPosition);
                            return true;
                        }
                    }

                    // The edge or body displacement in pixels becomes minutes over the 1440-minute
                    // scale and goes through RSMUtility.roundTo with 15. For example, 50 px on a
                    // 600 px scale is 120 minutes. direction stays null when nothing moved.
                    if(editable) {
                        String direction = null;
                        int offset = 0;
                        if(dragMode == SELECTION_START) {
                            if(dragRect.left > shiftRects.get(selectedIndex).left) {
                                direction = "SHRINK_LEFT";
                            }else if(dragRect.left < shiftRects.get(selectedIndex).left){
                                direction = "EXTEND_LEFT";
                            }
                            offset = RSMUtility.roundTo(Math.abs((int) ((dragRect.left - shiftRects.get(selectedIndex).left) / (viewWidth - leftSectionWidth - rightSectionWidth) * (24 * 60))), 15);
                        } else if(dragMode == SELECTION_END) {
                            if(dragRect.right < shiftRects.get(selectedIndex).right) {
                                direction = "SHRINK_RIGHT";
                            }else if(dragRect.right > shiftRects.get(selectedIndex).right){
                                direction = "EXTEND_RIGHT";
                            }
                            offset = RSMUtility.roundTo(Math.abs((int) ((dragRect.right - shiftRects.get(selectedIndex).right) / (viewWidth - leftSectionWidth - rightSectionWidth) * (24 * 60))), 15);
                        }else if(dragMode == SELECTION_FULL) {
                            if(dragRect.left > shiftRects.get(selectedIndex).left){
                                direction = "MOVE_RIGHT";
                            }else if(dragRect.left < shiftRects.get(selectedIndex).left){
                                direction = "MOVE_LEFT";
                            }
                            offset = RSMUtility.roundTo(Math.abs((int) ((dragRect.left - shiftRects.get(selectedIndex).left) / (viewWidth - leftSectionWidth - rightSectionWidth) * (24 * 60))), 15);
                        } else if(dragMode == SELECTION_DRAG_PICKER) {
                            // Lifting the finger while the picker is open closes it with the shift
                            // that was pressed. endDrag then follows with offset 0 and a null
                            // direction.
                            actionListener.closeDragPicker(shiftData, associateData);
                        }
                        // endDrag is called on every non-tap lift in an editable row, even when no
                        // shift was selected.
                        actionListener.endDrag(offset, direction, shiftData);
                    }

                    dragMode = -1;
                    selectedIndex = -1;
                    invalidate();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE && editable) {
                    // In picker mode, raw screen coordinates go to the listener on each move. The
                    // shift outline stays as it is.
                    if (dragMode == SELECTION_DRAG_PICKER) {
                        actionListener.updateDragPickerTouch(event.getRawX(), event.getRawY());
                    } else if (Calendar.getInstance().getTimeInMillis() - dragStartTime >= 250) {
                        if (dragMode == SELECTION_START) {
                            // The start edge is held between the scale's left end and the shift's
                            // current end.
                            if (event.getX() >= shiftRects.get(selectedIndex).right) {
                                dragRect.left = shiftRects.get(selectedIndex).right;
                            } else if (event.getX() <= leftSectionWidth) {
                                dragRect.left = leftSectionWidth;
                            } else {
                                dragRect.left = event.getX();
                            }

                            // The first qualifying move starts the drag operation with the minute
                            // under the edge, its x and the view's y in the window. Later moves
                            // only update the marker.
                            if(!actionListener.isDragging()) {
                                int[] location = new int[2];
                                RSMDailyScheduleItemView.this.getLocationInWindow(location);
                                actionListener.startDragOperation( (int) ((dragRect.left - leftSectionWidth) / (viewWidth - leftSectionWidth - rightSectionWidth) * (24 * 60)), dragRect.left, location[1]);
                            }else {
                                actionListener.updateMarkerPos((int) ((dragRect.left - leftSectionWidth) / (viewWidth - leftSectionWidth - rightSectionWidth) * (24 * 60)), dragRect.left);
                            }
                        } else if (dragMode == SELECTION_END) {
                            // The end edge is held between the shift's current start and the
                            // scale's right end.
                            if (event.getX() <= shiftRects.get(selectedIndex).left) {
                                dragRect.right = shiftRects.get(selectedIndex).left;
                            } else if (event.getX() >= viewWidth - rightSectionWidth) {
                                dragRect.right = viewWidth - rightSectionWidth;
                            } else {
                                dragRect.right = event.getX();
                            }
                            if(!actionListener.isDragging()) {
                                int[] location = new int[2];
                                RSMDailyScheduleItemView.this.getLocationInWindow(location);
                                actionListener.startDragOperation( (int) ((dragRect.right - leftSectionWidth) / (viewWidth - leftSectionWidth - rightSectionWidth) * (24 * 60)), dragRect.right, location[1]);
                            }else {
                                actionListener.updateMarkerPos((int) ((dragRect.right - leftSectionWidth) / (viewWidth - leftSectionWidth - rightSectionWidth) * (24 * 60)), dragRect.right);
                            }
                        } else if (dragMode == SELECTION_FULL) {
                            // The whole block follows the finger's offset from the press. If it
                            // passes either end of the scale, it is pushed back inside and keeps
                            // its width.
                            dragRect.left = shiftRects.get(selectedIndex).left - (touchDownX - event.getX());
                            dragRect.right = shiftRects.get(selectedIndex).right - (touchDownX - event.getX());
                            if (dragRect.left <= leftSectionWidth) {
                                dragRect.right += leftSectionWidth - dragRect.left;
                                dragRect.left = leftSectionWidth;
                            } else if (dragRect.right > viewWidth - rightSectionWidth) {
                                dragRect.left = viewWidth - rightSectionWidth - (dragRect.right - dragRect.left);
                                dragRect.right = viewWidth - rightSectionWidth;
                            }
                            if(!actionListener.isDragging()) {
                                int[] location = new int[2];
                                RSMDailyScheduleItemView.this.getLocationInWindow(location);
                                // For a whole-shift move, both the start and the end minute go to
                                // the listener, with the block's centre x as the marker position.
                                actionListener.startDragOperation( (int) ((dragRect.left - leftSectionWidth) / (viewWidth - leftSectionWidth - rightSectionWidth) * (24 * 60)), (int) ((dragRect.right - leftSectionWidth) / (viewWidth - leftSectionWidth - rightSectionWidth) * (24 * 60)), (dragRect.right + dragRect.left) / 2, location[1]);
                            }else {
                                actionListener.updateMarkerPos((int) ((dragRect.left - leftSectionWidth) / (viewWidth - leftSectionWidth - rightSectionWidth) * (24 * 60)), (int) ((dragRect.right - leftSectionWidth) / (viewWidth - leftSectionWidth - rightSectionWidth) * (24 * 60)), (dragRect.right + dragRect.left) / 2);
                            }
                        }
                        invalidate();
                    }
                    return true;
                } else if(event.getAction() == MotionEvent.ACTION_CANCEL ) {
                    actionListener.endDrag(0, null, null);
                    actionListener.closeDragPicker(null, null);
                    dragMode = -1;
                    selectedIndex = -1;
                    invalidate();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }


        // This is reached for CANCEL and other actions, for a non-editable MOVE, when no listener
        // is set, or after an exception.
        return super.onTouchEvent(event);
    }

    /**
     * dayPosition is stored only to be passed back with onShiftClick and onTimelineClick.
     */
    public void setActionListener(RSMDailyScheduleActionListener actionListener, int dayPosition) {
        this.actionListener = actionListener;
        this.dayPosition = dayPosition;
    }

    @Override
    public boolean performClick() {
        // onTouchEvent calls this on every recognised tap, before the listener is told, so
        // accessibility services see the click.
        return super.performClick();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false here does not stop long-press detection, which GestureDetector schedules
        // on ACTION_DOWN regardless.
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * A long press on a shift of the selected day, in an editable row, opens the drag picker with
     * the quick actions for that shift; the following moves and the lift pick one.
     */
    @Override
    public void onLongPress(MotionEvent e) {
        // selectedIndex is set by the same ACTION_DOWN that started the press, so a long press
        // outside any block of the selected day does nothing. Switching dragMode makes later moves
        // go to updateDragPickerTouch and the lift go to closeDragPicker.
        if (editable && selectedIndex >= 0 && actionListener != null) {
            dragMode = SELECTION_DRAG_PICKER;
            actionListener.openDragPicker(e.getRawX(), e.getRawY(), Arrays.asList(RSMShiftActionFragment.ACTION_REASSIGN, RSMShiftActionFragment.ACTION_SWAP));
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    public void setEditEnabled(boolean editEnabled) {
        // setScheduleData can still clear this afterwards for past dates, locked context info or
        // above-store staff groups.
        this.editable = editEnabled;
    }

    public void setScheduleData(RSMDailyScheduleData schdData) {
        try {
            scheduleData = schdData;
            // The associate and the shift list come from the same schedule object. The per-shift
            // lists built from them stay valid until the next call.
            associateData = schdData.getAssociateData();
            shiftList = scheduleData.getShiftDataList();

            String selectedDateVal = RSMGlobalData.getInstance().getString("SELECTED_DATE");
            if (selectedDateVal.contains("-")) {
                selectedDateVal = selectedDateVal.replace("-", "");
            }

            // Today and the selected date are compared as yyyyMMdd integers. Any selected date
            // earlier than today makes the row read-only.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            int datecomp = Integer.parseInt(sdf.format(Calendar.getInstance().getTime()));

            if (datecomp - Integer.parseInt(selectedDateVal) > 0) {
                editable = false;
            }

            if(editable) {
                // Non-editable context info locks the row. Otherwise the row is locked when its
                // first shift's staff group is in ABOVE_STORE_STAFF_GRP_IDS; only the first shift
                // is checked.
                if (associateData.getContextinfo() != null && !associateData.getContextinfo().isEditable()) {
                    editable = false;
                }else {
                    List<String> stfGrpList = (List<String>) RSMGlobalData.getInstance().get(new DailyScheduleItemStringListToken(this).getType(), "ABOVE_STORE_STAFF_GRP_IDS");
                    if(shiftList != null && shiftList.size() > 0 && stfGrpList.indexOf(shiftList.get(0).getStaffGroupId()) >= 0){
                        editable = false;
                    }
                }
            }

            // The name is cut to 70% of the left section, measured with the shared textPaint.
            displayName = RSMGraphicsUtility.getTrimmedString(associateData.getDisplayName(), textPaint, leftSectionWidth * 0.7F);
            updateSubtitle();
            updateHoursText();
            if (!RSMUtility.isStringNullOrEmpty(scheduleData.getStatus())) {

                // When a hex colour string is present, Color.parseColor uses it; otherwise the
                // integer status colour is used.
                if (scheduleData.getUicStatusColor() == null) {
                    statusPaint.setColor(scheduleData.getStatusColor());
                } else {
                    statusPaint.setColor(Color.parseColor(scheduleData.getUicStatusColor()));
                }
            }

            // Sets the flag to decide whether we show Minor indication or not.
            if (filterPrefs.getBoolean("isMinorIndicator", false) && associateData.isMinor()) {
                showMinorIndicator = true;
            }
            // Before any row has been measured, the layout waits for onSizeChanged. viewWidth is
            // static, so one measured row is enough to build here.
            if (viewWidth != 0) {
                buildShiftLayout();
            }
            // Check image and set
            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                // The picture is fetched only when the profile icon is configured to show,
                // matching the check in onDraw.
                loadProfileImage();
            }

            // This asks for a redraw, because the texts, colours and layout have all changed
            // without a size change.
            invalidate();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
}
