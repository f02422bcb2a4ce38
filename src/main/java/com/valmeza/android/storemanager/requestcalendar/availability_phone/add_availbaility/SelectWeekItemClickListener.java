/*
 * Turns a tapped week row into a result: it strips a leading label from the row's text, parses the
 * rest as a date, and returns that date only if it falls after the activity's weekStartText.
 * Otherwise an alert is shown and the selector stays open.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

class SelectWeekItemClickListener implements AdapterView.OnItemClickListener {
	final RSMSelectWeekActivityPhone activity;

	SelectWeekItemClickListener(RSMSelectWeekActivityPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
		String selectedWeek = new StringBuilder(String.valueOf(((TextView) item.findViewById(R.id.TV_text)).getText())).toString();
		// Cuts the label's length plus one more character; a 4-character label gives substring(5).
		// This runs outside the try, so the row text must be at least that long.
		selectedWeek = selectedWeek.substring(this.activity.getString(R.string.R_1000000000217).length() + 1);
		try {
			// after is strict, so a week equal to weekStartText gets the alert; a ParseException
			// from either date is only logged.
			if (new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(selectedWeek)
					.after(new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(this.activity.weekStartText))) {
				Intent intent = new Intent();
				intent.putExtra("SEL_WEEK", selectedWeek);
				intent.putExtra("isStartWeek", this.activity.startWeekFlag);
				// The week is returned together with startWeekFlag under
				// isStartWeek.
				this.activity.setResult(Activity.RESULT_OK, intent);
				this.activity.finish();
				return;
			}
			this.activity.alert(this.activity.getString(R.string.R_1000000000051), this.activity.getString(R.string.R_1000000000171));
		} catch (ParseException e) {
			ValmezaLogger.error(RSMSelectWeekActivityPhone.TAG, e);
		}
	}
}
