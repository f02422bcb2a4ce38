package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

/**
 * Applies a picked start time to its label and to the first entry of shiftDataList.
 */
class StartTimePickerCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
    /**
     * This class(StartTimePickerCallback) is for override the onDurationPickerCallback()
     * which is present in the RSMDurationPickerFragment
     */
    final RSMAddEditTemplateShiftFragment fragment;

    StartTimePickerCallback(RSMAddEditTemplateShiftFragment RSMAddEditTemplateShiftFragment) {
        this.fragment = RSMAddEditTemplateShiftFragment;
    }

    @Override
    public void onDurationPickerCallback(String value, EditText edit) {
        try {
            // If parsing throws, startEventMinutes keeps its previous value and is still shown and
            // stored below.
            fragment.startEventMinutes = fragment.parseTimeToMinutes(value);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAddEditTemplateShiftFragment.TAG, e);
        }
        String timeStr = RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(fragment.startEventMinutes).longValue(), fragment.getActivity());
        fragment.startEventTimeTV.setText(timeStr);
        // This needs at least one entry in shiftList; it is outside the try.
        fragment.shiftList.get(0).setStartTime(fragment.startEventMinutes);
        if (fragment.isEdit) {
            fragment.editShiftAdapter.notifyDataSetChanged();
        } else {
            fragment.addShiftAdapter.notifyDataSetChanged();
        }
    }
}
