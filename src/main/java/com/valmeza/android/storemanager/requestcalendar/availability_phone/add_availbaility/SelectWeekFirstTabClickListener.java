/*
 * Switches the week selector to year tab 0: it shows currentYearView, hides the other two year
 * views and swaps the list adapter. With no week-calendar map, or an empty one, it lists plain
 * week start or end dates chosen by startWeekFlag; otherwise it takes entry 0 from the map into a
 * calendar adapter.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class SelectWeekFirstTabClickListener implements View.OnClickListener {
	final RSMSelectWeekActivityPhone activity;

	SelectWeekFirstTabClickListener(RSMSelectWeekActivityPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		try {
			this.activity.currentYearView.setVisibility(View.VISIBLE);
			this.activity.nextYearView.setVisibility(View.GONE);
			this.activity.nextToNextYearView.setVisibility(View.GONE);
			// The null test comes first, so size() is never called on null.
			if (this.activity.weekCalendarMap == null || this.activity.weekCalendarMap.size() <= 0) {
				if (this.activity.startWeekFlag) {
					this.activity.weekLabels = this.activity.listWeekStartDates(0);
				} else {
					this.activity.weekLabels = this.activity.listWeekEndDates(0);
				}
				this.activity.labelAdapter = this.activity.new WeekLabelAdapter(this.activity, R.layout.rsm_avail_selwk_item_phone, this.activity.weekLabels);
				this.activity.weekListView.setAdapter(this.activity.labelAdapter);
			} else {
				this.activity.weekCalendars = this.activity.getWeekCalendarAt(this.activity.weekCalendarMap, 0);
				this.activity.calendarAdapter = this.activity.new WeekCalendarAdapter(this.activity, R.layout.rsm_avail_selwk_item_phone, this.activity.weekCalendars,
						this.activity.startWeekFlag);
				this.activity.weekListView.setAdapter(this.activity.calendarAdapter);
			}
		} catch (Exception e) {
			// Visibility changes made before a failure stay in place; only the adapter swap is
			// lost.
			ValmezaLogger.error(RSMSelectWeekActivityPhone.TAG, e);
		}
	}
}
