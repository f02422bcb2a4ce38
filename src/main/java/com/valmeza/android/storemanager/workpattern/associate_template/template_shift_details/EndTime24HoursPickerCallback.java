/*
 * Handles the 24-hour end-time picker result: the chosen text is shown, converted to minutes and
 * written as the last shift entry's end, and that entry's duration is recomputed. With exactly one
 * entry, an end before its start pulls the start down to it. The adapter for the current mode then
 * redraws.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndTime24HoursPickerCallback implements
        RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {
    final RSMAddEditTemplateShiftFragment target;

    EndTime24HoursPickerCallback(RSMAddEditTemplateShiftFragment target) {
        this.target = target;
    }

    /**
     * The end always goes to the last entry, so shiftList must be non-empty or get(size -
     * 1) throws.
     */
    @Override public void onTimePickerCallback(String selectedItem, EditText shiftTimePickerET) {
        target.shiftEndTimePickerET.setText(selectedItem);
        // Minutes are read back from the field just set.
        target.endTimeMinutes = RSMUtility.getConvertedTimeinMinutes(
                target.shiftEndTimePickerET.getText().toString(), target.getActivity());
        target.shiftList.get(target.shiftList.size() - 1).setEndTime(target.endTimeMinutes);
        if (target.shiftList.size() == 1) {
            if (target.shiftList.get(target.shiftList.size() - 1).getStartTime()
                    > target.endTimeMinutes) {
                // Example: start 600, new end 540 gives start 540 and duration 540 - 540 = 0; the
                // duration is set before the start, using the fragment's updated startTimeMinutes.
                target.startTimeMinutes = target.endTimeMinutes;
                target.shiftList.get(target.shiftList.size() - 1).setDuration(
                        target.endTimeMinutes - target.startTimeMinutes);
                target.shiftList.get(target.shiftList.size() - 1).setStartTime(target.startTimeMinutes);
                if(target.durationPickerShiftStartRB.isChecked()){
                    target.shiftStartTimePickerET.setText(selectedItem);
                }
            } else {
                target.shiftList.get(target.shiftList.size() - 1).setDuration(
                        target.endTimeMinutes - target.shiftList.get(target.shiftList.size() - 1).getStartTime());
            }
        } else {
            // With several entries only the last entry changes: its duration is end minus its own
            // start, e.g. 1020 - 780 = 240.
            target.shiftList.get(target.shiftList.size() - 1).setDuration(
                    target.endTimeMinutes - target.shiftList.get(target.shiftList.size() - 1).getStartTime());
        }

        if (target.isEdit) {
            target.editShiftAdapter.notifyDataSetChanged();
        } else {
            target.addShiftAdapter.notifyDataSetChanged();
        }
    }
}
