/*
 * Receives the time string picked in the duration picker, stores it as minutes in the fragment's
 * endEventMinutes, shows it formatted in endEventTimeTV and redraws the adapter in use.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndTimePickerCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
    /**
     * This class(EndTimePickerCallback) is for override the onDurationPickerCallback()
     * which is present in the RSMDurationPickerFragment
     */
    final RSMAddEditTemplateShiftFragment fragment;

    EndTimePickerCallback(RSMAddEditTemplateShiftFragment RSMAddEditTemplateShiftFragment) {
        this.fragment = RSMAddEditTemplateShiftFragment;
    }

    @Override
    public void onDurationPickerCallback(String value, EditText edit) {
        try {
            // If parsing throws, endEventMinutes keeps its previous value and is still displayed
            // below.
            fragment.endEventMinutes = fragment.parseTimeToMinutes(value);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAddEditTemplateShiftFragment.TAG, e);
        }
        // The minutes are boxed and unboxed to a long for the work-pattern formatter, which needs
        // the activity as context.
        String timeStr = RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(fragment.endEventMinutes).longValue(), fragment.getActivity());
        fragment.endEventTimeTV.setText(timeStr);
        // isEdit decides which adapter is live; only that one is told its data changed so the
        // shift list redraws.
        if (fragment.isEdit) {
            fragment.editShiftAdapter.notifyDataSetChanged();
        } else {
            fragment.addShiftAdapter.notifyDataSetChanged();
        }
    }
}
