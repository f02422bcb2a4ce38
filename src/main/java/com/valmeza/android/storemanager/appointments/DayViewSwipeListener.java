/*
 * Moves the appointment day view one day forward on a left swipe and one day back on a right
 * swipe. Each swipe parses the globally stored SELECTED_DATE key in yyyyMMdd form and shifts the
 * fragment's shared calendar by one day. It then recomputes selectedDate, the week bounds and
 * selectedDateKey on the fragment, and writes the new key back to RSMGlobalData. When the week
 * start changes, the weekly header slides and is rebuilt, and then the appointments reload. Any
 * failure, such as a missing or malformed stored date, is logged and ends the swipe.
 */
package com.valmeza.android.storemanager.appointments;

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

class DayViewSwipeListener implements RSMSwipeLinearLayout.OnSwipeListener
{
    final RSMAppointmentDayViewFragment dayViewFragment;

    DayViewSwipeListener(RSMAppointmentDayViewFragment rsmAppointmentDayViewFragment) {
        dayViewFragment = rsmAppointmentDayViewFragment;
    }

    @Override
    public void onSwipeLeft()
    {
        try
        {
            final ProgressBarTask progressBarTask = new ProgressBarTask(dayViewFragment.getActivity());
            progressBarTask.execute((Void[]) null);
            Date date = null;
            // Called with false on the date that is still stored, before it changes, so it acts on
            // the day being left.
            dayViewFragment.highlightDateHeader(RSMGlobalData.getInstance().getString("SELECTED_DATE"), false);
            // The key must be yyyyMMdd digits. A null or malformed value throws here and skips the
            // rest of the swipe, but the header call above has already run.
            date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            dayViewFragment.calendar.setTime(date);
            // Adding a day rolls over into the next month or year
            // as needed.
            dayViewFragment.calendar.add(Calendar.DAY_OF_YEAR, 1);
            dayViewFragment.selectedDate = dayViewFragment.calendar.getTime();
            // Both week bounds are recomputed from the new date on every swipe.
            dayViewFragment.weekStartDate = RSMGlobalMethods.getWkStartDate(dayViewFragment.selectedDate);
            dayViewFragment.weekEndDate = RSMGlobalMethods.getWkEndDate(dayViewFragment.selectedDate);
            dayViewFragment.selectedDateKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dayViewFragment.selectedDate);
            // Written back so the next swipe starts from this day and not from the earlier one.
            RSMGlobalData.getInstance().setString("SELECTED_DATE", dayViewFragment.selectedDateKey);
            // Compares the week starts of the old and new dates. When they differ, the header
            // slides from right to left and the button text switches to the new week's start date.
            if (!RSMGlobalMethods.getWkStartDate(date).equals(RSMGlobalMethods.getWkStartDate(dayViewFragment.selectedDate)))
            {
                dayViewFragment.slideFromRightToLeft(dayViewFragment.llWeeklyHeader);
                dayViewFragment.mCalDateBtn.setText(dayViewFragment.getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(dayViewFragment.weekStartDate));
                dayViewFragment.updateWeekHeader();
            }
            dayViewFragment.loadAppointments();
        }
        catch (Exception e)
        {
            ValmezaLogger.error(RSMAppointmentDayViewFragment.logTag, e);
        }
    }
    
    @Override
    public void onSwipeRight()
    {
        try
        {
            final ProgressBarTask progressBarTask = new ProgressBarTask(dayViewFragment.getActivity());
            progressBarTask.execute((Void[]) null);
            Date date = null;
            dayViewFragment.highlightDateHeader(RSMGlobalData.getInstance().getString("SELECTED_DATE"), false);
            date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            dayViewFragment.calendar.setTime(date);
            // A negative amount steps back across month and year starts the same way.
            dayViewFragment.calendar.add(Calendar.DAY_OF_YEAR, -1);
            dayViewFragment.selectedDate = dayViewFragment.calendar.getTime();
            dayViewFragment.weekStartDate = RSMGlobalMethods.getWkStartDate(dayViewFragment.selectedDate);
            dayViewFragment.weekEndDate = RSMGlobalMethods.getWkEndDate(dayViewFragment.selectedDate);
            dayViewFragment.selectedDateKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dayViewFragment.selectedDate);
            RSMGlobalData.getInstance().setString("SELECTED_DATE", dayViewFragment.selectedDateKey);
            // When the week starts match, the header is left alone. Otherwise it slides from left
            // to right and is rebuilt with the earlier week's start in the button text.
            if (RSMGlobalMethods.getWkStartDate(date).equals(RSMGlobalMethods.getWkStartDate(dayViewFragment.selectedDate)))
            {
                dayViewFragment.loadAppointments();
            }
            else
            {
                dayViewFragment.slideFromLeftToRight(dayViewFragment.llWeeklyHeader);
                dayViewFragment.mCalDateBtn.setText(dayViewFragment.getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(dayViewFragment.weekStartDate));
                dayViewFragment.updateWeekHeader();
            }
            dayViewFragment.loadAppointments();
        }
        catch (Exception e)
        {
            ValmezaLogger.error(RSMAppointmentDayViewFragment.logTag, e);
        }
    }
}
