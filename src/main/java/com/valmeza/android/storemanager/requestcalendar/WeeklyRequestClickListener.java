/*
 * Row click listener that carries the weekly request captured when it was built and hands it to
 * the fragment's onItemClicked on each click.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

// Item click listener
class WeeklyRequestClickListener implements View.OnClickListener {
    final RSMRequestCalendarFragment fragment;
    /**
     * Fixed per listener, so each row reports its own request data regardless of the clicked view.
     */
    final RSMWeeklyRequestData data;
    
    WeeklyRequestClickListener(RSMRequestCalendarFragment fragment, RSMWeeklyRequestData data) {
        this.fragment = fragment;
        this.data = data;
    }
    
    @Override
    public void onClick(View view) {
        fragment.onItemClicked(data);
    }
}
