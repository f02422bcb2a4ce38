package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class ShiftEndTimePickerCallback implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {

    final RSMTemplateShiftFragment fragment;

    @Override
    public void onTimePickerCallback(String timeSelected, EditText editTextAssociated) {
        fragment.shiftEndTimePickerET.setText(timeSelected);
        fragment.endTimeMinutes = RSMUtility.getConvertedTimeinMinutes(fragment.shiftEndTimePickerET.getText().toString(), fragment.getActivity());
        // Only the last task's end is updated here.
        fragment.shiftTasks.get(fragment.shiftTasks.size() - 1).setEndTime(fragment.endTimeMinutes);
        // With a single task starting after the new end, the start moves to the end, and the
        // duration is set to zero. The start field is only rewritten when the duration option for
        // the start is checked.
        if (fragment.shiftTasks.size() == 1 && fragment.shiftTasks.get(fragment.shiftTasks.size() - 1).getStartTime() > fragment.endTimeMinutes) {
            fragment.startTimeMinutes = fragment.endTimeMinutes;
            fragment.shiftTasks.get(0).setStartTime(fragment.startTimeMinutes);
            fragment.shiftTasks.get(0).setDuration(0);
            if (fragment.durationPickerShiftStartRB.isChecked())
                fragment.shiftStartTimePickerET.setText(timeSelected);
        } else {
            // Otherwise duration = end − last task's start, e.g. 600 − 480 = 120. It goes negative
            // if the end is earlier.
            fragment.shiftTasks.get(fragment.shiftTasks.size() - 1).setDuration(fragment.endTimeMinutes - fragment.shiftTasks.get(fragment.shiftTasks.size() - 1).getStartTime());
        }
        if (fragment.isEdit)
            fragment.editAdapter.notifyDataSetChanged();
        else
            fragment.addAdapter.notifyDataSetChanged();
    }

    ShiftEndTimePickerCallback(RSMTemplateShiftFragment rsmtemplateshiftfragment) {
        this.fragment = rsmtemplateshiftfragment;
    }
}
