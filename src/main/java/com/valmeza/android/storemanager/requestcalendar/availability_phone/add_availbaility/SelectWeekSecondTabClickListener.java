/*
 * Switches the week selector to year tab 1 by showing nextYearView and hiding the other two year
 * views. Without a non-empty week-calendar map it builds start or end date labels for offset 1,
 * chosen by startWeekFlag. Otherwise it takes entry 1 from the map, and either adapter replaces
 * the list's current one.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class SelectWeekSecondTabClickListener implements View.OnClickListener {
	final RSMSelectWeekActivityPhone activity;

	SelectWeekSecondTabClickListener(RSMSelectWeekActivityPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		try {
			this.activity.nextYearView.setVisibility(View.VISIBLE);
			this.activity.nextToNextYearView.setVisibility(View.GONE);
			this.activity.currentYearView.setVisibility(View.GONE);
			// The null check short-circuits before size(), so a missing map falls into the label
			// branch.
			if (this.activity.weekCalendarMap == null || this.activity.weekCalendarMap.size() <= 0) {
				if (this.activity.startWeekFlag) {
					this.activity.weekLabels = this.activity.listWeekStartDates(1);
				} else {
					this.activity.weekLabels = this.activity.listWeekEndDates(1);
				}
				this.activity.labelAdapter = this.activity.new WeekLabelAdapter(this.activity, R.layout.rsm_avail_selwk_item_phone, this.activity.weekLabels);
				this.activity.weekListView.setAdapter(this.activity.labelAdapter);
			} else {
				this.activity.weekCalendars = this.activity.getWeekCalendarAt(this.activity.weekCalendarMap, 1);
				this.activity.calendarAdapter = this.activity.new WeekCalendarAdapter(this.activity, R.layout.rsm_avail_selwk_item_phone,
						this.activity.weekCalendars, this.activity.startWeekFlag);
				this.activity.weekListView.setAdapter(this.activity.calendarAdapter);
			}
		} catch (Exception e) {
			// An exception here leaves the new visibility applied but the previous adapter still
			// in the list.
			ValmezaLogger.error(RSMSelectWeekActivityPhone.TAG, e);
		}
	}
}
