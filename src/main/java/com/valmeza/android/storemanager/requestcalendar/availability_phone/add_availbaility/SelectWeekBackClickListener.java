/*
 * Sends a tap on its view to the week selector's onBackPressed, the same method the system back
 * key calls.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

class SelectWeekBackClickListener implements View.OnClickListener {
	final RSMSelectWeekActivityPhone activity;

	SelectWeekBackClickListener(RSMSelectWeekActivityPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.onBackPressed();
	}
}
