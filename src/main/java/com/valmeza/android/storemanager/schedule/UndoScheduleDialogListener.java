/*
 * When a dialog button is pressed, shows the fragment's progress bar and asks scheduleServices to
 * undo the generated schedule for RSMGlobalData's HOME_UNIT_ID and GEN_SHIFT_ID. The IS_WEEKLY
 * flag chooses weekly or daily undo, and onSuccess is passed through to receive the result.
 */
package com.valmeza.android.storemanager.schedule;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.listener.RSMScheduleOnSuccess;

class UndoScheduleDialogListener implements android.content.DialogInterface.OnClickListener{

	final RSMScheduleFragment fragment;
	final RSMScheduleOnSuccess onSuccess;

	UndoScheduleDialogListener(RSMScheduleFragment fragment,
			RSMScheduleOnSuccess onSuccess) {
		super();
		this.fragment = fragment;
		this.onSuccess = onSuccess;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			fragment.showProgressBar();
			// Weekly undo takes no date; the daily branch also passes SELECTED_DATE so only that
			// day is undone.
			if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
				fragment.scheduleServices.undoWeeklySchedule(RSMGlobalData
						.getInstance().getString("HOME_UNIT_ID"),
						RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
						onSuccess);
			} else {
				// whole day: minutes 0 to 1440
				fragment.scheduleServices.undoDailySchedule(RSMGlobalData
						.getInstance().getString("HOME_UNIT_ID"),
						RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
						RSMGlobalData.getInstance().getString("SELECTED_DATE"),
						0, 1440, onSuccess);
			}
		} catch (Exception exception) {
			// Any exception thrown while starting the undo is logged under the fragment tag and
			// not rethrown.
			ValmezaLogger.error(RSMScheduleFragment.FRAGMENT_TAG, exception);
		}
	}
}
