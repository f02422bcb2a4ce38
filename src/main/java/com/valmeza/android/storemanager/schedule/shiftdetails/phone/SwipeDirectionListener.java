/*
 * Steps the day held in RSMShiftDetailsAddPhoneFragment on swipes: left means one day later, right
 * one day earlier. Both handlers parse the fragment's selectedDate string, shift it with the
 * fragment's shared calendar, and compare yyyyMMdd integers against a week bound and the device's
 * today. An accepted move rewrites the fragment's date fields, then refreshes the header button,
 * the week headers and the schedule list.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ProgressBarTask;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.customviews.RSMSwipeLinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Moves the selected day forward or back on swipe, staying within the current week and not before today.
 */
class SwipeDirectionListener implements RSMSwipeLinearLayout.OnSwipeListener {
    SwipeDirectionListener(RSMShiftDetailsAddPhoneFragment fragment) {
        mDrawerFragment = fragment;
    }

    @Override
    public void onSwipeLeft() {
        try {

            // selectedDate must be a yyyyMMdd string; a parse failure throws into the catch before
            // any fragment field changes.
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault());
            Date selectedDate = originalFormat.parse(mDrawerFragment.selectedDate);
            mDrawerFragment.calendar.setTime(selectedDate);
            // Adding to DAY_OF_YEAR rolls over month and year ends, so the last day of a year
            // steps to the first day of the next.
            mDrawerFragment.calendar.add(Calendar.DAY_OF_YEAR, 1);
            // currentDate is written even when the bounds check below rejects the move.
            mDrawerFragment.currentDate = mDrawerFragment.calendar.getTime();

            // Fixed-width year, month and day digits make these integers order like the dates: a
            // later month beats any day number because the month sits in higher digits.
            int vSelectedDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault()).format(mDrawerFragment.currentDate));
            int vWeekEndDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault()).format(mDrawerFragment.weekEndDate));
            int vCurrentDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault()).format(new Date()));

            // Moving forward only needs the upper week bound; the today check keeps the selection
            // off past days.
            if (vSelectedDate <= vWeekEndDate && vSelectedDate >= vCurrentDate) {

                // Called with the old selectedDate, so it must come before selectedDate is
                // reassigned below.
                mDrawerFragment.highlightDateHeader(mDrawerFragment.selectedDate, false);

                mDrawerFragment.weekStartDate = RSMGlobalMethods.getWkStartDate(mDrawerFragment.currentDate);
                mDrawerFragment.weekEndDate = RSMGlobalMethods.getWkEndDate(mDrawerFragment.currentDate);
                mDrawerFragment.selectedDate = new SimpleDateFormat("yyyyMMdd",
                        Locale.getDefault()).format(mDrawerFragment.currentDate);
                new ProgressBarTask(mDrawerFragment.getActivity(), 1000L).execute((Void[]) null);
                // The button text is a string resource followed by the week start in the
                // RSMGlobalVariables.schCalHdr pattern.
                mDrawerFragment.mCalDateBtn.setText(mDrawerFragment.getString(R.string.R_1000000000217) + " " +
                        new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault())
                                .format(mDrawerFragment.weekStartDate));
                // Headers are refreshed from the new bounds before the list is hidden and the
                // schedule reloaded.
                mDrawerFragment.updateWeekHeaders();
                mDrawerFragment.schList.setVisibility(View.GONE);
                mDrawerFragment.reloadSchedule();

            }

        } catch (Exception e) {
            // Any exception, including a bad selectedDate, is only logged and the swipe ignored,
            // though fields set before the failure stay changed.
            ValmezaLogger.error(RSMShiftDetailsAddPhoneFragment.TAG, e);
        }
    }

    @Override
    public void onSwipeRight() {
        try {
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault());
            Date selectedDate = originalFormat.parse(mDrawerFragment.selectedDate);
            mDrawerFragment.calendar.setTime(selectedDate);
            // Moving back one day; the first of a month steps to the previous month's last day.
            mDrawerFragment.calendar.add(Calendar.DAY_OF_YEAR, -1);
            mDrawerFragment.currentDate = mDrawerFragment.calendar.getTime();

            int vSelectedDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault()).format(mDrawerFragment.currentDate));
            // Going back needs no upper bound; the new day must be on or after both weekStartDate
            // and today.
            int vWeekStartDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault()).format(mDrawerFragment.weekStartDate));
            int vCurrentDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault()).format(new Date()));

            if (vSelectedDate >= vWeekStartDate && vSelectedDate >= vCurrentDate) {

                mDrawerFragment.highlightDateHeader(mDrawerFragment.selectedDate, false);

                mDrawerFragment.weekStartDate = RSMGlobalMethods.getWkStartDate(mDrawerFragment.currentDate);
                mDrawerFragment.weekEndDate = RSMGlobalMethods.getWkEndDate(mDrawerFragment.currentDate);
                mDrawerFragment.selectedDate = new SimpleDateFormat("yyyyMMdd",
                        Locale.getDefault()).format(mDrawerFragment.currentDate);
                new ProgressBarTask(mDrawerFragment.getActivity(), 1000L).execute((Void[]) null);
                mDrawerFragment.mCalDateBtn.setText(mDrawerFragment.getString(R.string.R_1000000000217) + " " +
                        new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault())
                                .format(mDrawerFragment.weekStartDate));
                mDrawerFragment.updateWeekHeaders();
                mDrawerFragment.schList.setVisibility(View.GONE);
                mDrawerFragment.reloadSchedule();
            }


        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftDetailsAddPhoneFragment.TAG, e);
        }
    }

    /**
     * Owner of all date state this listener reads and rewrites: selectedDate, calendar,
     * currentDate, weekStartDate and weekEndDate.
     */
    final RSMShiftDetailsAddPhoneFragment mDrawerFragment;
}
