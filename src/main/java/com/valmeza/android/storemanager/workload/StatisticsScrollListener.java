/*
 * Keeps the statistics strip's left and right scroll arrows in step with its horizontal position.
 * It runs on every scroll change, so the arrows reflect the current edges of the strip.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

class StatisticsScrollListener implements View.OnScrollChangeListener {
    final RSMWorkloadFragment fragment;

    StatisticsScrollListener(RSMWorkloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A scrollX of 0 means the strip is at its left edge, so the left arrow is hidden. Any
        // positive offset, such as 40, shows it.
        if (scrollX == 0) {
            fragment.schStatisticsScrollLeft.setVisibility(View.GONE);
        } else {
            fragment.schStatisticsScrollLeft.setVisibility(View.VISIBLE);
        }

        // The right arrow is hidden once the strip cannot scroll further right.
        if (!fragment.mHorizontalSV.canScrollHorizontally(1)) {
            fragment.schStatisticsScrollRight.setVisibility(View.GONE);
        } else {
            fragment.schStatisticsScrollRight.setVisibility(View.VISIBLE);
        }
    }
}
