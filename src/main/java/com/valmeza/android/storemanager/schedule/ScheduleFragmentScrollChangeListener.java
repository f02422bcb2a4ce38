package com.valmeza.android.storemanager.schedule;

import android.view.View;

class ScheduleFragmentScrollChangeListener implements View.OnScrollChangeListener {

    final RSMScheduleFragment fragment;

    /**
     * Per the platform interface, scrollX and oldScrollX are the new and previous horizontal
     * offsets. At scrollX == 0 the left arrow is hidden.
     */
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollX == 0) {
            this.fragment.schStatisticsScrollLeft.setVisibility(View.GONE);
        } else {
            this.fragment.schStatisticsScrollLeft.setVisibility(View.VISIBLE);
        }
        if (!this.fragment.mHorizontalSV.canScrollHorizontally(1)) {
            this.fragment.schStatisticsScrollRight.setVisibility(View.GONE);
        } else {
            this.fragment.schStatisticsScrollRight.setVisibility(View.VISIBLE);
        }
    }

    ScheduleFragmentScrollChangeListener(RSMScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
