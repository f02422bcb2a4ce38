/*
 * Receives the chosen duration text from RSMDurationPickerFragment and writes it into
 * RSMMeetingFragment.et_duration. The EditText argument is not used, so the text always lands in
 * et_duration.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;

class DurationPickerCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {

    final RSMMeetingFragment meetingFragment;

    DurationPickerCallback(RSMMeetingFragment f) {meetingFragment = f;}

    @Override
    public void onDurationPickerCallback(String requestString, EditText editText) {
        meetingFragment.et_duration.setText(requestString);
    }
}
