/*
 * Click handler for the duration picker that removes any colour filter from the edit text's
 * background and closes the picker's dropdown window.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class DurationPickerClearColorClickListener implements View.OnClickListener {

    final RSMDurationPickerFragment durationPickerFragment;

    DurationPickerClearColorClickListener(RSMDurationPickerFragment durationPickerFragment) {
        this.durationPickerFragment = durationPickerFragment;
    }

    @Override
    public void onClick(View v) {
        durationPickerFragment.editText.getBackground().clearColorFilter();
        durationPickerFragment.dropDownWindow.dismiss();
    }
}
