/*
 * Takes the picked shift duration and stores it in the activity's durationMinutes. It then shows
 * it formatted in endDurationTV, copies it onto the last shift in shiftDataList and refreshes the
 * adapter.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

class ShiftDurationPickerCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
    final RSMAddShiftTemplateActivity activity;

    ShiftDurationPickerCallback(RSMAddShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDurationPickerCallback(String hourAndMinutes, EditText focusView) {
        // A parse failure is logged, and durationMinutes keeps its earlier value, which is still
        // written to the label and to the last shift.
        try {
            this.activity.durationMinutes = this.activity.parseMinutes(hourAndMinutes);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAddShiftTemplateActivity.TAG, e);
        }
        this.activity.endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(this.activity.durationMinutes).longValue(), this.activity));
        // Requires shiftDataList to hold at least one entry; an empty list throws
        // IndexOutOfBoundsException here.
        this.activity.shiftDataList.get(this.activity.shiftDataList.size() - 1).setDuration(this.activity.durationMinutes);
        this.activity.shiftAdapter.notifyDataSetChanged();
    }
}
