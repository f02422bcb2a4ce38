/*
 * Turns a tap on one of the fragment's seven day header views into opening the daily schedule for
 * the matching entry in its weekDays list.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class DayButtonClickListener implements View.OnClickListener {
    DayButtonClickListener(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Views are matched by reference, and header i maps to weekDays.get(i), so both must list
        // the days in the same order. Tapping dayHeaderViews[3] opens weekDays.get(3), and a view
        // that matches no header does nothing.
        try {
            if (view == fragment.dayHeaderViews[0]) {
                fragment.openDailySchedule(fragment.weekDays.get(0));
            } else if (view == fragment.dayHeaderViews[1]) {
                fragment.openDailySchedule(fragment.weekDays.get(1));
            } else if (view == fragment.dayHeaderViews[2]) {
                fragment.openDailySchedule(fragment.weekDays.get(2));
            } else if (view == fragment.dayHeaderViews[3]) {
                fragment.openDailySchedule(fragment.weekDays.get(3));
            } else if (view == fragment.dayHeaderViews[4]) {
                fragment.openDailySchedule(fragment.weekDays.get(4));
            } else if (view == fragment.dayHeaderViews[5]) {
                fragment.openDailySchedule(fragment.weekDays.get(5));
            } else if (view == fragment.dayHeaderViews[6]) {
                fragment.openDailySchedule(fragment.weekDays.get(6));
            }
        } catch (Exception e) {
            // Any failure, such as weekDays holding fewer than seven days, is logged under the
            // fragment's tag instead of leaving the click handler.
            ValmezaLogger.error(RSMWeeklyScheduleFragment.logTag, e);
        }
    }


    final RSMWeeklyScheduleFragment fragment;
}
