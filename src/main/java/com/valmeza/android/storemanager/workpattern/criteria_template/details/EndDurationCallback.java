/*
 * Receives the picked end duration from a duration picker and writes it back into the shift
 * fragment. The text is parsed to minutes and stored, then shown formatted in the end-duration
 * view and applied to a shift entry. Finally the adapter for the current add or edit mode is
 * refreshed so the list redraws.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndDurationCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
    final RSMTemplateShiftFragment fragment;

    EndDurationCallback(RSMTemplateShiftFragment rsmTemplateShiftFragment) {
        this.fragment = rsmTemplateShiftFragment;
    }

    @Override
    public void onDurationPickerCallback(String str, EditText editText) {
        // A parse failure is only logged; the previous endDurationMinutes then stays and is still
        // displayed and applied below, and shiftTasks must hold at least one entry.
        try {
            this.fragment.endDurationMinutes = this.fragment.parseMinutes(str);
        } catch (Exception e) {
            ValmezaLogger.error(RSMTemplateShiftFragment.logTag, e);
        }
        this.fragment.endDurationTV.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(this.fragment.endDurationMinutes).longValue(), this.fragment.getActivity()));
        // the duration belongs to the last shift entry
        this.fragment.shiftTasks.get(this.fragment.shiftTasks.size() - 1).setDuration(this.fragment.endDurationMinutes);
        if (this.fragment.isEdit) {
            this.fragment.editAdapter.notifyDataSetChanged();
        } else {
            this.fragment.addAdapter.notifyDataSetChanged();
        }
    }
}
