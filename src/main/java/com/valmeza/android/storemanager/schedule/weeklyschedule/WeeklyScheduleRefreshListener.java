/*
 * On a swipe-to-refresh gesture, reloads the weekly schedule for the fragment's current date from
 * the schedule service without consulting the cached shift map.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

class WeeklyScheduleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RSMWeeklySchedulePhoneFragment fragment;

    WeeklyScheduleRefreshListener(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.showProgressBar();
        // The swipe spinner is stopped at once, leaving the fragment's progress bar as the only
        // loading indicator.
        this.fragment.swipeRefreshLayout.setRefreshing(false);
        this.fragment.scheduleServices.getMobileWeeklyScheduleContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.fragment.currentDate), "NONE", this.fragment.fromWorkPattern, this.fragment);
    }
}
