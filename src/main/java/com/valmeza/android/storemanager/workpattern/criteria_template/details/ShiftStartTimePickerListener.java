/*
 * Applies a time chosen in the 24-hour picker as the shift start. It writes the text to the field,
 * converts it to minutes, updates the first entry of the fragment's shiftTasks list, and refreshes
 * whichever list adapter is active. The task's duration is recomputed from its end time, so the
 * first task must already exist.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class ShiftStartTimePickerListener implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {
    final RSMTemplateShiftFragment shiftFragment;

    ShiftStartTimePickerListener(RSMTemplateShiftFragment shiftFragment) {
        this.shiftFragment = shiftFragment;
    }

    @Override
    public void onTimePickerCallback(String time, EditText etText) {
        shiftFragment.shiftStartTimePickerET.setText(time);
        // The minutes are read back from the field just set, so the stored value matches the text
        // shown.
        shiftFragment.startTimeMinutes = RSMUtility.getConvertedTimeinMinutes(shiftFragment.
                shiftStartTimePickerET.getText().toString(), shiftFragment.getActivity());
        shiftFragment.shiftTasks.get(0).setStartTime(shiftFragment.startTimeMinutes);
        // With one task the end can be pulled forward; with several tasks only the first task's
        // start and duration change. Example: start 600 with end 540 sets end 600 and duration 0,
        // while end 720 gives duration 120.
        if(shiftFragment.shiftTasks.size() == 1) {
            // An end time before the new start time is moved up to the start time
            if (shiftFragment.shiftTasks.get(0).getEndTime() < shiftFragment.startTimeMinutes) {
                shiftFragment.endTimeMinutes = shiftFragment.startTimeMinutes;
                shiftFragment.shiftTasks.get(0).setEndTime(shiftFragment.startTimeMinutes);
                RSMAddShiftData shiftData = shiftFragment.shiftTasks.get(0);
                shiftData.setDuration(shiftFragment.endTimeMinutes - shiftFragment.startTimeMinutes);
                // The end field is only rewritten when the time option for the end is checked.
                if (shiftFragment.timePickerShiftEndRB.isChecked())
                    shiftFragment.shiftEndTimePickerET.setText(time);

            } else {
                shiftFragment.shiftTasks.get(0).setStartTime(shiftFragment.startTimeMinutes);
                shiftFragment.shiftTasks.get(0).setDuration(shiftFragment.shiftTasks.get(0).getEndTime() - shiftFragment.startTimeMinutes);
            }
        }else{
            shiftFragment.shiftTasks.get(0).setStartTime(shiftFragment.startTimeMinutes);
            shiftFragment.shiftTasks.get(0).setDuration(shiftFragment.shiftTasks.get(0).getEndTime() - shiftFragment.startTimeMinutes);
        }
        // isEdit decides which of the two adapters is showing the tasks, and only that one is
        // refreshed.
        if (shiftFragment.isEdit) {
            shiftFragment.editAdapter.notifyDataSetChanged();
        } else {
            shiftFragment.addAdapter.notifyDataSetChanged();
        }
    }
}
