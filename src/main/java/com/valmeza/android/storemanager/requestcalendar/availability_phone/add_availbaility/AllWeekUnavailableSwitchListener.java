/*
 * Resets the week availability display when its switch is tapped, using the same guard and
 * fallback order as AllWeekAvailableSwitchListener but with the default-load flags swapped. Taps
 * count only in add mode or after an edit request. Switching on loads defaults with true.
 * Switching off sets availCleared and restores typed data, loaded rotations, or defaults loaded
 * with false. Every path ends by refreshing the action buttons.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

class AllWeekUnavailableSwitchListener implements View.OnClickListener {
    final RSMAddAvailActivityPhone activity;

    AllWeekUnavailableSwitchListener(RSMAddAvailActivityPhone activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Without add mode or editRequested the tap is ignored, and the switch keeps whatever
        // checked state the user gave it.
        if (activity.isAddMode || (!activity.isAddMode && activity.editRequested)) {
            if (((SwitchCompat) view).isChecked()) {
                activity.availCleared = false;
                // On switch-on, mAllWeekUnavailableSwitch is unchecked if it is checked, and then
                // defaults load with true.
                if (activity.mAllWeekUnavailableSwitch.isChecked()) {
                    activity.mAllWeekUnavailableSwitch.setChecked(false);
                }
                try {
                    activity.loadDefaultAvailability(true);
                } catch (Exception e) {
                    ValmezaLogger.error(RSMAddAvailActivityPhone.TAG, e);
                }
            } else {
                // The off state marks availCleared true before the code chooses what to show.
                activity.availCleared = true;
                // Only in add mode with neither switch on: a null or empty availDataString empties
                // the day views. Otherwise the display map is rebuilt from the string and the
                // rotation buttons are updated.
                if (activity.isAddMode &&
                        !activity.mAllWeekAvailableSwitch.isChecked() &&
                        !activity.mAllWeekUnavailableSwitch.isChecked()) {
                    try {
                        if (RSMUtility.isStringNullOrEmpty(activity.availDataString)) {
                            activity.clearDayViews();
                        } else {
                            activity.getDisplayMapFromEditedData(activity.availDataString);
                            activity.updateRotationButtons();
                        }
                    } catch (Exception e) {
                        ValmezaLogger.error(RSMAddAvailActivityPhone.TAG, e);
                    }
                } else if (!RSMStringManager.isEmpty(activity.availabilityModels) &&
                        activity.availabilityModels.get(0).getRequestNo() != 0) {
                    // Loaded requests, meaning a non-empty model list whose first request number
                    // is non-zero, reload their rotations. Edited data in availDataString takes
                    // priority over the models.
                    try {
                        if (RSMUtility.isStringNullOrEmpty(activity.availDataString)) {
                            activity.loadRotationsFromList(activity.availabilityModels);
                        } else {
                            activity.getDisplayMapFromEditedData(activity.availDataString);
                            activity.updateRotationButtons();
                        }
                    } catch (Exception e) {
                        ValmezaLogger.error(RSMAddAvailActivityPhone.TAG, e);
                    }
                } else {
                    // Fallback when there is no loaded request, for example a first request number
                    // of 0: defaults load with false.
                    try {
                        activity.loadDefaultAvailability(false);
                    } catch (Exception e) {
                        ValmezaLogger.error(RSMAddAvailActivityPhone.TAG, e);
                    }
                }
            }
            // Runs after every branch, in its own try, so a failed load above still leaves the
            // action buttons refreshed.
            try {
                activity.updateActionButtons();
            } catch (Exception e) {
                ValmezaLogger.error(RSMAddAvailActivityPhone.TAG, e);
            }
        }
    }
}
