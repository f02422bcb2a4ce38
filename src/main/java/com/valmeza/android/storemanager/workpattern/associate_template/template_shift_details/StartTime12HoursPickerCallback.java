/*
 * Handles the 12-hour start-time picker result: the chosen text is shown, converted to minutes and
 * written as the first shift entry's start, and that entry's duration is recomputed from its
 * stored end. With exactly one entry, a start later than its end pushes the end up to meet it.
 * Afterwards the adapter for the current mode redraws the list.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class StartTime12HoursPickerCallback implements
        RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {
    final RSMAddEditTemplateShiftFragment target;

    StartTime12HoursPickerCallback(RSMAddEditTemplateShiftFragment target) {
        this.target = target;
    }

    /**
     * The start always goes to the first entry, so shiftList must be non-empty or get(0)
     * throws.
     */
    @Override public void onTimePickerCallback(String text, EditText editText) {
        target.shiftStartTimePickerET.setText(text);
        // Minutes are parsed from the field just set, so the stored value follows the displayed
        // text.
        target.startTimeMinutes = RSMUtility.getConvertedTimeinMinutes(
                target.shiftStartTimePickerET.getText().toString(), target.getActivity());
        target.shiftList.get(0).setStartTime(target.startTimeMinutes);
        if (target.shiftList.size() == 1) {
            if (target.shiftList.get(0).getEndTime() < target.startTimeMinutes) {
                // Example: end 540, new start 600 gives end 600 and duration 600 - 600 = 0; the
                // end field is mirrored only when timePickerShiftEndRB is checked.
                target.endTimeMinutes = target.startTimeMinutes;
                target.shiftList.get(0).setEndTime(target.endTimeMinutes);
                target.shiftList.get(0).setDuration(target.endTimeMinutes - target.startTimeMinutes);
                if (target.timePickerShiftEndRB.isChecked()) {
                    target.shiftEndTimePickerET.setText(text);
                }
            } else {
                target.shiftList.get(0).setStartTime(target.startTimeMinutes);
                target.shiftList.get(0).setDuration(
                        target.shiftList.get(0).getEndTime() - target.shiftList.get(0).getStartTime());
            }
        } else {
            target.shiftList.get(0).setStartTime(target.startTimeMinutes);
            target.shiftList.get(0).setDuration(
                    target.shiftList.get(0).getEndTime() - target.shiftList.get(0).getStartTime());
        }
        if (target.isEdit) {
            target.editShiftAdapter.notifyDataSetChanged();
        } else {
            target.addShiftAdapter.notifyDataSetChanged();
        }
    }

}
