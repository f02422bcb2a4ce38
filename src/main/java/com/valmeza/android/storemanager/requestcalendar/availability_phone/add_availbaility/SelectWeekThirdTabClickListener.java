/*
 * Switches the week selector to year tab 2: nextToNextYearView becomes visible and the other two
 * year views are hidden. If weekCalendarMap is null or empty, it builds date labels for offset 2,
 * start or end dates per startWeekFlag. Otherwise it reads entry 2 of the map into a
 * WeekCalendarAdapter, and the chosen adapter is also stored on the activity.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class SelectWeekThirdTabClickListener implements View.OnClickListener {
	final RSMSelectWeekActivityPhone activity;

	SelectWeekThirdTabClickListener(RSMSelectWeekActivityPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		try {
			this.activity.nextToNextYearView.setVisibility(View.VISIBLE);
			this.activity.currentYearView.setVisibility(View.GONE);
			this.activity.nextYearView.setVisibility(View.GONE);
			// A null map and an empty map are treated the same, so both lead to the label list.
			if (this.activity.weekCalendarMap == null || this.activity.weekCalendarMap.size() <= 0) {
				if (this.activity.startWeekFlag) {
					this.activity.weekLabels = this.activity.listWeekStartDates(2);
				} else {
					this.activity.weekLabels = this.activity.listWeekEndDates(2);
				}
				this.activity.labelAdapter = this.activity.new WeekLabelAdapter(this.activity, R.layout.rsm_avail_selwk_item_phone, this.activity.weekLabels);
				this.activity.weekListView.setAdapter(this.activity.labelAdapter);
			} else {
				this.activity.weekCalendars = this.activity.getWeekCalendarAt(this.activity.weekCalendarMap, 2);
				this.activity.calendarAdapter = this.activity.new WeekCalendarAdapter(this.activity, R.layout.rsm_avail_selwk_item_phone,
						this.activity.weekCalendars, this.activity.startWeekFlag);
				this.activity.weekListView.setAdapter(this.activity.calendarAdapter);
			}
		} catch (Exception e) {
			// A failure is only logged; the views already switched stay switched and the old
			// adapter remains.
			ValmezaLogger.error(RSMSelectWeekActivityPhone.TAG, e);
		}
	}
}
