/*
 * Forwards a click to the click listener of the holder's MonthlyViewAdapter, passing the
 * RSMWeeklyRequestData captured at construction, so the reported item does not depend on the
 * holder's current position.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.view.View;

import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

class WeeklyRequestClickListener implements View.OnClickListener {
    final MonthlyViewAdapter.ViewHolder holder;
    final RSMWeeklyRequestData data;

    WeeklyRequestClickListener(MonthlyViewAdapter.ViewHolder viewHolder, RSMWeeklyRequestData reqData) {
        this.holder = viewHolder;
        this.data = reqData;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.clickListener.onItemClicked(data);
    }
}
