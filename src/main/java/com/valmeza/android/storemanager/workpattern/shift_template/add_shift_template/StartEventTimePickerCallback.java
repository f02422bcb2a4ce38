/*
 * Takes a picked start-event value, stores it in startEventMinutes through parseMinutes and shows
 * it formatted in startEventTimeTV. It then writes it as the first shift's start time and
 * refreshes the adapter.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

class StartEventTimePickerCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
    final RSMAddShiftTemplateActivity activity;

    StartEventTimePickerCallback(RSMAddShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDurationPickerCallback(String hourAndMinutes, EditText focusView) {
        // On a parse failure, the error is logged, and the earlier startEventMinutes is still
        // shown and written to the first shift.
        try {
            this.activity.startEventMinutes = this.activity.parseMinutes(hourAndMinutes);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAddShiftTemplateActivity.TAG, e);
        }
        this.activity.startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(this.activity.startEventMinutes).longValue(), this.activity));
        // Needs at least one shift in the list, or the get call throws.
        this.activity.shiftDataList.get(0).setStartTime(this.activity.startEventMinutes);
        this.activity.shiftAdapter.notifyDataSetChanged();
    }
}
