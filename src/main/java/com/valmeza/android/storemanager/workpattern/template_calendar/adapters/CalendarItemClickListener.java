/*
 * Opens the week-details screen when a calendar row is tapped. The row adapter creates one
 * listener per bound row, and the listener keeps that adapter and the row's week. On click it
 * starts RSMTemplateCalendarBottomTabActivity with the adapter's Context, and a Bundle carries
 * that week under "MobileWeekData" with "ActionClick" set to false.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.workpattern.template_calendar.details.RSMTemplateCalendarBottomTabActivity;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMTemplateCalendardata;

class CalendarItemClickListener implements View.OnClickListener {
    final RSMTemplateCalendarRecyclerViewAdapter adapter;
    final RSMTemplateCalendardata calendardata;

    CalendarItemClickListener(RSMTemplateCalendarRecyclerViewAdapter adapter, RSMTemplateCalendardata calendardata) {
        this.adapter = adapter;
        this.calendardata = calendardata;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, RSMTemplateCalendarBottomTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("ActionClick", false);
        // putSerializable only accepts a Serializable, so the week object travels to the new
        // activity in serialized form rather than as a shared reference.
        bundle.putSerializable("MobileWeekData", calendardata);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
