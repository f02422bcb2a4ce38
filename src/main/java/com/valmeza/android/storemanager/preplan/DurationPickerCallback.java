/*
 * Converts the duration chosen in the picker to minutes, then writes that count to the shared
 * static displayData and, formatted, into the fragment's duration field.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.utils.RSMUtility;

class DurationPickerCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
    final RSMAddLocalTaskDetailsTabFragment fragment;

    DurationPickerCallback(RSMAddLocalTaskDetailsTabFragment activity) {
        fragment = activity;
    }

    @Override
    public void onDurationPickerCallback(String duration, EditText editText) {
        int temp = fragment.parseTimeToMinutes(duration);
        RSMAddLocalTaskDetailsTabFragment.displayData.setDuration(temp);
        // The field is refilled from the parsed minute count, not from the raw picker text, so the
        // shown value and the stored value come from the same number.
        fragment.duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(temp).longValue(), fragment.getContext()));
    }
}
