/*
 * Receives the picked start event time, parses it to minutes on the shift fragment, shows it
 * formatted in the start-time view, applies it as the start of the first shift entry and refreshes
 * the adapter for the current add or edit mode.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

class StartTimeCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
    final RSMTemplateShiftFragment fragment;

    StartTimeCallback(RSMTemplateShiftFragment rsmTemplateShiftFragment) {
        this.fragment = rsmTemplateShiftFragment;
    }

    @Override
    public void onDurationPickerCallback(String str, EditText editText) {
        // A failed parse is logged, and the previous startEventMinutes is then shown and applied
        // instead.
        try {
            this.fragment.startEventMinutes = this.fragment.parseMinutes(str);
        } catch (Exception e) {
            ValmezaLogger.error(RSMTemplateShiftFragment.logTag, e);
        }
        this.fragment.startEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(this.fragment.startEventMinutes).longValue(), this.fragment.getActivity()));
        // The start belongs to the first entry, so shiftTasks must not be empty.
        this.fragment.shiftTasks.get(0).setStartTime(this.fragment.startEventMinutes);
        if (this.fragment.isEdit) {
            this.fragment.editAdapter.notifyDataSetChanged();
        } else {
            this.fragment.addAdapter.notifyDataSetChanged();
        }
    }
}
