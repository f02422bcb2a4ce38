/*
 * Confirms the duration picker by passing hourLabel joined with minuteLabel, together with the
 * target edit text, to the callback, then closes the dropdown window.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class DurationPickerOkClickListener implements View.OnClickListener {

    final RSMDurationPickerFragment durationPickerFragment;

    DurationPickerOkClickListener(RSMDurationPickerFragment durationPickerFragment) {
        this.durationPickerFragment = durationPickerFragment;
    }

    @Override
    public void onClick(View view) {
        durationPickerFragment.callback.onDurationPickerCallback(durationPickerFragment.hourLabel + durationPickerFragment.minuteLabel, durationPickerFragment.editText);
        durationPickerFragment.dropDownWindow.dismiss();
    }
}
