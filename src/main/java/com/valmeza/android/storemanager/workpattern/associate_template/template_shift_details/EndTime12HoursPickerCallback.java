package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndTime12HoursPickerCallback implements
        RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {
    final RSMAddEditTemplateShiftFragment target;

    EndTime12HoursPickerCallback(RSMAddEditTemplateShiftFragment target) {
        this.target = target;
    }

    /**
     * The end always goes to the last entry, so shiftList must be non-empty or get(size -
     * 1) throws.
     */
    @Override public void onTimePickerCallback(String text, EditText editText) {
        target.shiftEndTimePickerET.setText(text);
        target.endTimeMinutes = RSMUtility.getConvertedTimeinMinutes(
                target.shiftEndTimePickerET.getText().toString(), target.getActivity());
        target.shiftList.get(target.shiftList.size() - 1).setEndTime(target.endTimeMinutes);

        if (target.shiftList.size() == 1) {
            // With a single entry, a start after the new end is pulled down to it and the duration
            // is set to zero. The start text field is mirrored only when durationPickerShiftStartRB
            // is checked.
            if (target.shiftList.get(target.shiftList.size() - 1).getStartTime()
                    > target.endTimeMinutes) {
                target.startTimeMinutes = target.endTimeMinutes;
                target.shiftList.get(0).setStartTime(target.startTimeMinutes);
                target.shiftList.get(0).setDuration(0);
                if (target.durationPickerShiftStartRB.isChecked()) {
                    target.shiftStartTimePickerET.setText(text);
                }
            } else {
                // Example: start 540, new end 1020 gives duration 480.
                target.shiftList.get(target.shiftList.size() - 1).setDuration(
                        target.endTimeMinutes - target.shiftList.get(target.shiftList.size() - 1).getStartTime());
            }
        } else {
            // With several entries only the last entry changes. An end before its start yields a
            // negative duration.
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
