/*
 * Clears rotation data for every key from 0 to dayCount minus one except key 1, then selects
 * rotation 1 and refreshes the rotation buttons.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.content.DialogInterface;

class ResetAvailabilityDialogListener implements DialogInterface.OnClickListener {
	final RSMAddAvailActivityPhone activity;
	final int dayCount;

	ResetAvailabilityDialogListener(RSMAddAvailActivityPhone activity, int i) {
		this.activity = activity;
		this.dayCount = i;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		for (int index = 0; index < this.dayCount; index++) {
			// With dayCount 4, keys 0, 2 and 3 leave both maps and key 1 stays; with dayCount 0 or
			// less, nothing is removed.
			if (!(index == 1)) {
				this.activity.rotationValueMap.remove(Integer.valueOf(index));
				this.activity.nonWorkingMapByRotation.remove(Integer.valueOf(index));
			}
		}
		this.activity.selectedRotation = 1;
		this.activity.updateRotationButtons();
	}
}
