/*
 * Moves the phone weekly schedule one day forward on a left swipe and one day back on a right
 * swipe, keeping the shared SELECTED_DATE string and the fragment's date fields in step. Each
 * handler reads the old date from global data, shifts the fragment's calendar, recomputes the week
 * bounds and writes the new date back. If the new day falls in the same week, the cached shift map
 * is regrouped and redrawn. Otherwise a new weekly context is requested with the fragment as
 * callback, and the header is animated and relabelled.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ProgressBarTask;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.customviews.RSMSwipeLinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

class SchedulePhoneSwipeListener implements RSMSwipeLinearLayout.OnSwipeListener {
    final RSMWeeklySchedulePhoneFragment fragment;

    SchedulePhoneSwipeListener(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Left swipe advances one day. Any exception is logged, and fields assigned before the failing
     * step keep their new values.
     */
    @Override
    public void onSwipeLeft() {
        try {
            new ProgressBarTask(this.fragment.getActivity()).execute((Void[]) null);
            // Clears the highlight on the old day first, because SELECTED_DATE is overwritten
            // below and the old header could not be found afterwards.
            this.fragment.highlightDateHeader(RSMGlobalData.getInstance().getString("SELECTED_DATE"), false);
            // SELECTED_DATE is kept as yyyyMMdd, so the same pattern both parses it here and
            // formats it again below.
            Date previousDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            this.fragment.calendar.setTime(previousDate);
            // DAY_OF_YEAR rolls across month and year ends, so the day after the last day of a
            // month is the first day of the next one.
            this.fragment.calendar.add(Calendar.DAY_OF_YEAR, 1);
            this.fragment.currentDate = this.fragment.calendar.getTime();
            this.fragment.weekStartDate = RSMGlobalMethods.getWkStartDate(this.fragment.currentDate);
            this.fragment.weekEndDate = RSMGlobalMethods.getWkEndDate(this.fragment.currentDate);
            this.fragment.selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.fragment.currentDate);
            // Storing the new date globally makes the next swipe start from it, and the highlight
            // step above uses it on the following swipe.
            RSMGlobalData.getInstance().setString("SELECTED_DATE", this.fragment.selectedDate);
            this.fragment.showProgressBar();
            // Same week: rebuild from the cached shifts; otherwise load the new week
            if (RSMGlobalMethods.getWkStartDate(previousDate).equals(RSMGlobalMethods.getWkStartDate(this.fragment.currentDate))) {
                // The token keeps the full nested Map type for the cached lookup under
                // SHIFT_SEQUENCE_MAP.
                this.fragment.shiftSequenceMap = (Map) RSMGlobalData.getInstance().get(new SwipeLeftShiftSequenceType(this).getType(), "SHIFT_SEQUENCE_MAP");
                this.fragment.shiftsByAssociate = this.fragment.groupShiftsByAssociate(this.fragment.shiftSequenceMap);
                this.fragment.refreshScheduleView();
                // Returning here skips the service call, the header animation and hiding the list,
                // since the week has not changed.
                return;
            }
            // The fragment is passed as the receiver of the result, so the new week's shifts
            // arrive through it rather than here.
            this.fragment.scheduleServices.getMobileWeeklyScheduleContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.fragment.currentDate), "NONE", this.fragment.fromWorkPattern, this.fragment);
            this.fragment.slideFromRightToLeft(this.fragment.llWeeklyHeader);
            this.fragment.mCalDateBtn.setText(this.fragment.getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(this.fragment.weekStartDate));
            this.fragment.updateDayHeaders();
            // The list stays hidden until the new week's data is shown again.
            this.fragment.schList.setVisibility(View.GONE);
        } catch (Exception e) {
            ValmezaLogger.error(RSMWeeklySchedulePhoneFragment.TAG, e);
        }
    }

    /**
     * Right swipe goes back one day. It mirrors the left swipe except for the negative offset and
     * the opposite slide direction.
     */
    @Override
    public void onSwipeRight() {
        try {
            new ProgressBarTask(this.fragment.getActivity()).execute((Void[]) null);
            this.fragment.highlightDateHeader(RSMGlobalData.getInstance().getString("SELECTED_DATE"), false);
            Date previousDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            this.fragment.calendar.setTime(previousDate);
            // Subtracting a day from the first day of a week lands in the previous week, which
            // takes the reload path below.
            this.fragment.calendar.add(Calendar.DAY_OF_YEAR, -1);
            this.fragment.currentDate = this.fragment.calendar.getTime();
            this.fragment.weekStartDate = RSMGlobalMethods.getWkStartDate(this.fragment.currentDate);
            this.fragment.weekEndDate = RSMGlobalMethods.getWkEndDate(this.fragment.currentDate);
            this.fragment.selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.fragment.currentDate);
            RSMGlobalData.getInstance().setString("SELECTED_DATE", this.fragment.selectedDate);
            this.fragment.showProgressBar();
            // Same week: rebuild from the cached shifts; otherwise load the new week
            if (RSMGlobalMethods.getWkStartDate(previousDate).equals(RSMGlobalMethods.getWkStartDate(this.fragment.currentDate))) {
                this.fragment.shiftSequenceMap = (Map) RSMGlobalData.getInstance().get(new SwipeRightShiftSequenceType(this).getType(), "SHIFT_SEQUENCE_MAP");
                this.fragment.shiftsByAssociate = this.fragment.groupShiftsByAssociate(this.fragment.shiftSequenceMap);
                this.fragment.refreshScheduleView();
                return;
            }
            this.fragment.scheduleServices.getMobileWeeklyScheduleContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.fragment.currentDate), "NONE", this.fragment.fromWorkPattern, this.fragment);
            // The header slides left to right, the reverse of the forward swipe.
            this.fragment.slideFromLeftToRight(this.fragment.llWeeklyHeader);
            this.fragment.mCalDateBtn.setText(this.fragment.getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(this.fragment.weekStartDate));
            this.fragment.updateDayHeaders();
            this.fragment.schList.setVisibility(View.GONE);
        } catch (Exception e) {
            ValmezaLogger.error(RSMWeeklySchedulePhoneFragment.TAG, e);
        }
    }
}
