/*
 * Reports a tap on a request-calendar row by looking up the weekly request at the holder's current
 * position and passing it to the adapter's listener.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.view.View;

import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

/**
 * Passes the clicked weekly request to the adapter's listener.
 */
class RequestCalendarItemClickListener implements View.OnClickListener {

    final RSMRequestCalendarAdapter.ViewHolder holder;

    final RSMRequestCalendarAdapter adapter;

    RequestCalendarItemClickListener(RSMRequestCalendarAdapter.ViewHolder holder, RSMRequestCalendarAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The lookup runs only when RSMStringManager.isListNullOrEmpty returns false for the
        // adapter's requests.
        if (!RSMStringManager.isListNullOrEmpty(this.adapter.requests)) {
            // The position is read at click time, so the entry matches the row after the list has
            // changed.
            RSMWeeklyRequestData weeklyRequestData = this.adapter.requests.get(holder.getAdapterPosition());
            this.adapter.listener.onItemClicked(weeklyRequestData);
        }
    }
}
