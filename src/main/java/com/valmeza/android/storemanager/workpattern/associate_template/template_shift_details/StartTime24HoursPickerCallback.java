/*
 * Handles the 24-hour start-time picker result like the 12-hour case: the chosen text is shown,
 * converted to minutes and written as the first shift entry's start, and its duration becomes
 * stored end minus new start. With exactly one entry, a start later than its end moves the end up
 * to equal it.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class StartTime24HoursPickerCallback implements
        RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {
    final RSMAddEditTemplateShiftFragment target;

    StartTime24HoursPickerCallback(RSMAddEditTemplateShiftFragment target) {
        this.target = target;
    }

    /**
     * The start always goes to the first entry, so shiftList must be non-empty or get(0)
     * throws.
     */
    @Override public void onTimePickerCallback(String selectedItem, EditText shiftTimePickerET) {
        target.shiftStartTimePickerET.setText(selectedItem);
        // The minutes come from the field's text rather than from selectedItem, though the two
        // match after setText.
        target.startTimeMinutes = RSMUtility.getConvertedTimeinMinutes(
                target.shiftStartTimePickerET.getText().toString(), target.getActivity());
        target.shiftList.get(0).setStartTime(target.startTimeMinutes);
        if (target.shiftList.size() == 1) {
            if (target.shiftList.get(0).getEndTime() < target.startTimeMinutes) {
                // Example: end 480, new start 510 gives end 510 and duration 0; the end field
                // shows the same text only when timePickerShiftEndRB is checked.
                target.endTimeMinutes = target.startTimeMinutes;
                target.shiftList.get(0).setEndTime(target.startTimeMinutes);
                target.shiftList.get(0).setDuration(target.endTimeMinutes - target.startTimeMinutes);
                if (target.timePickerShiftEndRB.isChecked()) {
                    target.shiftEndTimePickerET.setText(selectedItem);
                }
            } else {
                // In this branch the start is rewritten and the duration recomputed from the stored end.
                target.shiftList.get(0).setStartTime(target.startTimeMinutes);
                target.shiftList.get(0).setDuration(target.shiftList.get(0).getEndTime() - target.startTimeMinutes);
            }
        } else {
            target.shiftList.get(0).setStartTime(target.startTimeMinutes);
            // With several entries only the first entry changes, e.g. end 720 minus start 600
            // gives 120.
            target.shiftList.get(0).setDuration(target.shiftList.get(0).getEndTime() - target.startTimeMinutes);
        }
        if (target.isEdit) {
            target.editShiftAdapter.notifyDataSetChanged();
        } else {
            target.addShiftAdapter.notifyDataSetChanged();
        }
    }
}
