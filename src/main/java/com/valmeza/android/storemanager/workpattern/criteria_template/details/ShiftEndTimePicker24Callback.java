/*
 * Applies a shift end chosen in the 24-hour picker: it writes the text to the end field, converts
 * it into fragment.endTimeMinutes, sets it as the last task's end and recomputes that task's
 * duration. The fragment's edit or add adapter is then refreshed according to isEdit.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class ShiftEndTimePicker24Callback implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {

    final RSMTemplateShiftFragment fragment;

    @Override
    public void onTimePickerCallback(String timeSelected, EditText editTextAssociated) {
        fragment.shiftEndTimePickerET.setText(timeSelected);
        fragment.endTimeMinutes = RSMUtility.getConvertedTimeinMinutes(fragment.shiftEndTimePickerET.getText().toString(), fragment.getActivity());
        fragment.shiftTasks.get(fragment.shiftTasks.size() - 1).setEndTime(fragment.endTimeMinutes);
        // With a single task starting after the new end, the start is moved to the end;
        // startTimeMinutes is updated first, so the duration set next is 0, e.g. start 600 and end
        // 540 give start 540 and duration 0.
        if (fragment.shiftTasks.size() == 1 && fragment.shiftTasks.get(fragment.shiftTasks.size() - 1).getStartTime() > fragment.endTimeMinutes) {
            fragment.startTimeMinutes = fragment.endTimeMinutes;
            fragment.shiftTasks.get(fragment.shiftTasks.size() - 1).setDuration(fragment.endTimeMinutes - fragment.startTimeMinutes);
            fragment.shiftTasks.get(fragment.shiftTasks.size() - 1).setStartTime(fragment.startTimeMinutes);
            if (fragment.durationPickerShiftStartRB.isChecked())
                fragment.shiftStartTimePickerET.setText(timeSelected);
        } else {
            // Otherwise the duration is end minus the last task's start, e.g. start 480 and end
            // 1020 give 540.
            fragment.shiftTasks.get(fragment.shiftTasks.size() - 1).setDuration(fragment.endTimeMinutes - fragment.shiftTasks.get(fragment.shiftTasks.size() - 1).getStartTime());
        }
        if (fragment.isEdit)
            fragment.editAdapter.notifyDataSetChanged();
        else
            fragment.addAdapter.notifyDataSetChanged();
    }

    ShiftEndTimePicker24Callback(RSMTemplateShiftFragment rsmtemplateshiftfragment) {
        this.fragment = rsmtemplateshiftfragment;
    }
}
