/*
 * Receives the picked end event time, parses it to minutes on the shift fragment, shows it
 * formatted in the end-time view and refreshes the adapter for the current add or edit mode.
 * Unlike the start-time and end-duration callbacks, it changes no shift entry.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndTimeCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
    final RSMTemplateShiftFragment fragment;

    EndTimeCallback(RSMTemplateShiftFragment rsmTemplateShiftFragment) {
        this.fragment = rsmTemplateShiftFragment;
    }

    @Override
    public void onDurationPickerCallback(String str, EditText editText) {
        // On a parse error the old endEventMinutes value is kept and shown.
        try {
            this.fragment.endEventMinutes = this.fragment.parseMinutes(str);
        } catch (Exception e) {
            ValmezaLogger.error(RSMTemplateShiftFragment.logTag, e);
        }
        this.fragment.endEventTimeTV.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(this.fragment.endEventMinutes).longValue(), this.fragment.getActivity()));
        if (this.fragment.isEdit) {
            this.fragment.editAdapter.notifyDataSetChanged();
        } else {
            this.fragment.addAdapter.notifyDataSetChanged();
        }
    }
}
