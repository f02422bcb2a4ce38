/*
 * Takes the value chosen in a duration picker for the end event and stores it in the activity's
 * endEventMinutes through parseMinutes. It then shows that value formatted in endEventTimeTV and
 * refreshes the shift list adapter.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndEventTimePickerCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
    final RSMAddShiftTemplateActivity activity;

    EndEventTimePickerCallback(RSMAddShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDurationPickerCallback(String hourAndMinutes, EditText focusView) {
        // If parseMinutes throws, the error is logged and endEventMinutes keeps its earlier value,
        // which is then shown again in the label.
        try {
            this.activity.endEventMinutes = this.activity.parseMinutes(hourAndMinutes);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAddShiftTemplateActivity.TAG, e);
        }
        this.activity.endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(this.activity.endEventMinutes).longValue(), this.activity));
        this.activity.shiftAdapter.notifyDataSetChanged();
    }
}
