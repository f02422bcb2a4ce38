package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

/**
 * Applies a picked duration to the end duration label and to the last entry of shiftDataList.
 */
class EndDurationPickerCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
    /**
     * This class(EndDurationPickerCallback) is for override the onDurationPickerCallback()
     * which is present in the RSMDurationPickerFragment
     */
    final RSMAddEditTemplateShiftFragment fragment;

    EndDurationPickerCallback(RSMAddEditTemplateShiftFragment RSMAddEditTemplateShiftFragment) {
        this.fragment = RSMAddEditTemplateShiftFragment;
    }

    @Override
    public void onDurationPickerCallback(String value, EditText edit) {
        try {
            // If parsing throws, durationMinutes keeps its previous value and the steps below still
            // run with it.
            fragment.durationMinutes = fragment.parseTimeToMinutes(value);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAddEditTemplateShiftFragment.TAG, e);
        }
        String timeStr = RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(fragment.durationMinutes).longValue(), fragment.getActivity());
        fragment.endDurationTV.setText(timeStr);
        // shiftList must not be empty, because this access sits outside the try.
        fragment.shiftList.get(fragment.shiftList.size() - 1).setDuration(fragment.durationMinutes);
        // Refresh the adapter that matches the add or edit mode.
        if (fragment.isEdit) {
            fragment.editShiftAdapter.notifyDataSetChanged();
        } else {
            fragment.addShiftAdapter.notifyDataSetChanged();
        }
    }
}
