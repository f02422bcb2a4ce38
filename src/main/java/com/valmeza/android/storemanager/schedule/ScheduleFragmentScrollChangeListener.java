package com.valmeza.android.storemanager.schedule;

import android.view.View;

class ScheduleFragmentScrollChangeListener implements View.OnScrollChangeListener {

    final RSMScheduleFragment fragment;

    /**
     * Per the platform interface, i and k are the new and previous horizontal offsets. At i == 0
     * the left arrow is hidden.
     */
    public void onScrollChange(View view, int i, int j, int k, int l) {
        if (i == 0) {
            this.fragment.schStatisticsScrollLeft.setVisibility(8);
        } else {
            this.fragment.schStatisticsScrollLeft.setVisibility(0);
        }
        if (!this.fragment.mHorizontalSV.canScrollHorizontally(1)) {
            this.fragment.schStatisticsScrollRight.setVisibility(8);
        } else {
            this.fragment.schStatisticsScrollRight.setVisibility(0);
        }
    }

    ScheduleFragmentScrollChangeListener(RSMScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
